// Stand-in for the app's backend, which can't be had here: home page, games (downloads and
// reservations), articles, member rights and vouchers, version check and the analytics log.
package com.ralvavex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavex.standin.BackendStandIn.Refused;
import com.ralvavex.standin.BackendStandIn.Req;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static com.ralvavex.standin.BackendStandIn.contains;
import static com.ralvavex.standin.BackendStandIn.intOf;
import static com.ralvavex.standin.BackendStandIn.obj;

final class Catalog {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final BackendStandIn s;
    private final Accounts accounts;

    Catalog(BackendStandIn s, Accounts accounts) {
        this.s = s;
        this.accounts = accounts;
    }

    void register(Map<String, Function<Req, JsonElement>> routes) {
        routes.put("/app/init", r -> s.data().get("app_init"));
        routes.put("/index", this::index);
        routes.put("/get_product_list", r -> obj("props_product_items", s.data().get("products")));
        routes.put("/games", r -> obj("games", games(s.user(r), null)));
        routes.put("/index/my_games", this::myGames);
        routes.put("/game/download", this::download);
        routes.put("/game/appointment", this::appointment);
        routes.put("/index/articles", this::articles);
        routes.put("/articles", this::articles);
        routes.put("/article/recommend", this::recommend);
        routes.put("/task/complete", this::task);
        routes.put("/myinfo/main", this::main);
        routes.put("/myinfo/rights", this::rights);
        routes.put("/myinfo/rights/coupon_detail", this::couponDetail);
        routes.put("/myinfo/rights/coupon_receive", this::couponReceive);
        routes.put("/myinfo/coupon/list", this::couponList);
        routes.put("/myinfo/setting/version_check", this::versionCheck);
        routes.put("/gather/app", this::gather);
    }

    // ---- home and games ----

    private JsonElement index(Req r) {
        JsonArray recommended = new JsonArray();
        for (JsonElement g : games(s.user(r), null)) {
            if (game(g.getAsJsonObject().get("game_id").getAsInt()).get("recommend").getAsBoolean()) recommended.add(g);
        }
        return obj("banners", s.data().get("banners"), "activities", s.data().get("activities"),
                "recommend_games", recommended);
    }

    private JsonObject game(int id) {
        for (JsonElement e : s.data().getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("game_id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject requireGame(Req r) {
        Integer id = intOf(r.body.get("game_id"));
        JsonObject g = id == null ? null : game(id);
        if (g == null) throw new Refused(1, "游戏不存在");
        return g;
    }

    /** The game as the app reads it, with the user's reservation state. */
    private JsonObject gameView(JsonObject g, JsonObject u) {
        int id = g.get("game_id").getAsInt();
        boolean online = "online".equals(g.get("status").getAsString());
        boolean reserved = u != null && contains(u.getAsJsonArray("reserved"), id);
        String appointment = online ? "" : !reserved ? "can_appointment"
                : g.get("pre_play_android_url").getAsString().isEmpty() ? "already_appointment" : "can_pre_play";
        JsonObject status = obj("status", g.get("status"), "android_package_list", g.get("android_package_list"),
                "android_url", g.get("android_url"), "pre_play_android_url", g.get("pre_play_android_url"),
                "appointment_status", appointment);
        JsonObject out = obj("game_id", id, "id", id);
        for (String k : new String[] {"name", "logo", "vertical_img", "vertical_img_two", "cover", "video_url", "desc",
                "download_num", "appointment_num"}) {
            out.add(k, g.get(k));
        }
        out.add("game_status", status);
        return out;
    }

    /** All games, or only those with the given ids in that order. */
    private JsonArray games(JsonObject u, List<Integer> ids) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            s.data().getAsJsonArray("games").forEach(g -> out.add(gameView(g.getAsJsonObject(), u)));
        } else {
            for (int id : ids) if (game(id) != null) out.add(gameView(game(id), u));
        }
        return out;
    }

    private JsonElement myGames(Req r) {
        JsonObject u = s.user(r);
        List<Integer> ids = new ArrayList<>();
        // Adding each id at the front reverses my_games, so the game touched last comes first: [3,
        // 7, 5] is listed as 5, 7, 3.
        if (u != null) u.getAsJsonArray("my_games").forEach(e -> ids.add(0, e.getAsInt()));
        return obj("games", games(u, ids));
    }

    /** Puts the game at the end (latest) of the user's game list. */
    private static void touch(JsonObject u, int id) {
        JsonArray list = u.getAsJsonArray("my_games");
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsInt() == id) list.remove(i);
        list.add(id);
    }

    private JsonElement download(Req r) {
        JsonObject g = requireGame(r);
        JsonObject u = s.user(r);
        int id = g.get("game_id").getAsInt();
        boolean online = "online".equals(g.get("status").getAsString());
        String preplay = g.get("pre_play_android_url").getAsString();
        boolean reserved = u != null && contains(u.getAsJsonArray("reserved"), id);
        // A game that is not online can be downloaded only as a pre-play, only when a pre-play URL
        // exists, and only by a signed-in user who reserved it.
        if (!online && (preplay.isEmpty() || !reserved)) throw new Refused(1, "游戏暂未开放下载");
        g.addProperty("download_num", g.get("download_num").getAsInt() + 1);
        if (u != null) {
            touch(u, id);
            u.addProperty("played_times", u.get("played_times").getAsInt() + 1);
            u.addProperty("last_game", g.get("name").getAsString());
            grow(u, "download");
        }
        return obj("game_id", id, "download_num", g.get("download_num"),
                "url", online ? g.get("android_url") : g.get("pre_play_android_url"));
    }

    private JsonElement appointment(Req r) {
        JsonObject u = s.requireUser(r);
        JsonObject g = requireGame(r);
        int id = g.get("game_id").getAsInt();
        if ("online".equals(g.get("status").getAsString())) throw new Refused(1, "游戏已上线，可直接下载");
        if (contains(u.getAsJsonArray("reserved"), id)) throw new Refused(1, "您已预约过该游戏");
        u.getAsJsonArray("reserved").add(id);
        g.addProperty("appointment_num", g.get("appointment_num").getAsInt() + 1);
        touch(u, id);
        grow(u, "appointment");
        JsonObject view = gameView(g, u);
        return obj("game_id", id, "appointment_num", view.get("appointment_num"), "game_status", view.get("game_status"));
    }

    // ---- articles ----

    private JsonElement articles(Req r) {
        Integer type = null;
        String t = r.str("type").toUpperCase();
        if (!t.isEmpty()) {
            type = switch (t) {
                case "INFORMATION", "1" -> 1;
                case "STRATEGY", "2" -> 2;
                default -> throw new Refused(1, "文章类型不正确");
            };
        }
        int page = 1;
        if (!r.str("page").isEmpty()) {
            Integer p = intOf(r.body.get("page"));
            if (p == null) throw new Refused(1, "页码不正确");
            page = Math.max(1, p);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("articles")) {
            if (type == null || e.getAsJsonObject().get("type").getAsInt() == type) list.add(e.getAsJsonObject());
        }
        list.sort(newestFirst());
        int size = s.data().get("article_page_size").getAsInt();
        JsonArray out = new JsonArray();
        // Pages start at 1. With a page size of 10, page 2 takes entries 10 to 19. A page past the
        // end gives an empty list, while total still counts every match.
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return obj("total", list.size(), "current_page", page, "page_size", size, "articles", out);
    }

    private static Comparator<JsonObject> newestFirst() {
        // The whole comparator is reversed, so the latest time text comes first, and at equal
        // times the higher id comes first.
        return Comparator.comparing((JsonObject a) -> a.get("time").getAsString())
                .thenComparing(a -> a.get("id").getAsInt()).reversed();
    }

    private JsonElement recommend(Req r) {
        JsonObject best = null;
        List<JsonObject> list = new ArrayList<>();
        s.data().getAsJsonArray("articles").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(newestFirst());
        for (JsonObject a : list) if (best == null && a.get("is_recommend").getAsInt() == 1) best = a;
        // When no article is marked recommended, the one with the most likes is used instead.
        if (best == null) best = list.stream().max(Comparator.comparing(a -> a.get("likes").getAsInt())).orElse(null);
        if (best == null) throw new Refused(1, "暂无推荐文章");
        return obj("article", best);
    }

    private JsonElement task(Req r) {
        JsonObject u = s.requireUser(r);
        u.getAsJsonArray("tasks").add(r.body);
        int award = s.data().getAsJsonObject("grow_awards").get("task").getAsInt();
        u.addProperty("integral", u.get("integral").getAsInt() + award);
        grow(u, "task");
        return obj("total_grow", u.get("total_grow"), "integral", u.get("integral"));
    }

    // ---- levels, rights, vouchers ----

    private JsonArray levels() {
        return s.data().getAsJsonObject("rights").getAsJsonArray("levels");
    }

    private JsonObject rule(int level) {
        for (JsonElement e : levels()) {
            if (e.getAsJsonObject().get("level").getAsString().equals(String.valueOf(level))) return e.getAsJsonObject();
        }
        return null;
    }

    private int level(JsonObject u) {
        int grow = u.get("total_grow").getAsInt(), level = 0;
        for (JsonElement e : levels()) {
            JsonObject rule = e.getAsJsonObject();
            // The level is the highest one whose grow threshold is reached: with levels 0, 1 and 2
            // at 0, 100 and 300, a total of 250 gives level 1.
            if (grow >= rule.get("grow").getAsInt()) level = Math.max(level, Integer.parseInt(rule.get("level").getAsString()));
        }
        return level;
    }

    /** Growth for an action (data.json grow_awards); a new level gets a notice. */
    private void grow(JsonObject u, String action) {
        int before = level(u);
        u.addProperty("total_grow", u.get("total_grow").getAsInt()
                + s.data().getAsJsonObject("grow_awards").get(action).getAsInt());
        int after = level(u);
        if (after > before) accounts.addNotice(u, "会员升级", "恭喜升级到V" + after + "，可在我的权益中领取礼包。");
    }

    private JsonElement main(Req r) {
        JsonObject u = s.requireUser(r);
        int lv = level(u);
        // At the top level there is no next rule, so the current rule stands in as the next one.
        JsonObject rule = rule(lv), next = rule(lv + 1) == null ? rule : rule(lv + 1);
        long created = u.get("created_ms").getAsLong();
        JsonArray privilege = new JsonArray();
        for (JsonElement right : s.data().getAsJsonObject("rights").getAsJsonArray("list")) {
            if (contains(rule.getAsJsonArray("rights_ids"), right.getAsJsonObject().get("id").getAsInt())) {
                privilege.add(right.getAsJsonObject().get("name"));
            }
        }
        int usable = 0;
        for (JsonElement v : u.getAsJsonArray("vouchers")) {
            int st = voucherStatus(v.getAsJsonObject());
            if (st == 1 || st == 5) usable++;
        }
        return obj("nickname", u.get("nickname"), "icon", u.get("avatar"), "platform_vip_level", lv,
                "vip_name", rule.get("name"), "expiration", BackendStandIn.time(created + 365 * DAY_MS).substring(0, 10),
                "integral", u.get("integral"), "score", u.get("integral"), "total_grow", u.get("total_grow"),
                "next_level_grow", next.get("grow"), "next_level_name", next.get("name"),
                "frozen_grow", u.get("frozen_grow"), "amount", usable, "about_expire_integral", "0",
                "games_played_times", u.get("played_times"), "games_played_lately", u.get("last_game"),
                "join_date_num", (System.currentTimeMillis() - created) / DAY_MS + 1,
                "banners", s.data().get("banners"), "privilege", privilege);
    }

    private JsonElement rights(Req r) {
        JsonObject u = s.requireUser(r);
        int lv = level(u), grow = u.get("total_grow").getAsInt();
        JsonArray rules = new JsonArray();
        for (JsonElement e : levels()) {
            JsonObject rule = e.getAsJsonObject();
            int level = Integer.parseInt(rule.get("level").getAsString());
            JsonObject next = rule(level + 1) == null ? rule : rule(level + 1);
            int max = next.get("grow").getAsInt();
            boolean reached = level <= lv, hasBag = !rule.getAsJsonArray("coupon_ids").isEmpty();
            // Received wins over everything else; a reached level with coupons is Unreceived; any
            // other level is Locked.
            String status = contains(u.getAsJsonArray("received_levels"), level) ? "Received"
                    : reached && hasBag ? "Unreceived" : "Locked";
            rules.add(obj("level", rule.get("level"), "name", rule.get("name"), "desc", rule.get("desc"),
                    "min", Math.min(grow, max), "max", max, "is_show", reached && hasBag, "status", status,
                    "rights_ids", rule.get("rights_ids")));
        }
        JsonObject rights = s.data().getAsJsonObject("rights");
        return obj("desc", rights.get("desc"), "current_level", lv, "rules", rules, "rights", rights.get("list"));
    }

    private JsonObject coupon(int id) {
        for (JsonElement e : s.data().getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The level's gift bag rule, refused when it has none or the user has not reached it. */
    private JsonObject bag(Req r, JsonObject u) {
        Integer level = intOf(r.body.get("vip_level"));
        JsonObject rule = level == null ? null : rule(level);
        if (rule == null || rule.getAsJsonArray("coupon_ids").isEmpty()) throw new Refused(1, "该等级没有权益礼包");
        if (level > level(u)) throw new Refused(1, "会员等级不足，暂不能领取");
        return rule;
    }

    private JsonElement couponDetail(Req r) {
        JsonObject rule = bag(r, s.requireUser(r));
        JsonArray list = new JsonArray();
        for (JsonElement id : rule.getAsJsonArray("coupon_ids")) {
            JsonObject v = coupon(id.getAsInt()).deepCopy();
            v.add("coupon_id", v.get("id"));
            v.addProperty("status", 0);
            v.addProperty("effect_start_at", "");
            v.addProperty("effect_end_at", "");
            v.addProperty("selected", false);
            list.add(v);
        }
        return obj("num", rule.get("coupon_num"), "list", list);
    }

    private JsonElement couponReceive(Req r) {
        JsonObject u = s.requireUser(r);
        JsonObject rule = bag(r, u);
        int level = Integer.parseInt(rule.get("level").getAsString());
        if (contains(u.getAsJsonArray("received_levels"), level)) throw new Refused(1, "该等级礼包已领取");
        JsonElement ids = r.body.get("coupon_ids");
        Set<Integer> chosen = new HashSet<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                Integer id = intOf(e);
                if (id == null || !contains(rule.getAsJsonArray("coupon_ids"), id)) throw new Refused(1, "代金券不在该礼包中");
                chosen.add(id);
            }
        }
        int num = rule.get("coupon_num").getAsInt();
        // The chosen ids must be distinct and exactly coupon_num in number. With coupon_num 2, the
        // list [4, 4] fails because the set holds only one id.
        if (chosen.size() != num || ids.getAsJsonArray().size() != num) throw new Refused(1, "请选择" + num + "张代金券");
        long now = System.currentTimeMillis();
        JsonArray created = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject v = coupon(id.getAsInt()).deepCopy();
            v.add("coupon_id", v.get("id"));
            v.addProperty("id", s.nextId());
            // With period_type 2 the voucher runs period_days days from now; any other type keeps
            // its fixed start and end.
            boolean days = v.get("period_type").getAsInt() == 2;
            v.addProperty("effect_start_at", days ? BackendStandIn.time(now) : v.get("period_start").getAsString());
            v.addProperty("effect_end_at", days
                    ? BackendStandIn.time(now + Long.parseLong(v.get("period_days").getAsString()) * DAY_MS)
                    : v.get("period_end").getAsString());
            v.addProperty("status", 1);
            v.addProperty("selected", false);
            u.getAsJsonArray("vouchers").add(v);
            created.add(voucherView(v));
        }
        u.getAsJsonArray("received_levels").add(level);
        accounts.addNotice(u, "礼包领取成功", "V" + level + "权益礼包的" + num + "张代金券已放入我的代金券。");
        return obj("list", created);
    }

    /** 2 used (as stored), 6 expired, 5 ends within 3 days, else 1. */
    private static int voucherStatus(JsonObject v) {
        if (v.get("status").getAsInt() == 2) return 2;
        long left = BackendStandIn.parseTime(v.get("effect_end_at").getAsString()) - System.currentTimeMillis();
        // A voucher ending in 2 days gives 5, one ending in 10 days gives 1, and one that ended
        // yesterday gives 6.
        return left < 0 ? 6 : left <= 3 * DAY_MS ? 5 : 1;
    }

    private static JsonObject voucherView(JsonObject v) {
        JsonObject out = v.deepCopy();
        out.addProperty("status", voucherStatus(v));
        return out;
    }

    private JsonElement couponList(Req r) {
        JsonObject u = s.requireUser(r);
        Integer status = intOf(r.body.get("status"));
        Integer page = intOf(r.body.get("page")), size = intOf(r.body.get("page_size"));
        int p = page == null ? 1 : Math.max(1, page), n = size == null || size < 1 ? 10 : size;
        List<JsonObject> list = new ArrayList<>();
        for (int i = u.getAsJsonArray("vouchers").size() - 1; i >= 0; i--) {
            JsonObject v = voucherView(u.getAsJsonArray("vouchers").get(i).getAsJsonObject());
            int st = v.get("status").getAsInt();
            // Asking for status 1 also lists vouchers close to their end (5). The list runs newest
            // first because it walks the stored vouchers backwards.
            if (status == null || st == status || (status == 1 && st == 5)) list.add(v);
        }
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(list.size(), p * n); i++) out.add(list.get(i));
        return obj("list", out, "page_size", n, "current_page", p, "total", list.size());
    }

    // ---- version check, analytics ----

    private JsonElement versionCheck(Req r) {
        long current;
        try {
            current = new BigDecimal(r.str("version_code")).longValueExact();
        } catch (RuntimeException e) {
            throw new Refused(1, "缺少版本号");
        }
        String platform = r.str("platform").isEmpty() ? "android" : r.str("platform");
        JsonObject newest = null;
        for (JsonElement e : s.data().getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            // A version with no platform field matches every platform; only a strictly higher
            // version code is offered.
            if (v.has("platform") && !platform.equals(v.get("platform").getAsString())) continue;
            if (newest == null || v.get("version_code").getAsLong() > newest.get("version_code").getAsLong()) newest = v;
        }
        if (newest == null || newest.get("version_code").getAsLong() <= current) throw new Refused(1, "已是最新版本");
        return obj("version_code", newest.get("version_code"), "version_name", newest.get("version_name"),
                "description", newest.get("description"), "force", newest.get("force"),
                "url", r.base + "/apk/" + newest.get("file").getAsString());
    }

    private JsonElement gather(Req r) {
        String sign = r.query.get("sign");
        // The sign must be the MD5 hex of the raw body followed by sign_key, compared without
        // regard to case.
        if (sign == null || !sign.equalsIgnoreCase(md5(r.rawBody + s.data().get("sign_key").getAsString()))) {
            throw new Refused(1, "签名错误");
        }
        JsonElement inner = r.body.get("body");
        JsonObject event;
        try {
            // The event may arrive as a JSON string or as an object; it is copied so the added
            // fields stay out of the request body.
            event = (inner.isJsonPrimitive() ? JsonParser.parseString(inner.getAsString()) : inner).getAsJsonObject().deepCopy();
        } catch (RuntimeException e) {
            throw new Refused(1, "日志内容不正确");
        }
        event.addProperty("page_header", r.pageName == null ? "" : r.pageName);
        event.addProperty("received_at", BackendStandIn.time(System.currentTimeMillis()));
        JsonArray events = s.data().getAsJsonArray("events");
        events.add(event);
        BackendStandIn.log("[gather] " + event.get("event_action") + " " + event.get("event_name") + " on " + event.get("page_name"));
        return obj("count", events.size());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
