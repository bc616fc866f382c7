package com.valrarix.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Captcha, SMS code and login (/config-centre/preCheck, /user-centre): the image captcha drawn for
 * a key, the SMS code "sent" to a phone, login by phone and code (the user is created on the first
 * one), the check of the old phone, the change to a new one and logging off. The code drawn for a
 * key (table captchas) and the code sent to a phone (table smsCodes) are kept in the state, where a
 * person would read them on the image and on the phone.
 */
class LoginApi {
    static final int MISS_MUST_COND = 200700001;
    static final int PIN_ERROR = 200700003;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The segments a, b, c, d, e, f, g lit for each digit (bit 0 is a). */
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    static void register(AppServer server) {
        AppServer.Handler captcha = call -> captcha(server.db, call.query.get("Key"));
        server.on("GET", "/config-centre/preCheck/captcha", captcha);
        server.on("GET", "/config-centre/preCheck/imgCaptcha", captcha);
        server.on("POST", "/config-centre/preCheck/smsCode", call -> sendSms(server.db, call.body()));
        server.on("POST", "/user-centre/oauth/loginOAuth", call -> login(server.db, call.body()));
        server.on("POST", "/user-centre/aliveUserLogin/checkSCode", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            String oldPhone = MineApi.text(body, "oldPhone");
            if (!oldPhone.equals(MineApi.text(user, "phone"))) {
                throw AppServer.Reply.fail(400, "原手机号不正确");
            }
            takeSms(server.db, oldPhone, "SMS_IDENTITY_PIN", MineApi.text(body, "code"));
            JsonObject check = new JsonObject();
            check.addProperty("userId", user.get("id").getAsLong());
            check.addProperty("phone", oldPhone);
            server.db.insert("phoneChecks", check);
            return null;
        });
        server.on("POST", "/user-centre/aliveUserLogin/changePhone", call -> {
            JsonObject user = call.requireUser();
            JsonObject body = call.body();
            long id = user.get("id").getAsLong();
            String oldPhone = MineApi.text(body, "oldPhone");
            String newPhone = MineApi.text(body, "newPone");
            if (!oldPhone.equals(MineApi.text(user, "phone")) || server.db.where("phoneChecks",
                    c -> c.get("userId").getAsLong() == id && oldPhone.equals(MineApi.text(c, "phone"))).isEmpty()) {
                throw AppServer.Reply.fail(400, "请先验证原手机号");
            }
            checkPhone(newPhone);
            if (!server.db.where("users", u -> newPhone.equals(MineApi.text(u, "phone"))).isEmpty()) {
                throw AppServer.Reply.fail(400, "该手机号已被绑定");
            }
            takeSms(server.db, newPhone, "SMS_IDENTITY_PIN", MineApi.text(body, "code"));
            user.addProperty("phone", newPhone);
            server.db.delete("phoneChecks", c -> c.get("userId").getAsLong() == id);
            return null;
        });
        server.on("POST", "/user-centre/aliveUser/logOffAccount", call -> {
            String id = call.requireUser().get("id").getAsString();
            server.db.delete("users", u -> id.equals(MineApi.text(u, "id")));
            server.db.tokens.values().removeIf(userId -> id.equals(String.valueOf(userId)));
            // the account's own rows go with it
            for (Map.Entry<String, JsonElement> table : server.db.root.entrySet()) {
                if (table.getValue().isJsonArray()) {
                    server.db.delete(table.getKey(), r -> id.equals(MineApi.text(r, "userId")));
                }
            }
            return null;
        });
    }

    static void checkPhone(String phone) throws AppServer.Reply {
        if (!phone.matches("1[2-9][0-9]{9}")) {
            throw AppServer.Reply.fail(MISS_MUST_COND, "请输入正确的手机号");
        }
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) {
            s.append(RANDOM.nextInt(10));
        }
        return s.toString();
    }

    /** A new code for the key, drawn as a small PNG; it replaces the key's earlier one. */
    static Object captcha(Db db, String key) throws AppServer.Reply {
        if (key == null || key.isEmpty()) {
            throw AppServer.Reply.fail(MISS_MUST_COND, "缺少Key");
        }
        String code = digits(4);
        db.delete("captchas", c -> key.equals(MineApi.text(c, "key")));
        JsonObject row = new JsonObject();
        row.addProperty("key", key);
        row.addProperty("code", code);
        db.insert("captchas", row);

        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F5E9));
        g.fillRect(0, 0, 100, 40);
        for (int i = 0; i < code.length(); i++) {
            int lit = SEGMENTS[code.charAt(i) - '0'];
            int x = 10 + i * 22 + RANDOM.nextInt(3);
            int y = 6 + RANDOM.nextInt(4);
            g.setColor(new Color(RANDOM.nextInt(90), 60 + RANDOM.nextInt(60), RANDOM.nextInt(90)));
            // a (top), b, c (right), d (bottom), e, f (left), g (middle); each 12 px long, 3 px thick
            int[][] bars = {{x, y, 14, 3}, {x + 12, y, 3, 14}, {x + 12, y + 12, 3, 14}, {x, y + 24, 14, 3},
                    {x, y + 12, 3, 14}, {x, y, 3, 14}, {x, y + 12, 14, 3}};
            for (int s = 0; s < 7; s++) {
                if ((lit >> s & 1) == 1) {
                    g.fillRect(bars[s][0], bars[s][1], bars[s][2], bars[s][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw AppServer.Reply.raw(png.toByteArray(), "image/png");
    }

    /** Sends a 6-digit code to the phone once the captcha typed for the key is right. */
    static Object sendSms(Db db, JsonObject body) throws AppServer.Reply {
        String phone = MineApi.text(body, "phone");
        String type = MineApi.text(body, "type");
        checkPhone(phone);
        String key = MineApi.text(body, "imgKey");
        List<JsonObject> drawn = db.where("captchas", c -> key.equals(MineApi.text(c, "key")));
        // a captcha is good for one try
        db.delete("captchas", c -> key.equals(MineApi.text(c, "key")));
        if (drawn.isEmpty() || !MineApi.text(drawn.get(0), "code").equalsIgnoreCase(MineApi.text(body, "imgCode").trim())) {
            throw AppServer.Reply.fail(PIN_ERROR, "图形验证码错误");
        }
        db.delete("smsCodes", s -> phone.equals(MineApi.text(s, "phone")) && type.equals(MineApi.text(s, "type")));
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("type", type);
        sms.addProperty("code", digits(6));
        db.insert("smsCodes", sms);
        return null;
    }

    /** Uses up the code sent to the phone for the type, or fails when it is not that code. */
    static void takeSms(Db db, String phone, String type, String code) throws AppServer.Reply {
        if (db.delete("smsCodes", s -> phone.equals(MineApi.text(s, "phone")) && type.equals(MineApi.text(s, "type"))
                && code.equals(MineApi.text(s, "code")))) {
            return;
        }
        throw AppServer.Reply.fail(PIN_ERROR, "验证码错误");
    }

    /** Login by phone and SMS code: the phone's user, created on its first login, with a new token. */
    static JsonObject login(Db db, JsonObject body) throws AppServer.Reply {
        if (!"smsCode".equals(MineApi.text(body, "grantType"))) {
            throw AppServer.Reply.fail(400, "不支持的登录方式");
        }
        String phone = MineApi.text(body, "mobile");
        checkPhone(phone);
        takeSms(db, phone, "SMS_LOGIN_PIN", MineApi.text(body, "scode"));
        List<JsonObject> found = db.where("users", u -> phone.equals(MineApi.text(u, "phone")));
        JsonObject user;
        if (found.isEmpty()) {
            user = new JsonObject();
            user.addProperty("name", "用户" + phone.substring(7));
            user.addProperty("phone", phone);
            user.addProperty("icon", "");
            user.addProperty("sex", 0);
            user.addProperty("birthday", "");
            user.addProperty("area", "");
            user.addProperty("signature", "");
            user.addProperty("createdTime", MineApi.now());
            db.insert("users", user);
            user.addProperty("userCode", String.format("U%04d", user.get("id").getAsLong()));
        } else {
            user = found.get(0);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, user.get("id").getAsLong());

        JsonObject info = new JsonObject();
        info.add("userId", user.get("id"));
        info.add("name", user.get("name"));
        info.add("userCode", user.get("userCode"));
        info.add("userIcon", user.get("icon"));
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("tokenType", "bearer");
        // seconds the token is good for
        bean.addProperty("expire", 7 * 24 * 3600);
        bean.add("jwtUserInfo", info);
        return bean;
    }
}
