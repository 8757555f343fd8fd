// Stands in for the app's backend: rivers, patrol tasks (start/pause/resume/end/discard), track points, patrol
// photos and logs, task history, and surveys.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Task status: "1" running, "3" paused, "2" finished. Survey status: "1" running, "2" finished. */
final class PatrolApi {
    private PatrolApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("IndexApp-getMyRiverList.do", q -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : AccountApi.reaches(db, q.user("userBean.id"))) {
                JSONObject row = reachRow(r);
                List<JSONObject> done = db.where("task", t -> t.getString("hdbm").equals(r.getString("hdbm"))
                        && t.getString("status").equals("2"));
                row.put("newxhtime", done.isEmpty() ? "" : done.get(0).getString("endtime"));
                rows.add(row);
            }
            JSONObject o = Req.ok();
            o.put("totalrows", rows.size());
            o.put("rows", q.page(rows));
            return o;
        });
        s.on("QwzzApp-selectRiverToProv.do", q -> {
            // Reaches nearest the point first; "input" 1 (no address) leaves the region out of the filter.
            JSONObject b = q.bean("riverXzqhBean");
            String region = "1".equals(b.getString("input")) ? "" : Db.s(b, "xzqh");
            List<JSONObject> rows = reachRows(db, Db.s(b, "rvnm"), region, "");
            rows.sort(Comparator.comparingDouble(r -> Db.metres(Db.s(b, "lgtd"), Db.s(b, "lttd"),
                    r.getString("lgtd"), r.getString("lttd"))));
            return list(q.page(rivers(rows)));
        });
        s.on("QwzzApp-selectRiverList.do", q -> list(q.page(rivers(reachRows(db, q.p("riverXzqhBean.rvnm"), "", "")))));
        // The reaches of one river (its rows in the river list stand for the whole river).
        s.on("QwzzApp-selectSubRiverList.do", q -> list(reachRows(db, q.p("riverXzqhBean.rvnm"), "", q.p("riverXzqhBean.rvcd"))));
        s.on("XmhhApp-selectRvList.do", q -> {
            // The reaches of the user's region, each offered as one river entry whose id is its reach code.
            JSONArray out = new JSONArray();
            for (Object o : db.seed.getJSONArray("reaches")) {
                JSONObject r = (JSONObject) o;
                if (inRegion(r, q.user().getString("xzqh"))) {
                    JSONObject f = new JSONObject(true);
                    f.put("id", r.getString("hdbm"));
                    f.put("rvcd", r.getString("rvcd"));
                    f.put("rvnm", r.getString("rvnm"));
                    f.put("name", r.getString("rvnm") + r.getString("hdmc"));
                    f.put("rvSdBean", new JSONArray());
                    out.add(f);
                }
            }
            JSONObject o = Req.ok();
            o.put("rvFt", out);
            return o;
        });
        s.on("RiverApp-loadRiver.do", q -> {
            JSONObject r = db.reach(q.p("taskBean.hdbm"));
            if (r == null) {
                return Req.fail("河段不存在");
            }
            JSONArray line = r.getJSONArray("points");
            JSONObject hd = new JSONObject(true);
            hd.put("id", r.getString("hdbm"));
            hd.put("rvnm", r.getString("rvnm"));
            hd.put("hdmc", r.getString("hdmc"));
            for (String k : new String[]{"cityid", "areaid", "townid", "villid"}) {
                hd.put(k, r.getString(k.replace("id", "_id")));
            }
            hd.put("provid", "370000");
            hd.put("startx", line.getJSONArray(0).getString(0));
            hd.put("starty", line.getJSONArray(0).getString(1));
            hd.put("endx", line.getJSONArray(line.size() - 1).getString(0));
            hd.put("endy", line.getJSONArray(line.size() - 1).getString(1));
            JSONArray pts = new JSONArray();
            for (Object p : line) {
                JSONArray xy = (JSONArray) p;
                pts.add(List.of(xy.getString(0), xy.getString(1)));
            }
            JSONObject o = Req.ok();
            o.put("hdBean", hd);
            o.put("point", List.of(pts));
            return o;
        });

        s.on("SignIn-queryTask.do", q -> {
            JSONObject t = runningTask(db, q.user().getString("id"));
            if (t != null && q.has("totalTime")) {
                // The app was killed while patrolling: it sends the totals it had kept.
                t.put("zongtime", Req.num(q.p("totalTime"), t.getIntValue("zongtime")));
                t.put("zonglength", (int) Math.round(parse(q.p("totalLength"))));
            }
            JSONObject o = Req.ok();
            if (t != null) {
                o.put("taskBean", taskBean(db, t));
            }
            return o;
        });
        s.on("TaskApp-faceRecognition.do", q -> {
            // Patrols must start near the reach: farther than params.startDistance metres is status -2.
            JSONObject u = q.user();
            JSONObject face = db.seed.getJSONObject("params").getJSONObject("face");
            JSONObject o = Req.ok();
            o.put("headUrl", Db.s(u, "headUrl"));
            o.put("faceParam", face);
            JSONObject r = db.reach(q.p("taskBean.hdbm"));
            if (r != null && near(r, q.p("taskBean.lgtd"), q.p("taskBean.lttd"))
                    > db.seed.getJSONObject("params").getDoubleValue("startDistance")) {
                o.put("status", "-2");
                o.put("message", face.getString("xhts"));
            }
            return o;
        });
        s.on("TaskApp-turnOnTask.do", q -> {
            JSONObject u = q.user("taskBean.userid");
            if (runningTask(db, u.getString("id")) != null) {
                return Req.fail("您有未结束的巡河任务，请先结束");
            }
            JSONObject r = db.reach(q.p("taskBean.hdbm"));
            if (r == null) {
                return Req.fail("河段不存在");
            }
            JSONObject b = q.bean("taskBean");
            JSONObject t = new JSONObject(true);
            t.put("userid", u.getString("id"));
            t.put("username", u.getString("realname"));
            t.put("telphone", u.getString("telphone"));
            for (String k : new String[]{"rvcd", "rvnm", "hdbm", "hdmc", "hhlx"}) {
                t.put(k, r.getString(k));
            }
            t.put("rvlength", r.getString("length"));
            t.put("cityId", r.getString("city_id"));
            t.put("areaId", r.getString("area_id"));
            t.put("townId", r.getString("town_id"));
            t.put("villId", r.getString("vill_id"));
            t.put("taskname", r.getString("rvnm") + r.getString("hdmc") + "巡河");
            t.put("weather", Db.s(b, "weather"));
            t.put("starttime", Db.s(b, "starttime").isEmpty() ? Db.now() : b.getString("starttime"));
            t.put("endtime", "");
            t.put("lgtd", Db.s(b, "lgtd"));
            t.put("lttd", Db.s(b, "lttd"));
            t.put("standard", Db.s(b, "standard"));
            t.put("xhtype", Db.s(b, "xhtype").isEmpty() ? "1" : b.getString("xhtype"));
            t.put("status", "1");
            t.put("zongtime", 0);
            t.put("zonglength", 0);
            t.put("zongtimestr", "");
            t.put("xhbz", "");
            db.add("task", t);
            JSONObject o = Req.ok("开始巡河");
            o.put("taskid", t.getString("id"));
            return o;
        });
        s.on("TaskApp-breakTask.do", q -> move(db, q, "1", "3", t -> {
            totals(t, q.p("taskBean.zongtime"), q.p("taskBean.zonglength"));
            List<JSONObject> pts = points(db, t);
            if (!pts.isEmpty()) {
                pts.get(pts.size() - 1).put("suspend", "1");
            }
        }));
        s.on("TaskApp-reopenTask.do", q -> move(db, q, "3", "1", t -> { }));
        s.on("TaskApp-validateLocus.do", q -> {
            JSONObject t = db.find("task", q.p("taskBean.id"));
            if (t == null) {
                return Req.fail("任务不存在");
            }
            JSONObject params = db.seed.getJSONObject("params");
            double length = parse(q.p("taskBean.zonglength"));
            if (length < params.getDoubleValue("minLength")) {
                JSONObject o = Req.fail("巡河里程太短");
                o.put("status", "-2");
                return o;
            }
            // The track keeps to the reach when most of its points lie within params.trackDistance of it.
            JSONObject r = db.reach(t.getString("hdbm"));
            List<JSONObject> pts = points(db, t);
            long onRiver = pts.stream().filter(p -> near(r, p.getString("lgtd"), p.getString("lttd"))
                    <= params.getDoubleValue("trackDistance")).count();
            JSONObject o = Req.ok();
            o.put("standard", pts.isEmpty() || onRiver * 2 >= pts.size() ? "1" : "2");
            return o;
        });
        s.on("TaskApp-discardTask.do", q -> {
            JSONObject t = db.find("task", q.p("taskBean.id"));
            if (t == null || t.getString("status").equals("2")) {
                return Req.fail("任务不存在或已结束");
            }
            db.remove("task", t.getString("id"));
            db.table("position").removeIf(p -> p.getString("taskid").equals(t.getString("id")));
            db.table("taskimg").removeIf(p -> p.getString("taskid").equals(t.getString("id")));
            return Req.ok("已丢弃");
        });
        s.on("TaskApp-endTask.do", q -> finish(db, q));
        s.on("TaskApp-finishTask.do", q -> finish(db, q));
        s.on("TaskApp-queryTaskParam.do", q -> {
            JSONObject param = (JSONObject) db.seed.getJSONObject("params").getJSONObject("task").clone();
            param.put("id", q.p("taskBean.id"));
            param.put("xzqh", q.p("taskBean.xzqh"));
            param.put("yscnum", String.valueOf(images(db, q.p("taskBean.id")).size()));
            JSONObject o = Req.ok();
            o.put("param", param);
            return o;
        });
        s.on("TaskApp-uploadTaskPicture.do", q -> {
            JSONObject t = db.find("task", q.p("taskBean.id"));
            if (t == null || t.getString("status").equals("2")) {
                return Req.fail("巡河任务不存在或已结束");
            }
            if (q.images().isEmpty()) {
                return Req.fail("请选择照片");
            }
            for (String url : q.keep(q.images())) {
                JSONObject p = new JSONObject(true);
                p.put("taskid", t.getString("id"));
                p.put("url", url);
                p.put("lgtd", q.p("taskBean.lgtd"));
                p.put("lttd", q.p("taskBean.lttd"));
                p.put("username", t.getString("username"));
                p.put("address", t.getString("rvnm") + t.getString("hdmc"));
                p.put("createtime", Db.now());
                db.add("taskimg", p);
            }
            return Req.ok("上传成功");
        });
        s.on("TaskApp-queryYscImg.do", q -> {
            List<String> img = new ArrayList<>();
            images(db, q.p("taskBean.id")).forEach(p -> img.add(p.getString("url")));
            JSONObject o = Req.ok();
            o.put("img", img);
            return o;
        });
        s.on("TaskApp-delTaskImg.do", q -> db.table("taskimg").removeIf(p -> p.getString("taskid").equals(q.p("taskBean.id"))
                && p.getString("url").equals(q.p("taskBean.ipPort"))) ? Req.ok("删除成功") : Req.fail("照片不存在"));
        s.on("UserPosition-addUserPosition.do", q -> {
            JSONObject b = q.bean("userPositionBean");
            JSONObject t = db.find("task", b.getString("taskid"));
            if (t == null || !t.getString("status").equals("1")) {
                return Req.fail("巡河任务未在进行");
            }
            for (JSONObject p : points(db, t)) {
                if (p.getString("datatime").equals(Db.s(b, "datatime"))) {
                    return Req.ok();
                }
            }
            JSONObject p = new JSONObject(true);
            p.put("taskid", t.getString("id"));
            for (String k : new String[]{"userid", "username", "lgtd", "lttd", "hdbm", "rvcd", "datatime"}) {
                p.put(k, Db.s(b, k));
            }
            // Empty for a point of the running track; "1" marks the last point before a pause.
            p.put("suspend", "");
            p.put("status", t.getString("status"));
            db.add("position", p);
            return Req.ok();
        });
        s.on("TaskApp-queryTaskList.do", q -> {
            JSONObject u = q.user("taskBean.userid");
            String me = u.getString("id"), word = q.p("taskBean.keyword");
            List<String> mine = EventApi.rvcds(db, u);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject t : db.where("task", t -> t.getString("status").equals("2")
                    && (t.getString("userid").equals(me) || (!"my".equals(q.p("taskBean.my")) && mine.contains(t.getString("rvcd"))))
                    && (word.isEmpty() || (t.getString("taskname") + t.getString("username")).contains(word)))) {
                JSONObject row = (JSONObject) t.clone();
                row.put("sbsjnum", events(db, t).size());
                row.put("zonglength", km(t));
                rows.add(row);
            }
            JSONObject o = Req.ok();
            o.put("totalrows", rows.size());
            o.put("rows", q.page(rows));
            return o;
        });
        s.on("TaskApp-queryTaskDetails.do", q -> {
            JSONObject t = db.find("task", q.p("taskBean.id"));
            if (t == null) {
                return Req.fail("任务不存在");
            }
            JSONObject b = taskBean(db, t);
            b.put("event", events(db, t));
            b.put("htknum", String.valueOf(db.where("htk", h -> t.getString("id").equals(h.getString("taskid"))).size()));
            b.put("hasDailyRecord", String.valueOf(t.containsKey("log")));
            b.put("zonglength", km(t));
            JSONObject o = Req.ok();
            o.put("taskBean", b);
            return o;
        });
        s.on("TaskApp-queryTaskLog.do", q -> {
            JSONObject t = db.find("task", q.p("taskid"));
            if (t == null || !t.containsKey("log")) {
                return Req.fail("暂无巡河日志");
            }
            JSONObject o = Req.ok();
            o.put("XhLogBean", t.getJSONObject("log"));
            return o;
        });
        s.on("TaskApp-updateXhbz.do", q -> {
            JSONObject t = db.find("task", q.p("taskBean.id"));
            if (t == null) {
                return Req.fail("任务不存在");
            }
            t.put("xhbz", q.p("taskBean.xhbz"));
            return Req.ok("保存成功");
        });
        s.on("CyGzApp-addXhLog.do", q -> {
            JSONObject t = db.find("task", q.p("xhLogBean.taskid"));
            if (t == null) {
                return Req.fail("任务不存在");
            }
            t.put("log", log(q, t));
            return Req.ok("日志上报成功");
        });

        s.on("SignIn-querySurvey.do", q -> {
            JSONObject v = runningSurvey(db, q.user().getString("id"));
            JSONObject o = Req.ok();
            if (v == null) {
                v = new JSONObject(true);
                v.put("locus", new JSONArray());
            }
            o.put("surveyBean", v);
            return o;
        });
        s.on("SurveyApp-addSurvey.do", q -> {
            JSONObject u = q.user("surveyBean.userId");
            if (runningSurvey(db, u.getString("id")) != null) {
                return Req.fail("您有未结束的勘察，请先结束");
            }
            JSONObject v = q.bean("surveyBean");
            v.put("userId", u.getString("id"));
            v.put("userName", u.getString("realname"));
            v.put("startTime", Db.now());
            v.put("status", "1");
            v.put("locus", new JSONArray());
            db.add("survey", v);
            JSONObject o = Req.ok("勘察开始");
            o.put("surveyId", v.getString("id"));
            return o;
        });
        s.on("SurveyApp-addLocus.do", q -> {
            JSONObject v = db.find("survey", q.p("locusBean.surveyId"));
            if (v == null || !v.getString("status").equals("1")) {
                return Req.fail("勘察未在进行");
            }
            JSONObject p = q.bean("locusBean");
            p.put("datatime", Db.now());
            v.getJSONArray("locus").add(p);
            return Req.ok();
        });
        s.on("SurveyApp-endSurvey.do", q -> {
            JSONObject v = db.find("survey", q.p("surveyBean.id"));
            if (v == null || !v.getString("status").equals("1")) {
                return Req.fail("勘察未在进行");
            }
            // A track shorter than params.minLength metres is not kept: status "2", the app offers to discard it.
            JSONArray locus = v.getJSONArray("locus");
            double length = 0;
            for (int i = 1; i < locus.size(); i++) {
                length += Db.metres(locus.getJSONObject(i - 1).getString("lgtd"), locus.getJSONObject(i - 1).getString("lttd"),
                        locus.getJSONObject(i).getString("lgtd"), locus.getJSONObject(i).getString("lttd"));
            }
            if (length < db.seed.getJSONObject("params").getDoubleValue("minLength")) {
                JSONObject o = Req.fail("勘测里程太短");
                o.put("status", "2");
                return o;
            }
            v.putAll(q.bean("surveyBean"));
            v.put("endTime", Db.now());
            v.put("status", "2");
            return Req.ok("勘察结束");
        });
        s.on("SurveyApp-delSurvey.do", q -> db.remove("survey", q.p("surveyBean.id")) ? Req.ok("已删除") : Req.fail("勘察不存在"));
        s.on("SurveyApp-queryKclx.do", q -> EventApi.types(db, "kclx", "list"));
        s.on("SurveyApp-addReport.do", q -> {
            JSONObject r = new JSONObject(true);
            r.putAll(q.params);
            r.remove("userDevBean.deviceid");
            r.put("imgs", q.keep(q.images()));
            r.put("createtime", Db.now());
            db.add("surveyreport", r);
            return Req.ok("上报成功");
        });
    }

    interface Change {
        void apply(JSONObject task);
    }

    /** Moves the task from one status to another, as pause and resume do. */
    private static JSONObject move(Db db, Req q, String from, String to, Change change) {
        JSONObject t = db.find("task", q.p("taskBean.id"));
        if (t == null || !t.getString("status").equals(from)) {
            return Req.fail(to.equals("3") ? "任务未在进行，无法暂停" : "任务未暂停，无法恢复");
        }
        change.apply(t);
        t.put("status", to);
        return Req.ok(to.equals("3") ? "已暂停" : "已恢复");
    }

    private static JSONObject finish(Db db, Req q) {
        JSONObject t = db.find("task", q.p("taskBean.id"));
        if (t == null || t.getString("status").equals("2")) {
            return Req.fail("任务不存在或已结束");
        }
        totals(t, q.p("taskBean.zongtime"), q.p("taskBean.zonglength"));
        t.put("endtime", q.has("taskBean.endtime") ? q.p("taskBean.endtime") : Db.now());
        t.put("updatetime", Db.now());
        t.put("status", "2");
        if (q.has("taskBean.standard")) {
            t.put("standard", q.p("taskBean.standard"));
        }
        if (q.has("xhLogBean.title") || q.has("xhLogBean.description")) {
            t.put("log", log(q, t));
        }
        for (String url : q.keep(q.images())) {
            JSONObject p = new JSONObject(true);
            p.put("taskid", t.getString("id"));
            p.put("url", url);
            p.put("lgtd", q.p("taskBean.lgtd"));
            p.put("lttd", q.p("taskBean.lttd"));
            p.put("username", t.getString("username"));
            p.put("address", t.getString("rvnm") + t.getString("hdmc"));
            p.put("createtime", Db.now());
            db.add("taskimg", p);
        }
        JSONObject o = Req.ok("巡河结束");
        o.put("zonglength", t.getString("zonglength"));
        o.put("zongtimestr", t.getString("zongtimestr"));
        return o;
    }

    private static JSONObject log(Req q, JSONObject t) {
        JSONObject l = new JSONObject(true);
        l.put("title", q.p("xhLogBean.title"));
        l.put("description", q.p("xhLogBean.description"));
        l.put("username", t.getString("username"));
        l.put("updatetime", q.has("xhLogBean.updatetime") ? q.p("xhLogBean.updatetime") : Db.now());
        return l;
    }

    private static void totals(JSONObject t, String secs, String metres) {
        if (!secs.isEmpty()) {
            int s = (int) parse(secs);
            t.put("zongtime", s);
            // The record detail reads it as whole seconds and formats it itself.
            t.put("zongtimestr", String.valueOf(s));
        }
        if (!metres.isEmpty()) {
            t.put("zonglength", (int) Math.round(parse(metres)));
        }
    }

    /** The history shows the patrolled length in km; the task keeps the metres the app sends. */
    private static String km(JSONObject t) {
        return String.format("%.2f", t.getDoubleValue("zonglength") / 1000);
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Metres from the point to the nearest vertex of the reach's line. */
    static double near(JSONObject reach, String lgtd, String lttd) {
        double best = Double.MAX_VALUE;
        for (Object p : reach.getJSONArray("points")) {
            JSONArray xy = (JSONArray) p;
            best = Math.min(best, Db.metres(lgtd, lttd, xy.getString(0), xy.getString(1)));
        }
        return best;
    }

    static JSONObject runningTask(Db db, String userId) {
        List<JSONObject> t = db.where("task", x -> x.getString("userid").equals(userId) && !x.getString("status").equals("2"));
        return t.isEmpty() ? null : t.get(0);
    }

    static JSONObject runningSurvey(Db db, String userId) {
        List<JSONObject> t = db.where("survey", x -> x.getString("userId").equals(userId) && x.getString("status").equals("1"));
        return t.isEmpty() ? null : t.get(0);
    }

    /** The task as the app reads taskBean: its fields, its track (oldest first) and its event count. */
    static JSONObject taskBean(Db db, JSONObject t) {
        JSONObject b = (JSONObject) t.clone();
        b.remove("log");
        b.put("userPosition", points(db, t));
        b.put("sbsjnum", events(db, t).size());
        return b;
    }

    static List<JSONObject> points(Db db, JSONObject t) {
        List<JSONObject> pts = db.where("position", p -> p.getString("taskid").equals(t.getString("id")));
        java.util.Collections.reverse(pts);
        return pts;
    }

    private static List<JSONObject> images(Db db, String taskId) {
        List<JSONObject> imgs = db.where("taskimg", p -> p.getString("taskid").equals(taskId));
        java.util.Collections.reverse(imgs);
        return imgs;
    }

    private static List<JSONObject> events(Db db, JSONObject t) {
        return db.where("event", e -> t.getString("id").equals(e.getString("taskid")));
    }

    /** A seeded reach as the river lists show it. */
    static JSONObject reachRow(JSONObject r) {
        JSONObject row = (JSONObject) r.clone();
        row.remove("points");
        JSONArray first = r.getJSONArray("points").getJSONArray(0);
        row.put("lgtd", first.getString(0));
        row.put("lttd", first.getString(1));
        row.put("cityid", r.getString("city_id"));
        row.put("areaid", r.getString("area_id"));
        row.put("townid", r.getString("town_id"));
        row.put("villid", r.getString("vill_id"));
        row.put("flag", r.getString("hhlx"));
        return row;
    }

    /** Seeded reaches matching a name part (of river or reach name), a region and a river (each empty for any). */
    static List<JSONObject> reachRows(Db db, String name, String region, String rvcd) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : db.seed.getJSONArray("reaches")) {
            JSONObject r = (JSONObject) o;
            if ((name.isEmpty() || (r.getString("rvnm") + r.getString("hdmc")).contains(name))
                    && inRegion(r, region) && (rvcd.isEmpty() || r.getString("rvcd").equals(rvcd))) {
                out.add(reachRow(r));
            }
        }
        return out;
    }

    /** True when the reach lies in the region, by its own region code or the city / county / town / village it runs through. */
    static boolean inRegion(JSONObject reach, String region) {
        for (String k : new String[]{"xzqh", "city_id", "area_id", "town_id", "vill_id"}) {
            if (!Db.s(reach, k).isEmpty() && Db.inRegion(reach.getString(k), region)) {
                return true;
            }
        }
        return false;
    }

    /** One row per river: the first of its reaches. */
    static List<JSONObject> rivers(List<JSONObject> reaches) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        reaches.forEach(r -> out.putIfAbsent(r.getString("rvcd"), r));
        return new ArrayList<>(out.values());
    }

    static JSONObject list(List<JSONObject> rows) {
        JSONObject o = Req.ok();
        o.put("total", rows.size());
        o.put("list", rows);
        return o;
    }
}
