/*
 * Holds one participant's personal, address, employment and bank details, filled either from a
 * remote profile request or directly by the caller. The two-argument constructor starts an
 * asynchronous Retrofit call, and its callback parses the JSON body field by field into the
 * instance. Each scalar field comes from the object at items.var_page.user, and the two bank lists
 * come from the array at items.var_page.bank. The callback also publishes the partner code to
 * GlobalParameter.GL_KODEMITRA. Callers must treat every field as unset until isLoaded() turns
 * false, since the constructor returns before the response arrives.
 */
package com.symetor.mobile;

import com.symetor.mobile.apihelper.UtilsApi;
import com.symetor.mobile.engine.GlobalParameter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mutable profile record. Its state is written either all at once by the long constructor, field
 * by field by the response callback, or piecemeal through the few setters.
 */
public class DataPerusahaan {
    /**
     * Package-private, so other classes in this package can read or write these directly without
     * the getters. All start null and stay null until fetchData's callback or the long constructor
     * assigns them. After a fetch, bank, bankNameAlt and userBankName all hold the same value as
     * bankName. accountNo holds the same value as accountNumber, and accountHolderAlt the same as
     * accountHolder.
     */
    String companyName, participantNumber, npk, email, startWorkDate, registrationDate,
                bankName, accountHolder, accountNumber, fullName, birthYear, birthMonth, birthDate,
                startWorkYear, startWorkMonth, startWorkDay, familyStatus, gender, address1,
                address2, phone, mobile, fax, newsletter, rt, rw, village, district, city,
                province, postalCode, bank, accountNo, accountHolderAlt, partnerCode,
                userBankName, userBankCode, bankNameAlt;
    /**
     * Parallel lists built from the same bank array, so index i of bankCodes and index i of
     * bankNames describe the same entry as long as every entry has both keys. They start empty
     * rather than null, so getNamaBank() and getKodeMstrBank() return an empty list before any
     * load. A fetch replaces both list objects instead of appending to them.
     */
    private ArrayList<String> bankCodes = new ArrayList<>();
    private ArrayList<String> bankNames = new ArrayList<>();
    // Starts true and is cleared once the profile response has been parsed.
    private boolean loaded = true;

    /**
     * Starts the profile request and returns at once. The fields are filled later on the callback,
     * so reading them straight after construction yields nulls and empty lists.
     */
    public DataPerusahaan(String email, String flag) {
        // Runs as the constructor's only step. No field is assigned here, so email stays null
        // until the response supplies its own value.
        fetchData(email, flag);
    }

    /**
     * Builds an empty record with no request. Every scalar is null, both bank lists are empty, and
     * isLoaded() stays true because nothing ever clears the flag on this path.
     */
    public DataPerusahaan(String ignored) {
    }

    /**
     * The parameter order differs from the field declaration order, for example bankNameAlt comes
     * before partnerCode and bankNames before bankCodes. Swapping two adjacent String arguments
     * still compiles, so check the order against the assignments below.
     */
    public DataPerusahaan(String companyName, String participantNumber, String npk, String email,
                          String startWorkDate, String registrationDate, String bankName,
                          String accountHolder, String accountNumber, String fullName, String birthYear,
                          String birthMonth, String birthDate, String startWorkYear, String startWorkMonth,
                          String startWorkDay, String familyStatus, String gender, String address1,
                          String address2, String phone, String mobile, String fax, String newsletter,
                          String rt, String rw, String village, String district, String city,
                          String province, String postalCode, String bank, String accountNo,
                          String accountHolderAlt, String bankNameAlt, String partnerCode,
                          ArrayList<String> bankNames, ArrayList<String> bankCodes,
                          String userBankName, String userBankCode) {
        // Plain assignment of every argument. The loaded flag is not touched here, so an object
        // built this way reports isLoaded() as true.
        this.companyName = companyName;
        this.participantNumber = participantNumber;
        this.npk = npk;
        this.email = email;
        this.startWorkDate = startWorkDate;
        this.registrationDate = registrationDate;
        this.bankName = bankName;
        this.accountHolder = accountHolder;
        this.accountNumber = accountNumber;
        this.fullName = fullName;
        this.birthYear = birthYear;
        this.birthMonth = birthMonth;
        this.birthDate = birthDate;
        this.startWorkYear = startWorkYear;
        this.startWorkMonth = startWorkMonth;
        this.startWorkDay = startWorkDay;
        this.familyStatus = familyStatus;
        this.gender = gender;
        this.address1 = address1;
        this.address2 = address2;
        this.phone = phone;
        this.mobile = mobile;
        this.fax = fax;
        this.newsletter = newsletter;
        this.rt = rt;
        this.rw = rw;
        this.village = village;
        this.district = district;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.bank = bank;
        this.accountNo = accountNo;
        this.accountHolderAlt = accountHolderAlt;
        this.bankNameAlt = bankNameAlt;
        this.partnerCode = partnerCode;
        // Stores the caller's list references as they are. Later changes made through either
        // reference show up on both sides, and a null argument makes the list getters return null.
        this.bankNames = bankNames;
        this.bankCodes = bankCodes;
        this.userBankName = userBankName;
        this.userBankCode = userBankCode;
    }

    /**
     * Each parse method below follows the same pattern: build a fresh JSONObject from the whole
     * body, walk items, then var_page, then user, and read one key. If any step throws a
     * JSONException, the method returns null for just that field. A body missing one key therefore
     * nulls only the matching field, while a body with no user object nulls every scalar field but
     * can still fill the bank lists.
     */
    private String parseCompanyName(String response) {
        String companyName = null;
        try {
            // The whole response string is parsed again on every call, so one response is parsed
            // once per field assigned in the callback.
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            // org.json's getString throws JSONException when the key is absent, which lands in the
            // catch below and leaves the local at null.
            companyName = jObjUser.getString("NamaPerusahaan");
        } catch (JSONException e) {
            // The failure is only printed. The caller receives null and cannot tell a missing key
            // from a malformed body.
            e.printStackTrace();
        }
        return companyName;
    }

    /**
     * Returns null whenever the items, var_page or user step is missing, like every scalar parser
     * here.
     */
    private String parseParticipantNumber(String response) {
        String participantNumber = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            participantNumber = jObjUser.getString("NomorPeserta");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return participantNumber;
    }

    private String parseNpk(String response) {
        String npk = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            npk = jObjUser.getString("NPK");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return npk;
    }

    /**
     * During a fetch, the result overwrites the email that was passed to the constructor, so
     * getEmail() reports the server's value, or null if the key is absent.
     */
    private String parseEmail(String response) {
        String email = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            email = jObjUser.getString("EmailPribadi");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return email;
    }

    /**
     * Reads a single combined start-date key. The year, month and day parsers read their own
     * separate keys and are not derived from this value.
     */
    private String parseStartWorkDate(String response) {
        String startWorkDate = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            startWorkDate = jObjUser.getString("TanggalMulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startWorkDate;
    }

    private String parseRegistrationDate(String response) {
        String registrationDate = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            registrationDate = jObjUser.getString("TanggalTerdaftarMenjadiPesertaDPA");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return registrationDate;
    }

    /**
     * Called four times per fetch, for bankName, bank and bankNameAlt here and once more under
     * another key path for userBankName, so all of these fields end up equal.
     */
    private String parseBankName(String response) {
        String bankName = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            bankName = jObjUser.getString("NmBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bankName;
    }

    /**
     * Reused for both accountHolder and accountHolderAlt.
     */
    private String parseAccountHolder(String response) {
        String accountHolder = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            accountHolder = jObjUser.getString("AnRek");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accountHolder;
    }

    /**
     * Reused for both accountNumber and accountNo.
     */
    private String parseAccountNumber(String response) {
        String accountNumber = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            accountNumber = jObjUser.getString("NoRek");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return accountNumber;
    }

    private String parseFullName(String response) {
        String fullName = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            fullName = jObjUser.getString("NamaLengkap");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fullName;
    }

    /**
     * The birth date comes back as three separate strings from three keys. No part is converted to
     * a number or checked for range.
     */
    private String parseBirthYear(String response) {
        String birthYear = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            birthYear = jObjUser.getString("tahun_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return birthYear;
    }

    private String parseBirthMonth(String response) {
        String birthMonth = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            birthMonth = jObjUser.getString("bulan_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return birthMonth;
    }

    private String parseBirthDate(String response) {
        String birthDate = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            birthDate = jObjUser.getString("tgl_lahir");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return birthDate;
    }

    /**
     * The start-work year, month and day are read as independent strings, just like the birth-date
     * parts.
     */
    private String parseStartWorkYear(String response) {
        String startWorkYear = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            startWorkYear = jObjUser.getString("tahun_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startWorkYear;
    }

    private String parseStartWorkMonth(String response) {
        String startWorkMonth = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            startWorkMonth = jObjUser.getString("bulan_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startWorkMonth;
    }

    private String parseStartWorkDay(String response) {
        String startWorkDay = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            startWorkDay = jObjUser.getString("tgl_MulaiBekerja");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return startWorkDay;
    }

    /**
     * Returns the raw server string with no mapping to a fixed set of values.
     */
    private String parseFamilyStatus(String response) {
        String familyStatus = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            familyStatus = jObjUser.getString("StatusKeluarga");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return familyStatus;
    }

    private String parseGender(String response) {
        String gender = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            gender = jObjUser.getString("JenisKelamin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return gender;
    }

    private String parseAddress1(String response) {
        String address1 = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            address1 = jObjUser.getString("Alamat1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return address1;
    }

    private String parseAddress2(String response) {
        String address2 = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            address2 = jObjUser.getString("Alamat2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return address2;
    }

    private String parsePhone(String response) {
        String phone = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            phone = jObjUser.getString("NoTelepon");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return phone;
    }

    private String parseMobile(String response) {
        String mobile = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            mobile = jObjUser.getString("Handphone");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mobile;
    }

    private String parseFax(String response) {
        String fax = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            fax = jObjUser.getString("NoFaks");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fax;
    }

    /**
     * Kept as a String exactly as the server sends it. No boolean parsing happens here.
     */
    private String parseNewsletter(String response) {
        String newsletter = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            newsletter = jObjUser.getString("newsletter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsletter;
    }

    /**
     * The address is built from flat separate keys under user. None of these parsers combine or
     * trim them.
     */
    private String parseRt(String response) {
        String rt = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            rt = jObjUser.getString("RT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rt;
    }

    private String parseRw(String response) {
        String rw = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            rw = jObjUser.getString("RW");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rw;
    }

    private String parseVillage(String response) {
        String village = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            village = jObjUser.getString("Kelurahan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return village;
    }

    private String parseDistrict(String response) {
        String district = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            district = jObjUser.getString("Kecamatan");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return district;
    }

    private String parseCity(String response) {
        String city = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            city = jObjUser.getString("Kota");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return city;
    }

    private String parseProvince(String response) {
        String province = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            province = jObjUser.getString("Propinsi");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return province;
    }

    private String parsePostalCode(String response) {
        String postalCode = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            postalCode = jObjUser.getString("KodePos");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postalCode;
    }

    /**
     * The value returned here is also copied into a global by the callback, so a null from this
     * method clears that global too.
     */
    private String parsePartnerCode(String response) {
        String partnerCode = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            partnerCode = jObjUser.getString("KodeMitra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return partnerCode;
    }

    /**
     * Collects one description per entry of the bank array under var_page, not under user. A
     * missing bank array yields an empty list.
     */
    private ArrayList<String> parseBankNames(String response) {
        ArrayList<String> banks = new ArrayList<>();
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONArray jArrayBanks = jObjVarPage.getJSONArray("bank");

            // If entry i lacks the key, the exception ends the loop and the list keeps entries 0
            // to i-1. For example, a three-entry array whose second entry lacks the key gives a
            // one-element list.
            for (int i = 0; i < jArrayBanks.length(); i++) {
                JSONObject data = jArrayBanks.getJSONObject(i);
                String item = data.getString("Deskripsi");
                banks.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return banks;
    }

    /**
     * Walks the same bank array as parseBankNames but reads the code key. Entries missing only one
     * of the two keys leave the lists with different lengths, which breaks the index pairing.
     */
    private ArrayList<String> parseBankCodes(String response) {
        ArrayList<String> codes = new ArrayList<>();
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONArray jArrayCode = jObjVarPage.getJSONArray("bank");

            // Uses the same early-exit behaviour as parseBankNames, so the entries added before a
            // failure are kept.
            for (int i = 0; i < jArrayCode.length(); i++) {
                JSONObject data = jArrayCode.getJSONObject(i);
                String item = data.getString("KodeMstrBank");
                codes.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return codes;
    }

    /**
     * Reads the same user key as parseBankName, so userBankName always equals bankName after a
     * fetch. It differs only if setNmBankUser later changes it.
     */
    private String parseUserBankName(String response) {
        String userBankName = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            userBankName = jObjUser.getString("NmBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userBankName;
    }

    /**
     * Reads the code key from the user object, the same key name the bank array entries use.
     * indexOf on bankCodes with this value gives the user's position in bankNames when the lists
     * line up, and -1 when there is no match.
     */
    private String parseUserBankCode(String response) {
        String userBankCode = null;
        try {
            JSONObject jObj = new JSONObject(response);
            JSONObject jObjItems = jObj.getJSONObject("items");
            JSONObject jObjVarPage = jObjItems.getJSONObject("var_page");
            JSONObject jObjUser = jObjVarPage.getJSONObject("user");
            userBankCode = jObjUser.getString("KodeMstrBank");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userBankCode;
    }

    /**
     * Every getter returns the current field as is: null before a fetch completes, after a failed
     * request, or for any key the response lacked.
     */
    public String getNomorPeserta() {
        return participantNumber;
    }

    public String getNpk() {
        return npk;
    }

    public String getNama() {
        return fullName;
    }

    public String getTanggalTerdaftarMenjadiPesertaDPA() {
        return registrationDate;
    }

    public String getTlp() {
        return phone;
    }

    public String getHp() {
        return mobile;
    }

    /**
     * Returns the internal list itself, so adding to or removing from it changes this object's
     * state.
     */
    public ArrayList<String> getNamaBank() {
        return bankNames;
    }

    /**
     * Also returns the live internal list. It shares the pairing rule with getNamaBank().
     */
    public ArrayList<String> getKodeMstrBank() {
        return bankCodes;
    }

    public String getNoRek() {
        return accountNumber;
    }

    /**
     * Returns accountHolder. getAnrek() below differs only in letter case and returns
     * accountHolderAlt, which holds the same value after a fetch.
     */
    public String getAnRek() {
        return accountHolder;
    }

    public String getKelamin() {
        return gender;
    }

    public String getTahun_lahir() {
        return birthYear;
    }

    public String getBulan_lahir() {
        return birthMonth;
    }

    public String getTgl_lahir() {
        return birthDate;
    }

    public String getTahun_MulaiBekerja() {
        return startWorkYear;
    }

    public String getBulan_MulaiBekerja() {
        return startWorkMonth;
    }

    public String getTgl_MulaiBekerja() {
        return startWorkDay;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return familyStatus;
    }

    public String getNamaPerusahaan() {
        return companyName;
    }

    public String getTanggalMulaiBekerja() {
        return startWorkDate;
    }

    public String getAlamat1() {
        return address1;
    }

    public String getAlamat2() {
        return address2;
    }

    public String getRt() {
        return rt;
    }

    public String getRw() {
        return rw;
    }

    public String getKelurahan() {
        return village;
    }

    public String getKecamatan() {
        return district;
    }

    public String getKota() {
        return city;
    }

    public String getPropinsi() {
        return province;
    }

    public String getKodepos() {
        return postalCode;
    }

    public String getFax() {
        return fax;
    }

    /**
     * Returns the bank field, which a fetch fills from the same key as getNmBank() and
     * getNmBankUser().
     */
    public String getBank() {
        return bank;
    }

    public String getRek() {
        return accountNo;
    }

    /**
     * Returns accountHolderAlt. Do not confuse it with getAnRek() above.
     */
    public String getAnrek() {
        return accountHolderAlt;
    }

    public String getNmBank() {
        return bankName;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public String getKodeMitra() {
        return partnerCode;
    }

    /**
     * Holds the same value as getNmBank() after a fetch unless setNmBankUser has changed it since.
     */
    public String getNmBankUser() {
        return userBankName;
    }

    public String getKodeMstrBankUser() {
        return userBankCode;
    }

    /**
     * Setters change only this in-memory record. No request is sent, and a later fetch callback
     * would overwrite the value.
     */
    public void setNama(String name) {
        this.fullName = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHp(String mobileNumber) {
        this.mobile = mobileNumber;
    }

    /**
     * Updates only the code. The matching name field and the bank lists are left as they were.
     */
    public void setKodeMstrBankUser(String bankCode) {
        this.userBankCode = bankCode;
    }

    /**
     * Updates only the name. The code set by setKodeMstrBankUser is not checked against it.
     */
    public void setNmBankUser(String bankName) {
        this.userBankName = bankName;
    }

    /**
     * Reports the flag directly: true while parsing has not finished, false after a successful
     * parse. It stays true for good after a non-2xx status, a transport failure or a body read
     * error.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Issues the profile request with a fixed first argument plus the given email and flag, then
     * fills the fields asynchronously. There is no retry and no cancellation, and each call
     * replaces all fields and both lists on success.
     */
    private void fetchData(String email, String flag) {
        Call<ResponseBody> request = UtilsApi.getAPIService().getDataPribadiRequest("1", email, flag);
        // enqueue returns immediately, and the callback below runs once the call finishes. Nothing
        // here waits for it.
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A non-2xx status skips all parsing, so the fields and the loaded flag stay as
                // they were.
                if (response.isSuccessful()) {
                    try {
                        // Reads the whole body into one string once, and every parser reuses it.
                        // An IOException here happens before any assignment, so no field changes
                        // on that path.
                        String rawJson = response.body().string();
                        companyName = parseCompanyName(rawJson);
                        participantNumber = parseParticipantNumber(rawJson);
                        npk = parseNpk(rawJson);
                        // The qualifier is required. Inside the callback, a bare email names
                        // fetchData's captured parameter, which an anonymous class cannot assign
                        // to.
                        DataPerusahaan.this.email = parseEmail(rawJson);
                        startWorkDate = parseStartWorkDate(rawJson);
                        registrationDate = parseRegistrationDate(rawJson);
                        bankName = parseBankName(rawJson);
                        accountHolder = parseAccountHolder(rawJson);
                        accountNumber = parseAccountNumber(rawJson);
                        // The two lists are parsed separately from the same string, and either can
                        // fail on its own.
                        bankCodes = parseBankCodes(rawJson);
                        bankNames = parseBankNames(rawJson);
                        fullName = parseFullName(rawJson);
                        birthYear = parseBirthYear(rawJson);
                        birthMonth = parseBirthMonth(rawJson);
                        birthDate = parseBirthDate(rawJson);
                        startWorkYear = parseStartWorkYear(rawJson);
                        startWorkMonth = parseStartWorkMonth(rawJson);
                        startWorkDay = parseStartWorkDay(rawJson);
                        familyStatus = parseFamilyStatus(rawJson);
                        gender = parseGender(rawJson);
                        address1 = parseAddress1(rawJson);
                        address2 = parseAddress2(rawJson);
                        phone = parsePhone(rawJson);
                        mobile = parseMobile(rawJson);
                        fax = parseFax(rawJson);
                        newsletter = parseNewsletter(rawJson);
                        rt = parseRt(rawJson);
                        rw = parseRw(rawJson);
                        village = parseVillage(rawJson);
                        district = parseDistrict(rawJson);
                        city = parseCity(rawJson);
                        province = parseProvince(rawJson);
                        postalCode = parsePostalCode(rawJson);
                        // These four alternate fields repeat earlier parses of the same keys, so
                        // their values match bankName, accountNumber and accountHolder.
                        bank = parseBankName(rawJson);
                        accountNo = parseAccountNumber(rawJson);
                        accountHolderAlt = parseAccountHolder(rawJson);
                        bankNameAlt = parseBankName(rawJson);
                        partnerCode = parsePartnerCode(rawJson);
                        // Publishes the partner code to shared static state after partnerCode is
                        // parsed. The order matters, because the global would otherwise receive
                        // the previous value. Any reader of the global sees null if the key was
                        // missing.
                        GlobalParameter.GL_KODEMITRA = partnerCode;

                        // The user bank name and code are filled last, after the global is set.
                        userBankName = parseUserBankName(rawJson);
                        userBankCode = parseUserBankCode(rawJson);

                        // Cleared only after every field above is assigned, so a false flag means
                        // the whole parse sequence has run.
                        loaded = false;
                    } catch (IOException e) {
                        // The body read failed before any field was assigned. The flag stays true
                        // and the failure is only printed.
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures are ignored. All fields stay null, the lists stay empty, the flag
            // stays true, and no error reaches the caller.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) { }
        });
    }
}
