/*
 * Runs JsonCallback against a local JDK HttpServer whose answer depends on the path: /ok and /fail
 * return envelopes with codes 1 and -1, and any other path returns HTML. post sends a request
 * through OkGo and runs the main looper until one of the two callbacks has set success or error. A
 * second post therefore needs the field set by the first one cleared.
 */
package com.solsaria.partner.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.solsaria.partner.bean.LoginBean;
import com.solsaria.partner.utils.sp.SPUserUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * The rule every screen rests on: a readable envelope reaches onResultSuccess with its code and
 * msg (the screens branch on code 1 and toast msg otherwise); anything unreadable reaches
 * onResultError.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    private HttpServer server;
    private String base;
    /**
     * Authorization header of the latest request, written by the handler on the server's thread.
     */
    private String seenAuthorization;

    private LoginBean success;
    private String error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seenAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            String path = exchange.getRequestURI().getPath();
            String json = path.equals("/ok")
                    ? "{\"code\":1,\"msg\":\"ok\",\"data\":{\"token_type\":\"Bearer \",\"access_token\":\"t1\",\"level\":2}}"
                    : path.equals("/fail") ? "{\"code\":-1,\"msg\":\"密码错误\",\"data\":{}}" : "<html>502</html>";
            byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void codeOneReachesSuccessWithTheBeanAndTheTokenIsSent() throws Exception {
        // The token stored here is expected back as the request's Authorization header.
        SPUserUtils.setToken("Bearer abc");
        post("/ok", new HttpParams());

        assertNull(error);
        assertEquals(1, success.getCode());
        // token_type already ends in a space, so joining the two parts gives "Bearer t1".
        assertEquals("Bearer t1", success.getData().getToken_type() + success.getData().getAccess_token());
        assertEquals(2, success.getData().getLevel());
        assertEquals("Bearer abc", seenAuthorization);

        // any other code takes the same path, with its msg
        success = null;
        post("/fail", new HttpParams());
        assertNull(error);
        assertEquals(-1, success.getCode());
        assertEquals("密码错误", success.getMsg());
    }

    @Test
    public void unreadableBodyOrNoServerReachesError() throws Exception {
        post("/bad", new HttpParams());
        assertNull(success);
        assertNotNull(error);

        int closedPort;
        // The socket is bound and closed at once, leaving a port with nothing listening, so the
        // request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        error = null;
        base = "http://127.0.0.1:" + closedPort;
        post("/ok", new HttpParams());
        assertNull(success);
        assertNotNull(error);
    }

    private void post(String path, HttpParams params) throws InterruptedException {
        OkGo.<LoginBean>post(base + path).params(params).execute(new JsonCallback<LoginBean>(LoginBean.class) {
            @Override
            public void onResultSuccess(LoginBean bean) {
                success = bean;
            }

            @Override
            public void onResultError(String msg) {
                error = msg;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (success == null && error == null) {
            // This check runs before each round, so a callback that never arrives fails the test
            // after 10 s instead of hanging it.
            assertTrue("no callback within 10 s", System.currentTimeMillis() < end);
            // Idling lets a callback posted to the main looper run, and the short sleep gives the
            // request thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
