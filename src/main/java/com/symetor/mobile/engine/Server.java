/*
 * Chooses backend URLs for the app from a numeric environment code. Each public getter asks
 * getEnvironment or getEnvironmentAlt for the code, walks an if-else chain from 1 to 7 to store a
 * URL in the shared link or imageResource field, and passes that URL through at. at can move the
 * scheme and host onto a base given by a JVM system property. Both selectors return 1, so every
 * getter yields its first-branch value.
 */
package com.symetor.mobile.engine;

public class Server {

    /**
     * Shared scratch fields: every getter except getImageResource overwrites link, and
     * getImageResource overwrites imageResource, so link reflects only the most recent call.
     */
    String link, imageResource;
    /**
     * Per-environment bases for codes 2 to 7. The Api and ApiDigi variants hold the same value for
     * each environment, and the code 1 URLs are written inline in the getters instead.
     */
    private String localApi = "http://10.1.15.219/lpc-digi/index.php/",
            localApiDigi = "http://10.1.15.219/lpc-digi/index.php/",
            localUploads = "http://10.1.15.219/lpc-digi/assets/uploads/",
            stagingApi = "http://10.1.25.28:8080/lpc-digi/index.php/",
            stagingApiDigi = "http://10.1.25.28:8080/lpc-digi/index.php/",
            stagingUploads = "http://10.1.25.28:8080/lpc-digi/assets/uploads/",
            stagingRegisterUpload = "http://10.1.25.28:8080/lpc/mobile/page/do_uploadF2_Ktp_Npwp",
            hotspotApi = "http://192.168.137.1:8080/lpc-digi/index.php/",
            hotspotApiDigi = "http://192.168.137.1:8080/lpc-digi/index.php/",
            hotspotUploads = "http://192.168.137.1:8080/lpc-digi/assets/uploads/",
            hotspotRegisterUpload = "http://192.168.137.1:8080/lpc/mobile/page/do_uploadF2_Ktp_Npwp",
            emulatorApi = "http://10.0.2.2:8080/lpc-digi/index.php/",
            emulatorApiDigi = "http://10.0.2.2:8080/lpc-digi/index.php/",
            emulatorUploads = "http://10.0.2.2:8080/lpc-digi/assets/uploads/",
            emulatorRegisterUpload = "http://10.0.2.2:8080/lpc/mobile/page/do_uploadF2_Ktp_Npwp",
            phoneApi = "http://192.168.43.147:8080/lpc-digi/index.php/",
            phoneApiDigi = "http://192.168.43.147:8080/lpc-digi/index.php/",
            phoneUploads = "http://192.168.43.147:8080/lpc-digi/assets/uploads/",
            phoneRegisterUpload = "http://192.168.43.147:8080/lpc/mobile/page/do_uploadF2_Ktp_Npwp",
            devApi = "https://www.lpc.example/lpcdigidev/index.php/",
            devApiDigi = "https://www.lpc.example/lpcdigidev/index.php/",
            devUploads = "https://www.lpc.example/lpcdigidev/assets/uploads/",
            localRegisterUpload = "http://10.1.15.219/lpc/mobile/page/do_uploadF2_Ktp_Npwp";
    /**
     * Written by both selectors before they return, so it holds the code from the last selection.
     */
    private int environment;

    public Server() {

    }

    /** With -Dsymetor.backend=<base>/ set, points a URL at that stand-in (moris pages under <base>moris/). */
    private static String at(String url) {
        // With the property unset, the URL is returned untouched. Otherwise the first replacement
        // turns a host beginning with moris. into base plus moris/, and the second swaps a leading
        // scheme and host for base. With a base of just scheme, host and trailing slash, a moris
        // host with path index.php/ ends as base plus moris/index.php/, and any other host keeps
        // its path after base. A null url with the property set throws NullPointerException.
        String base = System.getProperty("symetor.backend");
        return base == null ? url : url.replaceFirst("^https?://(moris)\\.[^/]+/", base + "$1/").replaceFirst("^https?://[^/]+/", base);
    }

    /**
     * Feeds getServerDigi, getServerMoris, getLinkDownloadFormKlaim and getImageResource; it
     * returns 1, so those getters take their production branch.
     */
    private int getEnvironment() {
        environment = 1;
        /* 1 = production
         * 2 = Local
         * 3 = Staging
         * 4 = Hotspot
         * 5 = Emulator
         * 6 = phone
         * 7 = development
         * */
        return environment;
    }

    /**
     * Same numbering and value as getEnvironment, but read by getServer,
     * getFasilitasPensiunImageLink and getRegisterFormUpload, so those three can be switched apart
     * from the rest.
     */
    private int getEnvironmentAlt() {
        environment = 1;
        /* 1 = production
         * 2 = Local
         * 3 = Staging
         * 4 = Hotspot
         * 5 = Emulator
         * 6 = phone
         * 7 = development
         * */
        return environment;
    }

    /**
     * Calls the selector once per comparison until one matches. A code outside 1 to 7 leaves link
     * at whatever an earlier getter on this instance stored, or null on a new instance.
     */
    public String getServer() {

        if ((getEnvironmentAlt() == 1))
            link = "https://www.lpc.example/lpcdiginew/index.php/";

        else if ((getEnvironmentAlt() == 2))
            link = localApi;
        else if ((getEnvironmentAlt() == 3))
            link = stagingApi;
        else if ((getEnvironmentAlt() == 4))
            link = hotspotApi;
        else if ((getEnvironmentAlt() == 5))
            link = emulatorApi;
        else if ((getEnvironmentAlt() == 6))
            link = phoneApi;
        else if ((getEnvironmentAlt() == 7))
            link = devApi;
        return at(link);
    }

    public String getServerDigi() {
        if ((getEnvironment() == 1))
            link = "https://www.lpc.example/lpcdiginew/index.php/";
        else if ((getEnvironment() == 2))
            link = localApiDigi;
        else if ((getEnvironment() == 3))
            link = stagingApiDigi;
        else if ((getEnvironment() == 4))
            link = hotspotApiDigi;
        else if ((getEnvironment() == 5))
            link = emulatorApiDigi;
        else if ((getEnvironment() == 6))
            link = phoneApiDigi;
        else if ((getEnvironment() == 7))
            link = devApiDigi;
        return at(link);
    }

    /**
     * Same chain as the other getters, but the production host begins with moris., which is the
     * case at maps to base plus moris/ when the property is set.
     */
    public String getServerMoris() {
        if ((getEnvironment() == 1))
            link = "https://moris.lpc.example/index.php/";
        else if ((getEnvironment() == 2))
            link = "http://10.1.15.219/moris/index.php/";
        else if ((getEnvironment() == 3))
            link = "http://10.1.25.28:8080/moris/index.php/";
        else if ((getEnvironment() == 4))
            link = "http://192.168.137.1:8080/moris/index.php/";
        else if ((getEnvironment() == 5))
            link = "http://10.0.2.2:8080/moris/index.php/";
        else if ((getEnvironment() == 6))
            link = "http://192.168.43.147:8080/moris/index.php/";
        else if ((getEnvironment() == 7))
            link = "https://www.lpc.example/morisdev/index.php/";
        return at(link);
    }

    /**
     * Returns a full endpoint rather than a base, so callers use it as is; at keeps the path after
     * the host unchanged.
     */
    public String getLinkDownloadFormKlaim() {
        if ((getEnvironment() == 1))
            link = "https://www.lpc.example/lpcdiginew/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 2))
            link = "http://10.1.15.219/lpc-digi/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 3))
            link = "http://10.1.25.28:8080/lpc-digi/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 4))
            link = "http://192.168.137.1:8080/lpcdigi/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 5))
            link = "http://10.0.2.2:8080/lpcdigi/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 6))
            link = "http://192.168.43.147:8080/lpcdigi/index.php/PdfGenerator/PdfFormKlaim";
        else if ((getEnvironment() == 7))
            link = "https://www.lpc.example/lpcdigidev/index.php/PdfGenerator/PdfFormKlaim";
        return at(link);
    }

    /**
     * Writes imageResource instead of link, so calling it does not change link. Each branch value
     * ends in a slash.
     */
    public String getImageResource() {
        if (getEnvironment() == 1)
            imageResource = "https://www.lpc.example/lpcdiginew/assets/uploads/";
        else if (getEnvironment() == 2)
            imageResource = localUploads;
        else if (getEnvironment() == 3)
            imageResource = stagingUploads;
        else if (getEnvironment() == 4)
            imageResource = hotspotUploads;
        else if (getEnvironment() == 5)
            imageResource = emulatorUploads;
        else if (getEnvironment() == 6)
            imageResource = phoneUploads;
        else if (getEnvironment() == 7)
            imageResource = devUploads;
        return at(imageResource);
    }

    /**
     * Image folder bases ending in a slash; the branches here use inline literals rather than the
     * fields above.
     */
    public String getFasilitasPensiunImageLink() {
        if (getEnvironmentAlt() == 1)
            link = "https://www.lpc.example/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 2)
            link = "http://10.1.15.219/lpc-digi/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 3)
            link = "http://10.1.25.28:8080/lpc/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 4)
            link = "http://192.168.137.1:8080/lpc/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 5)
            link = "http://10.0.2.2:8080/lpc/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 6)
            link = "http://192.168.43.147:8080/lpc/assets/images/member/fasilitas/";
        else if (getEnvironmentAlt() == 7)
            link = "http://10.1.15.219/lpc/assets/images/member/fasilitas/";
        return at(link);
    }

    /**
     * Returns a complete upload endpoint rather than a base path, chosen by getEnvironmentAlt.
     */
    public String getRegisterFormUpload() {
        if (getEnvironmentAlt() == 1)
            link = "https://www.lpc.example/mobile/page/do_uploadF2_Ktp_Npwp";
        else if (getEnvironmentAlt() == 2)
            link = "https://www.lpc.example/mobile/page/do_uploadF2_Ktp_Npwp";
        else if (getEnvironmentAlt() == 3)
            link = stagingRegisterUpload;
        else if (getEnvironmentAlt() == 4)
            link = hotspotRegisterUpload;
        else if (getEnvironmentAlt() == 5)
            link = emulatorRegisterUpload;
        else if (getEnvironmentAlt() == 6)
            link = phoneRegisterUpload;
        else if (getEnvironmentAlt() == 7)
            link = localRegisterUpload;
        return at(link);
    }

}
