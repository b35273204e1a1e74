/*
 * Sends one POST with a JSON body to the request's target URL and reports the outcome to an
 * indexed callback. The fetcher's running flag is true for the whole attempt and is cleared in
 * finally, whatever happens. A 2xx status passes the body, parsed as JSON, to onResponse. Any
 * other status, or any exception, goes to onFailure with a text message.
 */
package ads.bridge;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import callbacks.IndexedCallback;

public final class FetchTask implements Runnable {
    public final ConfigFetcher fetcher;
    public final IndexedCallback callback;
    public final RequestQueue request;

    public FetchTask(ConfigFetcher fetcher, IndexedCallback callback, RequestQueue request) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        fetcher.running = true;
        HttpURLConnection connection = null;
        try {
            // target must hold a String URL; otherwise the cast throws and the error is reported
            // through onFailure.
            connection = (HttpURLConnection) new URL((String) request.target).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // For status 400 and above the body comes from the error stream, which may be null;
            // the loop's null check then leaves the body empty.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            String text = body.toString("UTF-8");
            // Status 204 gives 204/100 = 2 and counts as success, so an empty body reaches new
            // JSONObject, throws, and ends up in onFailure. Status 302 gives 3 and fails with "302
            // " followed by the body.
            if (code / 100 != 2) {
                callback.onFailure(code + " " + text);
            } else {
                callback.onResponse(new JSONObject(text));
            }
        } catch (Exception e) {
            callback.onFailure(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            fetcher.running = false;
        }
    }
}
