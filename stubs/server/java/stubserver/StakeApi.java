// Stands in for the app's backend: boundary stake (jz) records under appjz-*: nearby reaches, region tree,
// report with its three photos, list, detail, delete.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

final class StakeApi {
    private static final String[] PHOTOS = {"zpq", "zph", "zpy"};

    private StakeApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("appjz-Jz-queryNearRiverList.do", q -> {
            JSONObject b = q.bean("jzRiverBean");
            List<JSONObject> rows = PatrolApi.reachRows(db, Db.s(b, "rvnm"), Db.s(b, "xzqh"), "");
            rows.sort(Comparator.comparingDouble(r -> Db.metres(Db.s(b, "lgtd"), Db.s(b, "lttd"), r.getString("lgtd"), r.getString("lttd"))));
            for (JSONObject r : rows) {
                r.put("hhsx", r.getString("rvcd").substring(0, Math.min(3, r.getString("rvcd").length())));
                for (String k : new String[]{"city", "area", "town", "vill"}) {
                    r.put(k + "_name", db.regionName(r.getString(k + "_id")));
                }
                r.put("xzqh_py", Db.s(db.region(r.getString("xzqh")), "sx"));
            }
            return PatrolApi.list(q.page(rows));
        });
        s.on("appjz-Jz-queryXzqhList.do", q -> {
            // Three levels from the user's own region down: the report form reads the first as the
            // user's level (the city for a city user, else the area) and the two below it.
            JSONObject own = db.region(q.p("jzXzqhBean.xzqh_id"));
            JSONArray list = new JSONArray();
            if (own != null) {
                list.add(node(db, own, 2));
            }
            JSONObject o = Req.ok();
            o.put("list", list);
            return o;
        });
        s.on("appjz-Jz-saveJzInfo.do", q -> {
            JSONObject u = q.user("userDevBean.userid");
            JSONObject j = q.bean("jzBean");
            if (Db.s(j, "jzbh").isEmpty()) {
                return Req.fail("请填写界桩编号");
            }
            if (q.images().size() < 3) {
                return Req.fail("请上传界桩正面、背面和远景照片");
            }
            for (JSONObject old : db.table("jz")) {
                if (old.getString("jzbh").equals(j.getString("jzbh"))) {
                    return Req.fail("界桩编号已存在");
                }
            }
            List<String> urls = q.keep(q.images());
            for (int i = 0; i < PHOTOS.length; i++) {
                JSONObject f = new JSONObject(true);
                f.put("type", "1");
                f.put("url", urls.get(i));
                JSONArray one = new JSONArray();
                one.add(f);
                j.put(PHOTOS[i], one);
            }
            String code = Db.s(j, "vill_id");
            for (String k : new String[]{"town_id", "area_id", "city_id"}) {
                code = code.isEmpty() ? Db.s(j, k) : code;
            }
            j.put("xzqh", code);
            j.put("userid", u.getString("id"));
            j.put("username", u.getString("realname"));
            j.put("createtime", Db.now());
            db.add("jz", j);
            return Req.ok("界桩信息保存成功");
        });
        s.on("appjz-Jz-queryJzList.do", q -> {
            JSONObject b = q.bean("jzBean");
            String me = q.user("userDevBean.userid").getString("id");
            List<JSONObject> rows = db.where("jz", j -> j.getString("userid").equals(me)
                    && Db.s(j, "rvnm").contains(Db.s(b, "rvnm")) && Db.s(j, "bz").contains(Db.s(b, "bz"))
                    && Db.s(j, "jzbh").contains(Db.s(b, "jzbh")) && Db.inRegion(j.getString("xzqh"), Db.s(b, "xzqh")));
            JSONObject o = Req.ok();
            o.put("total", String.valueOf(rows.size()));
            o.put("list", q.page(rows));
            return o;
        });
        s.on("appjz-Jz-getJzInfo.do", q -> {
            JSONObject j = db.find("jz", q.p("jzBean.id"));
            if (j == null) {
                return Req.fail("界桩记录不存在");
            }
            JSONObject o = Req.ok();
            o.put("bean", j);
            return o;
        });
        s.on("appjz-Jz-deleteJzInfo.do", q -> {
            JSONObject j = db.find("jz", q.p("jzBean.id"));
            if (j == null || !j.getString("userid").equals(q.user("userDevBean.userid").getString("id"))) {
                return Req.fail("只能删除本人填报的界桩记录");
            }
            db.remove("jz", j.getString("id"));
            return Req.ok("删除成功");
        });
    }

    /** The region with the regions below it, depth levels deep, each in its xzqhlist. */
    private static JSONObject node(Db db, JSONObject g, int depth) {
        JSONObject x = new JSONObject(true);
        x.put("xzqh_id", g.getString("xzqh"));
        x.put("xzqh_name", g.getString("name"));
        x.put("xzqh_sx", Db.s(g, "sx"));
        JSONArray below = new JSONArray();
        for (Object o : db.seed.getJSONArray("regions")) {
            JSONObject c = (JSONObject) o;
            if (depth > 0 && g.getString("xzqh").equals(c.getString("parent"))) {
                below.add(node(db, c, depth - 1));
            }
        }
        x.put("xzqhlist", below);
        return x;
    }
}
