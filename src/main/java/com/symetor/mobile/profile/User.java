/*
 * Holds one participant's profile as a plain mutable record. Every field is a String except the
 * four ArrayList fields, and dates, ages and codes are kept as text exactly as supplied. The
 * constructor fills all fields except kodePeserta, listNamaPerusahaan and listKodeMitra, which
 * stay null until their setters run. Every getter returns its field directly and every setter
 * assigns directly, with no validation and no link between related fields.
 */
package com.symetor.mobile.profile;

import java.util.ArrayList;

/**
 * No equals, hashCode or toString is defined, so two instances with equal fields still compare as
 * different objects.
 */
public class User {
    /**
     * Not a constructor parameter, so it is null on every new instance until setKodePeserta is
     * called.
     */
    String kodePeserta;
    String namaLengkap;
    String nomorPeserta;
    String namaPerusahaan;
    String kodeMitra;
    String npk;
    String tempatLahir;
    /**
     * Holds the full birth date as one string. It is stored independently of the day, month and
     * year parts below, and nothing here keeps them consistent.
     */
    String tanggalLahir;
    String tgl_lahir;
    String bulan_lahir;
    String tahun_lahir;
    /**
     * Like the birth date, the full work start date and its three parts are separate values that
     * must be set together by the caller.
     */
    String tanggalMulaiBekerja;
    String tgl_MulaiBekerja;
    String bulan_MulaiBekerja;
    String tahun_MulaiBekerja;
    String tanggalTerdaftarMenjadiPesertaDPA;
    String statusKeluarga;
    String jenisKelamin;
    String alamat1;
    String alamat2;
    String emailPribadi;
    String noTelepon;
    String handphone;
    String noFaks;
    String newsletter;
    String rt;
    String rw;
    String kelurahan;
    String kecamatan;
    String kota;
    String kodePos;
    String propinsi;
    String anRek;
    String nmBank;
    String noRek;
    String kodeMstrBank;
    String dpa;
    /**
     * Age and service length are stored as given. Nothing in this class computes them from the
     * birth or work start dates.
     */
    String umurTahun;
    String umurBulan;
    String kerjaTahun;
    String kerjaBulan;
    /**
     * Has no constructor parameter; it stays null until setListNamaPerusahaan. Nothing in this
     * class ties its size or order to listKodeMitra.
     */
    ArrayList<String> listNamaPerusahaan;
    ArrayList<String> listKodeMitra;
    /**
     * Set by the constructor together with listKodeMstrBank, but nothing here checks that the two
     * lists have the same length.
     */
    ArrayList<String> listNamaBank;
    ArrayList<String> listKodeMstrBank;
    String profilePicture;
    String tglPeserta;
    String tglBerhenti;
    String statusPeserta;
    String statusPensiun;
    String kdAlasan;
    String kdAlasanBayar;
    String statusKlaim;

    /**
     * Takes 50 parameters in an order that differs from the field order; for example, tempatLahir
     * is the 43rd argument although it is declared seventh among the fields. Callers must follow
     * this parameter list exactly, because every argument is a String apart from the two lists, so
     * a misplaced argument still compiles.
     */
    public User(String namaLengkap, String nomorPeserta,String namaPerusahaan, String kodeMitra, String npk,
                String tanggalLahir, String tgl_lahir, String bulan_lahir, String tahun_lahir, String tanggalMulaiBekerja,
                String tgl_MulaiBekerja, String bulan_MulaiBekerja, String tahun_MulaiBekerja, String tanggalTerdaftarMenjadiPesertaDPA,
                String statusKeluarga,String jenisKelamin, String alamat1, String alamat2, String emailPribadi, String noTelepon,
                String handphone, String noFaks, String newsletter, String rt, String rw, String kelurahan, String kecamatan,
                String kota, String kodePos, String propinsi,String anRek, String nmBank, String noRek, String kodeMstrBank,
                String dpa, String umurTahun, String umurBulan, String kerjaTahun, String kerjaBulan,
                ArrayList<String> listNamaBank, ArrayList<String> listKodeMstrBank, String profilePicture,String tempatLahir,
                String tglPeserta, String tglBerhenti, String statusPeserta, String statusPensiun, String kdAlasan, String kdAlasanBayar, String statusKlaim) {
        this.namaLengkap = namaLengkap;
        this.nomorPeserta = nomorPeserta;
        this.namaPerusahaan = namaPerusahaan;
        this.kodeMitra = kodeMitra;
        this.npk = npk;
        // Assigned out of parameter order but from the correctly named parameter, so the field
        // receives the 43rd argument.
        this.tempatLahir = tempatLahir;
        this.tanggalLahir = tanggalLahir;
        this.tgl_lahir = tgl_lahir;
        this.bulan_lahir = bulan_lahir;
        this.tahun_lahir = tahun_lahir;
        this.tanggalMulaiBekerja = tanggalMulaiBekerja;
        this.tgl_MulaiBekerja = tgl_MulaiBekerja;
        this.bulan_MulaiBekerja =bulan_MulaiBekerja;
        this.tahun_MulaiBekerja =tahun_MulaiBekerja ;
        this.tanggalTerdaftarMenjadiPesertaDPA = tanggalTerdaftarMenjadiPesertaDPA;
        this.statusKeluarga = statusKeluarga;
        this.jenisKelamin = jenisKelamin;
        this.alamat1 = alamat1;
        this.alamat2 = alamat2;
        this.emailPribadi = emailPribadi;
        this.noTelepon = noTelepon;
        this.handphone = handphone;
        this.noFaks = noFaks;
        this.newsletter = newsletter;
        this.rt = rt;
        this.rw =rw ;
        this.kelurahan = kelurahan;
        this.kecamatan = kecamatan;
        this.kota = kota;
        this.kodePos = kodePos;
        this.propinsi = propinsi;
        this.anRek =anRek ;
        this.nmBank = nmBank;
        this.noRek = noRek;
        this.kodeMstrBank = kodeMstrBank;
        this.dpa = dpa;
        this.umurTahun = umurTahun;
        this.umurBulan = umurBulan;
        this.kerjaTahun = kerjaTahun;
        this.kerjaBulan = kerjaBulan;
        // Stores the caller's list reference without copying, so later changes to that list by the
        // caller show up in this User.
        this.listNamaBank = listNamaBank;
        this.listKodeMstrBank = listKodeMstrBank;
        this.profilePicture = profilePicture;
        this.tglPeserta = tglPeserta;
        this.tglBerhenti = tglBerhenti;
        this.statusPeserta = statusPeserta;
        this.statusPensiun = statusPensiun;
        this.kdAlasan = kdAlasan;
        this.kdAlasanBayar = kdAlasanBayar;
        this.statusKlaim = statusKlaim;
    }

    public String getAlamat1() {
        return alamat1;
    }

    public String getAlamat2() {
        return alamat2;
    }

    public String getAnRek() {
        return anRek;
    }

    public String getBulan_MulaiBekerja() {
        return bulan_MulaiBekerja;
    }

    public String getBulan_lahir() {
        return bulan_lahir;
    }

    /**
     * The getter name uses upper case DPA while the field is dpa. setDPA matches this naming.
     */
    public String getDPA() {
        return dpa;
    }

    public String getEmailPribadi() {
        return emailPribadi;
    }

    public String getHandphone() {
        return handphone;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public String getKdAlasan() {
        return kdAlasan;
    }

    public String getKdAlasanBayar() {
        return kdAlasanBayar;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getKelurahan() {
        return kelurahan;
    }

    public String getKerjaBulan() {
        return kerjaBulan;
    }

    public String getKerjaTahun() {
        return kerjaTahun;
    }

    public String getKodeMitra() {
        return kodeMitra;
    }

    public String getKodeMstrBank() {
        return kodeMstrBank;
    }

    /**
     * Returns null for any instance built only with the constructor, since the constructor never
     * sets this field.
     */
    public String getKodePeserta() {
        return kodePeserta;
    }

    public String getKodePos() {
        return kodePos;
    }

    public String getKota() {
        return kota;
    }

    /**
     * Returns null unless setListKodeMitra has been called, so callers must check for null before
     * iterating.
     */
    public ArrayList<String> getListKodeMitra() {
        return listKodeMitra;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this User's
     * data.
     */
    public ArrayList<String> getListKodeMstrBank() {
        return listKodeMstrBank;
    }

    public ArrayList<String> getListNamaBank() {
        return listNamaBank;
    }

    /**
     * Returns null unless setListNamaPerusahaan has run, for the same reason as getListKodeMitra.
     */
    public ArrayList<String> getListNamaPerusahaan() {
        return listNamaPerusahaan;
    }

    /**
     * Upper-case accessor for the npk field, paired with setNPK.
     */
    public String getNPK() {
        return npk;
    }

    public String getNamaLengkap() {
        return namaLengkap;
    }

    public String getNamaPerusahaan() {
        return namaPerusahaan;
    }

    public String getNewsletter() {
        return newsletter;
    }

    public String getNmBank() {
        return nmBank;
    }

    public String getNoFaks() {
        return noFaks;
    }

    public String getNoRek() {
        return noRek;
    }

    public String getNoTelepon() {
        return noTelepon;
    }

    public String getNomorPeserta() {
        return nomorPeserta;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getPropinsi() {
        return propinsi;
    }

    /**
     * The RT and RW accessors use upper-case names over lower-case fields rt and rw.
     */
    public String getRT() {
        return rt;
    }

    public String getRW() {
        return rw;
    }

    public String getStatusKeluarga() {
        return statusKeluarga;
    }

    public String getStatusKlaim() {
        return statusKlaim;
    }

    public String getStatusPensiun() {
        return statusPensiun;
    }

    public String getStatusPeserta() {
        return statusPeserta;
    }

    public String getTahun_MulaiBekerja() {
        return tahun_MulaiBekerja;
    }

    public String getTahun_lahir() {
        return tahun_lahir;
    }

    /**
     * Returns the full date string only. Callers wanting the day, month or year separately read
     * getTgl_lahir, getBulan_lahir and getTahun_lahir, which may disagree with it if only one side
     * was updated.
     */
    public String getTanggalLahir() {
        return tanggalLahir;
    }

    public String getTanggalMulaiBekerja() {
        return tanggalMulaiBekerja;
    }

    public String getTanggalTerdaftarMenjadiPesertaDPA() {
        return tanggalTerdaftarMenjadiPesertaDPA;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public String getTglBerhenti() {
        return tglBerhenti;
    }

    public String getTglPeserta() {
        return tglPeserta;
    }

    public String getTgl_MulaiBekerja() {
        return tgl_MulaiBekerja;
    }

    public String getTgl_lahir() {
        return tgl_lahir;
    }

    /**
     * Returns the stored text unchanged, so a value such as "5" is not validated as a month count
     * between 0 and 11.
     */
    public String getUmurBulan() {
        return umurBulan;
    }

    public String getUmurTahun() {
        return umurTahun;
    }

    /**
     * Accepts any value, including null or an empty string, without checks. The same holds for
     * every setter below.
     */
    public void setAlamat1(String alamat1) {
        this.alamat1 = alamat1;
    }

    public void setAlamat2(String alamat2) {
        this.alamat2 = alamat2;
    }

    public void setAnRek(String anRek) {
        this.anRek = anRek;
    }

    public void setBulan_MulaiBekerja(String bulan_MulaiBekerja) {
        this.bulan_MulaiBekerja = bulan_MulaiBekerja;
    }

    public void setBulan_lahir(String bulan_lahir) {
        this.bulan_lahir = bulan_lahir;
    }

    public void setDPA(String dpa) {
        this.dpa = dpa;
    }

    public void setEmailPribadi(String emailPribadi) {
        this.emailPribadi = emailPribadi;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public void setKdAlasan(String kdAlasan) {
        this.kdAlasan = kdAlasan;
    }

    public void setKdAlasanBayar(String kdAlasanBayar) {
        this.kdAlasanBayar = kdAlasanBayar;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public void setKelurahan(String kelurahan) {
        this.kelurahan = kelurahan;
    }

    public void setKerjaBulan(String kerjaBulan) {
        this.kerjaBulan = kerjaBulan;
    }

    public void setKerjaTahun(String kerjaTahun) {
        this.kerjaTahun = kerjaTahun;
    }

    public void setKodeMitra(String kodeMitra) {
        this.kodeMitra = kodeMitra;
    }

    public void setKodeMstrBank(String kodeMstrBank) {
        this.kodeMstrBank = kodeMstrBank;
    }

    /**
     * The only way to give kodePeserta a value, because the constructor leaves it out.
     */
    public void setKodePeserta(String kodePeserta) {
        this.kodePeserta = kodePeserta;
    }

    public void setKodePos(String kodePos) {
        this.kodePos = kodePos;
    }

    public void setKota(String kota) {
        this.kota = kota;
    }

    /**
     * Keeps the caller's list reference, so both sides share one list from then on.
     */
    public void setListKodeMitra(ArrayList<String> listKodeMitra) {
        this.listKodeMitra = listKodeMitra;
    }

    public void setListKodeMstrBank(ArrayList<String> listKodeMstrBank) {
        this.listKodeMstrBank = listKodeMstrBank;
    }

    /**
     * Replaces only the bank name list; listKodeMstrBank is left as it was and may no longer match
     * it in length.
     */
    public void setListNamaBank(ArrayList<String> listNamaBank) {
        this.listNamaBank = listNamaBank;
    }

    public void setListNamaPerusahaan(ArrayList<String> listNamaPerusahaan) {
        this.listNamaPerusahaan = listNamaPerusahaan;
    }

    public void setNPK(String npk) {
        this.npk = npk;
    }

    public void setNamaLengkap(String namaLengkap) {
        this.namaLengkap = namaLengkap;
    }

    public void setNamaPerusahaan(String namaPerusahaan) {
        this.namaPerusahaan = namaPerusahaan;
    }

    public void setNewsletter(String newsletter) {
        this.newsletter = newsletter;
    }

    public void setNmBank(String nmBank) {
        this.nmBank = nmBank;
    }

    public void setNoFaks(String noFaks) {
        this.noFaks = noFaks;
    }

    public void setNoRek(String noRek) {
        this.noRek = noRek;
    }

    public void setNoTelepon(String noTelepon) {
        this.noTelepon = noTelepon;
    }

    public void setNomorPeserta(String nomorPeserta) {
        this.nomorPeserta = nomorPeserta;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setPropinsi(String propinsi) {
        this.propinsi = propinsi;
    }

    public void setRT(String rt) {
        this.rt = rt;
    }

    public void setRW(String rw) {
        this.rw = rw;
    }

    public void setStatusKeluarga(String statusKeluarga) {
        this.statusKeluarga = statusKeluarga;
    }

    public void setStatusKlaim(String statusKlaim) {
        this.statusKlaim = statusKlaim;
    }

    public void setStatusPensiun(String statusPensiun) {
        this.statusPensiun = statusPensiun;
    }

    public void setStatusPeserta(String statusPeserta) {
        this.statusPeserta = statusPeserta;
    }

    public void setTahun_MulaiBekerja(String tahun_MulaiBekerja) {
        this.tahun_MulaiBekerja = tahun_MulaiBekerja;
    }

    public void setTahun_lahir(String tahun_lahir) {
        this.tahun_lahir = tahun_lahir;
    }

    /**
     * Updates only the combined date; tgl_lahir, bulan_lahir and tahun_lahir keep their old values
     * until set separately.
     */
    public void setTanggalLahir(String tanggalLahir) {
        this.tanggalLahir = tanggalLahir;
    }

    /**
     * Changes only the combined work start date. The three separate parts must be updated by their
     * own setters.
     */
    public void setTanggalMulaiBekerja(String tanggalMulaiBekerja) {
        this.tanggalMulaiBekerja = tanggalMulaiBekerja;
    }

    public void setTanggalTerdaftarMenjadiPesertaDPA(String tanggalTerdaftarMenjadiPesertaDPA) {
        this.tanggalTerdaftarMenjadiPesertaDPA = tanggalTerdaftarMenjadiPesertaDPA;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public void setTglBerhenti(String tglBerhenti) {
        this.tglBerhenti = tglBerhenti;
    }

    public void setTglPeserta(String tglPeserta) {
        this.tglPeserta = tglPeserta;
    }

    public void setTgl_MulaiBekerja(String tgl_MulaiBekerja) {
        this.tgl_MulaiBekerja = tgl_MulaiBekerja;
    }

    public void setTgl_lahir(String tgl_lahir) {
        this.tgl_lahir = tgl_lahir;
    }

    public void setUmurBulan(String umurBulan) {
        this.umurBulan = umurBulan;
    }

    /**
     * Sets the stored age text only; umurBulan and the birth date fields are not touched.
     */
    public void setUmurTahun(String umurTahun) {
        this.umurTahun = umurTahun;
    }
}
