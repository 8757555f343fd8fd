// Stands in for the app's backend: clearance reports (qwzz), water-related projects (shxm), acceptances (qwys)
// and public-sign reports (gsp): submit, lists, nearby lists and counts, details, links, deletes, summaries.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A clearance record (qwzz) is closed ("销号", zzhxh "1") once an acceptance (qwys) that found it put right
 * (sfys "1") is linked to it. Records can be deleted by their reporter while not closed (del "0").
 */
final class ClearApi {
    private ClearApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        for (String name : new String[]{"QwzzApp-saveQwzz.do", "QwzzApp-reportQwzz.do", "QwzzApp-saveQwzzOffLine.do"}) {
            s.on(name, q -> saveQwzz(db, q));
        }
        s.on("QwzzApp-saveHfshxm.do", q -> saveShxm(db, q));
        s.on("QwzzApp-saveHfshxmOffline.do", q -> saveShxm(db, q));
        s.on("QwzzApp-queryQwzzList.do", q -> {
            String me = q.user("userBean.id").getString("id"), xh = q.p("qwzzAppBean.xh");
            return PatrolApi.list(q.page(rows(db, db.where("qwzz", r -> r.getString("createUserId").equals(me)
                    && r.getString("xh").contains(xh)), q, "qwzzAppBean")));
        });
        s.on("QwzzApp-queryHfShxmList.do", q -> {
            String me = q.user("userBean.id").getString("id"), xh = q.p("hfShxmBean.xh");
            return PatrolApi.list(q.page(rows(db, db.where("shxm", r -> r.getString("tbrid").equals(me)
                    && r.getString("xh").contains(xh)), q, "hfShxmBean")));
        });
        s.on("QwzzApp-queryNearbyQwzzList.do", q -> PatrolApi.list(q.page(near(db, "qwzz", q, "qwzzAppBean", r -> true))));
        s.on("QwzzApp-queryNearbyShxmList.do", q -> PatrolApi.list(q.page(near(db, "shxm", q, "hfShxmBean", r -> true))));
        s.on("QwzzApp-queryNearbyQwzzToYs.do", q -> PatrolApi.list(q.page(near(db, "qwzz", q, "qwzzAppBean", ClearApi::open))));
        s.on("QwzzApp-queryNearbyQwzzs.do", q -> PatrolApi.list(near(db, "qwzz", q, "qwzzAppBean", r -> "1".equals(r.getString("visit")))));
        s.on("QwzzApp-queryNearByNum.do", q -> count(db, q, r -> true));
        s.on("QwzzApp-queryNearByNumToYs.do", q -> count(db, q, ClearApi::open));
        s.on("QwzzApp-deleteQwzz.do", q -> delete(db, q, "qwzz", q.p("qwzzAppBean.id"), "createUserId"));
        s.on("QwzzApp-deleteShxm.do", q -> delete(db, q, "shxm", q.p("hfShxmBean.id"), "tbrid"));
        s.on("QwzzApp-queryQwzzDetails.do", q -> detail(db, "qwzz", q.p("qwzzAppBean.id"), "qwzzbean"));
        s.on("QwzzApp-queryNearQwzzDetails.do", q -> detail(db, "qwzz", q.p("qwzzAppBean.id"), "qwzzbean"));
        s.on("QwzzApp-queryShxmDetails.do", q -> detail(db, "shxm", q.p("hfShxmBean.id"), "hfShxmBean"));
        s.on("QwzzApp-unbind.do", q -> {
            // A clearance problem linked to another, or a legal project linked to another project.
            JSONObject r = db.find("qwzz", q.p("relBean.qwzzid"));
            r = r != null ? r : db.find("shxm", q.p("relBean.qwzzid"));
            if (r == null || !q.p("relBean.qwzzglid").equals(r.getString("glid"))) {
                return Req.fail("关联不存在");
            }
            r.put("glid", "");
            return Req.ok("已取消关联");
        });
        s.on("QwzzApp-queryQwzzlByXzqh.do", q -> {
            // One row per region one level below the user's, with closed / open counts and the close rate.
            String mine = q.user("userBean.id").getString("xzqh");
            Map<String, int[]> by = new TreeMap<>();
            for (Object o : db.seed.getJSONArray("regions")) {
                JSONObject g = (JSONObject) o;
                if (mine.equals(g.getString("parent"))) {
                    by.put(g.getString("xzqh"), new int[2]);
                }
            }
            for (JSONObject r : db.table("qwzz")) {
                by.forEach((code, n) -> {
                    if (Db.inRegion(r.getString("xzqh"), code)) {
                        n["1".equals(r.getString("zzhxh")) ? 0 : 1]++;
                    }
                });
            }
            List<JSONObject> rows = new ArrayList<>();
            by.forEach((code, n) -> rows.add(sum("xzqh", code, "xzqhname", db.regionName(code), n)));
            return PatrolApi.list(q.page(rows));
        });
        s.on("QwzzApp-queryQwzzlByRvcd.do", q -> {
            String mine = q.user("userBean.id").getString("xzqh");
            Map<String, int[]> by = new TreeMap<>();
            Map<String, String> names = new TreeMap<>();
            for (JSONObject r : db.where("qwzz", r -> Db.inRegion(r.getString("xzqh"), mine))) {
                by.computeIfAbsent(r.getString("rvcd"), k -> new int[2])["1".equals(r.getString("zzhxh")) ? 0 : 1]++;
                names.put(r.getString("rvcd"), r.getString("rvnm"));
            }
            List<JSONObject> rows = new ArrayList<>();
            by.forEach((code, n) -> rows.add(sum("rvcd", code, "rvnm", names.get(code), n)));
            return PatrolApi.list(q.page(rows));
        });
        s.on("QwzzApp-querySfxhQwzzList.do", q -> {
            JSONObject b = q.bean("qwzzAppBean");
            return PatrolApi.list(q.page(rows(db, db.where("qwzz", r -> Db.inRegion(r.getString("xzqh"), Db.s(b, "xzqh"))
                    && (Db.s(b, "rvcd").isEmpty() || r.getString("rvcd").equals(b.getString("rvcd")))
                    && (Db.s(b, "zzhxh").isEmpty() || Db.s(r, "zzhxh").equals(b.getString("zzhxh")))), q, "qwzzAppBean")));
        });
        s.on("QwzzApp-getJdListForApp.do", q -> {
            // The progress of a clearance record: each acceptance linked to it.
            JSONArray list = new JSONArray();
            for (JSONObject y : db.where("qwys", y -> y.getString("qwzzid").equals(q.p("qslWxhJdBean.qwzzid")))) {
                JSONObject j = new JSONObject(true);
                j.put("id", y.getString("id"));
                j.put("qwzzid", y.getString("qwzzid"));
                j.put("jd", "1".equals(y.getString("sfys")) ? "已整改" : "整改中");
                j.put("jdms", y.getString("yswtms"));
                j.put("tbrq", y.getString("tbsj"));
                j.put("createdate", y.getString("createtime"));
                j.put("createuser", y.getString("createusername"));
                j.put("isdel", "0");
                JSONArray fj = new JSONArray();
                for (Object url : y.getJSONArray("imgs")) {
                    JSONObject f = new JSONObject(true);
                    f.put("istp", "1");
                    f.put("type", "image");
                    f.put("url", url);
                    f.put("name", String.valueOf(url).replaceAll(".*/", ""));
                    fj.add(f);
                }
                j.put("fjapplist", fj);
                list.add(j);
            }
            JSONObject o = Req.ok();
            o.put("list", list);
            return o;
        });
        s.on("QwzzApp-queryWtLx.do", q -> EventApi.types(db, "clear", "listbig"));
        s.on("QwzzApp-queryShxmWtLx.do", q -> EventApi.types(db, "shxmLx", "listbig"));
        s.on("QwzzApp-queryShxmXmlb.do", q -> EventApi.types(db, "shxmLb", "listbig"));
        s.on("QwzzApp-queryAfwtlb.do", q -> EventApi.types(db, "af", "listbig"));
        s.on("QwzzApp-queryQwYslx.do", q -> EventApi.types(db, "ys", "listbig"));

        s.on("QwzzApp-saveQwys.do", q -> {
            JSONObject u = q.user();
            JSONObject y = q.bean("qwysAppBean");
            JSONObject z = db.find("qwzz", Db.s(y, "qwzzid"));
            if (z == null) {
                return Req.fail("请选择要验收的清违问题");
            }
            y.put("userid", u.getString("id"));
            // The list and detail show these as text: the reporter's name and the acceptance type's name.
            y.put("createuser", u.getString("realname"));
            y.put("createusername", u.getString("realname"));
            y.put("type", db.typeName("ys", Db.s(y, "type")));
            y.put("createtime", Db.now());
            y.put("xh", "YS" + z.getString("xh"));
            y.put("xzqh", z.getString("xzqh"));
            y.put("yzgwxh", "1".equals(y.getString("sfys")) ? "已销号" : "未销号");
            y.put("imgs", q.keep(q.images()));
            y.put("url", y.getJSONArray("imgs").isEmpty() ? "" : y.getJSONArray("imgs").getString(0));
            y.put("yszp", y.getString("url"));
            y.put("del", "0");
            db.add("qwys", y);
            close(db, z);
            return Req.ok("验收上报成功");
        });
        s.on("QwzzApp-queryQwysList.do", q -> {
            String me = q.user("userBean.id").getString("id");
            JSONObject o = Req.ok();
            List<JSONObject> rows = db.where("qwys", y -> y.getString("userid").equals(me));
            o.put("total", rows.size());
            o.put("list", q.page(rows));
            return o;
        });
        s.on("QwzzApp-deleteQwys.do", q -> {
            JSONObject y = db.find("qwys", q.p("qwysAppBean.id"));
            if (y == null || !y.getString("userid").equals(q.user().getString("id"))) {
                return Req.fail("只能删除本人的验收记录");
            }
            db.remove("qwys", y.getString("id"));
            close(db, db.find("qwzz", y.getString("qwzzid")));
            return Req.ok("删除成功");
        });
        s.on("QwzzApp-queryQwysDetails.do", q -> {
            JSONObject y = db.find("qwys", q.p("qwysAppBean.id"));
            if (y == null) {
                return Req.fail("验收记录不存在");
            }
            JSONObject o = Req.ok();
            o.put("qwysbean", y);
            return o;
        });
        s.on("QwzzApp-qwysUnbind.do", q -> {
            JSONObject y = db.find("qwys", q.p("qwysAppBean.id"));
            if (y == null || y.getString("qwzzid").isEmpty()) {
                return Req.fail("关联不存在");
            }
            JSONObject z = db.find("qwzz", y.getString("qwzzid"));
            y.put("qwzzid", "");
            close(db, z);
            return Req.ok("已取消关联");
        });

        s.on("GspApp-saveGsp.do", q -> {
            JSONObject u = q.user();
            JSONObject g = q.bean("gspAppBean");
            if (Db.s(g, "wtlx").isEmpty()) {
                return Req.fail("请选择问题类型");
            }
            g.put("createuser", u.getString("id"));
            g.put("createUserName", u.getString("realname"));
            g.put("createtime", Db.s(g, "tbsj").isEmpty() ? Db.now() : g.getString("tbsj"));
            g.put("wtlxcode", g.getString("wtlx"));
            g.put("wtlx", db.typeName("gsp", g.getString("wtlx")));
            g.put("xh", "GSP" + Db.s(g, "hdbm"));
            g.put("imgs", q.keep(q.images()));
            g.put("url", g.getJSONArray("imgs").isEmpty() ? "" : g.getJSONArray("imgs").getString(0));
            g.put("isdel", "0");
            db.add("gsp", g);
            return Req.ok("公示牌上报成功");
        });
        s.on("GspApp-queryGspList.do", q -> {
            String me = q.user("userBean.id").getString("id");
            return PatrolApi.list(q.page(db.where("gsp", g -> g.getString("createuser").equals(me))));
        });
        s.on("GspApp-deleteGsp.do", q -> delete(db, q, "gsp", q.p("gspAppBean.id"), "createuser"));
        s.on("GspApp-queryGspDetails.do", q -> {
            JSONObject g = db.find("gsp", q.p("gspAppBean.id"));
            if (g == null) {
                return Req.fail("记录不存在");
            }
            JSONObject o = Req.ok();
            o.put("gsp", g);
            return o;
        });
        s.on("GspApp-queryWtLx.do", q -> EventApi.types(db, "gsp", "listbig"));
    }

    private static JSONObject saveQwzz(Db db, Req q) {
        JSONObject u = q.user("qslInfo.createUserId");
        JSONObject r = q.bean("qslInfo");
        if (Db.s(r, "wtlx").isEmpty()) {
            return Req.fail("请选择问题类型");
        }
        // The same report sent again (same user, time and description) is taken once.
        for (JSONObject old : db.table("qwzz")) {
            if (old.getString("createUserId").equals(u.getString("id")) && !Db.s(r, "wttime").isEmpty()
                    && old.getString("wttime").equals(r.getString("wttime")) && Db.s(old, "wt_descr").equals(Db.s(r, "wt_descr"))) {
                return Req.ok("上报成功");
            }
        }
        place(db, r, u);
        r.put("createUserId", u.getString("id"));
        r.put("createuser", u.getString("realname"));
        r.put("wtlxnm", db.typeName("clear", r.getString("wtlx")));
        r.put("wtlx_xlnm", db.typeName("clear", Db.s(r, "wtlx_xl")));
        r.put("wttime", Db.s(r, "wttime").isEmpty() ? Db.now() : r.getString("wttime"));
        r.put("glid", Db.s(r, "qwzzglid"));
        r.put("xh", "QW-" + r.getString("xzqh") + "-" + (db.table("qwzz").size() + 1));
        r.put("zzhxh", "0");
        r.put("yzgwxh", "未销号");
        r.put("del", "0");
        media(q, r);
        db.add("qwzz", r);
        return Req.ok("清违问题上报成功");
    }

    private static JSONObject saveShxm(Db db, Req q) {
        JSONObject u = q.user("hfShxmBean.tbrid");
        JSONObject r = q.bean("hfShxmBean");
        place(db, r, u);
        r.put("tbrid", u.getString("id"));
        r.put("tbr", u.getString("realname"));
        r.put("wtlxnm", db.typeName("shxmLx", Db.s(r, "wtlx")));
        r.put("xmlbnm", db.typeName("shxmLb", Db.s(r, "xmlb")));
        r.put("tbsj", Db.s(r, "tbsj").isEmpty() ? Db.now() : r.getString("tbsj"));
        r.put("createtime", r.getString("tbsj"));
        r.put("glid", q.p("qslInfo.qwzzglid"));
        r.put("sfhf", q.p("qslInfo.sfhf"));
        r.put("xh", "SH-" + r.getString("xzqh") + "-" + (db.table("shxm").size() + 1));
        r.put("isdel", "0");
        r.put("del", "0");
        media(q, r);
        db.add("shxm", r);
        return Req.ok("涉水项目上报成功");
    }

    /** Fills the region code and the river / reach names from the seeded reach. */
    private static void place(Db db, JSONObject r, JSONObject u) {
        JSONObject reach = db.reach(Db.s(r, "hdbm"));
        if (reach != null) {
            r.put("rvcd", reach.getString("rvcd"));
            r.put("rvnm", reach.getString("rvnm"));
            r.put("hdmc", reach.getString("hdmc"));
        }
        String code = Db.s(r, "vill_id");
        for (String k : new String[]{"town_id", "area_id", "city_id"}) {
            code = code.isEmpty() ? Db.s(r, k) : code;
        }
        r.put("xzqh", code.isEmpty() ? (reach != null ? reach.getString("xzqh") : u.getString("xzqh")) : code);
        r.put("xzqhnm", db.regionName(r.getString("xzqh")));
    }

    private static void media(Req q, JSONObject r) {
        List<String> imgs = q.keep(q.images());
        List<String> videos = q.keep(q.kind("video"));
        List<String> audio = q.keep(q.kind("audio"));
        r.put("beforeImg", imgs);
        r.put("afterImg", new JSONArray());
        r.put("url", String.join(",", imgs));
        r.put("videoUrl", videos.isEmpty() ? "" : videos.get(0));
        r.put("video", videos.isEmpty() ? "1" : "0");
        r.put("videoPicUrl", videos.isEmpty() ? "" : q.still());
        r.put("voiceUrl", audio.isEmpty() ? "" : audio.get(0));
    }

    /** Not closed yet: open to acceptance. */
    private static boolean open(JSONObject r) {
        return !"1".equals(r.getString("zzhxh"));
    }

    /** Re-reads whether the record is closed from the acceptances linked to it. */
    private static void close(Db db, JSONObject z) {
        if (z == null) {
            return;
        }
        boolean closed = !db.where("qwys", y -> z.getString("id").equals(y.getString("qwzzid")) && "1".equals(y.getString("sfys"))).isEmpty();
        z.put("zzhxh", closed ? "1" : "0");
        z.put("yzgwxh", closed ? "已销号" : "未销号");
        z.put("del", closed ? "1" : "0");
        z.put("afterImg", new JSONArray());
        for (JSONObject y : db.where("qwys", y -> z.getString("id").equals(y.getString("qwzzid")))) {
            z.getJSONArray("afterImg").addAll(y.getJSONArray("imgs"));
        }
    }

    /** Records sorted by distance from the point sent under prefix.lgtd / lttd, with the distance text. */
    private static List<JSONObject> near(Db db, String table, Req q, String prefix, java.util.function.Predicate<JSONObject> also) {
        String rvcd = q.p(prefix + ".rvcd");
        List<JSONObject> rows = rows(db, db.where(table, r -> also.test(r) && (rvcd.isEmpty() || r.getString("rvcd").equals(rvcd))), q, prefix);
        double max = db.seed.getJSONObject("params").getDoubleValue("nearDistance");
        rows.removeIf(r -> r.getDoubleValue("dista") > max);
        rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("dista")));
        return rows;
    }

    /** List rows: the record with its distance from the sent point (when one was sent). */
    private static List<JSONObject> rows(Db db, List<JSONObject> records, Req q, String prefix) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            JSONObject row = (JSONObject) r.clone();
            double d = Db.metres(q.p(prefix + ".lgtd"), q.p(prefix + ".lttd"), r.getString("lgtd"), r.getString("lttd"));
            row.put("dista", d);
            row.put("distaStr", q.has(prefix + ".lgtd") ? (d < 1000 ? Math.round(d) + "米" : String.format("%.1f公里", d / 1000)) : "");
            out.add(row);
        }
        return out;
    }

    private static JSONObject count(Db db, Req q, java.util.function.Predicate<JSONObject> also) {
        JSONObject t = new JSONObject(true);
        t.put("qwzznum", String.valueOf(near(db, "qwzz", q, "qwzzAppBean", also).size()));
        t.put("shxmnum", String.valueOf(near(db, "shxm", q, "qwzzAppBean", r -> true).size()));
        JSONObject o = Req.ok();
        o.put("total", t);
        return o;
    }

    private static JSONObject delete(Db db, Req q, String table, String id, String owner) {
        JSONObject r = db.find(table, id);
        if (r == null || !r.getString(owner).equals(q.user().getString("id")) || "1".equals(r.getString("del"))) {
            return Req.fail("只能删除本人上报且未销号的记录");
        }
        db.remove(table, id);
        return Req.ok("删除成功");
    }

    private static JSONObject detail(Db db, String table, String id, String key) {
        JSONObject r = db.find(table, id);
        if (r == null) {
            return Req.fail("记录不存在");
        }
        JSONObject o = Req.ok();
        o.put(key, r);
        return o;
    }

    private static JSONObject sum(String codeKey, String code, String nameKey, String name, int[] n) {
        JSONObject row = new JSONObject(true);
        row.put(codeKey, code);
        row.put(nameKey, name);
        row.put("yxhnum", String.valueOf(n[0]));
        row.put("wxhnum", String.valueOf(n[1]));
        row.put("zzlstr", n[0] + n[1] == 0 ? "0%" : Math.round(100.0 * n[0] / (n[0] + n[1])) + "%");
        return row;
    }
}
