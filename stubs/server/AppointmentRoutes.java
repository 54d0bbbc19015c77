// Stand-in for the app's server: 预约：体检、就医绿通、齿科.
package server;

import java.io.IOException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AppointmentRoutes {

    static void install(StandInServer server) throws IOException {
        JsonObject data = server.data("appoint");

        // 城市选择：省份及其城市
        server.route("system/getProvinceListWithCity", call -> StandInServer.ok("provinceWithCity", data.get("provinces")));

        // 我的就医绿通预约：当前卡的挂号，新的在前；pageSize 为 0 时不分页
        JsonArray registrations = data.getAsJsonArray("registrations");
        server.route("user/getMyRegistInfo", call -> {
            String cardCode = cardCode(call);
            JsonArray mine = new JsonArray();
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).getAsJsonObject().get("cardCode").getAsString().equals(cardCode)) {
                    mine.add(registrations.get(i));
                }
            }
            return StandInServer.ok("registInfos", page(mine, call.param("currentPage"), call.param("pageSize")));
        });
        // 只有已提交(10)、已预约(20)的挂号可以取消
        server.route("user/cancelThisRegister", call -> {
            JsonObject regist = find(registrations, "registCode", call.param("registCode"));
            if (regist == null || !regist.get("cardCode").getAsString().equals(cardCode(call))) {
                return StandInServer.error(1, "预约不存在");
            }
            String state = regist.get("registState").getAsString();
            if (!state.equals("10") && !state.equals("20")) {
                return StandInServer.error(1, "该预约当前不能取消");
            }
            regist.addProperty("registState", "40");
            regist.addProperty("registStatDisplay", "已取消");
            return StandInServer.ok();
        });

        // 我的体检预约：按状态(0 处理中、10 预约成功、30 逾期)列出当前卡的订单
        JsonArray orders = data.getAsJsonArray("mecOrders");
        JsonArray shops = data.getAsJsonArray("checkupShops");
        server.route("user/get_mec_order", call -> {
            JsonArray mine = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (order.get("cardCode").getAsString().equals(cardCode(call))
                        && order.get("orderState").getAsString().equals(call.param("orderStates"))) {
                    mine.add(order);
                }
            }
            return StandInServer.ok("mecOrders", page(mine, call.param("currentPage"), call.param("perPage")));
        });
        server.route("user/cancelMyOrder", call -> cancelOrder(orders, call));
        server.route("user/cancelMyOrderToThird", call -> cancelOrder(orders, call));
        server.route("user/getMecOrder4Update", call -> {
            JsonObject order = myOrder(orders, call);
            if (order == null) {
                return StandInServer.error(1, "预约不存在");
            }
            JsonObject detail = order.deepCopy();
            detail.remove("cardCode");
            JsonArray tags = new JsonArray();
            JsonObject tag = new JsonObject();
            tag.addProperty("orderTagId", 1);
            tag.addProperty("orderTagName", "mecShopCode");
            tag.addProperty("orderTagOrder", 1);
            tag.add("orderTagValue", order.get("mecShopCode"));
            tags.add(tag);
            detail.add("orderTagList", tags);
            return StandInServer.ok("mecOrderDetail", detail);
        });
        // 门店某日某套餐的名额：unusedNum 为剩余名额
        server.route("checkup/getAppointInfoWithShop", call -> {
            JsonObject shop = find(shops, "shopCode", call.param("shopCode"));
            if (shop == null) {
                return StandInServer.error(1, "门店不存在");
            }
            JsonObject quota = new JsonObject();
            quota.addProperty("productCode", call.param("productCode"));
            quota.add("maxNum", shop.get("maxNum"));
            quota.addProperty("unusedNum", shop.get("maxNum").getAsInt() - booked(orders, call.param("shopCode"), call.param("checkupTime")));
            quota.addProperty("usableTime", call.param("checkupTime"));
            JsonObject answer = StandInServer.ok("thirdInfos", quota);
            answer.add("latestDate", shop.get("latestDate"));
            return answer;
        });
        // 改约：新日期须在可约范围内且尚有名额
        server.route("user/updateMecOrderAndTags", call -> {
            JsonObject order = myOrder(orders, call);
            if (order == null) {
                return StandInServer.error(1, "预约不存在");
            }
            JsonObject shop = find(shops, "shopCode", order.get("mecShopCode").getAsString());
            String date = call.param("updateTime");
            if (date.compareTo(shop.get("latestDate").getAsString()) > 0) {
                return StandInServer.error(1, "该日期不可预约");
            }
            if (!date.equals(order.get("checkupTime").getAsString())
                    && booked(orders, shop.get("shopCode").getAsString(), date) >= shop.get("maxNum").getAsInt()) {
                return StandInServer.error(1, "预约人数不足");
            }
            order.addProperty("checkupTime", date);
            return StandInServer.ok();
        });

        // 体检预约：城市内的体检机构及其套餐、门店；套餐详情
        JsonArray merchants = data.getAsJsonArray("checkupMerchants");
        JsonArray products = data.getAsJsonArray("checkupProducts");
        server.route("checkup/list_checkup", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : merchants) {
                JsonObject merchant = element.getAsJsonObject();
                boolean inCity = false;
                for (JsonElement city : merchant.getAsJsonArray("cities")) {
                    inCity |= city.getAsString().equals(call.param("cityId"));
                }
                if (!inCity) {
                    continue;
                }
                JsonObject listed = new JsonObject();
                for (String field : new String[]{"merchantId", "merchantName", "mcImage", "mcBigImage", "mcDescription"}) {
                    listed.add(field, merchant.get(field));
                }
                JsonArray shown = new JsonArray();
                for (JsonElement product : products) {
                    if (product.getAsJsonObject().get("productMerchant").getAsInt() == merchant.get("merchantId").getAsInt()) {
                        JsonObject item = new JsonObject();
                        for (String field : new String[]{"productId", "productName", "productPrice"}) {
                            item.add(field, product.getAsJsonObject().get(field));
                        }
                        shown.add(item);
                    }
                }
                listed.add("pkecProductForShows", shown);
                listed.add("pkecShops", shopsOf(merchant, shops));
                found.add(listed);
            }
            return StandInServer.ok("resultLs", found);
        });
        server.route("checkup/get_product_detail", call -> {
            JsonObject product = find(products, "productId", call.param("productId"));
            if (product == null) {
                return StandInServer.error(1, "套餐不存在");
            }
            JsonObject detail = product.deepCopy();
            detail.remove("children");
            JsonObject merchant = find(merchants, "merchantId", product.get("productMerchant").getAsString());
            JsonObject withShops = new JsonObject();
            withShops.add("mcId", merchant.get("merchantId"));
            withShops.add("mcCode", merchant.get("mcCode"));
            withShops.add("mcName", merchant.get("merchantName"));
            withShops.add("mcGroup", merchant.get("mcGroup"));
            withShops.add("mcTel", merchant.get("mcTel"));
            withShops.add("mcCity", merchant.get("mcCity"));
            withShops.add("pkecShops", shopsOf(merchant, shops));
            detail.add("pkecMerchantWithShop", withShops);
            JsonObject answer = StandInServer.ok("productDetail", detail);
            answer.addProperty("success", true);
            return answer;
        });
        server.route("checkup/getProductChildrenByProCode", call -> {
            JsonObject product = find(products, "productCode", call.param("productCode"));
            return product == null ? StandInServer.error(1, "套餐不存在") : StandInServer.ok("productChildren", product.get("children"));
        });
        server.route("checkup/getShopsByProductCode", call -> {
            JsonObject merchant = find(merchants, "merchantId", call.param("mcId"));
            return merchant == null ? StandInServer.error(1, "机构不存在") : StandInServer.ok("usedShops", shopsOf(merchant, shops));
        });

        // 齿科(SPC，门店类型 3)、中医(CMA，门店类型 6)：城市里有这类门店的商户，门店取自门店查询区的存储
        server.route("system/getMerchantNameList", call -> {
            String shopType = "CMA".equals(call.param("merchantType")) ? "6" : "3";
            JsonArray names = new JsonArray();
            JsonObject shopArea = server.store.getAsJsonObject("shop");
            for (JsonElement element : shopArea == null ? new JsonArray() : shopArea.getAsJsonArray("stores")) {
                JsonObject store = element.getAsJsonObject();
                if (store.get("shopType").getAsString().equals(shopType)
                        && (call.param("cityId") == null || store.get("shopCityname").getAsString().equals(call.param("cityId")))
                        && find(names, "merchantCode", store.get("merchantCode").getAsString()) == null) {
                    JsonObject name = new JsonObject();
                    name.add("merchantCode", store.get("merchantCode"));
                    name.add("merchantName", store.get("shopMerchantname"));
                    names.add(name);
                }
            }
            return StandInServer.ok("merchantNameList", names);
        });
    }

    /** A checkup shop in the fields of the app's shop beans. */
    private static JsonObject shop(JsonObject stored, int merchantId) {
        JsonObject shop = new JsonObject();
        shop.addProperty("shopId", Integer.parseInt(stored.get("shopCode").getAsString().substring(1)));
        shop.add("shopCode", stored.get("shopCode"));
        shop.add("shopName", stored.get("shopName"));
        shop.add("shopAddress", stored.get("shopAddress"));
        shop.addProperty("shopMerchant", merchantId);
        shop.addProperty("shopState", "1");
        return shop;
    }

    /** The merchant's shops in the fields of the app's shop beans. */
    private static JsonArray shopsOf(JsonObject merchant, JsonArray shops) {
        JsonArray found = new JsonArray();
        for (JsonElement code : merchant.getAsJsonArray("shops")) {
            found.add(shop(find(shops, "shopCode", code.getAsString()), merchant.get("merchantId").getAsInt()));
        }
        return found;
    }

    /** The current card's order named by the orderId parameter, or null. */
    private static JsonObject myOrder(JsonArray orders, StandInServer.Call call) {
        JsonObject order = find(orders, "orderId", call.param("orderId"));
        return order != null && order.get("cardCode").getAsString().equals(cardCode(call)) ? order : null;
    }

    /** Cancels a pending or booked order; it then shows in no tab. */
    private static JsonObject cancelOrder(JsonArray orders, StandInServer.Call call) {
        JsonObject order = myOrder(orders, call);
        if (order == null) {
            return StandInServer.error(1, "预约不存在");
        }
        if (!order.get("orderState").getAsString().equals("0") && !order.get("orderState").getAsString().equals("10")) {
            return StandInServer.error(1, "该预约当前不能取消");
        }
        order.addProperty("orderState", "40");
        return StandInServer.ok();
    }

    /** The places taken at the shop on the day by orders not cancelled. */
    private static int booked(JsonArray orders, String shopCode, String date) {
        int taken = 0;
        for (JsonElement element : orders) {
            JsonObject order = element.getAsJsonObject();
            String state = order.get("orderState").getAsString();
            if (order.get("mecShopCode").getAsString().equals(shopCode) && order.get("checkupTime").getAsString().equals(date)
                    && (state.equals("0") || state.equals("10"))) {
                taken++;
            }
        }
        return taken;
    }

    static String cardCode(StandInServer.Call call) {
        return Routes.currentCard(call.account).get("cardCode").getAsString();
    }

    /** The element of the list whose field has the value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** One page (counted from 1) of the list; a missing or non-positive size gives the whole list. */
    static JsonArray page(JsonArray list, String currentPage, String pageSize) {
        int size = pageSize == null ? 0 : Integer.parseInt(pageSize);
        if (size <= 0) {
            return list;
        }
        int from = (Math.max(Integer.parseInt(currentPage), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }
}
