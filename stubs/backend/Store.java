// Stand-in for the app's backend: its in-memory state (seeded from /backend/seed.json), identities and JSON views.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
    static final int BATCH = 5;

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String desc) { super(desc); this.code = code; }
    }
    record Page(List<?> items, int total) {}
    record Msg(String desc, Object data) {}

    static final class Book {
        String id, name, author, authorDesc, category, editor, shortDesc, wholeDesc, designer, themeGroupId, price, ownerId, shareCode;
        int payFlag, sampleRead, sampleCount, limitFlag;
        boolean deleted;
        List<Integer> queryTypes = new ArrayList<>();
        long createTime, updateTime;
    }
    static final class Motto { String id, bookId, content, author, bookName, explanation, ownerId; long updateTime; }
    static final class Insight { String id, mottoId, content; long time; }
    static final class Order { String tradeNo, userId, payId; boolean paid; }
    static final class Feed { final List<String> ids = new ArrayList<>(); int pos; }
    static final class User {
        String id, deviceId, phone, wxOpenId, qqOpenId, nickname, icon, selectedBookId, visitorToken, deviceInfo;
        int gender;
        boolean visitor = true;
        long vipEnd, lastLogin, changeOkUntil, apkUpdateSeen;
        final Set<String> added = new LinkedHashSet<>(), shared = new LinkedHashSet<>(), read = new HashSet<>(), noticesRead = new HashSet<>(), unlocked = new HashSet<>();
        final LinkedHashMap<String, Long> collects = new LinkedHashMap<>(), blocks = new LinkedHashMap<>();
        final LinkedHashMap<String, Insight> insights = new LinkedHashMap<>();
        final Map<String, Feed> feeds = new HashMap<>();
        final Map<String, Integer> widgetPos = new HashMap<>();
    }
    static final class Seed {
        List<JsonObject> categories, themeGroups, notices, payPlans, vipRights, activities;
        List<Book> books;
        List<Motto> mottos;
        JsonObject storeConfig, sysConf;
        JsonArray headIcons;
        String defaultBookId, wechatAppId;
        int redeemVipDays;
    }

    final String base;
    final Seed seed;
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Motto> mottos = new LinkedHashMap<>();
    final Map<String, JsonObject> themes = new LinkedHashMap<>(), cats = new LinkedHashMap<>(), plans = new LinkedHashMap<>(), notices = new LinkedHashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> byDevice = new HashMap<>(), tokens = new HashMap<>(), shareCodes = new HashMap<>(), lastSms = new HashMap<>();
    final Map<String, String[]> pending = new HashMap<>(), codes = new HashMap<>();
    final Set<String> revoked = new HashSet<>(), redeemCodes = new HashSet<>();
    final Map<String, Order> orders = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>(), mottoFeedbacks = new ArrayList<>();
    final SecureRandom rnd = new SecureRandom();
    int seq;

    Store(String base, String seedJson) {
        this.base = base;
        seed = G.fromJson(seedJson.replace("{base}", base), Seed.class);
        long now = System.currentTimeMillis();
        seed.themeGroups.forEach(t -> themes.put(str(t, "themeGroupId"), t));
        seed.categories.forEach(c -> cats.put(str(c, "name"), c));
        seed.payPlans.forEach(p -> plans.put(str(p, "payId"), p));
        seed.notices.forEach(n -> notices.put(str(n, "id"), n));
        seed.books.forEach(b -> { b.createTime = b.updateTime = now; books.put(b.id, b); });
        seed.mottos.forEach(m -> { m.updateTime = now; mottos.put(m.id, m); });
    }

    // ---- helpers
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }
    static ApiError err(String desc) { return new ApiError(1, desc); }
    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static long now() { return System.currentTimeMillis(); }
    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
    String id(String prefix) { return prefix + (++seq); }
    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
    static Page page(List<?> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return new Page(from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize)), all.size());
    }

    // ---- identities
    User user(BackendServer.Req r) {
        String t = r.token();
        if (t != null) {
            User u = users.get(tokens.get(t));
            if (u == null) throw new ApiError(revoked.contains(t) ? 30004 : 30003, "登录已失效，请重新登录");
            return u;
        }
        String d = r.header("deviceId");
        if (empty(d)) throw new ApiError(40002, "请先登录");
        return visitor(d);
    }
    /** The caller, or for a request with neither token nor deviceId (before consent) a new visitor's view that is stored nowhere. */
    User reader(BackendServer.Req r) {
        if (r.token() != null || !empty(r.header("deviceId"))) return user(r);
        User u = new User();
        u.id = "0";
        u.selectedBookId = seed.defaultBookId;
        return u;
    }
    User login(BackendServer.Req r) {
        User u = user(r);
        if (u.visitor) throw new ApiError(40002, "请先登录");
        return u;
    }
    User visitor(String deviceId) {
        User u = users.get(byDevice.get(deviceId));
        if (u == null) { u = newUser(deviceId); byDevice.put(deviceId, u.id); }
        return u;
    }
    User newUser(String deviceId) {
        User u = new User();
        u.id = String.valueOf(100000 + ++seq);
        u.deviceId = deviceId;
        u.nickname = "用户" + u.id;
        u.icon = base + "/img/avatar/" + u.id + ".png";
        u.added.add(seed.defaultBookId);
        u.selectedBookId = seed.defaultBookId;
        users.put(u.id, u);
        return u;
    }
    User find(Predicate<User> p) { return users.values().stream().filter(u -> !u.visitor && p.test(u)).findFirst().orElse(null); }
    String visitorToken(User v) {
        if (v.visitorToken == null) { v.visitorToken = hex(16); tokens.put(v.visitorToken, v.id); }
        return v.visitorToken;
    }
    int state(User u) { return u.visitor ? 0 : u.phone != null ? 2 : 1; }
    JsonObject loginBean(User u, String token, int showConfirm, int newUser) {
        return obj("token", token, "userId", u.id, "nickName", u.nickname, "icon", u.icon, "gender", u.gender, "deviceId", u.deviceId,
                "in", state(u), "showConfirm", showConfirm, "lastLoginTime", u.lastLogin, "newUser", newUser);
    }
    boolean hasData(User u) {
        return !u.collects.isEmpty() || !u.insights.isEmpty() || !u.blocks.isEmpty() || books.values().stream().anyMatch(b -> u.id.equals(b.ownerId));
    }
    /** Logs in the account {@code existing} (or creates it from the caller's visitor); asks for confirmation when visitor data would be dropped. */
    JsonObject signIn(BackendServer.Req r, User existing, Consumer<User> bind) {
        String t = r.token(), d = r.header("deviceId");
        User cur = t != null ? users.get(tokens.get(t)) : empty(d) ? null : users.get(byDevice.get(d));
        String token = hex(16);
        if (existing == null) {
            User u = cur != null && cur.visitor ? cur : newUser(d);
            byDevice.values().remove(u.id);
            u.visitor = false;
            bind.accept(u);
            u.lastLogin = now();
            tokens.put(token, u.id);
            return loginBean(u, token, 0, 1);
        }
        existing.lastLogin = now();
        if (!empty(d)) existing.deviceId = d;
        if (cur != null && cur.visitor && hasData(cur)) {
            pending.put(token, new String[]{existing.id, cur.id});
            return loginBean(existing, token, 1, 0);
        }
        tokens.put(token, existing.id);
        return loginBean(existing, token, 0, 0);
    }
    void dropUser(String id) {
        users.remove(id);
        byDevice.values().remove(id);
        tokens.entrySet().removeIf(e -> e.getValue().equals(id) && revoked.add(e.getKey()));
        books.values().stream().filter(b -> id.equals(b.ownerId)).forEach(b -> b.deleted = true);
    }

    // ---- SMS codes
    void sendCode(String purpose, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw err("请输入正确的手机号");
        String c = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, new String[]{c, String.valueOf(now() + 300_000)});
        lastSms.put(phone, c);
        System.out.println("[backend] SMS code for " + phone + " (" + purpose + "): " + c);
    }
    void checkCode(String purpose, String phone, String code) {
        if (empty(phone)) throw err("请输入手机号");
        if (empty(code)) throw err("请输入验证码");
        String[] c = codes.get(purpose + ":" + phone);
        if (c == null || !c[0].equals(code)) throw err("验证码错误");
        codes.remove(purpose + ":" + phone);
        if (Long.parseLong(c[1]) < now()) throw err("验证码已过期，请重新获取");
    }

    // ---- books and mottos
    boolean own(Book b, User u) { return u.id.equals(b.ownerId); }
    boolean visible(Book b, User u) { return b != null && (b.ownerId == null || own(b, u) && !b.deleted || u.shared.contains(b.id)); }
    Book book(String id, User u) {
        Book b = books.get(id);
        if (!visible(b, u)) throw err("格言集不存在");
        return b;
    }
    Motto motto(String id) {
        Motto m = mottos.get(id);
        if (m == null) throw err("格言不存在");
        return m;
    }
    boolean vip(User u) { return u.vipEnd > now(); }
    int limit(Book b, User u) { return b.limitFlag == 2 ? 2 : b.payFlag == 1 && !u.unlocked.contains(b.id) && !vip(u) ? 1 : 0; }
    int sampleRead(Book b, User u) { return limit(b, u) == 1 && b.sampleRead == 1 ? 1 : 0; }
    int source(Book b, User u) { return b.ownerId == null ? 1 : own(b, u) ? 2 : 3; }
    List<Motto> mottosOf(Book b) { return mottos.values().stream().filter(m -> m.bookId.equals(b.id)).collect(Collectors.toList()); }
    List<Motto> readable(Book b, User u) {
        List<Motto> all = mottosOf(b);
        return limit(b, u) == 1 ? all.subList(0, Math.min(b.sampleCount, all.size())) : all;
    }
    Book selected(User u) {
        Book b = books.get(u.selectedBookId);
        if (!visible(b, u) || b.deleted) { u.selectedBookId = seed.defaultBookId; b = books.get(seed.defaultBookId); }
        return b;
    }
    List<Book> userBooks(User u) {
        return books.values().stream().filter(b -> own(b, u) && !b.deleted || u.shared.contains(b.id)).collect(Collectors.toList());
    }
    String shareCode(Book b) {
        if (b.shareCode == null) {
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder sb = new StringBuilder();
            while (sb.length() < 8) sb.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
            b.shareCode = sb.toString();
            shareCodes.put(b.shareCode, b.id);
        }
        return b.shareCode;
    }

    /** The next batch of the selected book's feed: unread notices and mottos first, blocked ones skipped; after a round's last batch the next request starts a new round. */
    List<JsonObject> feed(User u) {
        Book b = selected(u);
        List<JsonObject> out = new ArrayList<>();
        for (int round = 0; round < 2 && out.isEmpty(); round++) {
            Feed f = u.feeds.computeIfAbsent(b.id, k -> {
                Feed nf = new Feed();
                notices.keySet().stream().filter(id -> !u.noticesRead.contains(id)).forEach(nf.ids::add);
                List<Motto> ms = readable(b, u);
                ms.stream().filter(m -> !u.read.contains(m.id)).forEach(m -> nf.ids.add(m.id));
                ms.stream().filter(m -> u.read.contains(m.id)).forEach(m -> nf.ids.add(m.id));
                return nf;
            });
            while (f.pos < f.ids.size() && out.size() < BATCH) {
                String id = f.ids.get(f.pos++);
                Motto m = mottos.get(id);
                if (notices.containsKey(id)) out.add(notice(notices.get(id), b));
                else if (m != null && m.bookId.equals(b.id) && !u.blocks.containsKey(id)) out.add(motto(m, u));
            }
            if (f.pos >= f.ids.size()) u.feeds.remove(b.id);
        }
        return out;
    }

    /** What a card's text layer shows: a motto's content with its author and source, or a notice's content; null for other layers. */
    String[] cardText(String id) {
        Motto m = mottos.get(id);
        if (m != null) return new String[]{m.content, "—— " + Objects.toString(m.author, "") + (empty(m.bookName) ? "" : "《" + m.bookName + "》")};
        return notices.containsKey(id) ? new String[]{str(notices.get(id), "content")} : null;
    }

    // ---- JSON views (field names = the app's bean properties)
    JsonObject cat(String name) {
        JsonObject c = cats.get(name);
        return c != null ? obj("bgColor", str(c, "bgColor"), "fontColor", str(c, "fontColor"), "name", name) : obj("bgColor", "#F2F2F2", "fontColor", "#333333", "name", name);
    }
    JsonObject theme(String groupId, String layerKey) {
        JsonObject t = themes.getOrDefault(groupId, themes.values().iterator().next()).deepCopy();
        JsonArray layers = new JsonArray();
        layers.add(obj("src", base + "/img/text/" + layerKey + ".png", "type", 1, "zIndex", 1));
        t.add("currImageList", layers);
        return t;
    }
    JsonObject motto(Motto m, User u) {
        Book b = books.get(m.bookId);
        JsonObject th = theme(b.themeGroupId, m.id);
        return obj("mottoId", m.id, "content", m.content, "author", m.author, "bookName", empty(m.bookName) ? b.name : m.bookName,
                "category", b.category, "categoryInfo", cat(b.category), "mottoBookId", b.id, "themeGroupId", b.themeGroupId,
                "themeInfo", th, "largeThemeInfo", th, "updateTime", fmt(m.updateTime),
                "insightCount", u.insights.values().stream().filter(i -> i.mottoId.equals(m.id)).count(),
                "collectFlag", u.collects.containsKey(m.id) ? 1 : 0, "hasExplanation", empty(m.explanation) ? 0 : 1,
                "shareFlag", own(b, u) ? 1 : 0, "modifyFlag", u.id.equals(m.ownerId) ? 1 : 0, "reviewStatus", 1, "dataType", 1);
    }
    JsonObject motto(Motto m, User u, long time) {
        JsonObject o = motto(m, u);
        o.addProperty("updateTime", fmt(time));
        return o;
    }
    JsonObject notice(JsonObject n, Book b) {
        JsonObject th = theme(b.themeGroupId, str(n, "id"));
        return obj("mottoId", str(n, "id"), "content", str(n, "content"), "routeUrl", str(n, "routeUrl"), "dataType", 2, "bookName", b.name,
                "mottoBookId", b.id, "categoryInfo", cat(b.category), "themeInfo", th, "largeThemeInfo", th, "updateTime", fmt(now()));
    }
    JsonObject insight(Insight i, User u) {
        JsonObject o = motto(mottos.get(i.mottoId), u, i.time);
        o.addProperty("insightId", i.id);
        o.addProperty("insightContent", i.content);
        return o;
    }
    JsonObject payConfig(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("mottoBookId");
        o.remove("days");
        return o;
    }
    List<JsonObject> plansFor(Book b) {
        return plans.values().stream().filter(p -> b.id.equals(str(p, "mottoBookId"))).map(this::payConfig).collect(Collectors.toList());
    }
    JsonObject bookDetail(Book b, User u, boolean withMottos) {
        JsonObject th = theme(b.themeGroupId, "book_" + b.id);
        boolean own = own(b, u);
        JsonObject o = obj("mottoBookId", b.id, "name", b.name, "author", b.author, "authorDesc", b.authorDesc, "category", b.category,
                "categoryInfo", cat(b.category), "editor", b.editor, "designer", b.designer, "shortDesc", b.shortDesc, "wholeDesc", b.wholeDesc,
                "mottoCount", mottosOf(b).size(), "themeId", str(th, "themeId"), "themeGroupId", b.themeGroupId, "themeInfo", th, "themeGroupInfo", th,
                "addPlan", u.added.contains(b.id) ? 1 : 0, "limitFlag", limit(b, u), "payFlag", b.payFlag, "price", b.price,
                "payConfig", plansFor(b), "sceneIdList", List.of(), "shareFlag", own ? 1 : 0, "modifyFlag", own ? 1 : 0,
                "delFlag", b.ownerId != null ? 1 : 0, "mottoBookSource", source(b, u), "isDelete", b.deleted ? 1 : 0);
        if (withMottos) o.add("mottoList", G.toJsonTree(readable(b, u).stream().map(m -> motto(m, u)).collect(Collectors.toList())));
        return o;
    }
    JsonObject selectItem(Book b, User u) {
        JsonObject th = theme(b.themeGroupId, "book_" + b.id);
        return obj("mottoBookId", b.id, "name", b.name, "author", b.author, "category", b.category, "themeId", str(th, "themeId"),
                "themeGroupInfo", th, "limitFlag", limit(b, u), "sampleRead", sampleRead(b, u), "mottoBookSource", source(b, u),
                "isAdd", u.added.contains(b.id) ? 1 : 0, "isDelete", b.deleted ? 1 : 0);
    }
    JsonObject storeItem(Book b, User u) {
        return obj("mottoBookId", b.id, "name", b.name, "author", b.author, "category", b.category, "categoryInfo", cat(b.category),
                "editor", b.editor, "icon", base + "/img/theme/" + b.themeGroupId + "_cover.png", "shopIcon", base + "/img/shop/" + b.id + ".png",
                "mottoCount", mottosOf(b).size(), "payFlag", b.payFlag, "payLimit", limit(b, u), "price", b.price, "shortDesc", b.shortDesc);
    }
    JsonObject userInfo(User u) {
        return obj("userId", u.id, "nickname", u.nickname, "userIcon", u.icon, "isVip", vip(u) ? 1 : 0,
                "vipEndTime", vip(u) ? fmt(u.vipEnd).substring(0, 10) : null, "collectCount", u.collects.size(),
                "blockCount", u.blocks.size(), "insightCount", u.insights.size(), "mottoBookCount", userBooks(u).size(), "iosRenewalStatus", 0);
    }

    // ---- payments (billing stays unpaid until a test marks a trade paid)
    void grant(User u, JsonObject plan) {
        if ("vip".equals(str(plan, "productType"))) u.vipEnd = Math.max(now(), u.vipEnd) + plan.get("days").getAsLong() * 86_400_000L;
        else u.unlocked.add(str(plan, "mottoBookId"));
        u.feeds.clear();
    }
}
