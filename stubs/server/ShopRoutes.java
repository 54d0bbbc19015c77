// Stand-in for the app's server: 疫苗、药店、门店、基因检测.
package server;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.time.format.DateTimeFormatter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static server.StandInServer.filter;
import static server.StandInServer.find;

class ShopRoutes {

    static void install(StandInServer server) throws IOException {
        JsonObject shop = server.data("shop");
        server.store.add("shop", shop);
        // 本区的功能权限
        server.store.getAsJsonObject("permissions").getAsJsonArray("openList").addAll(shop.getAsJsonArray("permissions"));
        server.store.getAsJsonObject("permissions").getAsJsonArray("myInfoList").addAll(shop.getAsJsonArray("myInfo"));

        // 疫苗：未删除的产品
        server.route("vac/getVaccineProducts", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement vaccine : shop.getAsJsonArray("vaccines")) {
                if (vaccine.getAsJsonObject().get("vaccineDelete").getAsInt() == 0) {
                    list.add(vaccine);
                }
            }
            return StandInServer.ok("list", list);
        });
        // 有该疫苗接种点的省市区
        server.route("system/getVacShengShiQu", call -> {
            JsonArray provinces = new JsonArray();
            for (JsonElement element : shop.getAsJsonArray("vacAreas")) {
                JsonObject province = element.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonElement cityElement : province.getAsJsonArray("cities")) {
                    JsonObject city = cityElement.getAsJsonObject();
                    JsonArray dists = new JsonArray();
                    for (JsonElement dist : city.getAsJsonArray("dists")) {
                        if (vacSites(shop, dist.getAsJsonObject().get("vacdistId").getAsInt(), Integer.parseInt(call.param("vaccineId"))).size() > 0) {
                            dists.add(dist);
                        }
                    }
                    city.add("dists", dists);
                    if (dists.size() > 0) {
                        cities.add(city);
                    }
                }
                province.add("cities", cities);
                if (cities.size() > 0) {
                    provinces.add(province);
                }
            }
            return StandInServer.ok("list", provinces);
        });
        server.route("system/getVacSiteByDistrict", call -> StandInServer.ok("list",
                vacSites(shop, Integer.parseInt(call.param("vacdistId")), Integer.parseInt(call.param("vaccineId")))));
        // 门店商户简介：按商户编号
        server.route("system/getShopIntro", call -> {
            JsonObject merchant = find(shop.getAsJsonArray("merchants"), "mcCode", call.param("merchantCode"));
            return merchant == null ? StandInServer.error(1, "没有这个商户") : StandInServer.ok("Intro", merchant);
        });
        JsonObject personal = server.data("personal");
        // 疫苗订单：新建为待支付(1)；短信验证码对了才从卡上余额冻结订单金额，订单转为已支付(2)
        server.route("vac/newVaccineOrder", call -> {
            JsonObject vaccine = find(shop.getAsJsonArray("vaccines"), "vaccineCode", call.param("vaordVacCode"));
            JsonObject site = find(shop.getAsJsonArray("vacSites"), "vacsiteId", call.param("vacsiteId"));
            JsonObject person = find(family(personal, call), "familyId", call.param("familyId"));
            if (vaccine == null || site == null || person == null) {
                return StandInServer.error(1, "订单信息有误");
            }
            JsonArray orders = shop.getAsJsonArray("vaccineOrders");
            JsonObject order = new JsonObject();
            order.addProperty("vaordId", orders.size() + 1);
            order.addProperty("vaordCode", String.valueOf(8100900001L + orders.size()));
            order.addProperty("vaordAmt", vaccine.get("vaccinePrice").getAsBigDecimal().add(site.get("vacsiteFee").getAsBigDecimal()).doubleValue());
            order.addProperty("vaordTime", now());
            order.addProperty("vaordStatus", 1);
            order.addProperty("vaordVacCode", vaccine.get("vaccineCode").getAsString());
            order.addProperty("vaordVacName", vaccine.get("vaccineName").getAsString());
            order.addProperty("vaordAppointTime", call.param("vaordAppointTime") + " 00:00:00");
            order.add("vaccineTimes", vaccine.get("vaccineTimes"));
            order.addProperty("vaordSite", site.get("vacsiteName").getAsString());
            order.addProperty("vaordPersonName", person.get("familyName").getAsString());
            order.addProperty("vaordPersonMobile", person.get("familyPhone").getAsString());
            order.addProperty("vaordCard", Routes.currentCard(call.account).get("cardCode").getAsString());
            order.addProperty("account", call.account.get("mobile").getAsString());
            orders.add(order);
            JsonObject answer = StandInServer.ok();
            for (String field : new String[]{"vaordAmt", "vaordCode", "vaordTime"}) {
                answer.add(field, order.get(field));
            }
            return answer;
        });
        server.route("vac/freezeVaccineOrder", call -> {
            JsonObject order = vaccineOrder(shop, call);
            if (order == null || order.get("vaordStatus").getAsInt() != 1) {
                return StandInServer.error(1, "订单不存在或不是待支付订单");
            }
            if (!call.param("pswd").equals(server.sentCodes.get(call.param("vaordProve")))) {
                return StandInServer.error(1, "短信验证码错误");
            }
            server.sentCodes.remove(call.param("vaordProve"));
            if (!Routes.freeze(call.account, order.get("vaordAmt").getAsBigDecimal())) {
                return StandInServer.error(1, "余额不足");
            }
            order.addProperty("vaordStatus", 2);
            return StandInServer.ok();
        });
        // 网上药店合作商
        server.route("checkup/getPartnerOrders", call -> StandInServer.ok("partnerOrderList", shop.getAsJsonArray("partners")));
        // 门店查询：城市的区县、门店标签、按条件筛选并按距离排序的门店
        server.route("system/getDistrictListWithCity", call -> StandInServer.ok("districtList",
                filter(shop.getAsJsonArray("districts"), "districtCityName", call.param("cityId"))));
        server.route("system/getItemListByParams", call -> StandInServer.ok("optionItems",
                filter(shop.getAsJsonArray("storeTags"), "optionGroupId", call.param("groupId"))));
        server.route("system/getShopsList", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : shop.getAsJsonArray("stores")) {
                JsonObject store = element.getAsJsonObject().deepCopy();
                if (matches(store.get("shopCityname"), call.param("cityId")) && matches(store.get("shopDistrictId"), call.param("districtId"))
                        && matches(store.get("shopType"), call.param("shopTypeId")) && matches(store.get("merchantCode"), call.param("merchantCode"))
                        && (empty(call.param("shopSign")) || (store.get("shopSign").getAsInt() & Integer.parseInt(call.param("shopSign"))) == Integer.parseInt(call.param("shopSign")))
                        && (empty(call.param("shopName")) || (store.get("shopName").getAsString() + store.get("shortName").getAsString()).contains(call.param("shopName")))) {
                    if (!empty(call.param("latitude")) && !empty(call.param("longitude"))) {
                        store.addProperty("distance", Math.round(distance(store.get("latitude").getAsDouble(), store.get("longitude").getAsDouble(),
                                Double.parseDouble(call.param("latitude")), Double.parseDouble(call.param("longitude")))));
                    }
                    // 地图只要周边 aroundArea 米内的门店
                    if (!empty(call.param("aroundArea")) && store.has("distance")
                            && store.get("distance").getAsDouble() > Double.parseDouble(call.param("aroundArea"))) {
                        continue;
                    }
                    found.add(store);
                }
            }
            if ("distance".equals(call.param("orderBy"))) {
                found.sort(Comparator.comparingDouble(store -> store.has("distance") ? store.get("distance").getAsDouble() : 0));
            }
            JsonArray rows = new JsonArray();
            found.forEach(rows::add);
            JsonObject answer = StandInServer.ok("rows", page(rows, call.param("page"), call.param("rows")));
            answer.addProperty("total", rows.size());
            return answer;
        });
        // 基因检测：套餐、下单（待支付 0）、卡上余额支付（已支付 1）、订单列表、取消（3）
        server.route("gene/getGeneProductList", call -> {
            JsonObject answer = StandInServer.ok("list", shop.getAsJsonArray("geneProducts"));
            answer.addProperty("total", shop.getAsJsonArray("geneProducts").size());
            return answer;
        });
        server.route("gene/newGeneOrder", call -> {
            JsonObject product = find(shop.getAsJsonArray("geneProducts"), "geneproCode", call.param("geneordProCode"));
            JsonObject person = find(family(personal, call), "familyId", call.param("geneordFamilyid"));
            JsonArray addresses = personal.getAsJsonObject("addresses").getAsJsonArray(call.account.get("idCard").getAsString());
            JsonObject address = addresses == null ? null : find(addresses, "uaId", call.param("geneordAddressid"));
            if (product == null || person == null || address == null) {
                return StandInServer.error(1, "订单信息有误");
            }
            JsonArray orders = shop.getAsJsonArray("geneOrders");
            String now = now();
            JsonObject order = new JsonObject();
            order.addProperty("geneordId", orders.size() + 1);
            order.addProperty("geneordCode", String.valueOf(7100900001L + orders.size()));
            order.add("geneordProCode", product.get("geneproCode"));
            order.add("orderProName", product.get("geneproName"));
            order.add("orderProLittleImg", product.get("geneproLittleImg"));
            order.add("geneordPrice", product.get("geneproPrice"));
            order.addProperty("geneordStatus", 0);
            order.addProperty("geneordPayed", 0);
            order.addProperty("geneordTime", now);
            order.addProperty("geneordCreateTime", now);
            order.addProperty("geneordUpdateTime", now);
            order.add("geneordFamilyid", person.get("familyId"));
            order.add("geneordFamilyname", person.get("familyName"));
            order.add("geneordAddressid", address.get("uaId"));
            order.add("geneordConsignee", address.get("uaConsigneeName"));
            order.addProperty("geneordCardCode", Routes.currentCard(call.account).get("cardCode").getAsString());
            JsonArray tags = new JsonArray();
            String[][] values = {{"geneordConsignee", address.get("uaConsigneeName").getAsString()},
                    {"geneordPhone", address.get("uaConsigneeTelephone").getAsString()},
                    {"geneordAddress", address.get("uaProvince").getAsString() + address.get("uaCity").getAsString()
                            + address.get("uaDistrict").getAsString() + address.get("uaAddress").getAsString()}};
            for (String[] value : values) {
                JsonObject tag = new JsonObject();
                tag.addProperty("genetagId", tags.size() + 1);
                tag.addProperty("genetagName", value[0]);
                tag.addProperty("genetagValue", value[1]);
                tag.addProperty("genetagOrder", tags.size() + 1);
                tags.add(tag);
            }
            order.add("tags", tags);
            order.addProperty("account", call.account.get("mobile").getAsString());
            orders.add(order);
            return StandInServer.ok("geneOrderCode", order.get("geneordCode"));
        });
        server.route("gene/submitGeneOrder", call -> {
            JsonObject order = find(shop.getAsJsonArray("geneOrders"), "geneordCode", call.param("geneOrderCode"));
            if (order == null || !order.get("account").getAsString().equals(call.account.get("mobile").getAsString())
                    || order.get("geneordStatus").getAsInt() != 0) {
                return StandInServer.error(1, "订单不存在或不是待支付订单");
            }
            if (call.param("mobileCaptcha") == null || !call.param("mobileCaptcha").equals(server.sentCodes.get(call.param("cardMobile")))) {
                return StandInServer.error(1, "短信验证码错误");
            }
            server.sentCodes.remove(call.param("cardMobile"));
            if (!Routes.freeze(call.account, order.get("geneordPrice").getAsBigDecimal())) {
                return StandInServer.error(1, "余额不足");
            }
            order.addProperty("geneordStatus", 1);
            order.addProperty("geneordPayed", 1);
            order.addProperty("geneordUpdateTime", now());
            return StandInServer.ok();
        });
        server.route("gene/getGeneOrderList", call -> {
            JsonArray mine = new JsonArray();
            JsonArray orders = shop.getAsJsonArray("geneOrders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (order.get("account").getAsString().equals(call.account.get("mobile").getAsString())
                        && (empty(call.param("geneOrderStatus")) || order.get("geneordStatus").getAsString().equals(call.param("geneOrderStatus")))) {
                    mine.add(order);
                }
            }
            JsonObject answer = StandInServer.ok("list", page(mine, call.param("page"), call.param("pageSize")));
            answer.addProperty("total", mine.size());
            return answer;
        });
        server.route("gene/cancelGeneOrder", call -> {
            JsonObject order = find(shop.getAsJsonArray("geneOrders"), "geneordId", call.param("geneOrderId"));
            if (order == null || !order.get("account").getAsString().equals(call.account.get("mobile").getAsString())
                    || order.get("geneordStatus").getAsInt() != 0 && order.get("geneordStatus").getAsInt() != 1) {
                return StandInServer.error(1, "订单不能取消");
            }
            // 已支付的订单取消时，冻结的金额退回卡上余额
            if (order.get("geneordStatus").getAsInt() == 1) {
                Routes.unfreeze(call.account, order.get("geneordPrice").getAsBigDecimal());
            }
            order.addProperty("geneordStatus", 3);
            order.addProperty("geneordUpdateTime", now());
            return StandInServer.ok();
        });
        // 疫苗订单列表：本账号的订单，按状态筛选，新的在前，分页
        server.route("vac/getVaccineOrderList", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement element : shop.getAsJsonArray("vaccineOrders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("account").getAsString().equals(call.account.get("mobile").getAsString())
                        && (call.param("vaordStatus") == null || order.get("vaordStatus").getAsString().equals(call.param("vaordStatus")))) {
                    mine.add(order);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            JsonObject answer = StandInServer.ok("list", page(newestFirst, call.param("pageNumber"), call.param("pageSize")));
            answer.addProperty("total", mine.size());
            return answer;
        });
        server.route("vac/cancelVaccineOrder", call -> {
            JsonObject order = vaccineOrder(shop, call);
            if (order == null || order.get("vaordStatus").getAsInt() != 1 && order.get("vaordStatus").getAsInt() != 2) {
                return StandInServer.error(1, "订单不能取消");
            }
            // 已支付的订单取消时，冻结的金额退回卡上余额
            if (order.get("vaordStatus").getAsInt() == 2) {
                Routes.unfreeze(call.account, order.get("vaordAmt").getAsBigDecimal());
            }
            order.addProperty("vaordStatus", 4);
            return StandInServer.ok();
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** An empty condition matches every value. */
    private static boolean matches(JsonElement value, String condition) {
        return empty(condition) || value.getAsString().equals(condition);
    }

    /** Metres between two points (haversine). */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The page (numbered from 1) of the list. */
    private static JsonArray page(JsonArray list, String number, String size) {
        int rows = Integer.parseInt(size);
        int from = (Integer.parseInt(number) - 1) * rows;
        JsonArray page = new JsonArray();
        for (int i = from; i < list.size() && i < from + rows; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    /** The sites in the district that give the vaccine. */
    private static JsonArray vacSites(JsonObject shop, int vacdistId, int vaccineId) {
        JsonArray sites = new JsonArray();
        for (JsonElement element : shop.getAsJsonArray("vacSites")) {
            JsonObject site = element.getAsJsonObject();
            if (site.get("vacsiteDistrict").getAsInt() == vacdistId && site.getAsJsonArray("vaccineIds").contains(new JsonPrimitive(vaccineId))) {
                JsonObject listed = site.deepCopy();
                listed.remove("vaccineIds");
                sites.add(listed);
            }
        }
        return sites;
    }

    /** The account's family members as the 我的 area seeds them (keyed by the account's ID number). */
    private static JsonArray family(JsonObject personal, StandInServer.Call call) {
        JsonArray members = personal.getAsJsonObject("families").getAsJsonArray(call.account.get("idCard").getAsString());
        return members != null ? members : new JsonArray();
    }

    /** The logged-in account's vaccine order named by vaordCode. */
    private static JsonObject vaccineOrder(JsonObject shop, StandInServer.Call call) {
        JsonObject order = find(shop.getAsJsonArray("vaccineOrders"), "vaordCode", call.param("vaordCode"));
        return order != null && order.get("account").getAsString().equals(call.account.get("mobile").getAsString()) ? order : null;
    }
}
