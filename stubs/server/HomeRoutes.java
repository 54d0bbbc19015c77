// Stand-in for the app's server: 首页的功能开关、付款码、版本、下载.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

public class HomeRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void install(StandInServer server) throws IOException {
        JsonObject home = server.data("home");
        server.store.add("home", home);
        server.array("accounts").addAll(home.getAsJsonArray("accounts"));

        // 功能开关：企业有自己的开关时按企业，否则是通用的
        server.route("system/confirmIsFunctionOpen", call -> {
            JsonElement own = home.getAsJsonObject("corpPermissions").get(corpCode(call.account));
            JsonObject answer = (own != null ? own.getAsJsonObject() : server.store.getAsJsonObject("permissions")).deepCopy();
            answer.addProperty("errorCode", 0);
            return answer;
        });
        // 付款码：发给本卡一个新码，记下推送编号，商家扫码后向它推送
        server.route("user/createOrderCaptcha", call -> {
            if (call.param("cid") == null || call.param("cid").isEmpty()) {
                return StandInServer.error(1, "未取得推送编号");
            }
            LocalDateTime now = LocalDateTime.now();
            JsonObject code = new JsonObject();
            code.addProperty("captchaId", home.getAsJsonArray("payCodes").size() + 1);
            code.addProperty("captchaCardCode", Routes.currentCard(call.account).get("cardCode").getAsString());
            code.addProperty("captchaCeptchCode", String.valueOf(280000000000000000L + (RANDOM.nextLong() & Long.MAX_VALUE) % 10000000000000000L));
            code.addProperty("captchaPushappcid", call.param("cid"));
            code.addProperty("captchaCreatedate", now.format(TIME));
            code.addProperty("captchaValdate", now.plusMinutes(1).format(TIME));
            home.getAsJsonArray("payCodes").add(code);
            return StandInServer.ok("personCode", code);
        });
        // 支付密码（账号的 payPassword）；错了再推送一次输入密码，对了扣款并推送交易结果
        server.route("user/PaymentCheckPassword", call -> {
            JsonObject deal = StandInServer.find(home.getAsJsonArray("deals"), "captcha", call.param("captcha"));
            JsonObject card = Routes.currentCard(call.account);
            if (deal == null || !"待支付".equals(deal.get("status").getAsString())
                    || !deal.get("cardCode").getAsString().equals(card.get("cardCode").getAsString())) {
                return StandInServer.error(1, "没有待支付的交易");
            }
            String cid = StandInServer.find(home.getAsJsonArray("payCodes"), "captchaCeptchCode", call.param("captcha")).get("captchaPushappcid").getAsString();
            if (!call.account.get("payPassword").getAsString().equals(call.param("password"))) {
                push(cid, ask(deal));
                return StandInServer.error(1, "支付密码错误");
            }
            double amount = deal.get("transAmt").getAsDouble();
            card.addProperty("currentAmt", card.get("currentAmt").getAsDouble() - amount);
            JsonObject info = card.getAsJsonObject("userInfo");
            info.addProperty("amt", String.format("%.2f", Double.parseDouble(info.get("amt").getAsString()) - amount));
            info.addProperty("consumedAmt", String.format("%.2f", Double.parseDouble(info.get("consumedAmt").getAsString()) + amount));
            deal.addProperty("status", "已支付");
            deal.addProperty("transDatetime", LocalDateTime.now().format(TIME));
            JsonObject result = deal.deepCopy();
            result.addProperty("errorCode", 0);
            push(cid, result);
            return StandInServer.ok();
        });

        // 更新包：本服务器根地址答当前版本的包
        server.fileRoute("", call -> updatePackage(server));
        // 报告下载：会话和报告令牌在请求头里，只给本卡的报告
        server.fileRoute("download", call -> {
            JsonObject account = server.session(call.headers.getFirst("sessionId"));
            JsonObject report = StandInServer.find(home.getAsJsonArray("reports"), "reportToken", call.headers.getFirst("token"));
            if (account == null || report == null
                    || !report.get("cardCode").getAsString().equals(Routes.currentCard(account).get("cardCode").getAsString())) {
                return null;
            }
            return report.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        });
    }

    /**
     * The shop's till scans a payment code: an unused code still valid gets a deal waiting for the
     * payment password, and the app that asked for the code is pushed to ask for it. False when
     * the code is not payable or the push reached no one.
     */
    public static boolean scan(StandInServer server, String shopCode, String captcha, String amount) throws IOException {
        synchronized (server) {
            return scan(server, server.data("home"), server.data("shop"), shopCode, captcha, amount);
        }
    }

    private static boolean scan(StandInServer server, JsonObject home, JsonObject shops, String shopCode, String captcha, String amount) {
        JsonObject code = StandInServer.find(home.getAsJsonArray("payCodes"), "captchaCeptchCode", captcha);
        JsonObject shop = StandInServer.find(shops.getAsJsonArray("stores"), "shopCode", shopCode);
        if (code == null || shop == null || StandInServer.find(home.getAsJsonArray("deals"), "captcha", captcha) != null
                || LocalDateTime.parse(code.get("captchaValdate").getAsString(), TIME).isBefore(LocalDateTime.now())) {
            return false;
        }
        JsonObject deal = new JsonObject();
        deal.addProperty("captcha", captcha);
        deal.addProperty("cardCode", code.get("captchaCardCode").getAsString());
        deal.addProperty("status", "待支付");
        deal.addProperty("transCode", "T" + System.currentTimeMillis());
        deal.addProperty("transAmt", amount);
        deal.addProperty("transTotalAmt", amount);
        deal.addProperty("transShopName", shop.get("shopName").getAsString() + shop.get("shortName").getAsString());
        deal.addProperty("shopImg", shop.get("imgUrl").getAsString());
        deal.addProperty("transTypeDisplay", "消费");
        deal.addProperty("transPaymentType", "会员卡");
        deal.addProperty("discountsInfo", "无");
        home.getAsJsonArray("deals").add(deal);
        return push(code.get("captchaPushappcid").getAsString(), ask(deal));
    }

    /** The push that asks for the payment password: errorCode 1 with the deal. */
    private static JsonObject ask(JsonObject deal) {
        JsonObject ask = deal.deepCopy();
        ask.addProperty("errorCode", 1);
        ask.addProperty("errorMessage", "请输入支付密码");
        return ask;
    }

    private static boolean push(String cid, JsonObject message) {
        return PushManager.getInstance().sendTransmitMessage(cid, message.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The package of the version the server reports as current. */
    public static byte[] updatePackage(StandInServer server) {
        String version = server.store.getAsJsonObject("versions").get("systemCurrentversion").getAsString();
        return ("国惠宝 Android " + version + " 更新包\n").repeat(1000).getBytes(StandardCharsets.UTF_8);
    }

    /** True when the app's version is older than the oldest one the server still serves. */
    static boolean outdated(JsonObject store, String version) {
        if (version == null || version.isEmpty()) {
            return false;
        }
        String[] app = version.split("\\.");
        String[] min = store.getAsJsonObject("versions").get("systemMinversion").getAsString().split("\\.");
        for (int i = 0; i < Math.max(app.length, min.length); i++) {
            int a = i < app.length ? Integer.parseInt(app[i]) : 0;
            int m = i < min.length ? Integer.parseInt(min[i]) : 0;
            if (a != m) {
                return a < m;
            }
        }
        return false;
    }

    private static String corpCode(JsonObject account) {
        return Routes.currentCard(account).getAsJsonObject("user").getAsJsonObject("person")
                .getAsJsonObject("personCorp").get("corpCode").getAsString();
    }
}
