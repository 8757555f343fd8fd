// Stands in for the app's backend: the problem library checks (QwHtkApp): self-check, spot check, acceptance,
// their lists and histories, details, deletes, nearby points and statistics.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A problem record (table htk) is first waiting for its self-check (status "0"), then self-checked (status "1"),
 * then spot-checked (isCc "1") and finally accepted (isYs "1"). A deleted record keeps issc "1" and its reason.
 * tbType: 1 清违, 2 暗访, 3 监管, 4 合法, 5 自查 (found in a self-check), 6 跟踪, 7 台账.
 */
final class CheckApi {
    private CheckApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("QwHtkApp-getZcList.do", q -> {
            String me = q.user().getString("id"), type = q.p("bean.sType"), task = q.p("bean.taskid");
            Predicate<JSONObject> pick;
            switch (type) {
                case "1": pick = r -> r.getString("status").equals("0"); break;
                case "2": pick = r -> r.getString("status").equals("1") && !"1".equals(r.getString("isCc")); break;
                case "3": pick = r -> "1".equals(r.getString("isCc")) && !"1".equals(r.getString("isYs")); break;
                case "4": pick = r -> me.equals(r.getString("zcuser")); break;
                case "5": pick = r -> me.equals(r.getString("ccuser")) && (task.isEmpty() || task.equals(r.getString("taskid"))); break;
                case "6": pick = r -> me.equals(r.getString("ysuser")); break;
                default: return Req.fail("sType 不正确");
            }
            String region = type.compareTo("4") >= 0 ? "" : q.p("bean.xzqh");
            List<JSONObject> rows = rows(db.where("htk", r -> !"1".equals(r.getString("issc")) && pick.test(r)
                    && in(r, region)), q.p("bean.lgtd"), q.p("bean.lttd"));
            if (type.compareTo("4") < 0 && q.has("bean.lgtd")) {
                rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("dista")));
            }
            JSONObject o = Req.ok();
            o.put("total", String.valueOf(rows.size()));
            o.put("rows", q.page(rows));
            return o;
        });
        s.on("QwHtkApp-getCcTjList.do", q -> {
            JSONObject b = q.bean("bean");
            // The region asked for (a statistics row); the region of the user's point only when none is.
            String region = Db.s(b, "xzqh").isEmpty() ? Db.s(b, "dXzqh") : b.getString("xzqh");
            List<JSONObject> rows = rows(db.where("htk", r -> !"1".equals(r.getString("issc")) && in(r, region)
                    && (Db.s(b, "rvcd").isEmpty() || r.getString("rvcd").equals(b.getString("rvcd")))
                    && (Db.s(b, "hdbm").isEmpty() || r.getString("hdbm").equals(b.getString("hdbm")))
                    && r.getString("xh").contains(Db.s(b, "xh")) && Db.s(r, "wt_descr").contains(Db.s(b, "wt_descr"))
                    && column(Db.s(b, "tbType")).test(r)), "", "");
            JSONObject o = Req.ok();
            o.put("total", String.valueOf(rows.size()));
            o.put("rows", q.page(rows));
            return o;
        });
        s.on("QwHtkApp-getZgqx.do", q -> {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, db.seed.getJSONObject("params").getIntValue("zgqx"));
            JSONObject o = Req.ok();
            o.put("zgqx", String.format("%tF", c));
            return o;
        });
        s.on("QwHtkApp-saveZc.do", q -> {
            JSONObject u = q.user();
            JSONObject h = q.bean("hBean");
            JSONObject r = h.containsKey("odlId") && !Db.s(h, "odlId").isEmpty() ? db.find("htk", h.getString("odlId")) : null;
            if (r != null) {
                // Self-check of a problem from the library: confirms it with the person responsible and the deadline.
                if (!r.getString("status").equals("0")) {
                    return Req.fail("该问题已自查");
                }
                r.put("zrr", Db.s(h, "zrr"));
                r.put("zczgqx", Db.s(h, "zczgqx"));
                r.put("zcBz", Db.s(h, "bak"));
            } else {
                if (Db.s(h, "wtlx").isEmpty()) {
                    return Req.fail("请选择问题类型");
                }
                r = new JSONObject(true);
                r.put("tbType", "5");
                JSONObject reach = db.reach(Db.s(h, "hdbm"));
                for (String k : new String[]{"rvcd", "rvnm", "hdbm", "hhlx", "addr", "lgtd", "lttd", "axmj", "axcd", "tj", "sfzddc", "bak", "zrr", "zczgqx", "input"}) {
                    r.put(k, Db.s(h, k));
                }
                r.put("hdmc", reach == null ? "" : reach.getString("hdmc"));
                r.put("city_id", Db.s(h, "cityId"));
                r.put("area_id", Db.s(h, "areaId"));
                r.put("town_id", Db.s(h, "townId"));
                r.put("vill_id", Db.s(h, "villId"));
                String code = Db.s(h, "villId").isEmpty() ? Db.s(h, "townId").isEmpty() ? Db.s(h, "areaId").isEmpty()
                        ? u.getString("xzqh") : h.getString("areaId") : h.getString("townId") : h.getString("villId");
                r.put("xzqh", code);
                r.put("wtlx", Db.s(h, "wtlx"));
                r.put("wtlx_dlname", db.typeName("clear", Db.s(h, "wtlx")));
                r.put("wtlx_xl", Db.s(h, "wtlxXl"));
                r.put("wtlx_xlname", db.typeName("clear", Db.s(h, "wtlxXl")));
                r.put("wt_descr", Db.s(h, "wtDescr"));
                r.put("wttime", Db.now());
                r.put("tbr", u.getString("realname"));
                r.put("tbrdh", Db.s(h, "sbrdh"));
                r.put("createuser", u.getString("realname"));
                r.put("isCc", "0");
                r.put("isYs", "0");
                r.put("issc", "0");
                r.put("imgs", new JSONArray());
                r.put("xh", "ZC-" + code + "-" + (db.table("htk").size() + 1));
                db.add("htk", r);
            }
            List<String> imgs = q.keep(q.files);
            r.put("status", "1");
            r.put("zcuser", u.getString("id"));
            r.put("zcName", u.getString("realname"));
            r.put("zcTime", Db.now());
            r.put("zcImgs", imgs);
            step(r, u, "自查", Db.s(h, "bak"));
            if ("1".equals(h.getString("cType"))) {
                // Found during a spot-check patrol: it counts as spot-checked by this user on that task.
                spot(db, r, u, Db.s(h, "dcType"), "0", q.p("taskid"), "", Db.s(h, "bak"), imgs);
            }
            if (r.getJSONArray("imgs").isEmpty()) {
                r.getJSONArray("imgs").addAll(imgs);
            }
            return Req.ok("提交成功");
        });
        s.on("QwHtkApp-saveCcTj.do", q -> {
            JSONObject u = q.user();
            JSONObject c = q.bean("cBean");
            JSONObject r = db.find("htk", Db.s(c, "odlId"));
            if (r == null) {
                return Req.fail("问题不存在");
            }
            if (q.files.isEmpty()) {
                return Req.fail("请上传核查照片");
            }
            spot(db, r, u, Db.s(c, "dcType"), Db.s(c, "isXf"), Db.s(c, "taskId"), Db.s(c, "cczt"), Db.s(c, "bcsm"), q.keep(q.files));
            r.put("cczt", Db.s(c, "cczt"));
            return Req.ok("核查提交成功");
        });
        s.on("QwHtkApp-saveYsTj.do", q -> {
            JSONObject u = q.user();
            JSONObject y = q.bean("yBean");
            JSONObject r = db.find("htk", Db.s(y, "wtid"));
            if (r == null) {
                return Req.fail("问题不存在");
            }
            if (!"1".equals(r.getString("isCc"))) {
                return Req.fail("该问题尚未核查，不能验收");
            }
            JSONObject e = new JSONObject(true);
            e.put("ysr", Db.s(y, "ysr"));
            e.put("ysdh", Db.s(y, "telphone"));
            e.put("ysdw", u.getString("userDept"));
            e.put("xzcj", u.getString("xzcj"));
            e.put("yslb", db.typeName("ys", Db.s(y, "yslb")));
            e.put("bak", Db.s(y, "bz"));
            e.put("yssj", Db.now());
            e.put("imgs", q.keep(q.files));
            e.put("picBc", e.get("imgs"));
            if (!r.containsKey("yslist")) {
                r.put("yslist", new JSONArray());
            }
            r.getJSONArray("yslist").add(e);
            r.put("isYs", "1");
            r.put("ysuser", u.getString("id"));
            step(r, u, "验收", Db.s(y, "bz"));
            return Req.ok("验收提交成功");
        });
        s.on("QwHtkApp-delHtk.do", q -> {
            JSONObject r = db.find("htk", q.p("bean.id"));
            String me = q.user().getString("id");
            if (r == null || "1".equals(r.getString("issc"))) {
                return Req.fail("问题不存在");
            }
            if (!me.equals(r.getString("zcuser")) && !me.equals(r.getString("ccuser")) && !me.equals(r.getString("ysuser"))) {
                return Req.fail("只能删除本人填报的记录");
            }
            if (q.p("bean.scyy").isEmpty()) {
                return Req.fail("请填写删除原因");
            }
            r.put("issc", "1");
            r.put("scyy", q.p("bean.scyy"));
            return Req.ok("删除成功");
        });
        s.on("QwHtkApp-getDetail.do", q -> detail(db, q));
        s.on("QwHtkApp-getCcDetail.do", q -> detail(db, q));
        s.on("QwHtkApp-getXzqhList.do", q -> {
            JSONArray list = new JSONArray();
            for (Object o : db.seed.getJSONArray("regions")) {
                JSONObject g = (JSONObject) o;
                if ("1".equals(g.getString("xzcj"))) {
                    JSONObject c = new JSONObject(true);
                    c.put("name", g.getString("name"));
                    c.put("xzqh", g.getString("xzqh"));
                    c.put("isSelect", "0");
                    list.add(c);
                }
            }
            JSONObject o = Req.ok();
            o.put("list", list);
            return o;
        });
        s.on("QwHtkApp-getCcztList.do", q -> EventApi.types(db, "cczt", "list"));
        s.on("QwHtkApp-getNearPoints.do", q -> {
            List<JSONObject> rows = rows(db.where("htk", r -> !"1".equals(r.getString("issc"))), q.p("qwzzAppBean.lgtd"), q.p("qwzzAppBean.lttd"));
            double max = db.seed.getJSONObject("params").getDoubleValue("nearDistance");
            rows.removeIf(r -> r.getDoubleValue("dista") > max);
            rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("dista")));
            JSONObject o = Req.ok();
            o.put("list", rows);
            return o;
        });
        s.on("QwHtkApp-getQwCcTj.do", q -> {
            // Counts per region one level below the one asked for (the user's, or the row tapped), then a total row.
            String region = q.p("bean.xzqh").isEmpty() ? q.p("bean.dXzqh") : q.p("bean.xzqh");
            Map<String, List<JSONObject>> by = new LinkedHashMap<>();
            for (Object o : db.seed.getJSONArray("regions")) {
                JSONObject g = (JSONObject) o;
                if (region.equals(g.getString("parent"))) {
                    String code = g.getString("xzqh");
                    by.put(code, db.where("htk", r -> !"1".equals(r.getString("issc")) && in(r, code)
                            && (q.p("bean.rvcd").isEmpty() || r.getString("rvcd").equals(q.p("bean.rvcd")))));
                }
            }
            JSONArray list = new JSONArray();
            List<JSONObject> all = new ArrayList<>();
            by.forEach((code, rs) -> {
                list.add(stats(code, db.regionName(code), db.region(code).getString("xzcj"), "", rs));
                all.addAll(rs);
            });
            list.add(stats(region, "合计", "", "", all));
            JSONObject o = Req.ok();
            o.put("listc", list);
            return o;
        });
        s.on("QwHtkApp-getQwCcTjRiver.do", q -> {
            String region = q.p("bean.xzqh").isEmpty() ? q.p("bean.dXzqh") : q.p("bean.xzqh");
            Map<String, List<JSONObject>> by = new LinkedHashMap<>();
            for (JSONObject r : db.where("htk", r -> !"1".equals(r.getString("issc")) && in(r, region)
                    && r.getString("rvnm").contains(q.p("bean.rvnm")))) {
                by.computeIfAbsent(r.getString("rvcd") + "\t" + r.getString("rvnm"), k -> new ArrayList<>()).add(r);
            }
            List<JSONObject> rows = new ArrayList<>();
            List<JSONObject> all = new ArrayList<>();
            by.forEach((key, rs) -> {
                rows.add(stats(region, key.split("\t")[1], "", key.split("\t")[0], rs));
                all.addAll(rs);
            });
            List<JSONObject> page = q.page(rows);
            page.add(stats(region, "合计", "", "", all));
            JSONObject o = Req.ok();
            o.put("total", String.valueOf(rows.size()));
            o.put("rows", page);
            return o;
        });
    }

    /**
     * Records the spot check of a record: the check entry (dcType "0" 核查 / "1" 抽查, isXf "0" 是 / "1" 否),
     * the checker and the patrol it belongs to.
     */
    private static void spot(Db db, JSONObject r, JSONObject u, String dcType, String isXf, String taskId, String cczt, String note, List<String> imgs) {
        JSONObject e = new JSONObject(true);
        e.put("htkid", r.getString("id"));
        e.put("createuser", u.getString("realname"));
        e.put("wttime", Db.now());
        e.put("cczt", cczt);
        e.put("ccztName", cczt.isEmpty() ? "新增问题" : db.typeName("cczt", cczt));
        e.put("bcsm", note);
        e.put("dcType", dcType);
        e.put("isXf", isXf);
        e.put("hdbm", Db.s(r, "hdbm"));
        e.put("picBc", imgs);
        e.put("picSltBc", imgs);
        if (!r.containsKey("ccList")) {
            r.put("ccList", new JSONArray());
        }
        r.getJSONArray("ccList").add(e);
        r.put("isCc", "1");
        r.put("ccuser", u.getString("id"));
        r.put("ccName", u.getString("realname"));
        r.put("ccBz", note);
        r.put("dcType", dcType);
        r.put("taskid", taskId);
        r.put("ccImgs", imgs);
        step(r, u, "1".equals(dcType) ? "抽查" : "核查", note);
    }

    /** Adds a step to the record's progress (the detail's list). */
    private static void step(JSONObject r, JSONObject u, String what, String note) {
        JSONObject e = new JSONObject(true);
        e.put("czusername", u.getString("realname"));
        e.put("createtime", Db.now());
        e.put("statusNm", what);
        e.put("bak", note);
        if (!r.containsKey("steps")) {
            r.put("steps", new JSONArray());
        }
        r.getJSONArray("steps").add(e);
    }

    /** True when the record lies in the region: by its region code, or by its city, district, town or village. */
    private static boolean in(JSONObject r, String region) {
        if (Db.inRegion(r.getString("xzqh"), region)) {
            return true;
        }
        for (String k : new String[]{"city_id", "area_id", "town_id", "vill_id"}) {
            if (!Db.s(r, k).isEmpty() && Db.inRegion(r.getString(k), region)) {
                return true;
            }
        }
        return false;
    }

    /** The records a tbType filter of the drill-down list keeps: those of that type, or all when empty. */
    private static Predicate<JSONObject> column(String tbType) {
        return r -> tbType.isEmpty() || tbType.equals(r.getString("tbType"));
    }

    private static JSONObject stats(String xzqh, String name, String xzcj, String rvcd, List<JSONObject> rs) {
        JSONObject row = new JSONObject(true);
        row.put("id", rvcd.isEmpty() ? xzqh : rvcd);
        row.put("xzqh", xzqh);
        row.put("name", name);
        row.put("xzcj", xzcj);
        row.put("rvcd", rvcd);
        row.put("num", String.valueOf(rs.size()));
        // Each count is the length of the list its cell opens (tv_yxh anum 2, tv_wxh ynum 3, tv_zzl znum 5, tv_gz zznum 6, tv_tz tznum 7).
        row.put("anum", String.valueOf(rs.stream().filter(column("2")).count()));
        row.put("ynum", String.valueOf(rs.stream().filter(column("3")).count()));
        row.put("znum", String.valueOf(rs.stream().filter(column("5")).count()));
        row.put("zznum", String.valueOf(rs.stream().filter(column("6")).count()));
        row.put("tznum", String.valueOf(rs.stream().filter(column("7")).count()));
        return row;
    }

    /** List rows with the distance from the point (when sent) and the first photo. */
    private static List<JSONObject> rows(List<JSONObject> records, String lgtd, String lttd) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            JSONObject row = (JSONObject) r.clone();
            double d = Db.metres(lgtd, lttd, r.getString("lgtd"), r.getString("lttd"));
            row.put("dista", d);
            // The list rows show distance with "m" appended; the map windows show distaStr as it is.
            row.put("distance", lgtd.isEmpty() ? "" : String.valueOf(Math.round(d)));
            row.put("distaStr", lgtd.isEmpty() ? "" : d < 1000 ? Math.round(d) + "米" : String.format("%.1f公里", d / 1000));
            row.put("wt_descr", Db.s(r, "wt_descr"));
            row.put("xzqhnm", "");
            row.put("isWt", mark(r));
            JSONArray imgs = r.getJSONArray("imgs");
            row.put("sltUrl", imgs == null || imgs.isEmpty() ? "" : imgs.getString(0));
            out.add(row);
        }
        return out;
    }

    /** Map colour of a record: "0" waiting, "1" self-checked, "2" accepted. */
    private static String mark(JSONObject r) {
        return "1".equals(r.getString("isYs")) ? "2" : "1".equals(r.getString("status")) ? "1" : "0";
    }

    /** One record as every detail screen reads it (bean, qwzzbean, qslInfo, hfShxmBean, param and the lists). */
    private static JSONObject detail(Db db, Req q) {
        JSONObject r = db.find("htk", q.p("bean.id"));
        if (r == null) {
            return Req.fail("问题不存在");
        }
        JSONArray imgs = list(r, "imgs");
        JSONArray after = list(r, "zcImgs");
        JSONObject bean = fields(r);
        bean.put("wtDescr", Db.s(r, "wt_descr"));
        bean.put("wt_desc", Db.s(r, "wt_descr"));
        bean.put("wt_addr", Db.s(r, "addr"));
        bean.put("wtlx_dl", Db.s(r, "wtlx_dlname"));
        bean.put("wtlx_xl", Db.s(r, "wtlx_xlname"));
        bean.put("wtlx_dlValue", Db.s(r, "wtlx"));
        bean.put("wtlx_xlValue", Db.s(r, "wtlx_xl"));
        bean.put("wtfxsj", Db.s(r, "wttime"));
        bean.put("yqzgwc_sx", Db.s(r, "zczgqx"));
        bean.put("zyax_area", Db.s(r, "axmj"));
        bean.put("zyax_leg", Db.s(r, "axcd"));
        bean.put("areaId", Db.s(r, "area_id"));
        bean.put("cityId", Db.s(r, "city_id"));
        bean.put("townId", Db.s(r, "town_id"));
        bean.put("villId", Db.s(r, "vill_id"));
        bean.put("afterImg", after);
        // The record's own fields under the names the clearance screens read (codes in wtlx, wtlx_xl).
        JSONObject qw = fields(r);
        qw.put("wtlxnm", Db.s(r, "wtlx_dlname"));
        qw.put("wtlx_xlnm", Db.s(r, "wtlx_xlname"));
        qw.put("beforeImg", imgs);
        qw.put("afterImg", after);
        qw.put("afterurl", String.join(",", after.toJavaList(String.class)));
        qw.put("zzhxh", "1".equals(r.getString("isYs")) ? "1" : "0");
        qw.put("yzgwxh", "1".equals(r.getString("isYs")) ? "是" : "否");
        qw.put("video", "1");
        qw.put("type", Db.s(r, "tbType"));
        JSONObject qsl = fields(r);
        qsl.put("wtlx_name", Db.s(r, "wtlx_dlname"));
        qsl.put("wtlx_xl_name", Db.s(r, "wtlx_xlname"));
        qsl.put("zzhxh", qw.getString("zzhxh"));
        qsl.put("yzgwxh", qw.getString("yzgwxh"));
        JSONObject hf = fields(r);
        hf.put("wtlxnm", Db.s(r, "wtlx_dlname"));
        hf.put("xmlbnm", Db.s(r, "wtlx_xlname"));
        hf.put("rl_item_nm", Db.s(r, "wt_descr"));
        hf.put("tbsj", Db.s(r, "wttime"));
        hf.put("beforeImg", imgs);
        JSONObject param = new JSONObject(true);
        param.put("bz", Db.s(r, "zcBz"));
        param.put("sbrdh", Db.s(r, "tbrdh"));
        param.put("sfwwt", "0");
        param.put("sjzt", Db.s(r, "status"));
        param.put("xjzt", Db.s(r, "status"));
        param.put("clfj", new JSONArray());
        JSONObject o = Req.ok();
        o.put("bean", bean);
        o.put("qwzzbean", qw);
        o.put("qslInfo", qsl);
        o.put("hfShxmBean", hf);
        o.put("param", param);
        o.put("isTb", r.getString("status").equals("0") ? "0" : "1");
        o.put("isHc", "1".equals(r.getString("isCc")) ? "1" : "0");
        o.put("isYs", "1".equals(r.getString("isCc")) && !"1".equals(r.getString("isYs")) ? "0" : "1");
        o.put("isWt", mark(r));
        o.put("glBtn", "0");
        o.put("oldId", Db.s(r, "odlId"));
        o.put("oldType", "");
        JSONObject reach = db.reach(Db.s(r, "hdbm"));
        o.put("zjHz", "");
        o.put("xjHz", reach == null ? "" : reach.getString("chiefname"));
        o.put("cjHz", "");
        o.put("ccList", list(r, "ccList"));
        o.put("bcsm", list(r, "ccList"));
        o.put("yslist", list(r, "yslist"));
        o.put("list", list(r, "steps"));
        o.put("listDt", imgs);
        o.put("listZDt", after);
        o.put("listCDt", list(r, "ccImgs"));
        o.put("zlq_imgUrls", imgs);
        o.put("zlh_imgUrls", after);
        o.put("fj", list(r, "fj"));
        o.put("aflist", list(r, "aflist"));
        for (String k : new String[]{"log", "ids", "picBc", "opin_imgUrls"}) {
            o.put(k, new JSONArray());
        }
        return o;
    }

    /** The record's text fields (its lists left out). */
    private static JSONObject fields(JSONObject r) {
        JSONObject o = new JSONObject(true);
        r.forEach((k, v) -> {
            if (!(v instanceof java.util.Collection)) {
                o.put(k, v);
            }
        });
        return o;
    }

    private static JSONArray list(JSONObject r, String key) {
        JSONArray a = r.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }
}
