// Stand-in for the app's server: 激活：验证码、身份校验、签名后激活.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ActivationRoutes {

    static void install(StandInServer server) {
        // 验证码：不查手机号是否已注册
        server.openRoute("captcha/sendCapthaWithoutValidate", call -> {
            server.sendCode(call.param("mobile"));
            return StandInServer.ok();
        });

        // 身份校验：证件号和姓名须是这个账户上的持卡人；有验证码时须是发到该手机号的，没有时手机号须是账户的
        server.route("auth/activeFamilyFirst", call -> {
            JsonObject holder = null;
            for (JsonElement card : call.account.getAsJsonArray("cards")) {
                JsonObject person = card.getAsJsonObject().getAsJsonObject("user").getAsJsonObject("person");
                if (person.get("personCertid").getAsString().equals(call.param("idCard"))
                        && person.get("personName").getAsString().equals(call.param("personName"))) {
                    holder = card.getAsJsonObject();
                }
            }
            if (holder == null) {
                return StandInServer.error(1, "证件号码或姓名与持卡人不符");
            }
            String mobile = call.param("mobile");
            String captcha = call.param("captcha");
            if (captcha != null ? !captcha.equals(server.sentCodes.get(mobile)) : !mobile.equals(call.account.get("mobile").getAsString())) {
                return StandInServer.error(1, "验证码错误");
            }
            server.sentCodes.remove(mobile);
            JsonObject checked = new JsonObject();
            for (String field : new String[]{"idCard", "personName", "mobile", "idCardValidStartDate", "idCardValidEndDate"}) {
                checked.addProperty(field, call.param(field));
            }
            checked.add("cardCode", holder.get("cardCode"));
            call.account.add("identityCheck", checked);
            // 本人在前，其后是同一账户上的家庭成员
            JsonArray persons = new JsonArray();
            for (JsonElement element : call.account.getAsJsonArray("cards")) {
                JsonObject card = element.getAsJsonObject();
                JsonObject person = card.getAsJsonObject("user").getAsJsonObject("person").deepCopy();
                person.add("familyRelation", card.get("familyRelation"));
                person.add("familyRelationDisplay", card.get("familyRelationDisplay"));
                if (card == holder) {
                    JsonArray first = new JsonArray();
                    first.add(person);
                    first.addAll(persons);
                    persons = first;
                } else {
                    persons.add(person);
                }
            }
            return StandInServer.ok("personList", persons);
        });

        // 激活：身份已校验、本人卡号下的签名已上传；activeAll 为 1 时账户上的卡都激活，否则只激活本人的卡
        server.route("auth/activeFamilySecond", call -> {
            JsonObject checked = call.account.getAsJsonObject("identityCheck");
            if (checked == null || !checked.get("mobile").getAsString().equals(call.param("mobile"))) {
                return StandInServer.error(1, "请先完成身份校验");
            }
            String cardCode = checked.get("cardCode").getAsString();
            if (!server.stored("signatureImage/" + cardCode + "/")) {
                return StandInServer.error(1, "请先完成电子签名");
            }
            call.account.addProperty("isUploadCertID", server.stored("idInformation/" + cardCode + "/") ? 1 : 0);
            for (JsonElement element : call.account.getAsJsonArray("cards")) {
                JsonObject card = element.getAsJsonObject();
                if ("1".equals(call.param("activeAll")) || card.get("cardCode").getAsString().equals(cardCode)) {
                    card.addProperty("cardStatus", 1);
                    card.getAsJsonObject("user").addProperty("cardState", 1);
                    card.getAsJsonObject("user").addProperty("userSign", 1);
                    card.getAsJsonObject("userInfo").addProperty("cardStatus", 1);
                }
            }
            call.account.addProperty("cardState", 1);
            call.account.addProperty("userSign", 1);
            JsonObject answer = StandInServer.ok();
            answer.addProperty("errorMessage", "激活成功");
            return answer;
        });
    }
}
