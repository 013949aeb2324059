/*
 * Holds one retirement activity post as shown in the list adapter and passed to the detail screen.
 * Every field except the two booleans is a String, including the like count, approval flag and
 * dates, so callers must parse them. The adapter reads mine to decide whether to show delete, and
 * changes liked and likeCount in place when the user toggles a like.
 */
package com.symetor.mobile.pensiunan.kegiatan;

public class KegiatanPensiun {
    /**
     * likeCount is text; the adapter runs Integer.parseInt on it and writes back String.valueOf,
     * so it must hold a plain integer for the like buttons to work.
     */
    String id, kdPesertaPemilik, namaPemilik, nomorHp, alamat, email, namaUsaha, kdKategori
            , tglMulai, deskripsi, foto, likeCount, isApproved, createdOn, isBersediaAlamat,
    isBersediaTelepon;
    /**
     * liked is not a constructor parameter, so it starts false until setIsLike or the adapter sets
     * it; mine marks the current user's own posts.
     */
    boolean liked, mine;

    /**
     * Argument order matters: the boolean mine sits between createdOn and isBersediaAlamat, not
     * with the other flags.
     */
    public KegiatanPensiun(String id, String kdPesertaPemilik, String namaPemilik, String nomorHp, String alamat,
                   String email, String namaUsaha, String kdKategori, String tglMulai,
                   String deskripsi, String foto, String likeCount, String isApproved, String createdOn, boolean mine, String isBersediaAlamat,
                   String isBersediaTelepon) {

        this.id = id;
        this.kdPesertaPemilik = kdPesertaPemilik;
        this.namaPemilik = namaPemilik;
        this.nomorHp = nomorHp;
        this.alamat = alamat;
        this.email = email;
        this.namaUsaha = namaUsaha;
        this.kdKategori = kdKategori;
        this.tglMulai = tglMulai;
        this.deskripsi = deskripsi;
        this.foto = foto;
        this.likeCount = likeCount;
        this.isApproved = isApproved;
        this.createdOn = createdOn;
        this.mine = mine;
        this.isBersediaAlamat = isBersediaAlamat;
        this.isBersediaTelepon = isBersediaTelepon;
    }

    /**
     * Leaves every String null and both booleans false, so the setters must fill the fields before
     * the adapter binds this item, which calls getCreatedOn().equals.
     */
    public KegiatanPensiun() {

    }

    public String getID() {
        return this.id;
    }

    /**
     * Returns the liked flag; getLike below returns the count, despite the similar names.
     */
    public boolean isLike() {
        return this.liked;
    }

    /**
     * The count text as stored; the adapter prints it unchanged before the word like or likes.
     */
    public String getLike() {
        return this.likeCount;
    }

    public boolean isMine() {
        return this.mine;
    }

    public String getKdPesertaPemilik() {
        return this.kdPesertaPemilik;
    }

    public String getNamaPemilik() {
        return this.namaPemilik;
    }

    /**
     * Exposes the nomorHp field; the adapter sends it as both phone and TELEPON extras.
     */
    public String getNomorHP() {
        return this.nomorHp;
    }

    public String getAlamat() {
        return this.alamat;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * The willingness flags are kept as strings and passed through to the detail screen without
     * interpretation.
     */
    public String getIsBersediaAlamat() {
        return this.isBersediaAlamat;
    }

    public String getIsBersediaTelepon() {
        return this.isBersediaTelepon;
    }

    public String getNamaUsaha() {
        return this.namaUsaha;
    }

    public String getKdKategori() {
        return this.kdKategori;
    }

    public String getTglMulai() {
        return this.tglMulai;
    }

    public String getDeskripsi() {
        return this.deskripsi;
    }

    public String getFoto() {
        return this.foto;
    }

    /**
     * Kept as text and not read by the adapter.
     */
    public String getIsApproved() {
        return this.isApproved;
    }

    public String getCreatedOn() {
        return this.createdOn;
    }

    public void setID(String id) {
        this.id = id;
    }

    /**
     * Sets the liked flag, while setLike below sets the count string.
     */
    public void setIsLike(boolean like) {
        this.liked = like;
    }

    public void setLike(String like) {
        this.likeCount = like;
    }

    /**
     * Changing mine takes effect on the next bind, where it toggles the delete button's
     * visibility.
     */
    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setKdPesertaPemilik(String kdPesertaPemilik) {
        this.kdPesertaPemilik = kdPesertaPemilik;
    }

    public void setNamaPemilik(String namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public void setNomorHP(String nomorHP) {
        this.nomorHp = nomorHP;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsBersediaAlamat(String isBersediaAlamat) {
        this.isBersediaAlamat = isBersediaAlamat;
    }

    public void setIsBersediaTelepon(String isBersediaTelepon) {
        this.isBersediaTelepon = isBersediaTelepon;
    }

    public void setNamaUsaha(String namaUsaha) {
        this.namaUsaha = namaUsaha;
    }

    public void setKdKategori(String kdKategori) {
        this.kdKategori = kdKategori;
    }

    public void setTglMulai(String tglMulai) {
        this.tglMulai = tglMulai;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
