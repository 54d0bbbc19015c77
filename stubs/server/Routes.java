// Stand-in for the app's server: what each endpoint does with the store.
package server;

import java.io.IOException;
import java.math.BigDecimal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Routes {

    static void install(StandInServer server) throws IOException {
        PersonalRoutes.install(server);
        ClaimRoutes.install(server);
        AppointmentRoutes.install(server);
        ShopRoutes.install(server);
        PartnerRoutes.install(server);
        HomeRoutes.install(server);
        ActivationRoutes.install(server);
        // 系统选项：每个数据文件的 options 按选项组号
        server.route("system/init_option_item", call -> {
            for (JsonObject data : server.data()) {
                JsonObject options = data.has("options") ? data.getAsJsonObject("options").getAsJsonObject(call.param("optionTeamId")) : null;
                if (options != null) {
                    JsonObject answer = options.deepCopy();
                    answer.addProperty("errorCode", 0);
                    return answer;
                }
            }
            return StandInServer.error(1, "没有这个选项");
        });
        // 登录：卡号或手机号、身份证号；密码或短信验证码
        server.openRoute("auth/loginFamilyFirst", call -> logIn(server, call, "cardCode", "mobile"));
        server.openRoute("auth/loginByPerc", call -> logIn(server, call, "idCard"));
        server.openRoute("captcha/sendCaptchaAfterValidate", call -> {
            if (find(server, call.param("mobile"), "mobile") == null) {
                return StandInServer.error(1, "该手机号未注册");
            }
            server.sendCode(call.param("mobile"));
            return StandInServer.ok();
        });
        server.openRoute("captcha/sendVoiceCaptchaByMobile", call -> {
            server.sendCode(call.param("mobile"));
            return StandInServer.ok();
        });
        server.route("auth/loginFamilySecond", call -> {
            JsonObject card = card(call.account, StandInServer.base64(call.param("cardCode")));
            if (card == null) {
                return StandInServer.error(1, "卡号不存在");
            }
            call.account.addProperty("currentCard", card.get("cardCode").getAsString());
            JsonObject user = card.getAsJsonObject("user").deepCopy();
            user.addProperty("errorCode", 0);
            return user;
        });

        // 首页
        server.route("user/get_user_info", call -> {
            JsonObject info = currentCard(call.account).getAsJsonObject("userInfo").deepCopy();
            info.addProperty("errorCode", 0);
            return info;
        });
        server.openRoute("home/getVersionInfo", call -> StandInServer.ok("versions", server.store.get("versions")));
        server.route("user/getInsuLog", call -> body(server, "insuranceLog"));
        server.route("home/list_link_product", call -> StandInServer.ok("linkProductList", server.array("linkProducts")));
        server.route("home/getArticles", call -> StandInServer.ok("pkecArticles", server.array("articles")));
        server.route("home/getAbroadInfo", call -> body(server, "abroad"));
        // the app sends the city's name as cityId, so the lines are kept under the name
        server.route("system/getMetroStationsWithCity", call -> {
            JsonElement lines = server.store.getAsJsonObject("metroLines").get(call.param("cityId"));
            return StandInServer.ok("lineWithStationList", lines == null ? new JsonArray() : lines);
        });
        server.route("user/getMyNoticeList", call -> {
            JsonArray notices = server.array("notices");
            int size = Integer.parseInt(call.param("pageSize"));
            int from = (Integer.parseInt(call.param("currentPage")) - 1) * size;
            JsonArray page = new JsonArray();
            long newest = 0;
            for (int i = 0; i < notices.size(); i++) {
                JsonObject notice = notices.get(i).getAsJsonObject();
                newest = Math.max(newest, notice.get("noticeTimestamp").getAsLong());
                if (i >= from && i < from + size) {
                    page.add(notice);
                }
            }
            JsonObject answer = StandInServer.ok("noticeList", page);
            answer.addProperty("total", notices.size());
            answer.addProperty("newTime", String.valueOf(newest));
            return answer;
        });
        server.route("system/confirmIsFieldShow", call -> StandInServer.ok("showList", server.array("fieldShow")));
        server.route("home/getMallUrl", call -> StandInServer.ok("url", server.store.getAsJsonObject("h5").get("MALL")));
        server.route("home/getJYUrl", call -> StandInServer.ok("url", server.store.getAsJsonObject("h5").get("JY")));
        server.route("order/getUrlForXYL", call -> StandInServer.ok("url", server.store.getAsJsonObject("h5").get("XYL")));
        server.route("order/getUrlForJBZC", call -> StandInServer.ok("url", server.store.getAsJsonObject("h5").get("JBZC")));
        server.route("order/getUrlForSRYS", call -> StandInServer.ok("url", server.store.getAsJsonObject("h5").get("SRYS")));
    }

    /** Checks the account and its password, or the code last sent to its mobile, and starts a session. */
    private static JsonObject logIn(StandInServer server, StandInServer.Call call, String... keys) {
        String name = StandInServer.base64(call.param("loginUser"));
        JsonObject account = null;
        for (String key : keys) {
            account = account != null ? account : find(server, name, key);
        }
        String password = StandInServer.decryptPassword(call);
        if (account == null || password == null
                || !(password.equals(account.get("password").getAsString())
                || password.equals(server.sentCodes.get(account.get("mobile").getAsString())))) {
            return StandInServer.error(1, "账号或密码错误");
        }
        server.sentCodes.remove(account.get("mobile").getAsString());
        server.logIn(call, account);
        JsonObject answer = StandInServer.ok();
        for (String field : new String[]{"cardState", "userSign", "cardType", "isUploadCertID", "isUpdatePassword"}) {
            answer.add(field, account.get(field));
        }
        answer.add("cardMobile", account.get("mobile"));
        JsonArray cards = new JsonArray();
        for (JsonElement card : account.getAsJsonArray("cards")) {
            JsonObject listed = card.getAsJsonObject().deepCopy();
            listed.remove("user");
            listed.remove("userInfo");
            cards.add(listed);
        }
        answer.add("cardList", cards);
        return answer;
    }

    /** The account whose key field, or one of whose cards' key field, is the value. */
    private static JsonObject find(StandInServer server, String value, String key) {
        for (JsonElement element : server.array("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.has(key) && account.get(key).getAsString().equals(value) || card(account, key, value) != null) {
                return account;
            }
        }
        return null;
    }

    static JsonObject card(JsonObject account, String cardCode) {
        return card(account, "cardCode", cardCode);
    }

    private static JsonObject card(JsonObject account, String key, String value) {
        for (JsonElement element : account.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (card.has(key) && card.get(key).getAsString().equals(value)) {
                return card;
            }
        }
        return null;
    }

    /** The card chosen at log-in, or the first. */
    static JsonObject currentCard(JsonObject account) {
        JsonObject card = account.has("currentCard") ? card(account, account.get("currentCard").getAsString()) : null;
        return card != null ? card : account.getAsJsonArray("cards").get(0).getAsJsonObject();
    }

    /** Freezes the amount on the current card: its balance (amt) goes down, freezedAmt up; false when the balance is short. */
    static boolean freeze(JsonObject account, BigDecimal amount) {
        JsonObject userInfo = currentCard(account).getAsJsonObject("userInfo");
        if (userInfo.get("amt").getAsBigDecimal().compareTo(amount) < 0) {
            return false;
        }
        userInfo.addProperty("amt", userInfo.get("amt").getAsBigDecimal().subtract(amount).toPlainString());
        userInfo.addProperty("freezedAmt", userInfo.get("freezedAmt").getAsBigDecimal().add(amount).toPlainString());
        return true;
    }

    /** Gives a frozen amount back on the current card: freezedAmt goes down, its balance (amt) up. */
    static void unfreeze(JsonObject account, BigDecimal amount) {
        JsonObject userInfo = currentCard(account).getAsJsonObject("userInfo");
        userInfo.addProperty("amt", userInfo.get("amt").getAsBigDecimal().add(amount).toPlainString());
        userInfo.addProperty("freezedAmt", userInfo.get("freezedAmt").getAsBigDecimal().subtract(amount).toPlainString());
    }

    static JsonObject body(StandInServer server, String name) {
        JsonObject answer = server.store.getAsJsonObject(name).deepCopy();
        answer.addProperty("errorCode", 0);
        return answer;
    }
}
