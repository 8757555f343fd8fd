// Stands in for the app's backend: river events (report, edit, handle, list, detail, delete), messages, news pages.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Event status: "0" not handled, "1" being handled, "2" finished. clfs: "1" report up, "2" handle oneself, "3" dispatched.
 * sprid is the user whose turn it is to act on the event.
 */
final class EventApi {
    private static final String[] CLFS = {"", "上报", "自行处理", "派发"};

    private EventApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("EventApp-submitEventApp.do", q -> submit(db, q));
        s.on("EventApp-submitEventOffLine.do", q -> submit(db, q));
        s.on("EventApp-updateEvent.do", q -> {
            JSONObject e = db.find("event", q.p("eventBean.id"));
            if (e == null) {
                return Req.fail("事件不存在");
            }
            if (!e.getString("status").equals("0")) {
                return Req.fail("事件已在办理，不能修改");
            }
            JSONObject b = q.bean("eventBean");
            if (b.containsKey("eventtype") && !b.getString("eventtype").isEmpty()) {
                named(db, e, b.getString("eventtype"), b.getString("eventname"));
            }
            if (b.containsKey("eventcontent")) {
                e.put("eventcontent", b.getString("eventcontent"));
            }
            // The media the user kept come back in photourl / videoUrl / voiceUrl; new files are added to them.
            List<String> imgs = Db.split(q.p("photourl"));
            imgs.addAll(q.keep(q.images()));
            List<String> videos = q.keep(q.kind("video"));
            String still = videos.isEmpty() ? Db.s(e, "videoPicUrl") : q.still();
            if (videos.isEmpty() && q.has("videoUrl")) {
                videos.add(q.p("videoUrl"));
            }
            List<String> audio = q.keep(q.kind("audio"));
            if (audio.isEmpty() && q.has("voiceUrl")) {
                audio.add(q.p("voiceUrl"));
            }
            media(e, imgs, videos, audio, still);
            return Req.ok("修改成功");
        });
        s.on("EventApp-handleEvents.do", q -> handle(db, q));
        s.on("EventApp-deleteEvent.do", q -> {
            JSONObject e = db.find("event", q.p("eventBean.id"));
            if (e == null) {
                return Req.fail("事件不存在");
            }
            if (!e.getString("reporterid").equals(q.user().getString("id")) || !e.getString("status").equals("0")) {
                return Req.fail("只能删除本人上报且未办理的事件");
            }
            db.remove("event", e.getString("id"));
            return Req.ok("删除成功");
        });
        s.on("EventApp-queryEventLogList.do", q -> {
            JSONObject u = q.user();
            String me = u.getString("id");
            List<String> mine = rvcds(db, u);
            String status = q.p("eventBean.status"), rvcd = q.p("eventBean.rvcd"), my = q.p("eventBean.my");
            List<JSONObject> rows = db.where("event", e -> (status.isEmpty() || e.getString("status").equals(status))
                    && (rvcd.isEmpty() || e.getString("rvcd").equals(rvcd))
                    && (!my.equals("my") || e.getString("reporterid").equals(me))
                    && (!my.equals("other") || !e.getString("reporterid").equals(me))
                    && (e.getString("reporterid").equals(me) || Db.split(e.getString("handlpersonid")).contains(me)
                    || me.equals(e.getString("sprid")) || mine.contains(e.getString("rvcd"))));
            JSONObject o = Req.ok();
            o.put("totalrows", rows.size());
            o.put("rows", q.page(rows));
            return o;
        });
        s.on("EventApp-queryEventLogDetails.do", q -> {
            JSONObject e = db.find("event", q.p("eventBean.id"));
            if (e == null) {
                return Req.fail("事件不存在");
            }
            JSONObject d = (JSONObject) e.clone();
            d.put("clfs", CLFS[Req.num(e.getString("clfs"), 0) % 4]);
            d.put("eventleavel", "1".equals(e.getString("eventleavel")) ? "紧急" : "一般");
            JSONObject o = Req.ok();
            o.put("eventBean", d);
            return o;
        });
        s.on("EventApp-queryEventDetails.do", q -> {
            JSONObject e = db.find("event", q.p("eventBean.id"));
            if (e == null) {
                return Req.fail("事件不存在");
            }
            JSONObject o = Req.ok();
            o.put("eventBean", e);
            return o;
        });
        s.on("EventApp-getEventLx.do", q -> types(db, "event", "listbig"));
        s.on("EventApp-querySjclr.do", q -> {
            // Handlers a reporter can pick: users of the reporter's region or above, other than the reporter.
            JSONObject u = q.user();
            String word = q.p("eventBean.searchParam");
            JSONArray list = new JSONArray();
            for (JSONObject h : db.table("user")) {
                if (!h.getString("id").equals(u.getString("id")) && Db.inRegion(u.getString("xzqh"), h.getString("xzqh"))
                        && (word.isEmpty() || h.getString("realname").contains(word))) {
                    JSONObject p = new JSONObject(true);
                    p.put("userid", h.getString("id"));
                    p.put("name", h.getString("realname"));
                    p.put("adminduty", h.getString("adminduty"));
                    p.put("xzcj", h.getString("xzcj"));
                    list.add(p);
                }
            }
            JSONObject o = Req.ok();
            o.put("sjclrBean", list);
            return o;
        });
        s.on("EventApp-queryPost.do", q -> {
            // The next steps of an event: pass it on to a handler of a higher region, or finish it.
            JSONObject u = q.user();
            JSONArray people = new JSONArray();
            for (JSONObject h : db.table("user")) {
                if (!h.getString("id").equals(u.getString("id")) && Db.inRegion(u.getString("xzqh"), h.getString("xzqh"))) {
                    JSONObject p = new JSONObject(true);
                    p.put("id", h.getString("id"));
                    p.put("userid", h.getString("id"));
                    p.put("name", h.getString("realname"));
                    p.put("realname", h.getString("realname"));
                    p.put("adminduty", h.getString("adminduty"));
                    people.add(p);
                }
            }
            JSONArray gov = new JSONArray();
            gov.add(step(q.p("eventBean.workflowId"), "上报", people));
            gov.add(step(q.p("eventBean.workflowId"), "完结", new JSONArray()));
            JSONObject post = Req.ok("查询成功");
            post.put("govlist", gov);
            JSONObject o = Req.ok("查询成功");
            o.put("appPost", post);
            return o;
        });
        s.on("EventApp-getEventByUserStatus.do", q -> {
            // Events on the reach being patrolled that are not finished, for the patrol map.
            String hdbm = q.p("eventBean.hdbm");
            JSONArray rows = new JSONArray();
            for (JSONObject e : db.where("event", e -> !e.getString("status").equals("2")
                    && (hdbm.isEmpty() || e.getString("hdbm").equals(hdbm)))) {
                JSONObject r = new JSONObject(true);
                for (String k : new String[]{"id", "status", "eventname", "lttd", "lgtd"}) {
                    r.put(k, e.getString(k));
                }
                rows.add(r);
            }
            JSONArray photos = new JSONArray();
            for (JSONObject p : db.where("taskimg", p -> p.getString("taskid").equals(q.p("eventBean.taskid")))) {
                JSONObject r = new JSONObject(true);
                r.put("id", p.getString("id"));
                r.put("xingming", p.getString("username"));
                r.put("address", p.getString("address"));
                r.put("createtime", p.getString("createtime"));
                r.put("decription", "巡河照片");
                r.put("photoArrays", List.of(p.getString("url")));
                r.put("lgtd", p.getString("lgtd"));
                r.put("lttd", p.getString("lttd"));
                photos.add(r);
            }
            JSONObject o = Req.ok();
            o.put("rows", rows);
            o.put("list", photos);
            return o;
        });
        s.on("TaskApp-queryEventByTaskid.do", q -> {
            JSONObject o = Req.ok();
            o.put("eventList", db.where("event", e -> e.getString("taskid").equals(q.p("taskBean.id"))));
            return o;
        });
        s.on("EventApp-queryMessageList.do", q -> {
            String me = q.user().getString("id");
            List<JSONObject> rows = db.where("message", m -> m.getString("userId").equals(me));
            JSONObject o = Req.ok();
            o.put("totalrows", String.valueOf(rows.size()));
            o.put("pagerpageNo", String.valueOf(q.pageNo()));
            o.put("rows", q.page(rows));
            rows.forEach(m -> m.put("read", "1"));
            return o;
        });
        s.on("EventApp-queryNewMessage.do", q -> {
            String me = q.user().getString("id");
            List<JSONObject> rows = db.where("message", m -> m.getString("userId").equals(me));
            JSONObject o = Req.ok();
            if (rows.isEmpty()) {
                o.put("message", "暂无消息");
            } else {
                o.put("messageBean", rows.get(0));
            }
            return o;
        });
    }

    private static JSONObject submit(Db db, Req q) {
        JSONObject u = q.user("eventBean.reporterid");
        JSONObject b = q.bean("eventBean");
        JSONObject reach = db.reach(b.getString("hdbm"));
        if (b.getString("eventtype") == null || b.getString("eventtype").isEmpty()) {
            return Req.fail("请选择事件类型");
        }
        // An offline retry carries the same report time as the first try: it is stored once.
        for (JSONObject e : db.table("event")) {
            if (e.getString("reporterid").equals(u.getString("id")) && !Db.s(b, "reportdate").isEmpty()
                    && e.getString("reportdate").equals(b.getString("reportdate"))) {
                return Req.ok("上报成功");
            }
        }
        JSONObject e = new JSONObject(true);
        e.put("status", "0");
        e.put("statusname", "未办理");
        e.put("reporterid", u.getString("id"));
        e.put("reporter", u.getString("realname"));
        e.put("adminduty", u.getString("adminduty"));
        named(db, e, b.getString("eventtype"), b.getString("eventname"));
        for (String k : new String[]{"eventcontent", "eventleavel", "clfs", "address", "lgtd", "lttd", "taskid"}) {
            e.put(k, Db.s(b, k));
        }
        e.put("rvcd", reach != null ? reach.getString("rvcd") : Db.s(b, "rvcd"));
        e.put("rvnm", reach != null ? reach.getString("rvnm") : "");
        e.put("hdbm", Db.s(b, "hdbm"));
        e.put("hdmc", reach != null ? reach.getString("hdmc") : "");
        e.put("xzqh", reach != null ? reach.getString("xzqh") : u.getString("xzqh"));
        e.put("xzqhname", db.regionName(e.getString("xzqh")));
        e.put("reportdate", Db.s(b, "reportdate").isEmpty() ? Db.now() : b.getString("reportdate"));
        e.put("workflowId", "wf-event");
        // Who acts next: the reporter when handling it himself, else the first picked handler.
        List<String> ids = Db.split(b.getString("handlperson"));
        String next = e.getString("clfs").equals("2") || ids.isEmpty() ? u.getString("id") : ids.get(0);
        e.put("sprid", next);
        e.put("handlpersonid", next);
        e.put("handlperson", db.user(next) == null ? "" : db.user(next).getString("realname"));
        e.put("hadminduty", db.user(next) == null ? "" : db.user(next).getString("adminduty"));
        e.put("hpstatus", "待办理");
        e.put("hpdate", e.getString("reportdate"));
        e.put("eventProcess", new JSONArray());
        List<String> videos = q.keep(q.kind("video"));
        media(e, q.keep(q.images()), videos, q.keep(q.kind("audio")), videos.isEmpty() ? "" : q.still());
        db.add("event", e);
        if (!next.equals(u.getString("id"))) {
            message(db, next, e, u.getString("realname") + "上报了事件“" + e.getString("eventname") + "”，请及时办理");
        }
        JSONObject o = Req.ok("上报成功");
        o.put("id", e.getString("id"));
        return o;
    }

    /** One handling step: records the opinion and files, then moves the event on or finishes it. */
    private static JSONObject handle(Db db, Req q) {
        JSONObject u = q.user("eventProcessBean.handlpersonid");
        JSONObject b = q.bean("eventProcessBean");
        JSONObject e = db.find("event", b.getString("eventid"));
        if (e == null) {
            return Req.fail("事件不存在");
        }
        if (e.getString("status").equals("2")) {
            return Req.fail("事件已完结");
        }
        boolean finish = "2".equals(b.getString("status")) || "完结".equals(b.getString("flowto"));
        List<String> next = Db.split(b.getString("zxclr"));
        JSONObject p = new JSONObject(true);
        p.put("status", finish ? "2" : "1");
        p.put("statusname", finish ? "已完结" : "办理中");
        p.put("handlperson", u.getString("realname"));
        p.put("handlpersonid", u.getString("id"));
        p.put("adminduty", u.getString("adminduty"));
        p.put("headUrl", Db.s(u, "headUrl"));
        p.put("opinion", Db.s(b, "opinion"));
        p.put("handldate", Db.now());
        List<Db.Upload> imgs = q.images();
        List<Db.Upload> other = new ArrayList<>(q.files);
        other.removeAll(imgs);
        p.put("photoArray", q.keep(imgs));
        p.put("fileUrlArray", q.keep(other));
        List<String> names = new ArrayList<>();
        other.forEach(f -> names.add(f.name));
        p.put("fileNameArray", names);
        e.getJSONArray("eventProcess").add(0, p);
        e.put("status", finish ? "2" : "1");
        e.put("statusname", p.getString("statusname"));
        e.put("hpstatus", Db.s(b, "opinion"));
        e.put("hpdate", p.getString("handldate"));
        if (!finish && !next.isEmpty() && db.user(next.get(0)) != null) {
            JSONObject h = db.user(next.get(0));
            e.put("sprid", h.getString("id"));
            e.put("handlpersonid", h.getString("id"));
            e.put("handlperson", h.getString("realname"));
            e.put("hadminduty", h.getString("adminduty"));
            message(db, h.getString("id"), e, u.getString("realname") + "转来事件“" + e.getString("eventname") + "”，请及时办理");
        } else if (finish) {
            e.put("handlperson", u.getString("realname"));
            e.put("hadminduty", u.getString("adminduty"));
        }
        if (!e.getString("reporterid").equals(u.getString("id"))) {
            message(db, e.getString("reporterid"), e, "您上报的事件“" + e.getString("eventname") + "”" + (finish ? "已完结" : "正在办理"));
        }
        return Req.ok(finish ? "事件已完结" : "提交成功");
    }

    /** Stores type codes under eventtypemc / eventnamemc and their names under eventtype / eventname. */
    private static void named(Db db, JSONObject e, String type, String name) {
        e.put("eventtypemc", type);
        e.put("eventnamemc", name);
        e.put("eventtype", db.typeName("event", type));
        String n = db.typeName("event", name == null ? "" : name);
        e.put("eventname", n.isEmpty() ? e.getString("eventtype") : n);
    }

    /** Stores the event's media: photos, the video with its still (videoPicUrl), the voice note. */
    private static void media(JSONObject e, List<String> imgs, List<String> videos, List<String> audio, String still) {
        e.put("beforeImgArray", imgs);
        e.put("beforeImg", String.join(",", imgs));
        e.put("photobefore", String.join(",", imgs));
        e.put("videoArray", videos);
        e.put("videoUrl", videos.isEmpty() ? "" : videos.get(0));
        e.put("videoId", videos.isEmpty() ? "" : e.getString("videoUrl").replaceAll(".*/upload/(\\d+)/.*", "$1"));
        e.put("videoPicUrl", videos.isEmpty() ? "" : still);
        e.put("voiceUrl", audio.isEmpty() ? "" : audio.get(0));
        e.put("voiceId", audio.isEmpty() ? "" : e.getString("voiceUrl").replaceAll(".*/upload/(\\d+)/.*", "$1"));
    }

    private static JSONObject step(String flow, String transition, JSONArray people) {
        JSONObject g = new JSONObject(true);
        g.put("processKey", flow);
        g.put("taskId", flow + "-" + transition);
        g.put("transition", transition);
        g.put("data", people);
        return g;
    }

    /** The river codes of the user's reaches. */
    static List<String> rvcds(Db db, JSONObject u) {
        List<String> out = new ArrayList<>();
        AccountApi.reaches(db, u).forEach(r -> out.add(r.getString("rvcd")));
        return out;
    }

    /** A seeded type list answered as {status, message, key: list}; video "0" lets the forms take a video. */
    static JSONObject types(Db db, String list, String key) {
        JSONObject o = Req.ok();
        o.put("video", "0");
        o.put(key, db.seed.getJSONObject("types").getJSONArray(list));
        return o;
    }

    static void message(Db db, String userId, JSONObject event, String content) {
        JSONObject m = new JSONObject(true);
        m.put("userId", userId);
        m.put("messageType", "事件消息");
        m.put("title", event.getString("eventname"));
        m.put("eventname", event.getString("eventname"));
        m.put("eventId", event.getString("id"));
        m.put("hdmc", event.getString("hdmc"));
        m.put("content", content);
        m.put("alert", content);
        m.put("messageTime", Db.now());
        m.put("read", "0");
        db.add("message", m);
    }

    /** How many of the user's messages are unread. */
    static int unread(Db db, String userId) {
        return db.where("message", m -> m.getString("userId").equals(userId) && !"1".equals(m.getString("read"))).size();
    }

    /** GET news.html?id=: the news article page the banner opens. */
    static String newsPage(Req q) {
        for (Object o : q.db.seed.getJSONArray("news")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("id").equals(q.p("id"))) {
                return "<html><head><meta charset=\"utf-8\"><title>" + n.getString("title") + "</title></head><body><h3>"
                        + n.getString("title") + "</h3><p>" + n.getString("newstime") + " " + n.getString("source")
                        + "</p><p>" + n.getString("text") + "</p></body></html>";
            }
        }
        return "<html><body>新闻不存在</body></html>";
    }
}
