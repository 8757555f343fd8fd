// Stands in for the app's backend: one parsed request (form or multipart fields, uploaded files) and answer helpers.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Req {
    public final Map<String, String> params = new HashMap<>();
    /** Uploaded files, in the order sent. */
    public final List<Db.Upload> files = new ArrayList<>();
    final Db db;
    final String host;

    private Req(Db db, String host) {
        this.db = db;
        this.host = host;
    }

    static Req read(HttpExchange ex, Db db) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req q = new Req(db, host == null ? "127.0.0.1" : host);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            q.form(query);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            q.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim());
        } else if (body.length > 0) {
            q.form(new String(body, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void form(String s) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - headEnd - 4)];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            name = name == null ? "" : name;
            String filename = attr(head, "filename");
            if (filename == null) {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            } else {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                files.add(new Db.Upload(name, filename, ct, data));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
            if (i < 0) {
                return null;
            }
            i -= 1;
        }
        int s = i + key.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The field, or "" when it was not sent. */
    public String p(String key) {
        String v = params.get(key);
        return v == null || v.equals("null") ? "" : v;
    }

    public boolean has(String key) {
        return !p(key).isEmpty();
    }

    /** Every field sent under "prefix." with the prefix taken off, e.g. bean("eventBean") from eventBean.rvcd. */
    public JSONObject bean(String prefix) {
        JSONObject o = new JSONObject(true);
        params.forEach((k, v) -> {
            if (k.startsWith(prefix + ".")) {
                o.put(k.substring(prefix.length() + 1), v == null || v.equals("null") ? "" : v);
            }
        });
        return o;
    }

    /** The signed-in user named by userDevBean.telphone (which carries the user id), else by the given keys. */
    public JSONObject user(String... keys) {
        JSONObject u = db.user(p("userDevBean.telphone"));
        for (int i = 0; u == null && i < keys.length; i++) {
            u = db.user(p(keys[i]));
        }
        return u;
    }

    /** A request that names a user id no user has: the app's forced re-login (status "-1"). */
    boolean unknownUser() {
        return params.containsKey("userDevBean.telphone") && db.user(p("userDevBean.telphone")) == null;
    }

    public int pageNo() {
        return Math.max(1, num(p("pager.pageNo"), 1));
    }

    public int pageSize() {
        return Math.max(1, num(p("pager.pageSize"), 10));
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The rows of the requested page. */
    public <T> List<T> page(List<T> all) {
        int from = Math.min(all.size(), (pageNo() - 1) * pageSize());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize())));
    }

    /** Keeps the uploaded files and returns their URLs. */
    public List<String> keep(List<Db.Upload> list) {
        List<String> urls = new ArrayList<>();
        for (Db.Upload f : list) {
            urls.add(db.keep(f, host));
        }
        return urls;
    }

    /** Keeps a still for the uploaded video and returns its URL: a plain black frame, as this stand-in decodes no video. */
    public String still() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB), "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return db.keep(new Db.Upload("videoPic", "still.png", "image/png", png.toByteArray()), host);
    }

    public List<Db.Upload> images() {
        return kind("image");
    }

    public List<Db.Upload> kind(String kind) {
        List<Db.Upload> out = new ArrayList<>();
        for (Db.Upload f : files) {
            if (f.kind().equals(kind)) {
                out.add(f);
            }
        }
        return out;
    }

    public static JSONObject ok(String message) {
        JSONObject o = new JSONObject(true);
        o.put("status", "1");
        o.put("message", message);
        return o;
    }

    public static JSONObject ok() {
        return ok("操作成功");
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("status", "0");
        o.put("message", message);
        return o;
    }

    public static JSONObject relogin() {
        JSONObject o = new JSONObject(true);
        o.put("status", "-1");
        o.put("message", "登录已失效，请重新登录");
        return o;
    }
}
