// Part of the stand-in for the fund's backend (not to be had here): the BaseApiServiceDigi
// endpoints of points and play: points earned by using the app (first into the jar, "pecah kendi"
// makes them count), history by period, level, leaderboard, the quiz with its ranking, votes and
// referral codes.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.DigiHandlers.*;

final class DigiPoin {
    private static final int[] LEVEL_FROM = {0, 11, 26, 51, 101, 201, 351, 601, 951, 1501, 2701, 5101, 9901, 19501,
            34501, 59501, 94501, 134501, 184501, 244501, 314501, 394501};
    private static final String[] LEVEL_NAMES = {"Green", "Bronze 1", "Bronze 2", "Bronze 3", "Bronze 4", "Bronze 5",
            "Silver 1", "Silver 2", "Silver 3", "Silver 4", "Silver 5", "Gold 1", "Gold 2", "Gold 3", "Gold 4", "Gold 5",
            "Platinum 1", "Platinum 2", "Platinum 3", "Platinum 4", "Platinum 5", "Legend"};
    /** Points in the jar needed before it can be broken (the app shows the jar from 20). */
    private static final int JAR_FULL = 20;

    private DigiPoin() {
    }

    static void register(Map<String, Handler> routes) {
        route(routes, "Mobile/Tracking_Poin", DigiPoin::earn);
        route(routes, "Mobile/Poin", DigiPoin::poin);
        route(routes, "Mobile/Poin_Information", r -> history(r, "0"));
        route(routes, "Mobile/Poin_Information/periode", r -> history(r, r.field("PeriodeID")));
        route(routes, "Mobile/Poin_Information/getTotalPoinPeriode", DigiPoin::totalPeriode);
        route(routes, "Mobile/Poin_Ranking", r -> leaderboard(r, "0"));
        route(routes, "Mobile/Poin_Ranking/periode", r -> leaderboard(r, r.field("PeriodeID")));
        route(routes, "Mobile/Pecah_Kendi", DigiPoin::jar);
        route(routes, "Mobile/Pecah_Kendi/updatePendingToActive", DigiPoin::breakJar);
        route(routes, "Mobile/Quiz/request_questions", DigiPoin::questions);
        route(routes, "Mobile/Quiz/store_result", DigiPoin::storeResult);
        route(routes, "Mobile/Quiz/get_ranking", r -> quizRanking(r, "0"));
        route(routes, "Mobile/Quiz/get_ranking_periode", r -> quizRanking(r, r.field("PeriodeID")));
        route(routes, "Mobile/Voting/getVotings", DigiPoin::votings);
        route(routes, "Mobile/Voting/getVotingDetail", DigiPoin::votingDetail);
        route(routes, "Mobile/Voting/saveVoting", DigiPoin::saveVoting);
        route(routes, "Mobile/Voting/getVotingResult", DigiPoin::votingResult);
        route(routes, "Mobile/Referral/get_code", DigiPoin::referralCode);
        route(routes, "Mobile/Referral/do_register", DigiPoin::referralRegister);
        route(routes, "Mobile/Referral/do_check", DigiPoin::referralCheck);
    }

    // ---- periods ----

    private static List<JsonObject> periods() {
        List<JsonObject> periods = new ArrayList<>(list("periode"));
        periods.sort(Comparator.comparing(p -> s(p, "StartPeriode")));
        return periods;
    }

    /** The period of that id; "0" or unknown is the one running today (else the latest begun, else the first). */
    private static int periodIndex(String id) {
        List<JsonObject> periods = periods();
        String today = LocalDate.now().format(DAY);
        int running = -1;
        for (int i = 0; i < periods.size(); i++) {
            if (s(periods.get(i), "PeriodeID").equals(id) && !id.equals("0")) {
                return i;
            }
            if (s(periods.get(i), "StartPeriode").compareTo(today) <= 0) {
                running = i;
            }
        }
        return periods.isEmpty() ? -1 : Math.max(running, 0);
    }

    private static JsonArray periodJson(int index) {
        JsonArray array = new JsonArray();
        List<JsonObject> periods = periods();
        if (index >= 0 && index < periods.size()) {
            JsonObject p = periods.get(index);
            array.add(obj("PeriodeID", s(p, "PeriodeID"), "NamaPeriode", s(p, "NamaPeriode"),
                    "StartPeriode", s(p, "StartPeriode"), "EndPeriode", s(p, "EndPeriode")));
        }
        return array;
    }

    /** items periode_aktif, periode_prev, periode_next (each a one-element array, or empty at the ends). */
    private static JsonObject periodItems(int index) {
        return obj("periode_aktif", periodJson(index), "periode_prev", periodJson(index - 1),
                "periode_next", index + 1 < periods().size() && index >= 0 ? periodJson(index + 1) : new JsonArray());
    }

    private static boolean inPeriod(String time, int index) {
        if (index < 0) {
            return false;
        }
        JsonObject p = periods().get(index);
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        return day.compareTo(s(p, "StartPeriode")) >= 0 && day.compareTo(s(p, "EndPeriode")) <= 0;
    }

    // ---- points ----

    private static List<JsonObject> points(String nopes) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject point : DigiContent.newest("poin", "TanggalWaktuAksesServer")) {
            if (s(point, "KdPeserta").equals(nopes)) {
                result.add(point);
            }
        }
        return result;
    }

    private static int sum(String nopes, String status, int period) {
        int total = 0;
        for (JsonObject point : points(nopes)) {
            if (s(point, "Status").equals(status)
                    && (period == -2 || inPeriod(s(point, "TanggalWaktuAksesServer"), period))) {
                total += num(point, "Poin");
            }
        }
        return total;
    }

    /** Adds points for a use of the app by the rules in poin_rules: once a day for the same menu and item; they go into the jar. */
    static int award(String nopes, String kdMenu, String namaMenu) {
        JsonElement rules = Store.get().data().get("poin_rules");
        int poin = rules != null && rules.isJsonObject() ? num(rules.getAsJsonObject(), kdMenu) : 0;
        if (poin <= 0) {
            return 0;
        }
        String today = LocalDate.now().format(DAY);
        for (JsonObject point : points(nopes)) {
            if (s(point, "KdMenuMobile").equals(kdMenu) && s(point, "NamaMenuMobile").equals(namaMenu)
                    && s(point, "TanggalWaktuAksesServer").startsWith(today)) {
                return 0;
            }
        }
        Store.get().array("poin").add(obj("KdPeserta", nopes, "KdMenuMobile", kdMenu, "NamaMenuMobile", namaMenu,
                "Poin", String.valueOf(poin), "TanggalWaktuAksesServer", now(), "Status", "pending"));
        return poin;
    }

    private static Object earn(Request request) {
        JsonObject member = member(request);
        if (member == null) {
            return denied();
        }
        int poin = award(s(member, "nopes"), request.field("KdMenuMobile"), request.field("NamaMenuMobile"));
        return answer(obj("status", poin > 0, "Poin", String.valueOf(poin)));
    }

    private static int level(int total) {
        int level = 0;
        while (level + 1 < LEVEL_FROM.length && total >= LEVEL_FROM[level + 1]) {
            level++;
        }
        return level;
    }

    /** Counted (active) points: all time, this period, the level and what the next level needs. */
    private static Object poin(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        int total = sum(nopes, "active", -2);
        int level = level(total);
        boolean top = level + 1 >= LEVEL_FROM.length;
        int next = top ? 0 : LEVEL_FROM[level + 1] - total;
        return answer(obj("total", String.valueOf(total), "total_per_periode", String.valueOf(sum(nopes, "active", periodIndex("0"))),
                "member_type", LEVEL_NAMES[level], "next_points", String.valueOf(next),
                "level_message", top ? "Anda sudah mencapai level tertinggi" : next + " poin lagi menuju " + LEVEL_NAMES[level + 1]));
    }

    /** The member's points of a period, latest first (those in the jar too), with their counted total and the neighbouring periods. */
    private static Object history(Request request, String periodeId) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int index = periodIndex(periodeId);
        JsonArray points = new JsonArray();
        for (JsonObject point : points(s(member, "nopes"))) {
            if (inPeriod(s(point, "TanggalWaktuAksesServer"), index)) {
                points.add(obj("KdMenuMobile", s(point, "KdMenuMobile"), "NamaMenuMobile", s(point, "NamaMenuMobile"),
                        "Poin", s(point, "Poin"), "Status", s(point, "Status"),
                        "TanggalWaktuAksesServer", s(point, "TanggalWaktuAksesServer")));
            }
        }
        JsonObject items = periodItems(index);
        items.add("points", points);
        items.addProperty("point_total", String.valueOf(sum(s(member, "nopes"), "active", index)));
        return answer(items);
    }

    private static Object totalPeriode(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int index = periodIndex(request.field("PeriodeID"));
        JsonObject items = periodItems(index);
        items.addProperty("point_total", String.valueOf(sum(s(member, "nopes"), "active", index)));
        return answer(items);
    }

    /** Members by their counted points of the period: the top five and the asking member. */
    private static Object leaderboard(Request request, String periodeId) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int index = periodIndex(periodeId);
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject other : members()) {
            int total = sum(s(other, "nopes"), "active", index);
            if (total > 0 || other == member) {
                String picture = picture(other);
                ranked.add(obj("KdPeserta", s(other, "nopes"), "NamaLengkap", name(other), "NamaPerusahaan", company(other),
                        "TotalPoin", String.valueOf(total), "ProfilePicture", picture.isEmpty() ? "resources/user.jpg" : picture));
            }
        }
        ranked.sort(Comparator.comparing((JsonObject o) -> -num(o, "TotalPoin")).thenComparing(o -> s(o, "NamaLengkap")));
        JsonArray ranking = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject entry = ranked.get(i);
            boolean mine = s(entry, "KdPeserta").equals(s(member, "nopes"));
            if (i < 5 || mine) {
                entry.addProperty("Ranking", i + 1);
                entry.addProperty("IsMine", mine ? "1" : "0");
                entry.remove("KdPeserta");
                ranking.add(entry);
            }
        }
        JsonObject items = periodItems(index);
        items.add("ranking", ranking);
        return answer(items);
    }

    private static Object jar(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        return answer(obj("Poin", sum(s(member, "nopes"), "pending", -2), "Total_Poin", sum(s(member, "nopes"), "active", -2),
                "Minimal", JAR_FULL));
    }

    /** Breaks the jar: its points start to count. */
    private static Object breakJar(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        if (sum(s(member, "nopes"), "pending", -2) < JAR_FULL) {
            return answer(false, "message", "Kendi belum penuh");
        }
        for (JsonObject point : points(s(member, "nopes"))) {
            if (s(point, "Status").equals("pending")) {
                point.addProperty("Status", "active");
                point.addProperty("ActivatedOn", now());
            }
        }
        mset(member, String.valueOf(sum(s(member, "nopes"), "active", -2)), "Poin");
        return answer(true);
    }

    // ---- quiz ----

    /** The quiz of the running period: items false when there is none, "-2" when the member played it. */
    private static Object questions(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int index = periodIndex("0");
        String periodeId = index < 0 ? "" : s(periods().get(index), "PeriodeID");
        JsonObject quiz = find("quiz", "PeriodeID", periodeId);
        if (quiz == null || !quiz.has("questions")) {
            return answer(false);
        }
        for (JsonObject result : list("quiz_result")) {
            if (s(result, "KdPeserta").equals(s(member, "nopes")) && s(result, "QuizID").equals(s(quiz, "QuizID"))) {
                return answer("-2");
            }
        }
        JsonArray questions = new JsonArray();
        for (JsonElement element : quiz.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            question.addProperty("QuizID", s(quiz, "QuizID"));
            questions.add(question);
        }
        JsonObject items = periodItems(index);
        items.add("questions", questions);
        return answer(items);
    }

    /** Scores the answers against the quiz's own keys (10 a right answer); one play per member. */
    private static Object storeResult(Request request) {
        JsonObject member = authed(request);
        JsonObject quiz = find("quiz", "QuizID", request.field("QuizID"));
        if (member == null || quiz == null) {
            return member == null ? denied() : answer(false, "message", "Quiz tidak ditemukan");
        }
        for (JsonObject result : list("quiz_result")) {
            if (s(result, "KdPeserta").equals(s(member, "nopes")) && s(result, "QuizID").equals(s(quiz, "QuizID"))) {
                return answer(false, "message", "Anda sudah ikut quiz ini");
            }
        }
        Map<String, String> keys = new HashMap<>();
        for (JsonElement element : quiz.getAsJsonArray("questions")) {
            keys.put(s(element.getAsJsonObject(), "QuestionID"), s(element.getAsJsonObject(), "Answer"));
        }
        String[] ids = request.field("QuestionsID").split(",");
        String[] answers = request.field("Player_Answer").split(",");
        int right = 0;
        for (int i = 0; i < ids.length && i < answers.length; i++) {
            if (answers[i].trim().equalsIgnoreCase(keys.getOrDefault(ids[i].trim(), "-"))) {
                right++;
            }
        }
        Store.get().array("quiz_result").add(obj("KdPeserta", s(member, "nopes"), "QuizID", s(quiz, "QuizID"),
                "PeriodeID", s(quiz, "PeriodeID"), "QuestionsID", request.field("QuestionsID"),
                "Player_Answer", request.field("Player_Answer"), "Benar", String.valueOf(right),
                "Score", String.valueOf(right * 10), "CreatedOn", now()));
        return answer(true);
    }

    /** The quiz scores of a period: places "1" to "5" and "yours" (with Position). */
    private static Object quizRanking(Request request, String periodeId) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        int index = periodIndex(periodeId);
        String id = index < 0 ? "" : s(periods().get(index), "PeriodeID");
        Map<String, Integer> scores = new HashMap<>();
        for (JsonObject result : list("quiz_result")) {
            if (s(result, "PeriodeID").equals(id)) {
                scores.merge(s(result, "KdPeserta"), num(result, "Score"), Integer::sum);
            }
        }
        List<String> order = new ArrayList<>(scores.keySet());
        order.sort(Comparator.comparing((String n) -> -scores.get(n)).thenComparing(n -> n));
        JsonObject ranking = new JsonObject();
        for (int i = 0; i < order.size() && i < 5; i++) {
            JsonObject player = Store.get().member(order.get(i));
            ranking.add(String.valueOf(i + 1), obj("Name", player == null ? order.get(i) : name(player),
                    "Company", player == null ? "" : company(player), "Score", String.valueOf(scores.get(order.get(i)))));
        }
        String nopes = s(member, "nopes");
        ranking.add("yours", obj("Name", name(member), "Company", company(member),
                "Score", String.valueOf(scores.getOrDefault(nopes, 0)),
                "Position", order.contains(nopes) ? String.valueOf(order.indexOf(nopes) + 1) : "-"));
        JsonObject items = periodItems(index);
        items.add("ranking", ranking);
        return answer(items);
    }

    // ---- votes ----

    private static List<JsonObject> votes(String votingId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject vote : list("voting_answer")) {
            if (s(vote, "VotingID").equals(votingId)) {
                result.add(vote);
            }
        }
        return result;
    }

    private static boolean voted(String votingId, String nopes) {
        return votes(votingId).stream().anyMatch(v -> s(v, "KdPeserta").equals(nopes));
    }

    /** Open votes the member has not answered yet. */
    private static Object votings(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject voting : list("voting")) {
            if (!s(voting, "IsAktif").equals("0") && !voted(s(voting, "VotingID"), s(member, "nopes"))) {
                open.add(voting);
            }
        }
        return answer(obj("votings", array(open)));
    }

    private static Object votingDetail(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject voting = find("voting", "VotingID", request.field("VotingID"));
        JsonArray found = new JsonArray();
        if (voting != null) {
            found.add(voting);
        }
        return answer(obj("voting", found, "participants_count", String.valueOf(votes(request.field("VotingID")).size())));
    }

    private static Object saveVoting(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject voting = find("voting", "VotingID", request.field("VotingID"));
        if (voting == null) {
            return answer(obj("status", false, "message", "Voting tidak ditemukan"));
        }
        if (voted(s(voting, "VotingID"), s(member, "nopes"))) {
            return answer(obj("status", false, "message", "Anda sudah memberikan suara"));
        }
        boolean option = false;
        for (String key : new String[]{"OptionA", "OptionB", "OptionC", "OptionD"}) {
            option |= s(voting, key).equals(request.field("Answer"));
        }
        if (!option) {
            return answer(obj("status", false, "message", "Pilihan tidak valid"));
        }
        Store.get().array("voting_answer").add(obj("VotingID", s(voting, "VotingID"), "KdPeserta", s(member, "nopes"),
                "Question", request.field("Question"), "Answer", request.field("Answer"), "CreatedOn", now()));
        return answer(obj("status", true, "message", "Voting berhasil disimpan"));
    }

    private static Object votingResult(Request request) {
        JsonObject member = authed(request);
        JsonObject voting = find("voting", "VotingID", request.field("VotingID"));
        if (member == null || voting == null) {
            return member == null ? denied() : answer(false, "message", "Voting tidak ditemukan");
        }
        List<JsonObject> votes = votes(s(voting, "VotingID"));
        JsonArray options = new JsonArray();
        for (String key : new String[]{"OptionA", "OptionB", "OptionC", "OptionD"}) {
            if (!s(voting, key).isEmpty()) {
                long count = votes.stream().filter(v -> s(v, "Answer").equals(s(voting, key))).count();
                options.add(obj("answer", s(voting, key), "answer_count", String.valueOf(count)));
            }
        }
        return answer(obj("participants_count", votes.size(), "question", s(voting, "Question"), "options", options));
    }

    // ---- referral ----

    /** The member's own code (made on first ask) and how many friends logged in with it. */
    private static Object referralCode(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        JsonObject code = find("referral", "KdPeserta", nopes);
        if (code == null) {
            String letters = name(member).replaceAll("[^A-Za-z]", "").toUpperCase();
            // 8 characters: the app refuses a shorter code before asking.
            String base = (letters + "XXXX").substring(0, 4) + (nopes.length() > 4 ? nopes.substring(nopes.length() - 4) : nopes);
            String value = base;
            for (int i = 2; find("referral", "Code", value) != null; i++) {
                value = base + i;
            }
            code = obj("KdPeserta", nopes, "Code", value);
            Store.get().array("referral").add(code);
        }
        long friends = list("referral_register").stream().filter(r -> s(r, "Owner").equals(nopes)).count();
        return answer(obj("Code", s(code, "Code"), "Friend", String.valueOf(friends)));
    }

    /** A member enters a friend's code once; their own code does not count. */
    private static Object referralRegister(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        String nopes = s(member, "nopes");
        JsonObject code = null;
        for (JsonObject entry : list("referral")) {
            if (s(entry, "Code").equalsIgnoreCase(request.field("ReferralCode").trim())) {
                code = entry;
            }
        }
        if (code == null || s(code, "KdPeserta").equals(nopes)) {
            return answer(obj("Status", "false", "message", "Kode referral tidak valid"));
        }
        if (find("referral_register", "KdPeserta", nopes) != null) {
            return answer(obj("Status", "false", "message", "Anda sudah memasukkan kode referral"));
        }
        Store.get().array("referral_register").add(obj("KdPeserta", nopes, "ReferralCode", s(code, "Code"),
                "Owner", s(code, "KdPeserta"), "WaktuAkses", request.field("WaktuAkses"), "CreatedOn", now()));
        return answer(obj("Status", "true", "message", "Kode referral berhasil didaftarkan"));
    }

    private static Object referralCheck(Request request) {
        JsonObject member = authed(request);
        if (member == null) {
            return denied();
        }
        JsonObject entry = find("referral_register", "KdPeserta", s(member, "nopes"));
        return answer(obj("Status", entry != null ? "true" : "false", "ReferralCode", entry == null ? null : s(entry, "ReferralCode")));
    }
}
