/*
 * Holds a set of entries as parallel lists, where index i in every list describes the same entry.
 * The constructor fills seventeen lists. isMine is set only through setIsMine and is null until
 * then. Getters return the stored list objects themselves, so callers that modify them change this
 * object's data, and setters replace a whole list at once.
 */
package com.symetor.mobile;

import java.util.ArrayList;

/**
 * Callers must keep all lists the same length, because reading one entry means using the same
 * index across several lists.
 */
public class FasilitasPensiun {
    /**
     * Ids of the entries, one per index.
     */
    ArrayList<String> id;
    ArrayList<String> kdPesertaPemilik;
    ArrayList<String> namaPemilik;
    ArrayList<String> nomorHP;
    ArrayList<String> alamat;
    ArrayList<String> email;
    ArrayList<String> namaUsaha;
    ArrayList<String> kdKategori;
    ArrayList<String> tglMulai;
    ArrayList<String> deskripsi;
    ArrayList<String> foto;
    /**
     * Stored as strings, unlike isLike, which holds booleans for the same index.
     */
    ArrayList<String> like;
    ArrayList<String> isApproved;
    ArrayList<String> createdOn;
    ArrayList<String> isBersediaAlamat;
    ArrayList<String> isBersediaTelepon;
    /**
     * Booleans per index, set through the constructor or setIsLike.
     */
    ArrayList<Boolean> isLike;
    /**
     * Not a constructor parameter; stays null until setIsMine is called, so getIsMine can return
     * null.
     */
    ArrayList<Boolean> isMine;

    /**
     * Stores each list reference as passed, without copying; the parameters named ID and hp go
     * into the fields id and nomorHP.
     */
    public FasilitasPensiun(ArrayList<String> ID, ArrayList<String> kdPesertaPemilik,
                            ArrayList<String> namaPemilik, ArrayList<String> hp,
                            ArrayList<String> alamat, ArrayList<String> email,
                            ArrayList<String> namaUsaha, ArrayList<String> kdKategori,
                            ArrayList<String> tglMulai, ArrayList<String> deskripsi,
                            ArrayList<String> foto, ArrayList<String> like, ArrayList<String> isApproved,
                            ArrayList<String> createdOn, ArrayList<String> isBersediaAlamat, ArrayList<String> isBersediaTelepon,
                            ArrayList<Boolean> isLike){
        this.id = ID;
        this.kdPesertaPemilik = kdPesertaPemilik;
        this.namaPemilik = namaPemilik;
        this.nomorHP = hp;
        this.alamat = alamat;
        this.email = email;
        this.namaUsaha = namaUsaha;
        this.kdKategori = kdKategori;
        this.tglMulai = tglMulai;
        this.deskripsi = deskripsi;
        this.foto = foto;
        this.like = like;
        this.isApproved = isApproved;
        this.createdOn = createdOn;
        this.isBersediaAlamat = isBersediaAlamat;
        this.isBersediaTelepon = isBersediaTelepon;
        this.isLike = isLike;
    }

    public ArrayList<String> getAlamat() {
        return alamat;
    }

    public ArrayList<String> getCreatedOn() {
        return createdOn;
    }

    public ArrayList<String> getDeskripsi() {
        return deskripsi;
    }

    public ArrayList<String> getEmail() {
        return email;
    }

    public ArrayList<String> getFoto() {
        return foto;
    }

    public ArrayList<String> getID() {
        return id;
    }

    public ArrayList<String> getIsApproved() {
        return isApproved;
    }

    public ArrayList<String> getIsBersediaAlamat() {
        return isBersediaAlamat;
    }

    public ArrayList<String> getIsBersediaTelepon() {
        return isBersediaTelepon;
    }

    /**
     * Returns the stored list, so edits by the caller change this object's data.
     */
    public ArrayList<Boolean> getIsLike() {
        return isLike;
    }

    /**
     * Null unless setIsMine was called first.
     */
    public ArrayList<Boolean> getIsMine() {
        return isMine;
    }

    public ArrayList<String> getKdKategori() {
        return kdKategori;
    }

    public ArrayList<String> getKdPesertaPemilik() {
        return kdPesertaPemilik;
    }

    public ArrayList<String> getLike() {
        return like;
    }

    public ArrayList<String> getNamaPemilik() {
        return namaPemilik;
    }

    public ArrayList<String> getNamaUsaha() {
        return namaUsaha;
    }

    public ArrayList<String> getNomorHP() {
        return nomorHP;
    }

    public ArrayList<String> getTglMulai() {
        return tglMulai;
    }

    /**
     * Each setter replaces one list. Keeping its length equal to the others is left to the caller.
     */
    public void setAlamat(ArrayList<String> alamat) {
        this.alamat = alamat;
    }

    public void setCreatedOn(ArrayList<String> createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeskripsi(ArrayList<String> deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setEmail(ArrayList<String> email) {
        this.email = email;
    }

    public void setFoto(ArrayList<String> foto) {
        this.foto = foto;
    }

    /**
     * Writes the field id, which getID returns.
     */
    public void setID(ArrayList<String> ID) {
        this.id = ID;
    }

    public void setIsApproved(ArrayList<String> isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsBersediaAlamat(ArrayList<String> isBersediaAlamat) {
        this.isBersediaAlamat = isBersediaAlamat;
    }

    public void setIsBersediaTelepon(ArrayList<String> isBersediaTelepon) {
        this.isBersediaTelepon = isBersediaTelepon;
    }

    public void setIsLike(ArrayList<Boolean> isLike) {
        this.isLike = isLike;
    }

    /**
     * The only way to fill isMine, since the constructor leaves it unset.
     */
    public void setIsMine(ArrayList<Boolean> isMine) {
        this.isMine = isMine;
    }

    public void setKdKategori(ArrayList<String> kdKategori) {
        this.kdKategori = kdKategori;
    }

    public void setKdPesertaPemilik(ArrayList<String> kdPesertaPemilik) {
        this.kdPesertaPemilik = kdPesertaPemilik;
    }

    public void setLike(ArrayList<String> like) {
        this.like = like;
    }

    public void setNamaPemilik(ArrayList<String> namaPemilik) {
        this.namaPemilik = namaPemilik;
    }

    public void setNamaUsaha(ArrayList<String> namaUsaha) {
        this.namaUsaha = namaUsaha;
    }

    public void setNomorHP(ArrayList<String> nomorHP) {
        this.nomorHP = nomorHP;
    }

    public void setTglMulai(ArrayList<String> tglMulai) {
        this.tglMulai = tglMulai;
    }
}
