// Stand-in for the app's server: 预约：体检、就医绿通、齿科.
package server;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.StandInServer.filter;
import static server.StandInServer.find;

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
            // 已冻结的挂号费退回卡上余额
            if (regist.has("lockedAmt")) {
                Routes.unfreeze(call.account, regist.remove("lockedAmt").getAsBigDecimal());
            }
            return StandInServer.ok();
        });

        JsonObject families = server.data("personal").getAsJsonObject("families");
        // 就医绿通挂号：有可挂号医院的省市，城市的医院（按名称查），医院的科室，挂号费
        JsonArray hospitals = data.getAsJsonArray("hospitals");
        JsonArray departments = data.getAsJsonArray("departments");
        JsonArray prices = data.getAsJsonArray("registPrices");
        // 就诊类型与理赔申请类型是同一选项组
        JsonArray visitTypes = server.data("claims").getAsJsonObject("optionGroups").getAsJsonArray("registVisitType");
        server.route("system/getProvinceWithCity4Hospital", call -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("provinces")) {
                JsonObject province = element.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonElement city : province.getAsJsonArray("pkecSysCities")) {
                    if (find(hospitals, "hosptCity", city.getAsJsonObject().get("cityId").getAsString()) != null) {
                        cities.add(city);
                    }
                }
                province.add("pkecSysCities", cities);
                if (cities.size() > 0) {
                    provinces.add(province);
                }
            }
            return StandInServer.ok("provinceAndCities", provinces);
        });
        server.route("hospital/getRegistedHosptList", call -> {
            JsonObject city = null;
            for (JsonElement province : data.getAsJsonArray("provinces")) {
                city = city != null ? city : find(province.getAsJsonObject().getAsJsonArray("pkecSysCities"), "cityName", call.param("city"));
            }
            JsonArray found = new JsonArray();
            for (JsonElement element : hospitals) {
                JsonObject hospital = element.getAsJsonObject();
                if ((empty(call.param("city")) || city != null && hospital.get("hosptCity").equals(city.get("cityId")))
                        && (empty(call.param("hosptName")) || hospital.get("hosptName").getAsString().contains(call.param("hosptName")))) {
                    found.add(hospital);
                }
            }
            JsonObject answer = StandInServer.ok("registedHosptList", page(found, call.param("currentPage"), call.param("pageSize")));
            answer.add("cityId", city == null ? null : city.get("cityId"));
            answer.addProperty("cityName", call.param("city"));
            return answer;
        });
        server.route("hospital/getDepartmentsByHosptCode", call -> StandInServer.ok("departmentList",
                filter(departments, "dptHosptCode", call.param("hosptCode"))));
        server.route("hospital/getRegistAmt", call -> {
            JsonObject price = price(prices, call.param("hosptCode"), call.param("visitType"));
            return price == null ? StandInServer.error(1, "暂无挂号费") : StandInServer.ok("registAmt", price);
        });
        // 提交挂号(10 已提交)：家人、本院科室、就诊类型、今天以后的日期；挂号费按医院和就诊类型
        server.route("order/addHospitalRegister", call -> {
            JsonObject hospital = find(hospitals, "hosptCode", call.param("registHosptCode"));
            JsonObject department = find(departments, "dptCode", call.param("registDepartment"));
            JsonObject price = price(prices, call.param("registHosptCode"), call.param("registVisitType"));
            JsonObject visitType = find(visitTypes, "optionItemCode", call.param("registVisitType"));
            JsonObject person = find(family(families, call), "familyId", call.param("registPerson"));
            String date = call.param("registTime");
            if (hospital == null || department == null || !department.get("dptHosptCode").equals(hospital.get("hosptCode"))
                    || price == null || visitType == null) {
                return StandInServer.error(1, "挂号信息有误");
            }
            if (person == null) {
                return StandInServer.error(1, "请选择就诊人");
            }
            if (date == null || date.compareTo(LocalDate.now().toString()) < 0) {
                return StandInServer.error(1, "请选择就诊日期");
            }
            int id = registrations.size() + 1;
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            JsonObject regist = new JsonObject();
            regist.addProperty("cardCode", cardCode(call));
            regist.addProperty("registId", String.valueOf(id));
            regist.addProperty("registCode", "R" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", id));
            regist.addProperty("registTime", now);
            regist.add("registVisitDisplay", visitType.get("optionDisplayValue"));
            regist.addProperty("registStatDisplay", "已提交");
            regist.addProperty("registState", "10");
            regist.add("hospitalName", hospital.get("hosptName"));
            regist.add("hospitalAddress", hospital.get("hosptAddress"));
            regist.add("departmentName", department.get("dptName"));
            regist.add("registAmt", price.get("rgpPrice"));
            regist.addProperty("registActualTime", date);
            regist.add("personName", person.get("familyName"));
            regist.add("personTel", person.get("familyPhone"));
            regist.addProperty("registComment", call.param("registComment") == null ? "" : call.param("registComment"));
            registrations.add(regist);
            JsonObject info = new JsonObject();
            info.addProperty("registId", id);
            info.add("registCode", regist.get("registCode"));
            info.add("registAmt", price.get("rgpPrice"));
            info.add("registHosptCode", hospital.get("hosptCode"));
            info.add("registDepartment", department.get("dptCode"));
            info.add("registVisitType", visitType.get("optionItemCode"));
            info.add("registPerson", person.get("familyId"));
            info.addProperty("registState", 10);
            info.add("registActualTime", regist.get("registActualTime"));
            info.add("registComment", regist.get("registComment"));
            info.addProperty("registCreateTime", now);
            return StandInServer.ok("registInfo", info);
        });
        // 余额支付挂号：短信验证码对了才从卡上余额冻结挂号费，挂号转为已预约(20)
        server.route("order/payOrLockMoney4Register", call -> {
            JsonObject regist = find(registrations, "registCode", call.param("registCode"));
            if (regist == null || !regist.get("cardCode").getAsString().equals(cardCode(call)) || !regist.get("registState").getAsString().equals("10")) {
                return StandInServer.error(1, "挂号不存在或不是待支付挂号");
            }
            if (call.param("captcha") == null || !call.param("captcha").equals(server.sentCodes.get(call.param("mobile")))) {
                return StandInServer.error(1, "短信验证码错误");
            }
            server.sentCodes.remove(call.param("mobile"));
            BigDecimal amount = regist.get("registAmt").getAsBigDecimal();
            if (!Routes.freeze(call.account, amount)) {
                return StandInServer.error(1, "余额不足");
            }
            regist.addProperty("lockedAmt", amount.toPlainString());
            regist.addProperty("registState", "20");
            regist.addProperty("registStatDisplay", "已预约");
            JsonObject answer = StandInServer.ok();
            answer.addProperty("errorMessage", "支付成功");
            return answer;
        });
        // 微信下单：只为本卡未支付的挂号下单，挂号仍待支付
        server.route("order/wxUnifiedOrder", call -> {
            JsonObject regist = find(registrations, "registCode", call.param("registCode"));
            return regist == null || !regist.get("cardCode").getAsString().equals(cardCode(call)) || !regist.get("registState").getAsString().equals("10")
                    ? StandInServer.error(1, "挂号不存在或不是待支付挂号") : StandInServer.ok();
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

        // 体检下单：每位家人一单；体检机构自己的套餐为处理中(0)，第三方子套餐直接预约成功(10)
        server.route("order/create_mec_order", call -> createMecOrders(call, families, orders, merchants, products, shops, false));
        server.route("order/createMecOrderToThird", call -> createMecOrders(call, families, orders, merchants, products, shops, true));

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

    /**
     * Stores one order a family member of the list sent, all or none: the package of a merchant in the right
     * group (a sub-package of it for a third party), one of the merchant's shops, a date from today to the
     * shop's latest date with places left.
     */
    private static JsonObject createMecOrders(StandInServer.Call call, JsonObject families, JsonArray orders, JsonArray merchants,
                                              JsonArray products, JsonArray shops, boolean third) {
        JsonArray created = new JsonArray();
        for (JsonElement element : call.jsonList) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject product = find(products, "productId", sent.get("orderProductId").getAsString());
            JsonObject merchant = product == null ? null : find(merchants, "merchantId", product.get("productMerchant").getAsString());
            if (merchant == null || "AKGB".equals(merchant.get("mcGroup").getAsString()) != third) {
                return StandInServer.error(1, "套餐不存在");
            }
            String productCode = product.get("productCode").getAsString();
            if (third) {
                JsonObject child = sent.has("orderProductCode") ? find(product.getAsJsonArray("children"), "ppcCode", sent.get("orderProductCode").getAsString()) : null;
                if (child == null) {
                    return StandInServer.error(1, "套餐信息异常");
                }
                productCode = child.get("ppcCode").getAsString();
            }
            JsonObject listed = find(shopsOf(merchant, shops), "shopId", sent.get("mecShopId").getAsString());
            JsonObject shop = listed == null ? null : find(shops, "shopCode", listed.get("shopCode").getAsString());
            String date = sent.get("checkupTime").getAsString();
            if (shop == null || date.compareTo(LocalDate.now().toString()) < 0 || date.compareTo(shop.get("latestDate").getAsString()) > 0) {
                return StandInServer.error(1, "该日期不可预约");
            }
            String shopCode = shop.get("shopCode").getAsString();
            if (booked(orders, shopCode, date) + booked(created, shopCode, date) >= shop.get("maxNum").getAsInt()) {
                return StandInServer.error(1, "预约人数不足");
            }
            JsonObject person = find(family(families, call), "familyIdCard", sent.get("idCard").getAsString());
            if (person == null) {
                return StandInServer.error(1, "请选择预约家人");
            }
            int id = 101 + orders.size() + created.size();
            JsonObject order = new JsonObject();
            order.addProperty("cardCode", cardCode(call));
            order.addProperty("orderId", id);
            order.addProperty("orderCode", "M" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "0" + id);
            order.add("orderUser", Routes.currentCard(call.account).getAsJsonObject("user").get("userId"));
            order.add("checkupUserName", person.get("familyName"));
            order.add("checkupTel", person.get("familyPhone"));
            order.add("userSex", person.get("familySex"));
            order.add("idCard", person.get("familyIdCard"));
            order.add("checkupType", sent.get("checkupType"));
            order.add("checkupTypeValue", sent.get("checkupTypeValue"));
            order.addProperty("checkupTime", date);
            order.addProperty("orderCreateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            order.add("orderProductName", product.get("productName"));
            order.addProperty("orderProductCode", productCode);
            order.addProperty("orderRef3Code", third ? "AK" + id : "");
            order.add("orderProductId", product.get("productId"));
            order.addProperty("orderType", "1");
            order.add("orderMerchant", merchant.get("merchantId"));
            order.addProperty("orderState", third ? "10" : "0");
            order.add("merchantName", merchant.get("merchantName"));
            order.addProperty("mecShopId", sent.get("mecShopId").getAsString());
            order.add("mecShopCode", shop.get("shopCode"));
            order.add("mecShopName", shop.get("shopName"));
            order.add("mecShopAddress", shop.get("shopAddress"));
            order.add("merchantGroup", merchant.get("mcGroup"));
            order.add("orderAmount", product.get("productPrice"));
            created.add(order);
        }
        if (created.size() == 0) {
            return StandInServer.error(1, "请选择预约家人");
        }
        orders.addAll(created);
        return StandInServer.ok();
    }

    /** The account's family members as the 我的 area stores them (keyed by the account's ID number). */
    private static JsonArray family(JsonObject families, StandInServer.Call call) {
        JsonArray members = families.getAsJsonArray(call.account.get("idCard").getAsString());
        return members != null ? members : new JsonArray();
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** The registration price of the hospital for the visit type, or null. */
    private static JsonObject price(JsonArray prices, String hosptCode, String visitType) {
        for (JsonElement element : prices) {
            JsonObject price = element.getAsJsonObject();
            if (price.get("rgpHospCode").getAsString().equals(hosptCode) && price.get("rgpVisitType").getAsString().equals(visitType)) {
                return price;
            }
        }
        return null;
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
