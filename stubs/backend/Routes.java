// Stand-in for the app's backend: the route table of the app's API (paths and request forms as the app's Retrofit interfaces declare them).
package backend;

import backend.BackendServer.Req;
import backend.Store.*;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static backend.Store.*;

final class Routes {
    interface H { Object run(Req r); }

    static Map<String, H> build(Store s) {
        Map<String, H> m = new HashMap<>();

        // ---- common, device, system
        m.put("GET /api/common/getSysConf", r -> s.seed.sysConf);
        m.put("POST /api/common/clipBoard", r -> {
            Matcher mt = Pattern.compile("[A-Z0-9]{8}").matcher(Objects.toString(r.p("content"), ""));
            while (mt.find()) {
                if (s.shareCodes.containsKey(mt.group())) return obj("route", "/home/share/book?shareCode=" + mt.group(), "timestamp", (double) now());
            }
            return null;
        });
        H device = r -> {
            String d = r.header("x-deviceId") != null ? r.header("x-deviceId") : r.header("deviceId");
            User u = r.token() != null ? s.user(r) : empty(d) ? s.user(r) : s.visitor(d);
            u.deviceInfo = r.body;
            return s.loginBean(u, r.token() != null ? r.token() : s.visitorToken(u), 0, 0);
        };
        m.put("POST /api/sdk/register", device);
        m.put("POST /api/sdk/deviceUpdate", device);
        m.put("GET /api/account/saveApkUpdateInfo", r -> { s.user(r).apkUpdateSeen = now(); return null; });
        m.put("POST /api/common/uploadImage", r -> {
            s.user(r);
            byte[] f = r.files.get("file");
            if (f == null || f.length == 0) throw err("请选择图片");
            String name = Objects.toString(r.fileNames.get("file"), "");
            String path = "/upload/" + s.id("img") + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
            s.uploads.put(path, f);
            return s.base + path;
        });

        // ---- account and login
        m.put("POST /api/account/sendLoginVCode", r -> { s.sendCode("login", r.p("phone")); return obj("phone", r.p("phone")); });
        m.put("POST /api/account/phoneLogin", r -> {
            String phone = r.need("phone", "请输入手机号");
            s.checkCode("login", phone, r.p("vcode"));
            return s.signIn(r, s.find(u -> phone.equals(u.phone)), u -> u.phone = phone);
        });
        m.put("POST /api/account/integratedLogin", r -> {
            String phone = r.need("phoneToken", "一键登录失败，请使用其他方式登录");
            if (!phone.matches("1\\d{10}")) throw err("一键登录失败，请使用其他方式登录");
            return s.signIn(r, s.find(u -> phone.equals(u.phone)), u -> u.phone = phone);
        });
        m.put("POST /api/account/wechatLogin", r -> {
            // The QQ or WeChat authorization code is not exchanged with WeChat for an openid, as
            // WeChat's OAuth flow requires. The code itself, with "wx_" in front, becomes the
            // stored open id, so sending the same code again always reaches the same account.
            String oid = "wx_" + r.need("code", "微信授权失败");
            return thirdParty(s, r, s.find(u -> oid.equals(u.wxOpenId)), u -> u.wxOpenId = oid, "该微信已绑定其他账号");
        });
        m.put("POST /api/account/qqLogin", r -> {
            String oid = r.need("openid", "QQ授权失败");
            return thirdParty(s, r, s.find(u -> oid.equals(u.qqOpenId)), u -> u.qqOpenId = oid, "该QQ已绑定其他账号");
        });
        m.put("POST /api/account/confirmLogin", r -> {
            for (String t : r.tokens()) {
                String[] p = s.pending.remove(t);
                if (p != null) { s.tokens.put(t, p[0]); s.dropUser(p[1]); return null; }
            }
            throw new ApiError(30003, "登录已失效，请重新登录");
        });
        m.put("POST /api/account/logout", r -> {
            s.user(r);
            s.tokens.remove(r.token());
            s.revoked.add(r.token());
            String d = r.header("deviceId");
            if (empty(d)) return null;
            User v = s.visitor(d);
            return s.loginBean(v, s.visitorToken(v), 0, 0);
        });
        m.put("POST /api/account/destroy", r -> {
            User u = s.login(r);
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(u.phone)) throw err("请使用账号绑定的手机号");
            s.checkCode("login", phone, r.p("vcode"));
            s.dropUser(u.id);
            String d = r.header("deviceId");
            if (empty(d)) return null;
            User v = s.visitor(d);
            return s.loginBean(v, s.visitorToken(v), 0, 0);
        });
        m.put("GET /api/account/getBindInfo", r -> {
            User u = s.login(r);
            return obj("userId", u.id, "phone", u.phone, "wechatOpenId", u.wxOpenId, "wechatName", u.wxOpenId == null ? null : "微信用户",
                    "qqOpenId", u.qqOpenId, "qqName", u.qqOpenId == null ? null : "QQ用户");
        });
        m.put("POST /api/account/sendBindVCode", r -> {
            User u = s.login(r);
            String phone = r.p("phone");
            phoneFree(s, u, phone);
            s.sendCode("bind", phone);
            return null;
        });
        m.put("POST /api/account/bindPhone", r -> {
            User u = s.login(r);
            String phone = r.need("phone", "请输入手机号");
            phoneFree(s, u, phone);
            s.checkCode("bind", phone, r.p("vcode"));
            u.phone = phone;
            return s.loginBean(u, r.token(), 0, 0);
        });
        m.put("POST /api/account/sendChangeOldVCode", r -> {
            User u = s.login(r);
            if (u.phone == null) throw err("当前账号未绑定手机号");
            s.sendCode("old", u.phone);
            return null;
        });
        m.put("POST /api/account/checkChangeOldVCode", r -> {
            User u = s.login(r);
            s.checkCode("old", u.phone, r.p("vcode"));
            u.changeOkUntil = now() + 600_000;
            return null;
        });
        m.put("POST /api/account/sendChangeNewVCode", r -> {
            User u = s.login(r);
            String phone = r.p("phone");
            if (u.changeOkUntil < now()) throw err("请先验证原手机号");
            if (Objects.equals(phone, u.phone)) throw err("新手机号不能与原手机号相同");
            phoneFree(s, u, phone);
            s.sendCode("new", phone);
            return null;
        });
        m.put("POST /api/account/bindNewPhone", r -> {
            User u = s.login(r);
            String phone = r.need("phone", "请输入手机号");
            if (u.changeOkUntil < now()) throw err("请先验证原手机号");
            phoneFree(s, u, phone);
            s.checkCode("new", phone, r.p("vcode"));
            u.phone = phone;
            u.changeOkUntil = 0;
            return s.loginBean(u, r.token(), 0, 0);
        });

        // ---- user centre
        m.put("GET /api/user/getHomeDetailInfo", r -> s.userInfo(s.user(r)));
        m.put("POST /api/user/profile/editUserProfile", r -> {
            User u = s.user(r);
            String nick = r.p("nickName"), icon = r.p("userIcon");
            if (nick != null && empty(nick)) throw err("昵称不能为空");
            if (nick != null) u.nickname = nick.trim();
            if (!empty(icon)) u.icon = icon;
            int g = r.i("gender", 0);
            if (g == 1 || g == 2) u.gender = g;
            return "修改成功";
        });
        m.put("GET /api/user/getHeadIcon", r -> s.seed.headIcons);
        m.put("POST /api/user/feedback", r -> {
            User u = s.user(r);
            s.feedbacks.add(obj("userId", u.id, "content", r.need("content", "请输入反馈内容"), "images", r.p("images"), "qq", r.p("qq"), "time", fmt(now())));
            return null;
        });

        // ---- home feed and selected book
        m.put("GET /api/mottoIndex/v1/phoneMottoList", r -> s.feed(s.reader(r)));
        m.put("GET /api/mottoIndex/indexSelectName", r -> {
            User u = s.reader(r);
            Book b = s.selected(u);
            return obj("selectName", b.name, "selectMottoBookId", b.id, "selectType", 1, "sampleRead", s.sampleRead(b, u), "mottoBookSource", s.source(b, u));
        });
        m.put("POST /api/mottoIndex/indexSelect", r -> {
            User u = s.user(r);
            List<String> ids = r.list("mottoBooksIds");
            ids.addAll(r.list("mottoBookIdList"));
            if (ids.isEmpty()) throw err("请选择格言集");
            Book b = s.book(ids.get(0), u);
            if (s.limit(b, u) == 2) throw err("该格言集已下架");
            u.selectedBookId = b.id;
            u.added.add(b.id);
            u.feeds.remove(b.id);
            return null;
        });
        m.put("GET /api/mottoIndex/indexBookList", r -> {
            User u = s.user(r);
            List<JsonObject> cats = new ArrayList<>();
            for (String c : s.cats.keySet()) {
                List<JsonObject> list = s.books.values().stream().filter(b -> b.ownerId == null && c.equals(b.category)).map(b -> s.selectItem(b, u)).collect(Collectors.toList());
                if (!list.isEmpty()) cats.add(obj("title", c, "mottBookList", list));
            }
            return obj("categoryList", cats, "userMottoBookList", s.userBooks(u).stream().map(b -> s.selectItem(b, u)).collect(Collectors.toList()));
        });
        m.put("POST /api/mottoIndex/mottoRead", r -> { s.user(r).read.add(s.motto(r.need("mottoId", "缺少mottoId")).id); return null; });
        m.put("POST /api/common/notice/read", r -> {
            String id = r.need("id", "缺少id");
            if (!s.notices.containsKey(id)) throw err("公告不存在");
            s.user(r).noticesRead.add(id);
            return null;
        });
        m.put("GET /api/mottoIndex/mottoDetail", r -> {
            User u = s.user(r);
            Motto mo = s.motto(r.need("mottoId", "缺少mottoId"));
            s.book(mo.bookId, u);
            return s.motto(mo, u);
        });
        m.put("GET /api/mottoIndex/mottoInsightCount", r -> {
            User u = s.user(r);
            String id = r.need("mottoId", "缺少mottoId");
            return obj("insightCount", u.insights.values().stream().filter(i -> i.mottoId.equals(id)).count());
        });
        m.put("GET /api/mottoIndex/mottoExplanation", r -> {
            Motto mo = s.motto(r.need("mottoId", "缺少mottoId"));
            return obj("mottoId", mo.id, "content", mo.content, "explanation", mo.explanation, "hasExplanation", empty(mo.explanation) ? 0 : 1);
        });

        // ---- collections, blocks, remarks, reports
        m.put("POST /api/mottoUser/mottoCollect", r -> {
            User u = s.user(r);
            String id = s.motto(r.need("mottoId", "缺少mottoId")).id;
            u.collects.remove(id);
            u.collects.put(id, now());
            return null;
        });
        m.put("POST /api/mottoUser/mottoCollectCancel", r -> { User u = s.user(r); r.list("mottoIdList").forEach(u.collects::remove); return null; });
        m.put("GET /api/mottoUser/mottoCollectList", r -> {
            User u = s.user(r);
            String cat = r.p("category");
            return page(newestFirst(u.collects).stream().filter(e -> s.mottos.containsKey(e.getKey()))
                    .filter(e -> empty(cat) || cat.equals(s.books.get(s.mottos.get(e.getKey()).bookId).category))
                    .map(e -> s.motto(s.mottos.get(e.getKey()), u, e.getValue())).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("POST /api/mottoUser/mottoBlock", r -> {
            User u = s.user(r);
            u.blocks.put(s.motto(r.need("mottoId", "缺少mottoId")).id, now());
            return null;
        });
        m.put("POST /api/mottoUser/mottoBlockCancel", r -> { User u = s.user(r); r.list("mottoIdList").forEach(u.blocks::remove); return null; });
        m.put("GET /api/mottoUser/mottoBlockList", r -> {
            User u = s.user(r);
            return page(newestFirst(u.blocks).stream().filter(e -> s.mottos.containsKey(e.getKey()))
                    .map(e -> s.motto(s.mottos.get(e.getKey()), u, e.getValue())).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("GET /api/mottoUser/mottoInsight", r -> {
            User u = s.user(r);
            String id = r.p("mottoId");
            List<Insight> list = new ArrayList<>(u.insights.values());
            Collections.reverse(list);
            return page(list.stream().filter(i -> s.mottos.containsKey(i.mottoId) && (empty(id) || id.equals(i.mottoId)))
                    .map(i -> s.insight(i, u)).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("POST /api/mottoUser/mottoInsightUpdate", r -> {
            User u = s.user(r);
            String text = r.need("insightContent", "请输入感悟内容");
            Motto mo = s.motto(r.need("mottoId", "缺少mottoId"));
            String id = r.p("id");
            Insight i = empty(id) ? new Insight() : u.insights.get(id);
            if (i == null) throw err("感悟不存在");
            if (empty(id)) { i.id = s.id("ins"); i.mottoId = mo.id; }
            i.content = text;
            i.time = now();
            u.insights.remove(i.id);
            u.insights.put(i.id, i);
            return s.insight(i, u);
        });
        m.put("POST /api/mottoUser/mottoInsightDel", r -> { User u = s.user(r); r.list("idList").forEach(u.insights::remove); return null; });
        m.put("POST /api/mottoUser/mottoFeedBackAdd", r -> {
            User u = s.user(r);
            int type = r.i("type", 0);
            if (type < 1 || type > 4) throw err("请选择反馈类型");
            String content = r.need("content", "请输入反馈内容");
            s.mottoFeedbacks.add(obj("userId", u.id, "mottoId", s.motto(r.need("mottoId", "缺少mottoId")).id, "type", type, "content", content, "time", fmt(now())));
            return null;
        });

        // ---- the user's books and mottos, themes, categories, sharing
        m.put("GET /api/mottoUser/categoryList", r -> s.cats.keySet().stream().map(c -> obj("category", c)).collect(Collectors.toList()));
        m.put("GET /api/mottoUser/themeGroupList", r -> {
            User u = s.user(r);
            return s.themes.keySet().stream().map(id -> {
                JsonObject t = s.theme(id, "theme_" + id);
                if (s.vip(u)) t.addProperty("limitFlag", 0);
                return t;
            }).collect(Collectors.toList());
        });
        m.put("GET /api/mottoUser/bookList", r -> {
            User u = s.user(r);
            List<Book> list = r.i("sourceType", 1) == 1 ? s.userBooks(u)
                    : s.books.values().stream().filter(b -> b.ownerId == null && u.added.contains(b.id)).collect(Collectors.toList());
            Comparator<Book> by = r.i("orderByType", 0) == 1 ? Comparator.comparingLong(b -> b.updateTime) : Comparator.comparingLong(b -> b.createTime);
            return page(list.stream().sorted(by.reversed()).map(b -> s.bookDetail(b, u, false)).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("GET /api/mottoUser/bookDetail", r -> { User u = s.user(r); return s.bookDetail(s.book(r.need("mottoBookId", "缺少mottoBookId"), u), u, false); });
        m.put("GET /api/mottoUser/mottoList", r -> {
            User u = s.user(r);
            Book b = s.book(r.need("mottoBookId", "缺少mottoBookId"), u);
            return page(s.readable(b, u).stream().map(mo -> s.motto(mo, u)).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("GET /api/mottoUser/delBook", r -> {
            User u = s.user(r);
            Book b = s.books.get(r.need("mottoBookId", "缺少mottoBookId"));
            if (b == null) throw err("格言集不存在");
            if (s.own(b, u)) { b.deleted = true; b.updateTime = now(); }
            u.shared.remove(b.id);
            u.added.remove(b.id);
            u.feeds.remove(b.id);
            return null;
        });
        m.put("POST /api/mottoUser/updateMottoBook", r -> {
            User u = s.user(r);
            String id = r.p("mottoBookId"), tg = r.p("themeGroupId");
            String name = r.need("name", "请输入格言集名称");
            JsonObject theme = tg == null ? null : s.themes.get(tg);
            if (theme == null) throw err("请选择主题");
            if (theme.get("limitFlag").getAsInt() != 0 && !s.vip(u)) throw err("该主题需开通VIP");
            Book b = empty(id) ? new Book() : s.books.get(id);
            if (b == null || !empty(id) && (!s.own(b, u) || b.deleted)) throw err("只能编辑自己的格言集");
            if (empty(id)) { b.id = s.id("ub"); b.ownerId = u.id; b.createTime = now(); s.books.put(b.id, b); }
            b.name = name;
            b.category = r.p("category");
            b.editor = r.p("editor");
            b.author = r.p("author");
            b.authorDesc = r.p("authorDesc");
            b.shortDesc = r.p("shortDesc");
            b.wholeDesc = r.p("wholeDesc");
            b.themeGroupId = tg;
            b.updateTime = now();
            return s.bookDetail(b, u, false);
        });
        m.put("POST /api/mottoUser/updateMotto", r -> {
            User u = s.user(r);
            Book b = s.books.get(r.need("mottoBookId", "请选择格言集"));
            if (b == null || !s.own(b, u) || b.deleted) throw err("只能向自己的格言集添加格言");
            String content = r.need("content", "请输入格言内容").replace("\n", "");
            String id = r.p("mottoId");
            Motto mo = empty(id) ? new Motto() : s.mottos.get(id);
            if (mo == null || !empty(id) && !u.id.equals(mo.ownerId)) throw err("只能编辑自己的格言");
            if (empty(id)) { mo.id = s.id("um"); mo.ownerId = u.id; }
            mo.bookId = b.id;
            mo.content = content;
            mo.author = r.p("author");
            mo.bookName = r.p("bookName");
            mo.updateTime = b.updateTime = now();
            s.mottos.put(mo.id, mo);
            u.feeds.remove(b.id);
            return s.motto(mo, u);
        });
        m.put("GET /api/mottoUser/mottoDetail", r -> {
            User u = s.user(r);
            Motto mo = s.motto(r.need("mottoId", "缺少mottoId"));
            if (!u.id.equals(mo.ownerId)) throw err("只能编辑自己的格言");
            return s.motto(mo, u);
        });
        m.put("GET /api/mottoUser/delMotto", r -> {
            User u = s.user(r);
            Motto mo = s.motto(r.need("mottoId", "缺少mottoId"));
            if (!u.id.equals(mo.ownerId)) throw err("只能删除自己的格言");
            s.mottos.remove(mo.id);
            s.books.get(mo.bookId).updateTime = now();
            return null;
        });
        m.put("GET /api/mottoUser/getMottoBookShare", r -> {
            User u = s.user(r);
            Book b = s.book(r.need("mottoBookId", "缺少mottoBookId"), u);
            String code = s.shareCode(b);
            return obj("title", "《" + b.name + "》", "description", b.shortDesc, "inviteCode", code, "sn", code, "thumbData", s.base + "/img/theme/" + b.themeGroupId + "_cover.png",
                    "qrCodeDesc", "扫码添加格言集", "link", s.base + "/h5/share?code=" + code,
                    "shareCodeDesc", "我在字里行间分享了格言集《" + b.name + "》，复制这段文字打开App即可添加 #" + code + "#");
        });
        m.put("GET /api/mottoUser/getMottoBookByFroShare", r -> { User u = s.user(r); return s.bookDetail(shared(s, r), u, true); });
        m.put("GET /api/mottoUser/addShareMottoBook", r -> {
            User u = s.user(r);
            Book b = shared(s, r);
            if (b.ownerId == null) u.added.add(b.id);
            else if (!s.own(b, u)) u.shared.add(b.id);
            return s.bookDetail(b, u, false);
        });

        // ---- store and payment (orders stay unpaid unless a test marks them paid)
        m.put("GET /api/mottoShop/config", r -> s.seed.storeConfig);
        m.put("GET /api/mottoShop/mottoBooks", r -> {
            User u = s.user(r);
            int q = r.i("queryType", 0);
            return page(s.books.values().stream().filter(b -> b.ownerId == null && (q == 0 || b.queryTypes.contains(q)))
                    .map(b -> s.storeItem(b, u)).collect(Collectors.toList()), r.i("pageNum", 1), r.i("pageSize", 30));
        });
        m.put("GET /api/mottoIndex/bookDetail", r -> { User u = s.user(r); return s.bookDetail(s.book(r.need("mottoBookId", "缺少mottoBookId"), u), u, true); });
        m.put("GET /api/pay/bookConfig", r -> {
            User u = s.user(r);
            Book b = s.book(r.need("mottoBookId", "缺少mottoBookId"), u);
            return obj("mottoBookId", b.id, "payConfig", s.plansFor(b));
        });
        m.put("GET /api/pay/vipConfig", r -> s.plans.values().stream().filter(p -> "vip".equals(str(p, "productType")))
                .map(p -> obj("configId", str(p, "configId"), "payId", str(p, "payId"), "dayMoney", str(p, "dayMoney"), "name", str(p, "name"),
                        "realMoney", str(p, "realMoney"), "rebateTitle", str(p, "rebateTitle"), "showMoney", str(p, "showMoney"))).collect(Collectors.toList()));
        m.put("GET /api/pay/vipRights", r -> {
            String cfg = r.p("configId");
            return s.seed.vipRights.stream().filter(v -> empty(cfg) || v.getAsJsonArray("configIds").toString().contains("\"" + cfg + "\""))
                    .map(v -> obj("name", str(v, "name"), "remark", str(v, "remark"), "capeTitle", str(v, "capeTitle"), "imageUrl", str(v, "imageUrl")))
                    .collect(Collectors.toList());
        });
        m.put("POST /api/pay/payConfirm", r -> {
            s.login(r);
            JsonObject p = plan(s, r);
            return obj("money", str(p, "realMoney"), "showMoney", str(p, "showMoney"), "payTypeList", List.of(1, 2));
        });
        m.put("POST /api/pay/pay", r -> {
            User u = s.login(r);
            JsonObject p = plan(s, r);
            int type = r.i("payType", 0);
            if (type != 1 && type != 2) throw err("不支持的支付方式");
            Book b = s.books.get(str(p, "mottoBookId"));
            if (b != null && s.limit(b, u) == 0) throw err("该格言集已解锁，无需购买");
            Order o = new Order();
            o.tradeNo = "T" + now() + s.id("");
            o.userId = u.id;
            o.payId = str(p, "payId");
            s.orders.put(o.tradeNo, o);
            // The sign value is the hex of Java's String.hashCode over the trade number, nonce and
            // timestamp, and no key is used. WeChat Pay expects a signature made with the
            // merchant's key, so the prepayId, partnerId and sign returned here are local
            // placeholders only.
            String nonce = s.hex(8), ts = String.valueOf(now() / 1000);
            return obj("tradeNo", o.tradeNo, "payment", "out_trade_no=" + o.tradeNo + "&total_amount=" + str(p, "realMoney") + "&subject=" + str(p, "name"),
                    "appid", s.seed.wechatAppId, "partnerId", "local", "prepayId", "prepay_" + o.tradeNo, "nonceStr", nonce, "timestamp", ts,
                    "packageVal", "Sign=WXPay", "sign", Integer.toHexString((o.tradeNo + nonce + ts).hashCode()));
        });
        m.put("GET /api/pay/chargeStatus", r -> {
            User u = s.user(r);
            Order o = s.orders.get(r.need("tradeNo", "缺少订单号"));
            if (o == null || !o.userId.equals(u.id)) throw err("订单不存在");
            return o.paid ? 1 : 0;
        });
        m.put("POST /api/pay/redeemPay", r -> {
            User u = s.login(r);
            if (!s.redeemCodes.remove(r.need("code", "请输入兑换码"))) throw err("兑换码无效或已使用");
            u.vipEnd = Math.max(now(), u.vipEnd) + s.seed.redeemVipDays * 86_400_000L;
            u.feeds.clear();
            return null;
        });

        // ---- widgets
        m.put("GET /api/mottoIndex/widgetBookList", r -> {
            User u = s.user(r);
            List<JsonObject> out = new ArrayList<>(List.of(obj("mottoBookId", "-1", "name", "我的收藏", "mottoBookSource", 4)));
            s.books.values().stream().filter(b -> b.ownerId == null && u.added.contains(b.id) || s.userBooks(u).contains(b) && !b.deleted)
                    .forEach(b -> out.add(obj("mottoBookId", b.id, "name", b.name, "mottoBookSource", s.source(b, u))));
            return out;
        });
        m.put("GET /api/mottoIndex/v3/widgetMottoList", r -> {
            User u = s.user(r);
            String bookId = r.p("mottoBookId") != null ? r.p("mottoBookId") : s.selected(u).id;
            List<Motto> pool;
            if ("-1".equals(bookId)) {
                pool = newestFirst(u.collects).stream().map(e -> s.mottos.get(e.getKey())).filter(Objects::nonNull).collect(Collectors.toList());
                int c = r.i("collectCount", 0);
                if (c > 0 && pool.size() > c) pool = pool.subList(0, c);
                if (pool.isEmpty()) return new Msg("收藏夹还没有格言", List.of());
            } else {
                pool = s.readable(s.book(bookId, u), u).stream().filter(mo -> !u.blocks.containsKey(mo.id)).collect(Collectors.toList());
                if (pool.isEmpty()) return new Msg("该格言集还没有格言", List.of());
            }
            List<JsonObject> out = new ArrayList<>();
            Motto first = r.p("mottoId") == null ? null : s.mottos.get(r.p("mottoId"));
            if (first != null && pool.contains(first)) out.add(s.motto(first, u));
            String key = r.p("widgetId") + "|" + bookId;
            while (out.size() < Math.max(1, r.i("pageSize", 1))) {
                int pos = u.widgetPos.merge(key, 1, Integer::sum) - 1;
                out.add(s.motto(pool.get(pos % pool.size()), u));
            }
            return out;
        });
        m.put("GET /api/activity/widgetList", r -> {
            s.user(r);
            String kind = r.need("widgetId", "无效的组件 ID");
            return s.seed.activities.stream().filter(a -> a.getAsJsonArray("kinds").toString().contains("\"" + kind + "\"")).map(Routes::activity).collect(Collectors.toList());
        });
        m.put("GET /api/activity/widgetDetail", r -> {
            s.user(r);
            String kind = r.need("widgetId", "无效的组件 ID"), id = r.need("recordId", "请选择展示内容");
            return s.seed.activities.stream().filter(a -> id.equals(str(a, "recordId")) && a.getAsJsonArray("kinds").toString().contains("\"" + kind + "\""))
                    .findFirst().map(Routes::activity).orElseThrow(() -> err("活动已结束"));
        });
        return m;
    }

    private static JsonObject thirdParty(Store s, Req r, User owner, java.util.function.Consumer<User> bind, String taken) {
        if (r.i("type", 0) != 1) return s.signIn(r, owner, bind);
        User u = s.login(r);
        if (owner != null && owner != u) throw err(taken);
        bind.accept(u);
        return s.loginBean(u, r.token(), 0, 0);
    }
    private static void phoneFree(Store s, User u, String phone) {
        User other = s.find(x -> x != u && Objects.equals(phone, x.phone));
        if (other != null) throw err("该手机号已绑定其他账号");
    }
    private static Book shared(Store s, Req r) {
        Book b = s.books.get(s.shareCodes.get(r.need("shareCode", "请输入分享码").toUpperCase()));
        if (b == null) throw err("分享码无效");
        if (b.deleted) throw err("该格言集已被作者删除");
        return b;
    }
    private static JsonObject plan(Store s, Req r) {
        JsonObject p = s.plans.get(r.need("payId", "缺少商品"));
        if (p == null) throw err("商品不存在");
        return p;
    }
    private static List<Map.Entry<String, Long>> newestFirst(LinkedHashMap<String, Long> m) {
        List<Map.Entry<String, Long>> l = new ArrayList<>(m.entrySet());
        Collections.reverse(l);
        return l;
    }
    private static JsonObject activity(JsonObject a) {
        return obj("recordId", str(a, "recordId"), "name", str(a, "name"), "maskColor", str(a, "maskColor"), "imagePath", str(a, "imagePath"), "bgImagePath", str(a, "bgImagePath"));
    }
}
