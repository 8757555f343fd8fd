// Stands in for the app's backend: sign-in, accounts, devices, head images, version check and news.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cylario.sdxhy.util.AesUtil;
import com.cylario.sdxhy.util.encrypt.PassWordEncryptorUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("SignIn-signIn.do", q -> signIn(db, q));
        s.on("SignIn-updateDve.do", q -> {
            JSONObject u = byLogin(db, q.p("userBean.loginname"));
            if (u == null || !q.has("userDevBean.deviceid")) {
                return Req.fail("用户不存在");
            }
            u.put("deviceid", q.p("userDevBean.deviceid"));
            return Req.ok("设备绑定成功");
        });
        s.on("LoginApp-logout.do", q -> {
            q.user().put("online", "0");
            return Req.ok("退出成功");
        });
        s.on("LoginApp-register.do", q -> {
            JSONObject u = db.userBy("telphone", q.p("userBean.telphone"));
            if (u == null) {
                return Req.fail("该手机号未登记，请联系管理员");
            }
            if (!u.getString("password").isEmpty()) {
                return Req.fail("该手机号已激活，请直接登录");
            }
            u.put("password", decrypt(q.p("userBean.password")));
            u.put("deviceid", q.p("userDevBean.deviceid"));
            return Req.ok("激活成功");
        });
        s.on("LoginApp-forgetPassword.do", q -> {
            JSONObject u = db.userBy("telphone", q.p("userBean.telphone"));
            if (u == null || u.getString("password").isEmpty()) {
                return Req.fail("该手机号未注册");
            }
            u.put("password", decrypt(q.p("userBean.password")));
            return Req.ok("密码重置成功，请重新登录");
        });
        s.on("LoginApp-editPassword.do", q -> {
            JSONObject u = q.user("userBean.id");
            if (!PassWordEncryptorUtil.encode(u.getString("password")).equals(q.p("userBean.password"))) {
                return Req.fail("原密码错误");
            }
            String pwd = decrypt(q.p("userBean.newpassword"));
            if (pwd.isEmpty()) {
                return Req.fail("新密码不能为空");
            }
            u.put("password", pwd);
            return Req.ok("密码修改成功，请重新登录");
        });
        s.on("LoginApp-telPhoneEdit.do", q -> {
            JSONObject u = q.user();
            String now = q.p("userBean.newtelphone");
            if (!u.getString("telphone").equals(q.p("userBean.telphone"))) {
                return Req.fail("原手机号不正确");
            }
            if (now.isEmpty() || db.userBy("telphone", now) != null) {
                return Req.fail("该手机号已被使用");
            }
            u.put("telphone", now);
            return Req.ok("手机号修改成功，请重新登录");
        });
        s.on("LoginApp-getUserVideoInfo.do", q -> {
            JSONObject u = db.user(q.p("userBean.id"));
            if (u == null) {
                return Req.fail("用户不存在");
            }
            JSONObject r = new JSONObject(true);
            r.put("id", u.getString("id"));
            r.put("nickname", u.getString("realname"));
            r.put("portraitUri", u.getString("headUrl"));
            JSONObject o = Req.ok();
            o.put("result", r);
            return o;
        });
        s.on("LoginApp-queryAssessByUserId.do", q -> {
            JSONObject u = q.user("assessBean.userid");
            JSONObject a = new JSONObject(true);
            a.put("userid", u.getString("id"));
            a.put("username", u.getString("realname"));
            a.put("telphone", u.getString("telphone"));
            a.put("headUrl", u.getString("headUrl"));
            a.put("adminduty", u.getString("adminduty"));
            a.put("duty", u.getString("duty"));
            a.put("xzqh", u.getString("xzqh"));
            a.put("xzcj", u.getString("xzcj"));
            a.put("xzqhname", db.regionName(u.getString("xzqh")));
            a.put("flag", u.getString("flag"));
            a.put("month", Db.now().substring(0, 7));
            a.put("day", Db.now().substring(0, 10));
            a.put("testscore", String.valueOf(db.where("task", t -> t.getString("userid").equals(u.getString("id"))
                    && t.getString("status").equals("2")).size()));
            JSONObject o = Req.ok();
            o.put("assessBean", a);
            return o;
        });
        s.on("LoginApp-uploadHeadImg.do", q -> {
            if (q.images().isEmpty()) {
                return Req.fail("请选择头像图片");
            }
            JSONObject u = q.user("userBean.id");
            u.put("headUrl", q.keep(q.images()).get(0));
            JSONObject o = Req.ok("头像上传成功");
            o.put("headUrl", u.getString("headUrl"));
            return o;
        });
        s.on("TaskApp-queryFaceParam.do", q -> {
            JSONObject o = Req.ok();
            o.put("headUrl", q.user().getString("headUrl"));
            o.put("faceParam", db.seed.getJSONObject("params").getJSONObject("face"));
            return o;
        });
        s.on("LoginApp-checkVersionXh.do", q -> db.seed.getJSONObject("version"));
        s.on("weixin-WxOAuth-getNewsList.do", q -> {
            JSONArray news = db.seed.getJSONArray("news");
            int n = Math.min(news.size(), Req.num(q.p("newsBean.count"), news.size()));
            JSONArray out = new JSONArray();
            for (int i = 0; i < n; i++) {
                JSONObject item = (JSONObject) news.getJSONObject(i).clone();
                item.put("content", "http://" + q.host + "/sdhzsys/news.html?id=" + item.getString("id"));
                out.add(item);
            }
            JSONObject o = Req.ok();
            o.put("news", out);
            return o;
        });
    }

    private static JSONObject byLogin(Db db, String name) {
        JSONObject u = db.userBy("loginname", name);
        return u != null ? u : db.userBy("telphone", name);
    }

    private static JSONObject signIn(Db db, Req q) {
        JSONObject u = byLogin(db, q.p("userBean.loginname"));
        if (u == null || u.getString("password").isEmpty()
                || !PassWordEncryptorUtil.encode(u.getString("password")).equals(q.p("userBean.password"))) {
            return Req.fail("用户名或密码错误");
        }
        String device = q.p("userDevBean.deviceid");
        String bound = u.getString("deviceid");
        u.put("online", "1");
        JSONObject o = Req.ok("登录成功");
        o.put("token", "token-" + u.getString("id"));
        o.put("role", u.getString("role"));
        o.put("isBtn", u.getString("isBtn"));
        o.put("pwdflag", weak(u.getString("password")) ? "1" : "0");
        o.put("isDeviceid", bound == null || bound.isEmpty() || bound.equals(device) ? "0" : "1");
        if (bound == null || bound.isEmpty()) {
            u.put("deviceid", device);
        }
        JSONObject params = db.seed.getJSONObject("params");
        o.put("cuiban", params.getString("cuiban"));
        o.put("duban", params.getString("duban"));
        o.put("num", EventApi.unread(db, u.getString("id")));
        o.put("count", o.get("num"));
        o.put("userBean", userBean(u));
        Map<String, JSONObject> rivers = new LinkedHashMap<>();
        for (JSONObject r : reaches(db, u)) {
            JSONObject rv = new JSONObject(true);
            rv.put("rvcd", r.getString("rvcd"));
            rv.put("rvnm", r.getString("rvnm"));
            rivers.putIfAbsent(r.getString("rvcd"), rv);
        }
        o.put("rvList", rivers.values());
        JSONObject task = PatrolApi.runningTask(db, u.getString("id"));
        if (task != null) {
            o.put("taskBean", PatrolApi.taskBean(db, task));
        }
        JSONObject survey = PatrolApi.runningSurvey(db, u.getString("id"));
        if (survey != null) {
            o.put("surveyBean", survey);
        }
        return o;
    }

    /** The user's fields as the app reads them (userBean), without the password and server-side keys. */
    static JSONObject userBean(JSONObject u) {
        JSONObject b = (JSONObject) u.clone();
        for (String k : new String[]{"password", "deviceid", "reaches", "role", "isBtn", "online"}) {
            b.remove(k);
        }
        return b;
    }

    /** The seeded reaches this user patrols. */
    static List<JSONObject> reaches(Db db, JSONObject u) {
        JSONArray mine = u.getJSONArray("reaches");
        List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : db.seed.getJSONArray("reaches")) {
            JSONObject r = (JSONObject) o;
            if (mine != null && mine.contains(r.getString("hdbm"))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A password is weak when it is shorter than 8 or lacks either a letter or a digit. */
    static boolean weak(String pwd) {
        return pwd.length() < 8 || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*[0-9].*");
    }

    /** Decrypts a password the app sent through util.AesUtil.aesEncrypt (its key and cipher, Base64 text). */
    static String decrypt(String enc) {
        try {
            Cipher c = Cipher.getInstance(AesUtil.TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AesUtil.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(enc)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
