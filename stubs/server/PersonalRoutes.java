// Stand-in for the app's server: 我的：地址、家庭成员、设置、消息.
package server;

import java.io.IOException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PersonalRoutes {

    static void install(StandInServer server) throws IOException {
        JsonObject data = server.data("personal");
        server.store.add("personal", data);
        server.array("accounts").addAll(data.getAsJsonArray("accounts"));
        JsonObject permissions = server.store.getAsJsonObject("permissions");
        permissions.getAsJsonArray("myInfoList").addAll(data.getAsJsonArray("myInfoList"));
        server.array("notices").addAll(data.getAsJsonArray("notices"));

        // 设置：修改密码、退出登录
        server.route("user/change_password", call -> {
            if (!call.account.get("password").getAsString().equals(call.param("password"))) {
                return StandInServer.error(1, "原密码错误");
            }
            if (!call.param("newpassword").equals(call.param("newpassword2"))) {
                return StandInServer.error(1, "两次密码必须一致");
            }
            call.account.addProperty("password", call.param("newpassword"));
            return StandInServer.ok();
        });
        server.route("auth/user_logout", call -> {
            server.logOut(call);
            return StandInServer.ok();
        });
        // 头像：图片存入文件存储，个人信息给出它的路径
        server.route("user/uploadUserImage", call -> {
            byte[] image = call.files.get("file");
            if (image == null || image.length == 0) {
                return StandInServer.error(1, "请选择头像图片");
            }
            JsonObject card = Routes.currentCard(call.account);
            String path = "userImage/" + card.get("cardCode").getAsString() + "/" + System.currentTimeMillis() + ".jpg";
            server.putObject(path, image, "image/jpeg");
            card.getAsJsonObject("userInfo").addProperty("userAvatarUrl", path);
            return StandInServer.ok();
        });

        // 默认卡
        server.route("user/getMyFamilyCardList", call -> cardList(call.account));
        server.route("user/setDefaultFamilyCard", call -> {
            JsonObject chosen = Routes.card(call.account, call.param("cardCodeWillSet"));
            if (chosen == null) {
                return StandInServer.error(1, "卡号不存在");
            }
            for (JsonElement card : call.account.getAsJsonArray("cards")) {
                card.getAsJsonObject().addProperty("cardDefault", card == chosen ? 1 : 0);
            }
            return cardList(call.account);
        });

        // 手机号：验证码、绑定
        server.openRoute("captcha/sendCapthaWithoutValidate", call -> {
            server.sendCode(call.param("mobile"));
            return StandInServer.ok();
        });
        server.route("user/bind_mobile", call -> {
            String mobile = call.param("mobile");
            if (mobile == null || !mobile.equals(codeOwner(server, call.param("captcha")))) {
                return StandInServer.error(1, "验证码错误");
            }
            server.sentCodes.remove(mobile);
            call.account.addProperty("mobile", mobile);
            for (JsonElement card : call.account.getAsJsonArray("cards")) {
                card.getAsJsonObject().getAsJsonObject("userInfo").addProperty("mobile", mobile);
            }
            return StandInServer.ok();
        });
        // 忘记密码：手机号和验证码
        server.openRoute("user/resetPassword", call -> {
            String mobile = call.param("mobile");
            JsonObject account = null;
            for (JsonElement element : server.array("accounts")) {
                if (element.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    account = element.getAsJsonObject();
                }
            }
            if (account == null) {
                return StandInServer.error(1, "该手机号未注册");
            }
            if (!mobile.equals(codeOwner(server, call.param("captcha")))) {
                return StandInServer.error(1, "验证码错误");
            }
            server.sentCodes.remove(mobile);
            account.addProperty("password", call.param("password"));
            return StandInServer.ok();
        });

        // 家庭成员
        JsonObject families = data.getAsJsonObject("families");
        server.route("user/get_user_family", call -> StandInServer.ok("pkecUserFamily", family(families, call.account)));
        server.route("user/change_user_family", call -> {
            JsonArray members = family(families, call.account);
            JsonObject member = null;
            int nextId = 1;
            for (JsonElement element : members) {
                int id = element.getAsJsonObject().get("familyId").getAsInt();
                nextId = Math.max(nextId, id + 1);
                if (String.valueOf(id).equals(call.param("familyId"))) {
                    member = element.getAsJsonObject();
                }
            }
            if (member == null) {
                member = new JsonObject();
                member.addProperty("familyId", nextId);
                member.addProperty("familyUser", Routes.currentCard(call.account).getAsJsonObject("user").get("userId").getAsInt());
                member.addProperty("familyState", 1);
                members.add(member);
            }
            for (String field : new String[]{"familyName", "familyRelationship", "familySex", "familyMarried", "familyIdCard",
                    "familyPhone", "familyBirthday", "familyHeight", "familyWeight", "familyNation"}) {
                if (call.param(field) != null) {
                    member.addProperty(field, call.param(field));
                }
            }
            return StandInServer.ok("userFamily", member);
        });
        server.route("user/delete_user_family", call -> {
            JsonArray members = family(families, call.account);
            JsonObject member = StandInServer.find(members, "familyId", call.param("userFamilyId"));
            return member != null && members.remove(member) ? StandInServer.ok() : StandInServer.error(1, "家庭成员不存在");
        });

        // 收货地址
        JsonObject addresses = data.getAsJsonObject("addresses");
        server.route("commUser/getUserAddress", call -> StandInServer.ok("addressList", addresses(addresses, call.account)));
        server.route("commUser/addUserAddress", call -> {
            JsonArray list = addresses(addresses, call.account);
            int nextId = 1;
            for (JsonElement element : list) {
                nextId = Math.max(nextId, element.getAsJsonObject().get("uaId").getAsInt() + 1);
            }
            JsonObject address = new JsonObject();
            address.addProperty("uaId", nextId);
            address.addProperty("uaUserId", Routes.currentCard(call.account).getAsJsonObject("user").get("userId").getAsInt());
            address.addProperty("uaDeleted", 0);
            address.addProperty("uaPriority", 0);
            list.add(address);
            return fillAddress(address, call, list);
        });
        server.route("commUser/changeUserAddress", call -> {
            JsonArray list = addresses(addresses, call.account);
            JsonObject address = StandInServer.find(list, "uaId", call.param("uaId"));
            return address != null ? fillAddress(address, call, list) : StandInServer.error(1, "地址不存在");
        });
        server.route("commUser/deleteUserAddress", call -> {
            JsonArray list = addresses(addresses, call.account);
            JsonObject address = StandInServer.find(list, "uaId", call.param("uaId"));
            return address != null && list.remove(address) ? StandInServer.ok() : StandInServer.error(1, "地址不存在");
        });
        server.route("home/getProvinceList", call -> StandInServer.ok("province", data.getAsJsonArray("provinces")));
        server.route("home/getCityList", call -> StandInServer.ok("province",
                filter(data.getAsJsonArray("cities"), "cityProvince", call.param("provinceId"))));
        server.route("home/getDistrictList", call -> StandInServer.ok("pkecSysDistricts",
                filter(data.getAsJsonArray("districts"), "districtCity", call.param("cityId"))));
    }

    /** The account's cards as the card list shows them, the default card first. */
    private static JsonObject cardList(JsonObject account) {
        JsonArray cards = new JsonArray();
        for (JsonElement card : account.getAsJsonArray("cards")) {
            JsonObject listed = card.getAsJsonObject().deepCopy();
            listed.remove("user");
            listed.remove("userInfo");
            listed.add("cardBindMobile", account.get("mobile"));
            if (listed.get("cardDefault").getAsInt() == 1) {
                JsonArray first = new JsonArray();
                first.add(listed);
                first.addAll(cards);
                cards = first;
            } else {
                cards.add(listed);
            }
        }
        return StandInServer.ok("cardList", cards);
    }

    /** The mobile the code was last sent to, or null. */
    private static String codeOwner(StandInServer server, String code) {
        for (java.util.Map.Entry<String, String> sent : server.sentCodes.entrySet()) {
            if (sent.getValue().equals(code)) {
                return sent.getKey();
            }
        }
        return null;
    }

    private static JsonArray family(JsonObject families, JsonObject account) {
        String key = account.get("idCard").getAsString();
        if (!families.has(key)) {
            families.add(key, new JsonArray());
        }
        return families.getAsJsonArray(key);
    }

    private static JsonArray addresses(JsonObject addresses, JsonObject account) {
        String key = account.get("idCard").getAsString();
        if (!addresses.has(key)) {
            addresses.add(key, new JsonArray());
        }
        return addresses.getAsJsonArray(key);
    }

    /** Stores the submitted fields; a default address (uaPriority 1) makes the others not default. */
    private static JsonObject fillAddress(JsonObject address, StandInServer.Call call, JsonArray list) {
        for (String field : new String[]{"uaConsigneeName", "uaConsigneeTelephone", "uaProvince", "uaCity", "uaDistrict", "uaAddress"}) {
            if (call.param(field) != null) {
                address.addProperty(field, call.param(field));
            }
        }
        if (call.param("uaPriority") != null) {
            int priority = Integer.parseInt(call.param("uaPriority"));
            if (priority == 1) {
                for (JsonElement other : list) {
                    other.getAsJsonObject().addProperty("uaPriority", 0);
                }
            }
            address.addProperty("uaPriority", priority);
        }
        return StandInServer.ok();
    }

    private static JsonArray filter(JsonArray rows, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(row);
            }
        }
        return found;
    }
}
