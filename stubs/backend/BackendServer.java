package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's backend (pregvideolist.php and razpay.php on the hosts that the code names): the
 * JDK's HTTP server on 127.0.0.1 and a free port. start() points the JVM's HTTP proxy at it, so that the
 * app's own URLs reach it unchanged. pregvideolist.php answers {"status":"true","data":[...]} with the
 * items of the catalogue file (a JSON array); razpay.php records the payment (film, mobile, username,
 * amount) and answers {"result":[that user's payments]}.
 */
public class BackendServer {
    public final List<JSONObject> payments = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final Path catalogue;

    private BackendServer(Path catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pregnancy/pregvideolist.php", exchange -> answer(exchange, this::list));
        server.createContext("/razpay.php", exchange -> answer(exchange, this::pay));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static BackendServer start(Path catalogue) throws IOException {
        return new BackendServer(catalogue);
    }

    public void stop() {
        server.stop(0);
    }

    private interface Answer {
        JSONObject to(HttpExchange exchange) throws IOException, JSONException;
    }

    private JSONObject list(HttpExchange exchange) throws IOException, JSONException {
        return new JSONObject().put("status", "true").put("data", new JSONArray(Files.readString(catalogue)));
    }

    private JSONObject pay(HttpExchange exchange) throws JSONException {
        JSONObject payment = new JSONObject();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] keyValue = pair.split("=", 2);
            String key = URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8);
            if (List.of("film", "mobile", "username", "amount").contains(key) && keyValue.length == 2) {
                payment.put(key, URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        payments.add(payment);
        JSONArray result = new JSONArray();
        for (JSONObject each : payments) {
            if (each.optString("username").equals(payment.optString("username"))) {
                result.put(each);
            }
        }
        return new JSONObject().put("result", result);
    }

    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        byte[] bytes;
        try {
            bytes = answer.to(exchange).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
