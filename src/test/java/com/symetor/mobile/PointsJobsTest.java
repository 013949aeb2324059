/*
 * Runs the member's points, quiz and voting jobs under Robolectric by clicking through real
 * screens and reading their text back. Each test logs in through Member and moves from screen to
 * screen with next(), which checks and launches each started activity. Expected values come either
 * from the seeded backend Store, looked up through period(), or as fixed strings the seed must
 * produce.
 */
package com.symetor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.symetor.mobile.game.GameActivity;
import com.symetor.mobile.game.RankingActivity;
import com.symetor.mobile.pecah_kendi.PecahKendiActivity;
import com.symetor.mobile.poin.PoinLeaderboardActivity;
import com.symetor.mobile.poin.RiwayatPointsActivity;
import com.symetor.mobile.voting.VotingActivity;
import com.symetor.mobile.voting.VotingResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AppHost;
import host.Member;
import stub.backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * Runs both before and after every test, so each test starts from what Member.freshStart
     * gives, whatever order JUnit picks.
     */
    @Before
    @After
    public void freshStart() {
        Member.freshStart();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * activity lacks it.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The name of the seeded period of that id: the backend names periods by their days, which it moves with today. */
    private static String period(String periodeId) {
        // Scans the Store's "periode" array in order and returns the first entry whose PeriodeID
        // string matches.
        for (JsonElement period : Store.get().array("periode")) {
            if (period.getAsJsonObject().get("PeriodeID").getAsString().equals(periodeId)) {
                return period.getAsJsonObject().get("NamaPeriode").getAsString();
            }
        }
        // No period has that id; text() never returns null, so an assertion against this result
        // then fails.
        return null;
    }

    /** A leaderboard row's name and points. */
    private static String row(RecyclerView rows, int position) {
        // PromosiJobsTest.row lays the list out first, so the holder at this position exists.
        View row = PromosiJobsTest.row(rows, position);
        // Name and points joined by one space, e.g. "Budi Santoso" and "90" give "Budi Santoso
        // 90".
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_poin)).getText();
    }

    private static Activity next(String expected, long millis) throws Exception {
        Intent next = AppHost.waitForNextActivity(millis);
        // getComponent() is null for an implicit intent, so a screen opened by action fails here
        // with NullPointerException.
        assertEquals(expected, next.getComponent().getClassName());
        Activity activity = AppHost.launch(next);
        // The returned intent is dropped; the call only pauses up to 1500 ms before the new screen
        // is read.
        AppHost.waitForNextActivity(1500);
        return activity;
    }

    @Test
    public void pointsHistoryByPeriodLeaderboardAndBreakingTheJar() throws Exception {
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_total_points).performClick();
        // Clicking the points total in the drawer header is what starts the history screen.
        Activity history = next(RiwayatPointsActivity.class.getName(), 1000);
        assertEquals("120 Points", text(history, R.id.tv_total_points));
        assertEquals(period("2"), text(history, R.id.tv_periode));
        // Points still in the jar don't count yet.
        assertEquals("Total poin 90", text(history, R.id.tv_total_poin_periode));
        // Steps back from period 2 to period 1; the wait lets the reload land before the label is
        // read.
        history.findViewById(R.id.btn_prev).performClick();
        AppHost.waitForNextActivity(1500);
        assertEquals(period("1"), text(history, R.id.tv_periode));
        // Member.items is given the expected count of 3 and its result is compared to that same
        // count.
        assertEquals(3, Member.items(history.findViewById(R.id.rv_riwayat_points), 3));
        history.findViewById(R.id.btn_poin_ranking).performClick();
        Activity board = next(PoinLeaderboardActivity.class.getName(), 1000);
        assertEquals("1st", text(board, R.id.tv_ranking_ku));
        RecyclerView rows = board.findViewById(R.id.rv_point_leaderboard);
        // Rows are in falling order of points; the member's 90 equals the period total shown in
        // the history.
        assertEquals(2, Member.items(rows, 2));
        assertEquals("Budi Santoso 90", row(rows, 0));
        assertEquals("Siti Rahmawati 45", row(rows, 1));

        // Enough points wait in the jar: home shows it, and breaking it moves them to the total, the backend's too.
        main.findViewById(R.id.imageView_pecah_kendi).performClick();
        Activity jar = next(PecahKendiActivity.class.getName(), 1000);
        jar.findViewById(R.id.img_kendi).performClick();
        AppHost.waitForNextActivity(1500);
        // Breaking the jar adds 21: the overall total goes from 120 to 141.
        assertEquals("+21", text(jar, R.id.tv_poin));
        assertEquals("141", text(jar, R.id.tv_poin_total));
        jar.findViewById(R.id.btn_leaderboard).performClick();
        // The leaderboard's own points are the period's 90 plus the 21 from the jar, giving 111.
        assertEquals("111", text(next(PoinLeaderboardActivity.class.getName(), 1000), R.id.tv_poin_ku));
    }

    @Test
    public void quizIsAnsweredScoredAndRanked() throws Exception {
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        // The home screen's start and ranking cards belong to the game section opened from the
        // drawer.
        RetireeJobsTest.openSection(main, R.id.nav_game);
        main.findViewById(R.id.start_cardview).performClick();
        Activity game = next(GameActivity.class.getName(), 2000);
        assertEquals("Pertanyaan 1/3", text(game, R.id.tv_nosoal));
        // Picks option A and moves on, once for each of the three questions the counter announces.
        for (int i = 0; i < 3; i++) {
            game.findViewById(R.id.Option_A).performClick();
            game.findViewById(R.id.btn_next).performClick();
        }
        AppHost.waitForNextActivity(1500);
        // One right answer of three shows as 33 (100/3 without decimals), and the trailing space
        // is part of the text.
        assertEquals("33% ", text(game, R.id.tv_score));
        game.findViewById(R.id.btn_selesai).performClick();

        main.findViewById(R.id.ranking_cardview).performClick();
        Activity ranking = next(RankingActivity.class.getName(), 1000);
        assertEquals("Siti Rahmawati", text(ranking, R.id.firstPositionName));
        // Siti Rahmawati leads, so the member is second in the current period.
        assertEquals("2nd", text(ranking, R.id.myPositions));
        // The period before: the member has no place in it.
        ranking.findViewById(R.id.btn_prev).performClick();
        AppHost.waitForNextActivity(1500);
        // With no place in that period, the own-position field holds a dash with a space on each
        // side.
        assertEquals(" - ", text(ranking, R.id.myPositions));

        // One play a period.
        main.findViewById(R.id.start_cardview).performClick();
        AppHost.waitForNextActivity(1500);
        // The second press starts no game: the card's text changes instead, read from main itself.
        assertEquals("Anda Sudah Ikut Quiz", text(main, R.id.start_text));
    }

    @Test
    public void voteFromHomeShowsTheResult() throws Exception {
        FragmentActivity main = Member.logIn("1000001", "rahasia123");
        // The first voting row on the home screen carries the vote button.
        PromosiJobsTest.row(main.findViewById(R.id.rv_voting), 0).findViewById(R.id.btn_vote).performClick();
        Activity vote = next(VotingActivity.class.getName(), 1000);
        assertEquals("Jalan sehat", text(vote, R.id.tv_option_2));
        vote.findViewById(R.id.card_option_2).performClick();
        vote.findViewById(R.id.btn_kirim).performClick();
        Activity result = next(VotingResultActivity.class.getName(), 2000);
        // The member's vote makes two participants; option 2 holding 50% means one of the two
        // votes.
        assertEquals("2", text(result, R.id.tv_jumlah_participans));
        assertEquals("50%", text(result, R.id.tv_persen_2));

        // A voting the backend doesn't know (any more): the screen closes instead of crashing.
        vote = AppHost.launch(new Intent(main, VotingActivity.class).putExtra("VotingID", "99"));
        // An id the backend lacks still starts the screen, which must then be finishing once its
        // load fails.
        AppHost.waitForNextActivity(1500);
        assertTrue(vote.isFinishing());
    }
}
