// Stands in for the app's backend (the sdhzsys form-post server that network/ApiService talks to):
// a loopback HTTP server that answers every endpoint the app calls from its seeded data and what it is sent.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves POST /sdhzsys/app-Xxx-yyy.do, /sdhzsys/weixin-...do and /sdhzsys/appjz-...do (form or multipart),
 * GET /sdhzsys/upload/{id}/{name} for the files it was sent, and GET /sdhzsys/news.html?id= for news pages.
 */
public final class StubServer {
    /** One endpoint: reads the request and answers a JSON object. */
    public interface Api {
        JSONObject call(Req q) throws Exception;
    }

    private final HttpServer http;
    public final Db db;
    final Map<String, Api> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        db = Db.load();
        AccountApi.register(this);
        PatrolApi.register(this);
        EventApi.register(this);
        ClearApi.register(this);
        CheckApi.register(this);
        StakeApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the port (0 takes a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value of the app's sdxhy.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    void on(String name, Api api) {
        routes.put(name, api);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim();
        try {
            if (!path.startsWith("/sdhzsys/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring("/sdhzsys/".length());
            if (name.startsWith("upload/")) {
                Db.Upload f = db.files.get(name.substring(7, Math.max(7, name.indexOf('/', 7))));
                if (f == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            Req q = Req.read(ex, db);
            if (name.equals("news.html")) {
                send(ex, 200, "text/html; charset=utf-8", EventApi.newsPage(q).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (name.startsWith("app-")) {
                name = name.substring(4);
            }
            Api api = routes.get(name);
            if (api == null) {
                send(ex, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject out;
            synchronized (db) {
                out = q.unknownUser() ? Req.relogin() : api.call(q);
            }
            send(ex, 200, "application/json; charset=utf-8",
                    JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** java ... stubserver.StubServer [port]: runs until killed. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("stub server listening on " + s.url() + " (set -Dsdxhy.server=" + s.url() + ")");
    }
}
