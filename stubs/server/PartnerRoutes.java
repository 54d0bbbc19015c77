// Stand-in for the app's server: 合作商：四川合作商、合作商订单（体检套餐、海外购药）、送药到家、海外医疗.
package server;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PartnerRoutes {

    /** What the partner page may set on an order; the rest the server sets. */
    private static final String[] ORDER_FIELDS = {"orderTitle", "orderPrice", "orderGift1Name", "orderGift2Name", "orderMemo",
            "orderConsigneeName", "orderConsigneeMobile", "orderConsigneeEmail", "orderConsigneeProvince", "orderConsigneeCity",
            "orderConsigneeDistrict", "orderConsigneeAddress", "orderInvoiceType"};

    static void install(StandInServer server) throws IOException {
        JsonObject partner = server.data("partner");
        // 本区的功能权限
        server.store.getAsJsonObject("permissions").getAsJsonArray("openList").addAll(partner.getAsJsonArray("permissions"));
        server.store.getAsJsonObject("permissions").getAsJsonArray("myInfoList").addAll(partner.getAsJsonArray("myInfo"));
        JsonArray orders = partner.getAsJsonArray("commOrders");

        // 四川合作商；没有网址的一项是本地的合作商订单，订单数为本账号的订单数
        server.route("home/getPartnerList4Sichuan", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : partner.getAsJsonArray("sichuanPartners")) {
                JsonObject listed = element.getAsJsonObject().deepCopy();
                if (!listed.has("orderUrl")) {
                    listed.addProperty("orderCount", String.valueOf(mine(orders, call).size()));
                }
                list.add(listed);
            }
            return StandInServer.ok("partnerOrderList", list);
        });
        // 合作商订单：本账号未删除的订单，新的在前
        server.route("commOrder/getAKGBOrder", call -> StandInServer.ok("rows", mine(orders, call)));
        // 合作商页面提交的订单（JSON）：套餐或药品、价格、收货人；新建为未支付(0)
        server.route("commOrder/createAKGBOrder", call -> {
            JsonObject sent = call.json;
            for (String field : new String[]{"orderTitle", "orderConsigneeName", "orderConsigneeMobile", "orderConsigneeAddress"}) {
                if (!sent.has(field) || !sent.get(field).isJsonPrimitive() || sent.get(field).getAsString().isEmpty()) {
                    return StandInServer.error(1, "订单信息有误");
                }
            }
            if (!sent.has("orderPrice") || !sent.get("orderPrice").isJsonPrimitive() || !sent.getAsJsonPrimitive("orderPrice").isNumber()
                    || sent.get("orderPrice").getAsDouble() <= 0) {
                return StandInServer.error(1, "订单信息有误");
            }
            JsonObject card = Routes.currentCard(call.account);
            JsonObject order = new JsonObject();
            int id = 1;
            for (JsonElement element : orders) {
                id = Math.max(id, element.getAsJsonObject().get("orderId").getAsInt() + 1);
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            order.addProperty("orderId", id);
            order.addProperty("orderCode", "AK" + now.substring(0, 10).replace("-", "") + String.format("%05d", id));
            order.addProperty("orderTime", now);
            order.addProperty("orderStatus", 0);
            order.addProperty("orderPayStatus", 0);
            order.addProperty("orderDeleted", 0);
            for (String field : ORDER_FIELDS) {
                if (sent.has(field)) {
                    order.add(field, sent.get(field));
                }
            }
            order.add("orderUserId", card.getAsJsonObject("user").get("userId"));
            order.add("orderUserCardCode", card.get("cardCode"));
            order.addProperty("account", call.account.get("mobile").getAsString());
            orders.add(order);
            JsonObject answer = StandInServer.ok();
            answer.add("orderId", order.get("orderId"));
            answer.add("orderPrice", order.get("orderPrice"));
            return answer;
        });
        // 支付：本账号未支付的订单，支付密码正确才记为已支付
        server.route("commOrder/payAKGBOrder", call -> {
            JsonObject order = StandInServer.find(mine(orders, call), "orderId", call.param("orderId"));
            if (order == null || order.get("orderPayStatus").getAsInt() != 0) {
                return StandInServer.error(1, "订单不存在或不是未支付订单");
            }
            if (!call.account.has("payPassword") || !call.account.get("payPassword").getAsString().equals(call.param("captcha"))) {
                return StandInServer.error(1, "支付密码错误");
            }
            order.addProperty("orderPayStatus", 1);
            order.addProperty("orderStatus", 1);
            JsonObject answer = StandInServer.ok();
            answer.addProperty("errorMessage", "支付成功");
            return answer;
        });
        // 送药到家的商城地址
        server.route("home/getDdkyUrl", call -> {
            JsonObject answer = partner.getAsJsonObject("ddky").deepCopy();
            answer.addProperty("errorCode", 0);
            return answer;
        });
        // 海外医疗：开通中的服务
        server.route("order/getOverseasList", call -> {
            JsonArray open = new JsonArray();
            for (JsonElement service : partner.getAsJsonArray("overseas")) {
                if (service.getAsJsonObject().get("serviceStatus").getAsInt() == 1) {
                    open.add(service);
                }
            }
            return StandInServer.ok("overseasList", open);
        });
    }

    /** The logged-in account's orders that are not deleted, newest first. */
    private static JsonArray mine(JsonArray orders, StandInServer.Call call) {
        JsonArray mine = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("account").getAsString().equals(call.account.get("mobile").getAsString()) && order.get("orderDeleted").getAsInt() == 0) {
                mine.add(order);
            }
        }
        return mine;
    }
}
