// Stand-in for the app's backend server, which cannot be had; not the real server: a program of its
// own on the JDK's HTTP server. Every action is a bare path (http://host:port/<action>) taking GET
// query or POST form parameters and answering {flag, msg, data}, flag "0" for success. Replies are
// computed from the request and from state kept in memory, seeded from data.json beside this file.
// Verification codes are printed on the console.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BackendServer implements HttpHandler {

    static final int DEFAULT_PORT = 18080;
    /** Items in each section of the home page. */
    static final int HOME_COUNT = 4;
    /** Points a sign-in earns. */
    static final int SIGN_SCORE = 20;

    /** The seed data; lists of courses and news are newest first. */
    final JSONObject data;
    final Map<String, JSONObject> tokens = new HashMap<String, JSONObject>();
    /** The last code sent to each phone or email. */
    final Map<String, String> codes = new HashMap<String, String>();
    final Random random = new Random();

    BackendServer() throws IOException {
        data = JSON.parseObject(new String(read(BackendServer.class.getResourceAsStream("data.json")), "UTF-8"));
    }

    /** Starts a server on the port (0 takes a free one); its address gives the port taken. */
    public static HttpServer start(int port) throws IOException {
        return start(port, new BackendServer());
    }

    /** Starts a server on the port that answers from the state of this backend. */
    static HttpServer start(int port, BackendServer backend) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", backend);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("后台服务已启动: http://localhost:" + port + "/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring(1);
        JSONObject version = data.getJSONObject("version");
        byte[] body;
        if (action.equals("apk/" + version.getString("file"))) {
            body = apk(version.getIntValue("size"));
        } else {
            JSONObject reply;
            try {
                reply = answer(action, params(exchange), exchange.getRequestHeaders().getFirst("Host"));
            } catch (RuntimeException e) {
                reply = fail(e.getMessage());
            }
            body = JSON.toJSONString(reply).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    JSONObject answer(String action, Map<String, String> p, String host) {
        String field = action.toLowerCase().contains("email") ? "email" : "phone";
        String account = p.get(field);
        switch (action) {
            case "getCode":
            case "getCodeByEmail": {
                boolean known = find(field, account) != null;
                check("1".equals(p.get("type")) != known, known ? "该账号已注册" : "该账号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(account, code);
                System.out.println("验证码 " + account + ": " + code);
                return done("验证码已发送");
            }
            case "runRegister":
            case "runemailRegister": {
                check(find(field, account) == null, "该账号已注册");
                check(codes.remove(account, p.get("code")), "验证码错误");
                JSONObject user = new JSONObject();
                user.put(field, account);
                user.put("password", p.get("password"));
                user.put("nickname", account);
                user.put("groupid", "1");
                user.put("score", 0);
                data.getJSONArray("users").add(user);
                return done("注册成功");
            }
            case "runLogin":
            case "runLoginemail":
            case "runEmailLogin": {
                JSONObject user = find(field, account);
                check(user != null, "该账号未注册");
                if (p.containsKey("code")) {
                    check(codes.remove(account, p.get("code")), "验证码错误");
                } else {
                    check(user.getString("password").equals(p.get("password")), "密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, user);
                return done("登录成功").fluentPut("usertoken", token).fluentPut("groupid", user.getString("groupid"));
            }
            case "forgetpwd":
            case "forgetpwdemail": {
                JSONObject user = find(field, account);
                check(user != null, "该账号未注册");
                check(codes.remove(account, p.get("code")), "验证码错误");
                user.put("password", p.get("newpassword"));
                return done("密码已重置");
            }
            case "getTags": {
                JSONArray tags = new JSONArray();
                for (Object tag : data.getJSONArray("tags")) {
                    tags.add(new JSONObject().fluentPut("name", tag));
                }
                return ok(tags);
            }
            case "getCourseListByKeyword": {
                String keyword = p.get("keyword");
                JSONArray found = new JSONArray();
                for (JSONObject c : items("courses")) {
                    if ((c.getString("title") + "," + c.getString("tag_names") + "," + c.getString("author")).contains(keyword)) {
                        found.add(course(c, "tag_names"));
                    }
                }
                return page(found, p);
            }
            case "getCourseByCourseid": {
                JSONObject c = byId("courses", p.get("courseid"));
                check(c != null, "no");
                return ok(pick(c, "id", "title", "image_url", "create_time", "video_url", "author", "course_desc",
                        "tag_names", "course_time").fluentPutAll(courseExpert(c)));
            }
            case "getCourseidExperts": {
                JSONObject c = byId("courses", p.get("courseid"));
                check(c != null, "no");
                return ok(new JSONArray().fluentAdd(courseExpert(c)));
            }
            case "postFavorites":
            case "delFavorites": {
                boolean courses = "1".equals(p.get("contenttype"));
                check(byId(courses ? "courses" : "news", p.get("contentid")) != null, "内容不存在");
                return toggle(me(p), courses ? "fav_courses" : "fav_articles", p.get("contentid"),
                        action.startsWith("post"), "收藏");
            }
            case "postSubscription":
            case "delSubscription":
                check(byId("experts", p.get("expertid")) != null, "专家不存在");
                return toggle(me(p), "subscriptions", p.get("expertid"), action.startsWith("post"), "订阅");
            case "getFavoriteCListByUsertoken":
            case "getFavoriteNListByUsertoken": {
                boolean courses = action.equals("getFavoriteCListByUsertoken");
                JSONArray found = new JSONArray();
                for (Object id : reversed(list(me(p), courses ? "fav_courses" : "fav_articles"))) {
                    found.add(courses ? course(byId("courses", (String) id), "tag_names") : article(byId("news", (String) id)));
                }
                return page(found, p);
            }
            case "getSubscriptionListByUsertoken": {
                JSONArray found = new JSONArray();
                for (Object id : reversed(list(me(p), "subscriptions"))) {
                    found.add(expert(byId("experts", (String) id)));
                }
                return page(found, p);
            }
            case "getNewType":
                return ok(data.getJSONArray("newsTypes"));
            case "getNewsListByParentid":
                return page(news(p.get("parentid")), p);
            case "getOffNewsListByParentid":
                return page(news(p.get("newsType")), p);
            case "getPrixNewsListByParentid":
                return page(news(data.getString("prixParentid")), p);
            case "getExpertAll":
                return page(experts(), p);
            case "getExpertById": {
                JSONObject expert = byId("experts", p.get("expertid"));
                check(expert != null, "no");
                return ok(pick(expert, "name", "hospital", "expert_desc", "image_url"));
            }
            case "expertCourse": {
                JSONArray found = new JSONArray();
                for (JSONObject c : items("courses")) {
                    if (c.getString("expert_id").equals(p.get("expertid"))) {
                        found.add(course(c, "tag_name"));
                    }
                }
                return all(found);
            }
            case "getContacts":
                return ok(data.getJSONObject("contacts"));
            case "onlineReg": {
                for (String key : Arrays.asList("name", "course_id", "tel")) {
                    check(p.get(key) != null && !p.get(key).isEmpty(), "请填写完整的报名信息");
                }
                check(Arrays.asList(data.getJSONObject("contacts").getString("courses").split(",")).contains(p.get("course_id")),
                        "没有这门课程");
                list(data, "registrations").add(new JSONObject(new HashMap<String, Object>(p)));
                return done("报名成功");
            }
            case "courseType":
                return ok(data.getJSONArray("courseTypes"));
            case "getPartners":
            case "getHomePartners": {
                JSONArray found = new JSONArray();
                for (JSONObject partner : items("partners")) {
                    found.add(pick(partner, "image_url"));
                }
                return all(found);
            }
            case "payCharge": {
                me(p);
                String channel = p.get("channel");
                check("wx".equals(channel) || "alipay".equals(channel), "不支持的支付方式");
                long now = System.currentTimeMillis() / 1000;
                return ok(new JSONObject(true).fluentPut("id", "ch_" + UUID.randomUUID().toString().replace("-", ""))
                        .fluentPut("object", "charge").fluentPut("channel", channel)
                        .fluentPut("amount", data.getIntValue("memberFee")).fluentPut("currency", "cny")
                        .fluentPut("order_no", now + String.format("%04d", random.nextInt(10000)))
                        .fluentPut("subject", "会员费").fluentPut("paid", false).fluentPut("created", now));
            }
            case "getProfileByUsertoken":
                return ok(pick(me(p), "nickname", "image_url", "score", "groupid", "sn", "starttime", "endtime", "name",
                        "phone", "email", "org_name", "title", "address", "specialty"));
            case "onlineUpdate": {
                JSONObject user = me(p);
                for (String key : Arrays.asList("nickname", "name", "phone", "email", "title", "org_name", "specialty", "address")) {
                    if (p.containsKey(key)) {
                        user.put(key, p.get(key));
                    }
                }
                return done("保存成功");
            }
            case "updatepwd": {
                JSONObject user = me(p);
                check(user.getString("password").equals(p.get("oldpassword")), "原密码错误");
                user.put("password", p.get("newpassword"));
                return done("密码已修改");
            }
            case "getANewVersions": {
                JSONObject version = data.getJSONObject("version");
                return ok(pick(version, "name", "content").fluentPut("url", "http://" + host + "/apk/" + version.getString("file")));
            }
            case "getHomeBanners": {
                List<JSONObject> banners = items("banners");
                Collections.sort(banners, (a, b) -> a.getIntValue("ad_order") - b.getIntValue("ad_order"));
                return all(banners);
            }
            case "getHomeNews": {
                JSONArray found = new JSONArray();
                for (JSONObject n : items("news")) {
                    if (byId("newsTypes", n.getString("parentid")) != null) {
                        found.add(article(n));
                    }
                }
                return home(found);
            }
            case "getHomeArticles":
                return home(news(p.get("parentid")));
            case "getHomeCourses": {
                JSONArray found = new JSONArray();
                for (JSONObject c : items("courses")) {
                    found.add(course(c, "tag_name"));
                }
                return home(found);
            }
            case "getHomeExperts":
                return home(experts());
            case "getCourseListByTypeid": {
                JSONArray found = new JSONArray();
                for (JSONObject c : items("courses")) {
                    if (c.getJSONArray("type_ids").contains(p.get("typeid"))) {
                        found.add(course(c, "tag_names"));
                    }
                }
                return page(found, p);
            }
            case "getRelatedCourse": {
                List<String> tags = Arrays.asList(p.get("tag_name").split(","));
                JSONArray found = new JSONArray();
                for (JSONObject c : items("courses")) {
                    if (!Collections.disjoint(tags, Arrays.asList(c.getString("tag_names").split(",")))) {
                        found.add(course(c, "tag_names"));
                    }
                }
                // Oldest first
                return all(reversed(found));
            }
            case "signIn": {
                JSONObject user = me(p);
                JSONArray signs = list(user, "signs");
                long now = System.currentTimeMillis() / 1000;
                SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
                check(signs.isEmpty() || !day.format(new Date(now * 1000)).equals(
                        day.format(new Date(signs.getJSONObject(signs.size() - 1).getLongValue("create_time") * 1000))), "今天已签到");
                signs.add(new JSONObject().fluentPut("score", SIGN_SCORE).fluentPut("create_time", "" + now));
                user.put("score", user.getIntValue("score") + SIGN_SCORE);
                return done("签到成功");
            }
            case "getSignListByUsertoken": {
                // Pages count from the newest sign-in; each page is oldest first.
                JSONObject reply = page(reversed(list(me(p), "signs")), p);
                if ("0".equals(reply.getString("flag"))) {
                    Collections.reverse((List) reply.get("data"));
                }
                return reply;
            }
            default:
                return fail("未知接口: " + action);
        }
    }

    static JSONObject reply(String flag, String msg, Object data) {
        return new JSONObject(true).fluentPut("flag", flag).fluentPut("msg", msg).fluentPut("data", data);
    }

    static JSONObject ok(Object data) {
        return reply("0", "成功", data);
    }

    static JSONObject done(String msg) {
        return reply("0", msg, new JSONArray());
    }

    static JSONObject fail(String msg) {
        return reply("1", msg, new JSONArray());
    }

    static void check(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalStateException(msg);
        }
    }

    /** A whole list, or "no" when it is empty. */
    static JSONObject all(List<?> list) {
        return list.isEmpty() ? fail("no") : ok(list);
    }

    /** Page curPage (from 0) of pageSize items, or "no" when the page is empty. */
    static JSONObject page(List<?> list, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = Integer.parseInt(p.get("curPage")) * size;
        return all(from >= list.size() ? Collections.emptyList() : new ArrayList<Object>(list.subList(from, Math.min(list.size(), from + size))));
    }

    static JSONObject home(List<?> list) {
        return all(list.subList(0, Math.min(HOME_COUNT, list.size())));
    }

    static JSONArray reversed(List<?> list) {
        JSONArray copy = new JSONArray(new ArrayList<Object>(list));
        Collections.reverse(copy);
        return copy;
    }

    /** The keys given, "" for any missing. */
    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String key : keys) {
            to.put(key, from.containsKey(key) ? from.get(key) : "");
        }
        return to;
    }

    static JSONObject course(JSONObject c, String tagKey) {
        return pick(c, "id", "title", "image_url", "course_time", "author", "create_time").fluentPut(tagKey, c.getString("tag_names"));
    }

    JSONObject courseExpert(JSONObject c) {
        JSONObject expert = byId("experts", c.getString("expert_id"));
        return new JSONObject(true).fluentPut("expert_id", expert.getString("id")).fluentPut("name", expert.getString("name"))
                .fluentPut("eimage_url", expert.getString("image_url")).fluentPut("hospital", expert.getString("hospital"));
    }

    static JSONObject article(JSONObject n) {
        return pick(n, "id", "title", "image_url", "jump_url", "create_time");
    }

    static JSONObject expert(JSONObject e) {
        return pick(e, "id", "name", "image_url", "hospital");
    }

    static JSONArray list(JSONObject owner, String key) {
        if (!owner.containsKey(key)) {
            owner.put(key, new JSONArray());
        }
        return owner.getJSONArray(key);
    }

    /** Adds the id to, or removes it from, the user's list. */
    static JSONObject toggle(JSONObject user, String key, String id, boolean add, String what) {
        JSONArray ids = list(user, key);
        if (add) {
            check(!ids.contains(id), "已" + what);
            ids.add(id);
            return done(what + "成功");
        }
        check(ids.remove(id), "未" + what);
        return done("已取消" + what);
    }

    List<JSONObject> items(String key) {
        return data.getJSONArray(key).toJavaList(JSONObject.class);
    }

    JSONObject byId(String key, String id) {
        for (JSONObject item : items(key)) {
            if (item.getString("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    JSONObject find(String field, String value) {
        for (JSONObject user : items("users")) {
            if (value != null && value.equals(user.getString(field))) {
                return user;
            }
        }
        return null;
    }

    JSONObject me(Map<String, String> p) {
        JSONObject user = tokens.get(p.get("usertoken"));
        check(user != null, "请先登录");
        return user;
    }

    JSONArray news(String parentid) {
        JSONArray found = new JSONArray();
        for (JSONObject n : items("news")) {
            if (n.getString("parentid").equals(parentid)) {
                found.add(article(n));
            }
        }
        return found;
    }

    JSONArray experts() {
        JSONArray found = new JSONArray();
        for (JSONObject e : items("experts")) {
            found.add(expert(e));
        }
        return found;
    }

    /** The new version's file: its size from the data, its bytes made from their offsets. */
    static byte[] apk(int size) {
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) (i * 31 + (i >> 8));
        }
        return bytes;
    }

    static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        String form = new String(read(exchange.getRequestBody()), "UTF-8");
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }
}
