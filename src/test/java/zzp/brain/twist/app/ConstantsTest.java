/*
 * Starts a JDK HttpServer on a free local port and sets it as the JVM's HTTP proxy. Whatever host
 * Constants names, its plain-HTTP GETs then reach this server, and the request path can still be
 * read. Three calls run at once, and each callback records whether it ran on the main looper along
 * with its body or error. The proxy properties and the server are cleared in finally.
 */
package zzp.brain.twist.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zzp.brain.twist.https.KalleCustomConfiguration;

/** getData against a server on this machine, reached as the JVM's HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void getDataHandsBodyOrErrorToTheMainThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = ("body of " + path).getBytes(StandardCharsets.UTF_8);
            // Only /missing answers 404, and getData must turn that into onFailure with the code
            // in its text.
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // Written only by callbacks running on the main looper, which this thread idles itself, so
        // a plain map is enough.
        Map<String, String> got = new TreeMap<>();
        try {
            for (String what : new String[]{"a", "b", "missing"}) {
                Constants.getData(what, new KalleCustomConfiguration.ObjectCallback() {
                    @Override
                    public void onSuccess(String body) {
                        // The boolean prefix is true only when the callback ran on the main
                        // looper.
                        got.put(what, (Looper.myLooper() == Looper.getMainLooper()) + " " + body);
                    }

                    @Override
                    public void onFailure(String error) {
                        got.put(what, (Looper.myLooper() == Looper.getMainLooper()) + " failed " + error);
                    }
                });
            }
            // Robolectric's main looper runs posted callbacks only when idled. The loop therefore
            // sleeps and idles until three results arrive or ten seconds pass.
            for (long end = System.currentTimeMillis() + 10000; got.size() < 3 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Cleared even when a call fails, so later tests do not send their HTTP through a
            // stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
        assertEquals("true body of /a", got.get("a"));
        assertEquals("true body of /b", got.get("b"));
        // The message argument shows the actual text if the check fails.
        assertTrue(got.get("missing"), got.get("missing").startsWith("true failed") && got.get("missing").contains("404"));
    }
}
