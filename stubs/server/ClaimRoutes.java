// Stand-in for the app's server: 保险与理赔.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.StandInServer.find;

class ClaimRoutes {

    static void install(StandInServer server) throws IOException {
        JsonObject data = server.data("claims");
        /* 发出而尚未用过的快速理赔单号 */
        Set<String> issuedCodes = new HashSet<>();
        long[] sequence = {System.currentTimeMillis() % 100000};

        // 我的保单
        server.route("user/get_my_slip", call -> {
            JsonElement slips = data.getAsJsonObject("slips").get(cardCode(call));
            return StandInServer.ok("slipList", slips != null ? slips : new JsonArray());
        });

        // 快速理赔：须知、申请人、选项
        server.route("tpa/getClaimRules", call -> {
            JsonObject rules = data.getAsJsonObject("claimRules").getAsJsonObject(call.param("claimType"));
            if (rules == null) {
                return StandInServer.error(1, "没有该类型的理赔须知");
            }
            JsonObject answer = rules.deepCopy();
            answer.addProperty("errorCode", 0);
            return answer;
        });
        server.route("user/get_pkec_user", call -> {
            JsonObject card = Routes.currentCard(call.account);
            JsonObject user = card.getAsJsonObject("user");
            JsonObject pkecUser = new JsonObject();
            pkecUser.add("userId", user.get("userId"));
            pkecUser.add("userName", card.get("personName"));
            pkecUser.add("userCertId", card.get("personCertId"));
            pkecUser.addProperty("userCertType", "01");
            pkecUser.add("userTelephone", call.account.get("mobile"));
            pkecUser.add("userCode", card.get("cardPersonCode"));
            return StandInServer.ok("pkecUser", pkecUser);
        });
        server.route("system/get_option_by_group", call -> {
            JsonElement items = data.getAsJsonObject("optionGroups").get(call.param("groupId"));
            return StandInServer.ok("optionItems", items != null ? items : new JsonArray());
        });

        // 就诊人
        server.route("user/selectTreatmentPerson", call -> {
            JsonArray rows = owned(data.getAsJsonArray("patients"), userId(call), "recognizeeDelete");
            for (JsonElement element : rows) {
                JsonObject row = element.getAsJsonObject();
                row.addProperty("gender", display(data, "sys.sex", row.get("recognizeeGender").getAsString()));
                row.addProperty("relation", display(data, "userFamily.relationship", row.get("recognizeeRelation").getAsString()));
                row.addProperty("certtype", display(data, "certificatesType", row.get("recognizeeCerttype").getAsString()));
                row.addProperty("imgVisitAddress1", data.get("imageHost").getAsString() + row.get("recognizeeImpurl1").getAsString());
                row.addProperty("imgVisitAddress2", data.get("imageHost").getAsString() + row.get("recognizeeImpurl2").getAsString());
            }
            return StandInServer.ok("row", rows);
        });
        server.route("user/updateTreatmentPerson", call -> {
            JsonObject patient = call.param("recognizeeId") == null ? null
                    : find(data.getAsJsonArray("patients"), "recognizeeId", call.param("recognizeeId"));
            if (patient == null) {
                patient = new JsonObject();
                long id = data.getAsJsonArray("patients").size() + 1;
                patient.addProperty("recognizeeId", id);
                patient.addProperty("userId", userId(call));
                patient.addProperty("recognizeeCode", "R" + String.format("%04d", id));
                patient.addProperty("recognizeeCreatedate", now());
                patient.addProperty("recognizeeDelete", 0);
                data.getAsJsonArray("patients").add(patient);
            } else if (patient.get("userId").getAsLong() != userId(call)) {
                return StandInServer.error(1, "就诊人不存在");
            }
            for (String field : new String[]{"recognizeeName", "recognizeeCertid", "recognizeeCerttype", "recognizeeImpurl1", "recognizeeImpurl2"}) {
                patient.addProperty(field, call.param(field));
            }
            patient.addProperty("recognizeeGender", Integer.parseInt(call.param("recognizeeGender")));
            patient.addProperty("recognizeeRelation", Integer.parseInt(call.param("recognizeeRelation")));
            patient.addProperty("recognizeeUpdatedate", now());
            return StandInServer.ok();
        });
        server.route("user/deleteTreatmentPerson", call -> delete(data.getAsJsonArray("patients"), "recognizeeId", call, "recognizeeDelete"));

        // 领款人
        server.route("user/selectPayeePerson", call -> {
            JsonArray rows = owned(data.getAsJsonArray("payees"), userId(call), "payeeDelete");
            for (JsonElement element : rows) {
                JsonObject row = element.getAsJsonObject();
                row.addProperty("bankImgVisitAddress", data.get("imageHost").getAsString() + row.get("payeeBankImgurl").getAsString());
            }
            return StandInServer.ok("row", rows);
        });
        server.route("tpa/getBankList", call -> StandInServer.ok("row", data.get("banks")));
        server.route("user/updatePayeePerson", call -> {
            JsonObject payee = call.param("payeeId") == null ? null
                    : find(data.getAsJsonArray("payees"), "payeeId", call.param("payeeId"));
            if (payee == null) {
                payee = new JsonObject();
                long id = data.getAsJsonArray("payees").size() + 1;
                payee.addProperty("payeeId", id);
                payee.addProperty("userId", userId(call));
                payee.addProperty("payeeCode", "Y" + String.format("%04d", id));
                payee.addProperty("payeeCreatedate", now());
                payee.addProperty("payeeDelete", 0);
                data.getAsJsonArray("payees").add(payee);
            } else if (payee.get("userId").getAsLong() != userId(call)) {
                return StandInServer.error(1, "领款人不存在");
            }
            for (String field : new String[]{"payeeBank", "payeeName", "payeeCertid", "payeeBankAccount", "payeeBankImgurl"}) {
                payee.addProperty(field, call.param(field));
            }
            payee.addProperty("payeeUpdatedate", now());
            return StandInServer.ok();
        });
        server.route("user/deletePayeePerson", call -> delete(data.getAsJsonArray("payees"), "payeeId", call, "payeeDelete"));

        // 影像上传
        server.route("tpa/getToken", call -> {
            JsonObject answer = StandInServer.ok();
            answer.addProperty("accessKeyId", "STS." + call.sid.substring(0, 8));
            answer.addProperty("accessKeySecret", call.sid);
            answer.addProperty("securityToken", call.sid);
            answer.addProperty("endpoint", "http://oss.app.example");
            answer.addProperty("bucketName", "claims");
            return answer;
        });
        server.route("tpa/getTpaPclaimCode", call -> {
            String code = "P" + (++sequence[0]);
            issuedCodes.add(code);
            return StandInServer.ok("code", new com.google.gson.JsonPrimitive(code));
        });
        server.route("tpa/getImageMaxCount", call -> StandInServer.ok("maxCount", data.get("imageMaxCount")));
        server.route("tpa/insertTapPclaimWithDetail", call -> {
            String code = call.param("pclaimCode");
            JsonObject claim = find(data.getAsJsonArray("claims"), "pclaimCode", code);
            if (claim == null && !issuedCodes.contains(code)) {
                return StandInServer.error(1, "理赔单号无效");
            }
            if (claim != null && !claim.get("cardCode").getAsString().equals(cardCode(call))) {
                return StandInServer.error(1, "理赔单号无效");
            }
            if (claim == null) {
                // 旧版快速理赔只带申请人，不带就诊人、领款人和类型
                boolean legacy = call.param("recognizeeId") == null;
                JsonObject patient = find(data.getAsJsonArray("patients"), "recognizeeId", call.param("recognizeeId"));
                JsonObject payee = find(data.getAsJsonArray("payees"), "payeeId", call.param("payeeId"));
                if (!legacy && (patient == null || payee == null)) {
                    return StandInServer.error(1, "请选择就诊人和领款人");
                }
                claim = new JsonObject();
                claim.addProperty("cardCode", cardCode(call));
                claim.addProperty("neededId", code);
                claim.addProperty("neededType", "快速理赔");
                claim.addProperty("neededTypeCode", 3);
                claim.addProperty("neededTime", now());
                claim.addProperty("neededStatus", "已提交");
                claim.addProperty("needStatusValue", "0");
                claim.addProperty("pclaimCode", code);
                claim.addProperty("claimPersonName", legacy ? call.param("personName") : patient.get("recognizeeName").getAsString());
                claim.addProperty("claimApplierName", call.param("personName"));
                claim.addProperty("noCompensateReason", "");
                if (!legacy) {
                    claim.addProperty("pclaimType", Integer.parseInt(call.param("type")));
                    for (JsonElement option : data.getAsJsonObject("optionGroups").getAsJsonArray("registVisitType")) {
                        if (option.getAsJsonObject().get("optionItemCode").getAsString().equals(call.param("type"))) {
                            claim.add("pclaimTypeStr", option.getAsJsonObject().get("optionDisplayValue"));
                        }
                    }
                    for (String field : new String[]{"recognizeeId", "recognizeeName", "recognizeeCertid", "recognizeeCerttype"}) {
                        claim.add(field, patient.get(field));
                    }
                    for (String field : new String[]{"payeeId", "payeeName", "payeeBank", "payeeCertid", "payeeBankAccount"}) {
                        claim.add(field, payee.get(field));
                    }
                }
                data.getAsJsonArray("claims").add(claim);
                issuedCodes.remove(code);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("pclaimCode", code);
            detail.addProperty("pclaimDetailCode", call.param("detailCode"));
            detail.addProperty("pclaimDetailImagetype", call.param("imageType"));
            detail.addProperty("detailImgOssUrl", call.param("path"));
            detail.addProperty("pclaimDetailUploadtime", call.param("uploadTime"));
            detail.addProperty("pclaimDetailTerminal", call.param("terminal"));
            data.getAsJsonArray("claimDetails").add(detail);
            return StandInServer.ok();
        });
        server.route("tpa/delTapPclaimDetail", call -> {
            JsonObject detail = find(data.getAsJsonArray("claimDetails"), "pclaimDetailCode", call.param("detailCode"));
            if (detail == null || ownClaim(data, call, detail.get("pclaimCode").getAsString()) == null) {
                return StandInServer.error(1, "影像不存在");
            }
            data.getAsJsonArray("claimDetails").remove(detail);
            return StandInServer.ok();
        });

        // 理赔记录与详情
        server.route("user/getClaimList", call -> {
            int type = Integer.parseInt(call.param("claimType"));
            Date from = day(call.param("transBeginDate"));
            Date to = day(call.param("transEndDate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("claims")) {
                JsonObject claim = element.getAsJsonObject();
                Date time = day(claim.get("neededTime").getAsString().substring(0, 10));
                if (claim.get("cardCode").getAsString().equals(cardCode(call))
                        && (type == 0 || claim.get("neededTypeCode").getAsInt() == type)
                        && (from == null || !time.before(from)) && (to == null || !time.after(to))) {
                    found.add(claim);
                }
            }
            found.sort((a, b) -> b.get("neededTime").getAsString().compareTo(a.get("neededTime").getAsString()));
            int size = Integer.parseInt(call.param("pageSize"));
            int start = (Integer.parseInt(call.param("currentPage")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = start; i < Math.min(found.size(), start + size); i++) {
                JsonObject row = found.get(i).deepCopy();
                row.remove("cardCode");
                page.add(row);
            }
            JsonObject answer = StandInServer.ok("claimList", page);
            answer.addProperty("total", found.size());
            return answer;
        });
        server.route("tpa/getClaimImages", call -> {
            if (ownClaim(data, call, call.param("pclaimCode")) == null) {
                return StandInServer.error(1, "理赔单不存在");
            }
            JsonArray images = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("claimDetails")) {
                if (element.getAsJsonObject().get("pclaimCode").getAsString().equals(call.param("pclaimCode"))) {
                    JsonObject image = new JsonObject();
                    image.addProperty("url", data.get("imageHost").getAsString() + element.getAsJsonObject().get("detailImgOssUrl").getAsString());
                    images.add(image);
                }
            }
            return StandInServer.ok("imageInfos", images);
        });
        server.route("tpa/getThisClaimInfo", call -> {
            JsonObject claim = ownClaim(data, call, call.param("pclaimCode"));
            if (claim == null) {
                return StandInServer.error(1, "理赔单不存在");
            }
            JsonObject pclaim = new JsonObject();
            pclaim.addProperty("pclaimCode", claim.get("pclaimCode").getAsString());
            pclaim.addProperty("pclaimCardcode", cardCode(call));
            pclaim.addProperty("pclaimPersonname", claim.get("claimPersonName").getAsString());
            pclaim.addProperty("pclaimCreatetime", claim.get("neededTime").getAsString());
            pclaim.addProperty("pclaimStatus", Integer.parseInt(claim.get("needStatusValue").getAsString()));
            pclaim.addProperty("pclaimDeleted", "0");
            JsonArray details = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("claimDetails")) {
                JsonObject detail = element.getAsJsonObject();
                if (detail.get("pclaimCode").getAsString().equals(claim.get("pclaimCode").getAsString())) {
                    JsonObject listed = detail.deepCopy();
                    listed.addProperty("pclaimDetailCardcode", cardCode(call));
                    // 已上传的影像给出完整地址（应用以 http: 开头区分已上传与本地图片）
                    listed.addProperty("detailImgOssUrl", data.get("imageHost").getAsString() + detail.get("detailImgOssUrl").getAsString());
                    listed.addProperty("pclaimDetailImgurl", data.get("imageHost").getAsString() + detail.get("detailImgOssUrl").getAsString());
                    listed.addProperty("pclaimDetailImagedeleted", 0);
                    details.add(listed);
                }
            }
            JsonObject answer = StandInServer.ok("tpaPclaim", pclaim);
            answer.add("tpaPclaimDetail", details);
            return answer;
        });
        server.route("tpa/getClaimFile", call -> {
            for (JsonElement element : data.getAsJsonArray("claims")) {
                JsonObject claim = element.getAsJsonObject();
                if (claim.has("pclaimTpaClaimCode") && claim.get("pclaimTpaClaimCode").getAsString().equals(call.param("claimCode"))
                        && claim.get("cardCode").getAsString().equals(cardCode(call))
                        && data.getAsJsonObject("claimNotices").has(call.param("claimCode"))) {
                    return StandInServer.ok("informHtmlStr", data.getAsJsonObject("claimNotices").get(call.param("claimCode")));
                }
            }
            return StandInServer.error(1, "当前暂未生成理赔通知书，请耐心等待");
        });
    }

    private static String cardCode(StandInServer.Call call) {
        return Routes.currentCard(call.account).get("cardCode").getAsString();
    }

    private static long userId(StandInServer.Call call) {
        return Routes.currentCard(call.account).getAsJsonObject("user").get("userId").getAsLong();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A y-M-d date as the app sends it, or null when empty. */
    private static Date day(String text) {
        try {
            return text == null || text.isEmpty() ? null : new SimpleDateFormat("y-M-d").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The shown name of an option code in its group. */
    private static String display(JsonObject data, String group, String code) {
        JsonObject option = find(data.getAsJsonObject("optionGroups").getAsJsonArray(group), "optionItemCode", code);
        return option != null ? option.get("optionDisplayValue").getAsString() : "";
    }

    /** The user's rows that are not deleted. */
    private static JsonArray owned(JsonArray rows, long userId, String deleted) {
        JsonArray found = new JsonArray();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("userId").getAsLong() == userId && row.get(deleted).getAsInt() == 0) {
                found.add(row.deepCopy());
            }
        }
        return found;
    }

    private static JsonObject delete(JsonArray rows, String key, StandInServer.Call call, String deleted) {
        JsonObject row = find(rows, key, call.param(key));
        if (row == null || row.get("userId").getAsLong() != userId(call) || row.get(deleted).getAsInt() != 0) {
            return StandInServer.error(1, "记录不存在");
        }
        row.addProperty(deleted, 1);
        return StandInServer.ok();
    }

    private static JsonObject ownClaim(JsonObject data, StandInServer.Call call, String pclaimCode) {
        JsonObject claim = find(data.getAsJsonArray("claims"), "pclaimCode", pclaimCode);
        return claim != null && claim.get("cardCode").getAsString().equals(cardCode(call)) ? claim : null;
    }
}
