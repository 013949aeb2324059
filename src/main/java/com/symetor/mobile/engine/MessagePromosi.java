/*
 * Builds the Indonesian texts for a promotion consent flow: titles, a terms list, a request
 * message and a confirmation. Each getter overwrites the shared judul or message field and returns
 * it, so those fields only hold the last text produced. Caller values such as name, product,
 * phone, e-mail and recipient are concatenated as given, and a null argument shows as the word
 * null.
 */
package com.symetor.mobile.engine;

public class MessagePromosi {

    private String judul, message;

    public MessagePromosi() {

    }

    /**
     * The numbered terms list starts with two newlines, so text placed before it is followed by a
     * blank line.
     */
    public String getMessageBantuan()
    {
        message = "\n\n1. Lembaga Purnabakti Contoh senantiasa menjaga privasi data Anda dan tidak memberikan data tersebut kepada pihak " +
                "ketiga tanpa sepengetahuan dan persetujuan dari Anda. " +
                "\n2. Ketertarikan Anda terhadap produk promosi pada aplikasi ini menuntut ketersediaan Anda mengizinkan Lembaga " +
                "Purnabakti Contoh memberikan data Anda kepada pihak terkait promosi tersebut, demi kemudahaan Anda.\n3. Data " +
                "yang akan diberikan Lembaga Purnabakti Contoh kepada pihak terkait promosi, sesuai dengan ketersediaan Anda, antara" +
                " lain:Nama; No. handphone; dan email yang tersimpan pada data pribadi Anda sebelumnya." +
                "\n4. Pertanyaan lebih lanjut, dapat ditanyakan ke \n  Customer Service Lembaga Purnabakti Contoh: 021-5550100 atau email: cs@lpc.example";
        return message;
    }

    /**
     * Three sentences built by appending to message in order, with produk in the first and nama
     * and pihak in the second.
     */
    public String getMessage(String nama, String produk, String pihak) {
        message =
                "Terima kasih anda telah tertarik pada promosi " + produk + ".\n";
        message += "Untuk keperluan tindak lanjut pada promosi tersebut, kami akan mengirimkan data berupa nomor handphone dan alamat email atas nama " + nama + " kepada " + pihak + ". \n";
        message += "Anda dapat mengubah data tersebut sesuai dengan yang Anda kehendaki. Jika Anda merasa data dibawah sudah benar,silakan melanjutkan ke langkah berikutnya.";

        return message;
    }

    public String getMessageDiproses(String nama) {
        message =
                "Permintaan anda sedang diproses";
        return message;
    }

    /**
     * Labels are padded with spaces to the same width, so the colons line up only in a fixed-width
     * font; pihak appears twice, once as recipient and once in the closing request.
     */
    public String getKontenMessage(String namaProduk, String nama, String noHp, String email, String pihak){
        message = "Anda telah menyatakan tertarik dengan program promosi produk " + namaProduk + ".\n" +
                "Kami akan mengirimkan data Anda berupa:\n"+
                "Nama     : " + nama+"\n"+
                "No HP    : "+noHp+"\n"+
                "Email    : "+email+"\n"+
                "kepada "+pihak+" agar dapat menghubungi Anda segera.\n"+
                "Jika Anda setuju untuk memberikan data Anda kepada "+pihak+", silakan klik tombol BERSEDIA dibawah ini.";

        return message;
    }

    public String getJudulMessage(){
        judul = "Pernyataan Persetujuan";
        return judul;
    }

    public String getJudulMessageBantuan(){
        judul = "Syarat & Ketentuan:";
        return judul;
    }

    /**
     * The title puts the caller's name in front of a fixed phrase.
     */
    public String getJudulMessageDiproses(String nama){
        judul = nama + " telah menerima data anda";
        return judul;
    }
}
