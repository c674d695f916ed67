// Replacement of the app's REST backend for running and testing here: the account-centre calls the
// register and forgot-password screens make with plain OkHttp on the "ac" address (picture captcha,
// SMS codes printed to stdout, user name proposal, sign-up, set and reset password).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.StubServer.Style;

/**
 * Replies are {code, msg, data} with code 1 on success (MlCommonRes). The captcha and the
 * forgot-password SMS code belong to the caller's JSESSIONID cookie session, which the getcode
 * call opens; the captcha page in the app's WebView shares it.
 */
class AccountApi {

    static final String SCENE_REGISTER = "fastReg";
    static final String SCENE_RESET = "resetPassword";
    static final String COOKIE = "JSESSIONID";

    private final StubServer server;
    private final Store store;

    AccountApi(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("POST", "rs/rest/user/captcha/{scene}/process", Style.ML, false, this::captcha);
        server.route("GET", "rs/rest/user/captcha/{scene}/process", Style.ML, false, this::captcha);
        server.route("GET", "rs/rest/user/reg/genUsername/{phone}", Style.ML, false, this::genUsername);
        server.route("GET", "rs/rest/user/reg/sms/fastReg/{phone}", Style.ML, false, this::registerSms);
        server.route("GET", "rs/rest/user/reg/fastReg/{phone}/{username}/{code}", Style.ML, false, this::fastRegister);
        server.route("PUT", "rs/rest/user/pwd", Style.ML, false, this::setPassword);
        server.route("GET", "rs/rest/user/userinfos/mobile/{phone}", Style.ML, false, this::usersOfMobile);
        server.route("POST", "rs/rest/user/pwd/sms", Style.ML, false, this::resetSms);
        server.route("GET", "rs/rest/user/pwd/token/{code}", Style.ML, false, this::resetToken);
        server.route("POST", "rs/rest/user/pwd", Style.ML, false, this::resetPassword);
    }

    /**
     * ?action=getcode (form spec=W*H): a new captcha picture (PNG) for the scene, opening a cookie
     * session when the caller has none. ?action=check&code=XXXX: checks the typed text.
     */
    private Object captcha(Req req) throws ApiError {
        String scene = req.pathVars.get("scene");
        if (!SCENE_REGISTER.equals(scene) && !SCENE_RESET.equals(scene)) {
            throw new ApiError(2, "不支持的验证场景");
        }
        if (req.origin != null) {
            // the captcha page runs from the app's assets (origin "null") and sends the cookie
            req.replyHeaders.put("Access-Control-Allow-Origin", req.origin);
            req.replyHeaders.put("Access-Control-Allow-Credentials", "true");
        }
        String action = req.query("action");
        if ("check".equals(action)) {
            Store.CodeSession session = store.codeSession(req.cookies.get(COOKIE), false);
            if (session == null) {
                throw new ApiError(3, "验证码已失效，请刷新");
            }
            if (!store.checkCaptcha(session, scene, req.query("code"))) {
                throw new ApiError(2, "验证码错误，请重新输入");
            }
            return true;
        }
        if (!"getcode".equals(action)) {
            throw new ApiError(2, "请求参数错误");
        }
        Store.CodeSession session = codeSession(req);
        String code = store.newCaptcha(session, scene);
        System.out.println("stubserver: captcha (" + scene + ", session " + session.id + "): " + code);
        int width = 150;
        int height = 50;
        String spec = req.query("spec");
        if (spec != null && spec.contains("*")) {
            try {
                width = Integer.parseInt(spec.substring(0, spec.indexOf('*')).trim());
                height = Integer.parseInt(spec.substring(spec.indexOf('*') + 1).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(2, "图片尺寸错误");
            }
        }
        return new Raw(picture(code, clamp(width, 60, 600), clamp(height, 20, 400)), "image/png");
    }

    private Object genUsername(Req req) throws ApiError {
        String phone = phone(req);
        if (store.userByMobile(phone) != null) {
            throw new ApiError(2, "该手机号已注册");
        }
        return store.freeUsername(phone);
    }

    /** Sends (prints) a 6-digit code to the phone; needs a passed captcha, which it uses up. */
    private Object registerSms(Req req) throws ApiError {
        String phone = phone(req);
        Store.CodeSession session = store.codeSession(req.cookies.get(COOKIE), false);
        if (!store.captchaVerified(session, SCENE_REGISTER)) {
            throw new ApiError(3, "请先完成图形验证");
        }
        if (store.userByMobile(phone) != null) {
            throw new ApiError(2, "该手机号已注册");
        }
        long wait = store.regSmsWait(phone);
        if (wait > 0) {
            throw new ApiError(4, "发送过于频繁，请" + wait + "秒后再试");
        }
        store.useCaptcha(session, SCENE_REGISTER);
        String code = store.newRegSms(phone);
        System.out.println("stubserver: SMS to " + phone + " (register): " + code);
        return true;
    }

    /** Creates the account when the SMS code matches; its password is set next by PUT pwd. */
    private Object fastRegister(Req req) throws ApiError {
        String phone = phone(req);
        String username = req.pathVars.get("username");
        if (username == null || !username.matches("[A-Za-z0-9_]{3,32}")) {
            throw new ApiError(2, "用户名格式错误");
        }
        if (store.userByMobile(phone) != null) {
            throw new ApiError(2, "该手机号已注册");
        }
        if (store.userExists(username)) {
            throw new ApiError(2, "用户名已存在");
        }
        if (!store.checkRegSms(phone, req.pathVars.get("code"))) {
            throw new ApiError(2, "短信验证码错误或已过期");
        }
        store.register(username, phone);
        Store.CodeSession session = codeSession(req);
        session.registered = username;
        return username;
    }

    /**
     * Body {username, oldPassword, password (MD5)}: the first password of the account this cookie
     * session registered, or a change with the old password.
     */
    private Object setPassword(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String username = AuthApi.string(body, "username");
        String password = md5(AuthApi.string(body, "password"));
        if (username == null || !store.userExists(username)) {
            throw new ApiError(2, "用户不存在");
        }
        String old = AuthApi.string(body, "oldPassword");
        boolean first = !store.hasPassword(username);
        if (!store.setPassword(store.codeSession(req.cookies.get(COOKIE), false), username,
                old == null || old.isEmpty() ? null : old, password)) {
            throw new ApiError(2, first ? "注册会话已失效，请重新注册" : "原密码错误");
        }
        return true;
    }

    /** The accounts bound to the phone, [{userId, username, realName}]; needs a passed captcha. */
    private Object usersOfMobile(Req req) throws ApiError {
        String phone = phone(req);
        Store.CodeSession session = store.codeSession(req.cookies.get(COOKIE), false);
        if (!store.captchaVerified(session, SCENE_RESET)) {
            throw new ApiError(3, "请先完成图形验证");
        }
        Store.User u = store.userByMobile(phone);
        if (u == null) {
            throw new ApiError(2, "该手机号未注册");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("userId", u.userId);
        item.put("username", u.username);
        item.put("realName", u.realName);
        list.add(item);
        return list;
    }

    /** Body: the user id. Sends (prints) a reset code to the user's phone; uses the captcha up. */
    private Object resetSms(Req req) throws ApiError {
        Store.CodeSession session = store.codeSession(req.cookies.get(COOKIE), false);
        if (!store.captchaVerified(session, SCENE_RESET)) {
            throw new ApiError(3, "请先完成图形验证");
        }
        JsonElement body = req.body;
        if (body == null || !body.isJsonPrimitive()) {
            throw new ApiError(2, "请求参数错误");
        }
        Store.User u;
        try {
            u = store.userById(body.getAsInt());
        } catch (NumberFormatException e) {
            throw new ApiError(2, "请求参数错误");
        }
        if (u == null || u.mobile == null) {
            throw new ApiError(2, "用户不存在");
        }
        long wait = store.resetSmsWait(session);
        if (wait > 0) {
            throw new ApiError(4, "发送过于频繁，请" + wait + "秒后再试");
        }
        store.useCaptcha(session, SCENE_RESET);
        String code = store.newResetSms(session, u.userId);
        System.out.println("stubserver: SMS to " + u.mobile + " (reset password of " + u.username + "): " + code);
        return true;
    }

    /** The SMS code of this cookie session -> a one-time reset token (data). */
    private Object resetToken(Req req) throws ApiError {
        String token = store.resetToken(store.codeSession(req.cookies.get(COOKIE), false), req.pathVars.get("code"));
        if (token == null) {
            throw new ApiError(2, "短信验证码错误或已过期");
        }
        return token;
    }

    /** Body {token, password (MD5), captcha}. */
    private Object resetPassword(Req req) throws ApiError {
        JsonObject body = req.bodyObject();
        String password = md5(AuthApi.string(body, "password"));
        String username = store.useResetToken(AuthApi.string(body, "token"));
        if (username == null) {
            throw new ApiError(2, "重置链接已失效，请重新获取验证码");
        }
        store.resetPassword(username, password);
        return true;
    }

    private Store.CodeSession codeSession(Req req) {
        String id = req.cookies.get(COOKIE);
        Store.CodeSession session = store.codeSession(id, true);
        if (!session.id.equals(id)) {
            req.setCookies.add(COOKIE + "=" + session.id + "; Path=/; HttpOnly");
        }
        return session;
    }

    private static String phone(Req req) throws ApiError {
        String phone = req.pathVars.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(2, "手机号格式错误");
        }
        return phone;
    }

    private static String md5(String s) throws ApiError {
        if (s == null || !s.matches("[0-9a-fA-F]{32}")) {
            throw new ApiError(2, "密码格式错误");
        }
        return s;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    /** The captcha text drawn with some noise. */
    private static byte[] picture(String code, int width, int height) {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random r = new Random();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(240, 244, 248));
        g.fillRect(0, 0, width, height);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
            g.drawLine(r.nextInt(width), r.nextInt(height), r.nextInt(width), r.nextInt(height));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, height * 3 / 5)));
        int step = width / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(20 + r.nextInt(120), 20 + r.nextInt(120), 20 + r.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), step / 2 + i * step + r.nextInt(Math.max(1, step / 3)),
                    height * 3 / 4 - r.nextInt(Math.max(1, height / 6)));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot draw the captcha", e);
        }
        return out.toByteArray();
    }
}
