/*
 * Each call runs one blocking HttpURLConnection GET on a new thread and reports through
 * ObjectCallback on the main looper. A status of 400 or above is turned into an IOException. Like
 * any other IOException, it reaches onFailure as its toString, which includes the code and
 * message.
 */
package zzp.brain.twist.https;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import zzp.brain.twist.app.Constants;

/**
 * GETs Constants.mUrl + what off the main thread and hands the body, or the error, to the callback
 * on the main thread.
 */
public class KalleCustomConfiguration {

    public interface ObjectCallback {
        void onSuccess(String body);

        void onFailure(String error);
    }

    public static void getKalle(final String what, final ObjectCallback callback) {
        // Created on the calling thread but bound to the main looper, so both callbacks land on
        // the main thread whichever thread calls getKalle.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(Constants.mUrl + what).openConnection();
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // Copies in chunks of 4096 bytes until read returns -1. The bytes are decoded
                    // as UTF-8 only after the whole body is in, so a multi-byte character split
                    // across two chunks still decodes.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> callback.onSuccess(new String(body.toByteArray(), StandardCharsets.UTF_8)));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e.toString()));
            }
        }).start();
    }
}
