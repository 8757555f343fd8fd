// Stands in for the app's backend: its data, the seed file stubserver/data.json plus what is submitted, held in memory.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class Db {
    /** One uploaded file. */
    public static final class Upload {
        public final String field;
        public final String name;
        public final String type;
        public final byte[] bytes;

        Upload(String field, String name, String type, byte[] bytes) {
            this.field = field;
            this.name = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
            this.type = type;
            this.bytes = bytes;
        }

        /** "image", "video", "audio" or "file", from the content type or else the file name. */
        public String kind() {
            for (String k : new String[]{"image", "video", "audio"}) {
                if (type.startsWith(k + "/")) {
                    return k;
                }
            }
            String n = name.toLowerCase();
            if (n.matches(".*\\.(jpe?g|png|gif|bmp|webp)$")) {
                return "image";
            }
            if (n.matches(".*\\.(mp4|3gp|avi|mov|mkv)$")) {
                return "video";
            }
            if (n.matches(".*\\.(amr|mp3|m4a|aac|wav|ogg)$")) {
                return "audio";
            }
            return "file";
        }
    }

    /** The seed as read (types, regions, rivers, news, version, parameters). */
    public final JSONObject seed;
    /**
     * Tables by name; each row has a string "id". Seeded tables: user, htk. Reads and writes hold the lock the server
     * takes for each request; a table handed out is copied on each change, so a caller reading it meanwhile sees it whole.
     */
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    final Map<String, Upload> files = new ConcurrentHashMap<>();
    private int seq = 1000;

    private Db(JSONObject seed) {
        this.seed = seed;
        for (String t : new String[]{"user", "htk", "message"}) {
            JSONArray rows = seed.getJSONArray(t);
            List<JSONObject> list = table(t);
            for (int i = 0; rows != null && i < rows.size(); i++) {
                list.add(rows.getJSONObject(i));
            }
        }
    }

    static Db load() throws IOException {
        try (InputStream in = Db.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) {
                throw new IOException("stubserver/data.json is not on the class path");
            }
            return new Db(JSON.parseObject(new String(in.readAllBytes(), "UTF-8"), Feature.OrderedField));
        }
    }

    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    /** Adds the row with a new id (and returns it). */
    public synchronized JSONObject add(String table, JSONObject row) {
        row.put("id", String.valueOf(++seq));
        table(table).add(0, row);
        return row;
    }

    public synchronized JSONObject find(String table, String id) {
        for (JSONObject r : table(table)) {
            if (id != null && id.equals(r.getString("id"))) {
                return r;
            }
        }
        return null;
    }

    public synchronized boolean remove(String table, String id) {
        return table(table).removeIf(r -> r.getString("id").equals(id));
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    public JSONObject user(String id) {
        return id == null || id.isEmpty() ? null : find("user", id);
    }

    public synchronized JSONObject userBy(String key, String value) {
        for (JSONObject u : table("user")) {
            if (value != null && !value.isEmpty() && value.equals(u.getString(key))) {
                return u;
            }
        }
        return null;
    }

    /** The seeded river reach with this hdbm, or null. */
    public JSONObject reach(String hdbm) {
        for (Object o : seed.getJSONArray("reaches")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("hdbm").equals(hdbm)) {
                return r;
            }
        }
        return null;
    }

    /** The first seeded reach of river rvcd, or null. */
    public JSONObject river(String rvcd) {
        for (Object o : seed.getJSONArray("reaches")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("rvcd").equals(rvcd)) {
                return r;
            }
        }
        return null;
    }

    /** The seeded region with this code, or null. */
    public JSONObject region(String code) {
        for (Object o : seed.getJSONArray("regions")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("xzqh").equals(code)) {
                return r;
            }
        }
        return null;
    }

    public String regionName(String code) {
        JSONObject r = region(code);
        return r == null ? "" : r.getString("name");
    }

    /** The name of a key in a seeded two-level type list (listbig, children), e.g. an event type code. */
    public String typeName(String list, String key) {
        JSONArray big = seed.getJSONObject("types").getJSONArray(list);
        for (int i = 0; big != null && i < big.size(); i++) {
            JSONObject t = big.getJSONObject(i);
            if (key.equals(t.getString("value"))) {
                return t.getString("key");
            }
            JSONArray kids = t.getJSONArray("children");
            for (int j = 0; kids != null && j < kids.size(); j++) {
                if (key.equals(kids.getJSONObject(j).getString("value"))) {
                    return kids.getJSONObject(j).getString("key");
                }
            }
        }
        return "";
    }

    /** Keeps an uploaded file and returns the URL it is served back at. */
    synchronized String keep(Upload f, String host) {
        String id = String.valueOf(++seq);
        files.put(id, f);
        return "http://" + host + "/sdhzsys/upload/" + id + "/" + f.name;
    }

    /** The field as text, "" when absent. */
    public static String s(JSONObject o, String key) {
        String v = o == null ? null : o.getString(key);
        return v == null ? "" : v;
    }

    /** Splits "a,b" into its non-empty parts. */
    public static List<String> split(String v) {
        List<String> out = new ArrayList<>();
        for (String p : (v == null ? "" : v).split(",")) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }

    /** True when the region code lies in the region (e.g. 370102 in 370100 and 370000); an empty region holds all. */
    public static boolean inRegion(String code, String region) {
        String r = region == null ? "" : region.replaceAll("(00)+$", "");
        return r.isEmpty() || (code != null && code.startsWith(r));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Distance in metres between two points given as text (0 when either is missing). */
    public static double metres(String lgtd1, String lttd1, String lgtd2, String lttd2) {
        try {
            double x1 = Double.parseDouble(lgtd1), y1 = Double.parseDouble(lttd1);
            double x2 = Double.parseDouble(lgtd2), y2 = Double.parseDouble(lttd2);
            double r = Math.PI / 180, a = Math.sin((y2 - y1) * r / 2), b = Math.sin((x2 - x1) * r / 2);
            double h = a * a + Math.cos(y1 * r) * Math.cos(y2 * r) * b * b;
            return 2 * 6371000 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
