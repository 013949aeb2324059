package com.symetor.mobile.apihelper;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symetor.mobile.engine.MD5;
import com.symetor.mobile.engine.Server;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.backend.BackendServer;

/** The login request of BaseApiService against the backend stand-in, with Server pointed at it. */
public class BaseApiServiceLoginTest {
    private static BaseApiService api;

    @BeforeClass
    public static void startBackend() {
        System.setProperty("symetor.backend", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        api = new Retrofit.Builder().baseUrl(new Server().getServer())
                .addConverterFactory(GsonConverterFactory.create()).build().create(BaseApiService.class);
    }

    @AfterClass
    public static void clearSetting() {
        System.clearProperty("symetor.backend");
    }

    @Test
    public void seededMemberLogsInAndWrongPasswordIsRefused() throws Exception {
        JsonObject ok = JsonParser.parseString(api.loginRequest("1", "1000001", MD5.getMD5("rahasia123")).execute().body().string()).getAsJsonObject();
        assertEquals("1", ok.get("items").getAsString());
        assertEquals("1000001", ok.get("KdPeserta").getAsString());
        JsonObject refused = JsonParser.parseString(api.loginRequest("1", "1000001", MD5.getMD5("salah")).execute().body().string()).getAsJsonObject();
        assertEquals("0", refused.get("items").getAsString());
    }
}
