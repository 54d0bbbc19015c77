/*
 * Runs the app's RetrofitFactory against a JDK HttpServer on a free local port. The server answers
 * every path with an errorCode 0 body and the status the test chose, and it records the query
 * string. setUp points UrlConfig.pkecUserUrl at that server and stores the clientId preference
 * before any request is made.
 */
package com.nordaria.guohuibao.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nordaria.guohuibao.util.SharedPrefsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test after the blocking call has
     * returned.
     */
    private String query;
    /**
     * Each test must set this before its request, because sendResponseHeaders uses it as the HTTP
     * status.
     */
    private int status;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; it is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = "{\"errorCode\":0}".getBytes();
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UrlConfig.pkecUserUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/PKECUser/";
        // The query assertion expects this value as staticCid, so the factory must read it from
        // preferences.
        SharedPrefsUtils.putSharedPreference(RuntimeEnvironment.getApplication(), "clientId", "cid42");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void addsTheStaticQueryParameters() {
        status = 200;
        // toBlocking().first() waits for the first item, or throws the error the observable ended
        // with.
        RetrofitFactory.createApi(RuntimeEnvironment.getApplication()).getVersionInfo().toBlocking().first();
        // Matching the whole string also fixes the order of the three parameters and rules out any
        // others.
        assertEquals("staticTerminal=Android&staticVersion=1.0&staticCid=cid42", query);
    }

    @Test
    public void unauthorizedBecomesTheLocalCode() {
        status = 401;
        try {
            RetrofitFactory.createApi(RuntimeEnvironment.getApplication()).getVersionInfo().toBlocking().first();
            fail();
        } catch (HttpException e) {
            // The server sent 401, yet the exception reports 600, so the client must replace that
            // status before the error reaches the caller.
            assertEquals(600, e.code());
        }
    }
}
