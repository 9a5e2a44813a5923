// Stand-in for the app's backend, which can't be had here: accounts (captcha, login, tokens,
// cancellation) and the per-user profile, addresses, real-name auth, uploads, feedback and notices.
package com.ralvavex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvavex.standin.BackendStandIn.Refused;
import com.ralvavex.standin.BackendStandIn.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.ralvavex.standin.BackendStandIn.intOf;
import static com.ralvavex.standin.BackendStandIn.obj;

final class Accounts {
    private static final String PHONE = "^1\\d{10}$";
    private static final long CAPTCHA_MS = 5 * 60 * 1000;

    private final BackendStandIn s;

    Accounts(BackendStandIn s) {
        this.s = s;
    }

    void register(Map<String, Function<Req, JsonElement>> routes) {
        routes.put("/send_captcha", r -> sendCaptcha(r, "login", null));
        routes.put("/cancel_account/send_captcha", r -> sendCaptcha(r, "cancel", s.requireUser(r)));
        routes.put("/login", this::login);
        routes.put("/validate_token", this::validateToken);
        routes.put("/myinfo/setting/canceled", this::cancel);
        routes.put("/myinfo/info", r -> obj("userInfo", userInfo(s.requireUser(r))));
        routes.put("/myinfo/info/address_list", r -> obj("addresses", sortedAddresses(s.requireUser(r))));
        routes.put("/myinfo/info/address_add", r -> saveAddress(r, false));
        routes.put("/myinfo/info/address_update", r -> saveAddress(r, true));
        routes.put("/myinfo/info/address_delete", this::deleteAddress);
        routes.put("/myinfo/info/update_qq_wechat", this::updateQqWechat);
        routes.put("/myinfo/info/update_icon", this::updateIcon);
        routes.put("/myinfo/info/update_birthday", this::updateBirthday);
        routes.put("/myinfo/info/update_sex", this::updateSex);
        routes.put("/myinfo/info/auth", this::auth);
        routes.put("/upload", this::upload);
        routes.put("/myinfo/feedback", this::feedback);
        routes.put("/myinfo/email", this::emails);
    }

    // ---- captcha, login, tokens ----

    private JsonElement sendCaptcha(Req r, String purpose, JsonObject user) {
        String phone = r.str("phone_number");
        if (!phone.matches(PHONE)) throw new Refused(1, "手机号格式不正确");
        if (user != null && !phone.equals(user.get("phone").getAsString())) {
            throw new Refused(1, "手机号与当前账号不符");
        }
        String code = BackendStandIn.randomDigits(6);
        s.data().getAsJsonObject("captchas").getAsJsonObject(purpose)
                .add(phone, obj("code", code, "expires_at", System.currentTimeMillis() + CAPTCHA_MS));
        // The code is only printed to standard output under an "[sms]" prefix, and no text message
        // is sent. A test therefore reads it from the log or through BackendStandIn.captcha and
        // cancelCaptcha.
        BackendStandIn.log("[sms] " + purpose + " code for " + phone + ": " + code);
        return obj("expires_in", CAPTCHA_MS / 1000);
    }

    /** Checks and uses up the code sent to the phone for the purpose. */
    private void useCaptcha(String purpose, String phone, String code) {
        JsonObject pending = s.data().getAsJsonObject("captchas").getAsJsonObject(purpose);
        JsonElement c = pending.get(phone);
        if (c == null || code.isEmpty() || !code.equals(c.getAsJsonObject().get("code").getAsString())
                || c.getAsJsonObject().get("expires_at").getAsLong() < System.currentTimeMillis()) {
            throw new Refused(1002, "验证码错误，请输入正确的验证码");
        }
        pending.remove(phone);
    }

    private JsonElement login(Req r) {
        String phone;
        switch (r.str("login_type")) {
            case "CODE" -> {
                phone = r.str("phone_number");
                if (!phone.matches(PHONE)) throw new Refused(1, "手机号格式不正确");
                useCaptcha("login", phone, r.str("code"));
            }
            case "QUICK" -> phone = quickPhone(r.str("phone_token"));
            default -> throw new Refused(1, "不支持的登录方式");
        }
        JsonObject acc = s.accounts().getAsJsonObject(phone);
        boolean isNew = acc == null;
        if (isNew) acc = newAccount(phone);
        int cancelLogout = acc.get("cancelled").getAsBoolean() ? 1 : 0;
        acc.addProperty("cancelled", false);
        BackendStandIn.log("login " + phone + (isNew ? " (new account)" : cancelLogout == 1 ? " (restored)" : ""));
        return obj("unionid", acc.get("unionid").getAsString(), "jwt_token", newToken(phone),
                "nickname", acc.get("nickname").getAsString(), "is_new", isNew, "cancel_logout", cancelLogout);
    }

    /** The phone of a carrier one-click token "<phone>.<hex HMAC-SHA256(phone)>", or a refusal. */
    private String quickPhone(String token) {
        int dot = token.indexOf('.');
        String phone = dot < 0 ? "" : token.substring(0, dot);
        if (!phone.matches(PHONE)) throw new Refused(1003, "一键登录验证失败");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.data().get("auth_app_key").getAsString().getBytes(StandardCharsets.UTF_8),
                    "HmacSHA256"));
            byte[] expected = mac.doFinal(phone.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : expected) hex.append(String.format("%02x", b));
            byte[] given = token.substring(dot + 1).toLowerCase().getBytes(StandardCharsets.UTF_8);
            if (!MessageDigest.isEqual(hex.toString().getBytes(StandardCharsets.UTF_8), given)) {
                throw new Refused(1003, "一键登录验证失败");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return phone;
    }

    private JsonObject newAccount(String phone) {
        long now = System.currentTimeMillis();
        JsonObject a = obj("phone", phone, "unionid", BackendStandIn.randomHex(8), "nickname", phone,
                "created_ms", now, "cancelled", false, "avatar", "1", "birthday", "", "sex", 0, "qq", "",
                "wechat", "", "total_grow", 0, "integral", 0, "frozen_grow", 0, "played_times", 0,
                "last_game", "");
        for (String list : new String[] {"addresses", "my_games", "reserved", "received_levels", "vouchers",
                "notices", "feedback", "tasks", "uploads"}) {
            a.add(list, new JsonArray());
        }
        a.add("auth", null);
        s.accounts().add(phone, a);
        addNotice(a, "欢迎加入", "注册成功，完成下载、预约等任务可提升会员等级。");
        return a;
    }

    private String newToken(String phone) {
        String token = BackendStandIn.randomHex(16);
        s.data().getAsJsonObject("tokens").addProperty(token, phone);
        return token;
    }

    private JsonElement validateToken(Req r) {
        JsonObject u = s.user(r);
        if (u == null) throw new Refused(1001, "登录已失效，请重新登录");
        return obj("jwt_token", newToken(u.get("phone").getAsString()));
    }

    private JsonElement cancel(Req r) {
        JsonObject u = s.requireUser(r);
        String phone = r.str("phone");
        if (!phone.equals(u.get("phone").getAsString())) throw new Refused(1, "手机号与当前账号不符");
        useCaptcha("cancel", phone, r.str("code"));
        u.addProperty("cancelled", true);
        s.data().getAsJsonObject("tokens").entrySet().removeIf(e -> e.getValue().getAsString().equals(phone));
        BackendStandIn.log("account " + phone + " cancelled");
        return obj("cancelled", true);
    }

    // ---- profile ----

    private JsonObject userInfo(JsonObject u) {
        return obj("phone", u.get("phone"), "qq", u.get("qq"), "wechat", u.get("wechat"), "birthday",
                u.get("birthday"), "avatar", u.get("avatar"), "sex", u.get("sex"), "addresses", sortedAddresses(u));
    }

    private JsonArray sortedAddresses(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        u.getAsJsonArray("addresses").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject a) -> a.get("default").getAsInt()).reversed()
                .thenComparing(a -> -a.get("id").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private JsonObject findAddress(JsonObject u, Req r) {
        Integer id = intOf(r.body.get("id"));
        for (JsonElement e : u.getAsJsonArray("addresses")) {
            if (id != null && e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Refused(1, "地址不存在");
    }

    private JsonElement saveAddress(Req r, boolean update) {
        JsonObject u = s.requireUser(r);
        JsonArray all = u.getAsJsonArray("addresses");
        JsonObject a = update ? findAddress(u, r) : null;
        String name = r.str("name"), phone = r.str("phone"), address = r.str("address");
        if (name.isEmpty() || address.isEmpty()) throw new Refused(1, "请填写收货人和详细地址");
        if (!phone.matches(PHONE)) throw new Refused(1, "手机号格式不正确");
        Integer def = intOf(r.body.get("default"));
        boolean makeDefault = (def != null && def == 1) || all.isEmpty();
        if (a == null) {
            a = obj("id", s.nextId(), "created_at", BackendStandIn.time(System.currentTimeMillis()), "default", 0);
            all.add(a);
        } else if (def != null && def == 0 && a.get("default").getAsInt() == 1 && all.size() > 1) {
            a.addProperty("default", 0);
            promoteNewest(all);
        }
        if (makeDefault) {
            all.forEach(e -> e.getAsJsonObject().addProperty("default", 0));
            a.addProperty("default", 1);
        }
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        a.addProperty("address", address);
        return a;
    }

    /** Makes the newest address the default when none is. */
    private static void promoteNewest(JsonArray all) {
        JsonObject newest = null;
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("default").getAsInt() == 1) return;
            if (newest == null || e.getAsJsonObject().get("id").getAsInt() > newest.get("id").getAsInt()) {
                newest = e.getAsJsonObject();
            }
        }
        if (newest != null) newest.addProperty("default", 1);
    }

    private JsonElement deleteAddress(Req r) {
        JsonObject u = s.requireUser(r);
        JsonObject a = findAddress(u, r);
        u.getAsJsonArray("addresses").remove(a);
        promoteNewest(u.getAsJsonArray("addresses"));
        return obj("id", a.get("id"));
    }

    private JsonElement updateQqWechat(Req r) {
        JsonObject u = s.requireUser(r);
        if (!r.body.has("qq") && !r.body.has("wechat")) throw new Refused(1, "请填写QQ或微信");
        if (r.body.has("qq")) u.addProperty("qq", r.str("qq"));
        if (r.body.has("wechat")) u.addProperty("wechat", r.str("wechat"));
        return userInfo(u);
    }

    private JsonElement updateIcon(Req r) {
        JsonObject u = s.requireUser(r);
        String icon = r.str("icon");
        if (!icon.matches("^[1-9]\\d{0,2}$")) throw new Refused(1, "头像不存在");
        u.addProperty("avatar", icon);
        return obj("icon", icon);
    }

    private JsonElement updateBirthday(Req r) {
        JsonObject u = s.requireUser(r);
        String b = r.str("birthday");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            if (!b.matches("^\\d{8}$") || f.parse(b).after(new Date())) throw new Refused(1, "生日格式不正确");
        } catch (ParseException e) {
            throw new Refused(1, "生日格式不正确");
        }
        u.addProperty("birthday", b);
        return obj("birthday", b);
    }

    private JsonElement updateSex(Req r) {
        JsonObject u = s.requireUser(r);
        Integer sex = intOf(r.body.get("sex"));
        if (sex == null || sex < 0 || sex > 2) throw new Refused(1, "性别参数不正确");
        u.addProperty("sex", sex);
        return obj("sex", sex);
    }

    private JsonElement auth(Req r) {
        JsonObject u = s.requireUser(r);
        String name = r.str("real_name"), id = r.str("id");
        if (u.get("auth").isJsonObject()) throw new Refused(1, "已完成实名认证");
        if (name.isEmpty() || id.isEmpty()) throw new Refused(1, "请填写姓名和身份证号");
        if (!id.matches("^\\d{17}[\\dXx]$")) throw new Refused(1, "身份证号格式不正确");
        u.add("auth", obj("real_name", name, "id", id.toUpperCase()));
        return u.get("auth");
    }

    // ---- uploads, feedback, notices ----

    private JsonElement upload(Req r) {
        JsonObject u = s.requireUser(r);
        if (!r.body.has("fds") || !r.body.get("fds").isJsonArray()) throw new Refused(1, "没有可上传的文件");
        List<String> types = new ArrayList<>();
        List<byte[]> contents = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("fds")) {
            JsonObject fd = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String type = fd.has("type") && !fd.get("type").isJsonNull() ? fd.get("type").getAsString().toLowerCase() : "";
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(fd.get("data").getAsString().replaceAll("\\s", ""));
            } catch (RuntimeException ex) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) throw new Refused(1, "文件数据不正确");
            types.add(type.matches("^[a-z0-9]{1,5}$") ? type : "jpg");
            contents.add(bytes);
        }
        JsonArray urls = new JsonArray();
        for (int i = 0; i < contents.size(); i++) {
            String url = r.base + "/uploads/" + s.saveFile(types.get(i), contents.get(i));
            u.getAsJsonArray("uploads").add(url);
            urls.add(url);
        }
        return obj("urls", urls);
    }

    private JsonElement feedback(Req r) {
        JsonObject u = s.requireUser(r);
        String content = r.str("content");
        if (content.isEmpty()) throw new Refused(1, "反馈内容不能为空");
        JsonArray images = r.body.has("images_url") && r.body.get("images_url").isJsonArray()
                ? r.body.getAsJsonArray("images_url") : new JsonArray();
        int id = s.nextId();
        u.getAsJsonArray("feedback").add(obj("id", id, "content", content, "images_url", images,
                "created_at", BackendStandIn.time(System.currentTimeMillis())));
        BackendStandIn.log("feedback from " + u.get("phone").getAsString() + ": " + content);
        return obj("id", id);
    }

    void addNotice(JsonObject u, String title, String content) {
        String now = BackendStandIn.time(System.currentTimeMillis());
        u.getAsJsonArray("notices").add(obj("id", s.nextId(), "type", "SYSTEM", "title", title, "content", content,
                "created_at", now, "updated_at", now, "read", 0));
    }

    private JsonElement emails(Req r) {
        JsonObject u = s.requireUser(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            if (!n.has("read")) n.addProperty("read", 0);
            list.add(n);
        }
        u.getAsJsonArray("notices").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString())
                .thenComparing(n -> n.get("id").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return obj("emails", out);
    }
}
