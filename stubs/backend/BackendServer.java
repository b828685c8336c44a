// Stand-in for the app's backend (the product's server can't be had): a small HTTP server on 127.0.0.1 doing the work of the app's API.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.imageio.ImageIO;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Store store;
    private final Map<String, Routes.H> routes;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("backend/seed.json is not on the class path");
            store = new Store(base, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        routes = Routes.build(store);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 ({@code port} 0 = an ephemeral port). */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }
    public String baseUrl() { return base; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Test hook: marks an order paid (billing never does); its book is unlocked or its VIP plan granted. */
    public boolean markTradePaid(String tradeNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(tradeNo);
            if (o == null || o.paid) return false;
            o.paid = true;
            store.grant(store.users.get(o.userId), store.plans.get(o.payId));
            return true;
        }
    }
    /** Test hook: makes a redeem code valid (none is, otherwise). */
    public void addRedeemCode(String code) { synchronized (store) { store.redeemCodes.add(code); } }
    /** Test hook: the last SMS code sent to a phone (also printed to the log). */
    public String lastSmsCode(String phone) { synchronized (store) { return store.lastSms.get(phone); } }
    /** Test hook: the feedback received so far. */
    public List<JsonObject> feedbacks() { synchronized (store) { return new ArrayList<>(store.feedbacks); } }
    /** Test hook: the update type that getSysConf reports (0 = no update). */
    public void setUpdateType(int type) { synchronized (store) { store.seed.sysConf.getAsJsonObject("update").addProperty("updateType", type); } }

    /** Test hook: the activity icon of the user centre that getSysConf reports (null = no activity row). */
    public void setHomeIcon(String url) { synchronized (store) { store.seed.sysConf.getAsJsonObject("activityInfo").addProperty("homeIcon", url); } }

    /** A parsed request: query, form and multipart text fields in {@link #params}, a JSON body in {@link #json}. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject json;
        String body = "";

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            parse(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = Objects.toString(headers.getFirst("Content-Type"), "");
            if (type.startsWith("multipart/")) multipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            else {
                body = new String(raw, StandardCharsets.UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) parse(body);
                else if (body.trim().startsWith("{")) {
                    try { json = JsonParser.parseString(body).getAsJsonObject(); } catch (RuntimeException ignored) { }
                }
            }
        }
        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        private void multipart(byte[] b, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, sep, 0);
            while (i >= 0 && i + sep.length + 2 <= b.length && b[i + sep.length] != '-') {
                int start = i + sep.length + 2, next = indexOf(b, sep, start), headEnd = indexOf(b, crlf2, start);
                if (next < 0 || headEnd < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name"), file = attr(head, "filename");
                if (file != null) { files.put(name, content); fileNames.put(name, file); }
                else if (name != null) params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                i = next;
            }
        }
        private static String attr(String head, String a) {
            Matcher m = Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
        private static int indexOf(byte[] b, byte[] p, int from) {
            outer:
            for (int i = from; i <= b.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }

        String header(String k) { return headers.getFirst(k); }
        /** The first non-empty token header (an explicit @Header comes before the interceptor's). */
        String token() { return tokens().stream().findFirst().orElse(null); }
        List<String> tokens() {
            List<String> out = new ArrayList<>();
            for (String t : headers.getOrDefault("token", List.of())) if (!Store.empty(t)) out.add(t.trim());
            return out;
        }
        /** A query, form or multipart field, else a JSON body field. */
        String p(String k) {
            List<String> v = params.get(k);
            if (v != null && !v.isEmpty()) return v.get(0);
            return json != null && json.has(k) && !json.get(k).isJsonNull() && json.get(k).isJsonPrimitive() ? json.get(k).getAsString() : null;
        }
        String need(String k, String desc) {
            String v = p(k);
            if (Store.empty(v)) throw Store.err(desc);
            return v.trim();
        }
        int i(String k, int def) {
            try { return Integer.parseInt(p(k)); } catch (RuntimeException e) { return def; }
        }
        /** A JSON array of strings from the body (or repeated query/form values). */
        List<String> list(String k) {
            List<String> out = new ArrayList<>(params.getOrDefault(k, List.of()));
            if (json != null && json.has(k) && json.get(k).isJsonArray()) for (JsonElement e : json.getAsJsonArray(k)) out.add(e.getAsString());
            return out;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("/api/")) api(ex, r);
            else content(ex, r);
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        Routes.H h = routes.get(r.method + " " + r.path);
        JsonObject env = new JsonObject();
        if (h == null) {
            env.addProperty("code", 404);
            env.addProperty("desc", "接口不存在");
        } else synchronized (store) {
            try {
                Object res = h.run(r);
                env.addProperty("code", 0);
                env.addProperty("desc", res instanceof Store.Msg ? ((Store.Msg) res).desc() : "ok");
                if (res instanceof Store.Msg) res = ((Store.Msg) res).data();
                if (res instanceof Store.Page) {
                    env.addProperty("count", ((Store.Page) res).total());
                    res = ((Store.Page) res).items();
                }
                if (res != null) env.add("data", Store.G.toJsonTree(res));
            } catch (Store.ApiError e) {
                env.addProperty("code", e.code);
                env.addProperty("desc", e.getMessage());
            }
        }
        send(ex, h == null ? 404 : 200, "application/json; charset=utf-8", Store.G.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void content(HttpExchange ex, Req r) throws IOException {
        String p = r.path;
        byte[] up;
        String[] text;
        synchronized (store) { up = store.uploads.get(p); text = p.startsWith("/img/text/") ? store.cardText(p.substring(10).replaceAll("\\.png$", "")) : null; }
        if (up != null) send(ex, 200, mime(up), up);
        else if (text != null) send(ex, 200, "image/png", textPng(1014, 1065, 64, text));
        else if (p.matches("/img/date/[^/]+/\\d{4}-\\d{2}-\\d{2}\\.png")) send(ex, 200, "image/png", textPng(400, 120, 48, p.substring(p.lastIndexOf('/') + 1, p.length() - 4).replace('-', '.')));
        else if (p.startsWith("/img/")) send(ex, 200, "image/png", png(0xFF000000 | 0x808080 | (p.hashCode() & 0x7F7F7F), p.startsWith("/img/text/") ? 0x66 : 0xFF));
        else if (p.equals("/download/app-update.apk")) send(ex, 200, "application/vnd.android.package-archive", ("PK\3\4 stand-in update package from " + base).getBytes(StandardCharsets.UTF_8));
        else if (p.equals("/motto/user-motto-update")) send(ex, 200, "text/html; charset=utf-8", editorPage(r).getBytes(StandardCharsets.UTF_8));
        else if (p.startsWith("/h5/")) send(ex, 200, "text/html; charset=utf-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(p.substring(4))
                + "</title></head><body><h1>" + esc(p.substring(4)) + "</h1><p>本地替代服务器页面</p></body></html>").getBytes(StandardCharsets.UTF_8));
        else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
    private static String mime(byte[] b) {
        if (b.length > 3 && (b[0] & 0xFF) == 0x89 && b[1] == 'P') return "image/png";
        if (b.length > 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "image/jpeg";
        return "application/octet-stream";
    }
    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A small solid-colour PNG (8-bit RGBA). */
    static byte[] png(int rgb, int alpha) throws IOException {
        int w = 32, h = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(rgb >> 16 & 0xFF); raw.write(rgb >> 8 & 0xFF); raw.write(rgb & 0xFF); raw.write(alpha); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream o = new DataOutputStream(out);
        o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream ih = new DataOutputStream(ihdr);
        ih.writeInt(w);
        ih.writeInt(h);
        ih.write(new byte[]{8, 6, 0, 0, 0});
        chunk(o, "IHDR", ihdr.toByteArray());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return out.toByteArray();
    }
    /** A card layer: the lines in dark text on a transparent background, wrapped to the width and centred; later lines smaller, after a gap. */
    static byte[] textPng(int w, int h, int size, String... lines) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x26221F));
        List<String> rows = new ArrayList<>();
        List<Font> fonts = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            Font f = new Font(Font.SANS_SERIF, Font.PLAIN, i == 0 ? size : size * 2 / 3);
            FontMetrics fm = g.getFontMetrics(f);
            String rest = lines[i];
            while (!rest.isEmpty()) {
                int n = 1;
                while (n < rest.length() && fm.stringWidth(rest.substring(0, n + 1)) <= w * 4 / 5) n++;
                rows.add(rest.substring(0, n));
                fonts.add(f);
                rest = rest.substring(n);
            }
        }
        int total = 0;
        for (int i = 0; i < rows.size(); i++) total += g.getFontMetrics(fonts.get(i)).getHeight() + (i > 0 && fonts.get(i) != fonts.get(i - 1) ? size : 0);
        int y = (h - total) / 2;
        for (int i = 0; i < rows.size(); i++) {
            FontMetrics fm = g.getFontMetrics(fonts.get(i));
            if (i > 0 && fonts.get(i) != fonts.get(i - 1)) y += size;
            g.setFont(fonts.get(i));
            g.drawString(rows.get(i), i > 0 && fonts.get(i) != fonts.get(0) ? w * 9 / 10 - fm.stringWidth(rows.get(i)) : (w - fm.stringWidth(rows.get(i))) / 2, y + fm.getAscent());
            y += fm.getHeight();
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        o.writeInt((int) crc.getValue());
    }

    /** The motto editor page stand-in: on load saves the motto it is given through /api/mottoUser/updateMotto, then calls android.createUserMottoEnd. */
    private static String editorPage(Req r) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : List.of("content", "author", "bookName", "themeGroupId", "mottoBookId", "mottoId")) {
            String s = Objects.toString(r.p(k), "");
            if (k.equals("content") || k.equals("author") || k.equals("bookName")) {
                try { s = URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
            }
            if (!s.isEmpty()) v.put(k, s);
        }
        return """
            <!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1"><title>编辑格言</title></head>
            <body><p id="s">保存中…</p>
            <script>
            var b = @body;
            function end(o) { document.getElementById('s').textContent = o.message; if (window.android) android.createUserMottoEnd(JSON.stringify(o)); }
            var h = {'Content-Type': 'application/json'};
            if (window.android) { h.token = android.getToken() || ''; try { h.deviceId = JSON.parse(android.getUserInfo() || '{}').deviceId || ''; } catch (x) {} }
            if (!b.content || !b.mottoBookId) end({isSuccess: false, message: '缺少格言内容或格言集'});
            else fetch('/api/mottoUser/updateMotto', {method: 'POST', headers: h, body: JSON.stringify(b)})
              .then(function (r) { return r.json(); })
              .then(function (j) { end(j.code === 0 ? {isSuccess: true, message: '保存成功', mottoId: j.data.mottoId} : {isSuccess: false, message: j.desc || '保存失败'}); })
              .catch(function () { end({isSuccess: false, message: '网络异常，请重试'}); });
            </script></body></html>
            """.replace("@body", new com.google.gson.Gson().toJson(v));
    }
}
