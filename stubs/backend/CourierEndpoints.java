// The stand-in backend: endpoints of the courier part (wjy_two/wjy_two_courier/, wjy_two/Line/, wjy_two/referrer/, wjy_two/common/).
// State is kept per courier account in Store lists: "courier.accounts" (deposit and invite counts), "courier.records"
// (deposit records), "courier.income", "courier.points" (route start/end points), "courier.bases" (base points),
// "courier.route" (the usual route), "courier.reminds" (order-reminder routes), "courier.dialogHidden",
// "courier.referrers", "courier.partnerRequests", "wjy.orders" (orders of the courier app, keyed by id, with
// courierId once taken), "wjy.orderEvents" (what a courier asked on an order) and "wjy.orderQuestions" (questions
// couriers ask on an order, answered by the sender).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CourierEndpoints {

    private CourierEndpoints() {
    }

    static void register(StandInServer s) {
        // deposit, invite numbers, records and income
        s.on("/br/depositCash/getNumber", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            return StandInServer.ok(countNumbers(a));
        });
        // invite numbers: the switch (text "inviteNumberOpenRealSwitch": "true" asks for an opened, real-name wallet
        // before invite numbers are cashed), the deposit rule, the courier's share code (his login id, the referral
        // code a friend enters) and what sharing it shows
        s.on("/br/config/getInviteNumberOpenRealSwitch", (p, h) -> StandInServer.ok(Store.text("inviteNumberOpenRealSwitch", "true")));
        s.on("/br/config/getConfigDepositCash", (p, h) -> StandInServer.ok(DEPOSIT_RULE));
        s.on("/br/depositCash/getShareCode", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? StandInServer.fail("请先登录") : StandInServer.ok(a.loginId);
        });
        s.on("/br/config/getShareInfoCourier", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shareFriendTitle", a.nickName + "邀请你成为快递员");
            r.put("shareFriendContent", "注册时填写邀请码" + p.get("code") + "，一起接单赚配送费");
            r.put("shareFriendCircleTitle", r.get("shareFriendTitle"));
            r.put("shareFriendCircleContent", r.get("shareFriendContent"));
            r.put("shareImage", "");
            r.put("shareUrl", StandInServer.baseUrl() + "/share/courier/" + p.get("code"));
            return StandInServer.ok(r);
        });
        s.on("/br/depositCash/extract", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            int number = parseInt(p.get("number"));
            Map<String, Object> c = courier(a);
            synchronized (c) {
                int have = parseInt((String) c.get("shareNumber"));
                if (number <= 0 || number > have) {
                    return StandInServer.fail("邀请数不足");
                }
                c.put("shareNumber", String.valueOf(have - number));
            }
            return StandInServer.ok(null);
        });
        s.on("/br/depositCash/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            return StandInServer.ok(page(mine("courier.records", a), p));
        });
        s.on("/br/incomeRecord/getMonth", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            String month = p.get("month") == null ? "" : p.get("month");
            List<Map<String, Object>> list = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> r : mine("courier.income", a)) {
                if (String.valueOf(r.get("createDate")).startsWith(month)) {
                    list.add(r);
                    total += Double.parseDouble(String.valueOf(r.get("amount")));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalAmount", String.format(Locale.ROOT, "%.2f", total));
            result.put("list", list);
            return StandInServer.ok(result);
        });

        // route points (start "1" / end "2"), base points and the usual route
        s.on("/br/courier/receivePath/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : mine("courier.points", a)) {
                if (String.valueOf(r.get("type")).equals(p.get("type"))) {
                    list.add(r);
                }
            }
            return StandInServer.ok(page(list, p));
        });
        s.on("/br/courier/receivePath/getSingle", (p, h) -> {
            Map<String, Object> r = byId("courier.points", Store.caller(h), p.get("id"));
            return r == null ? StandInServer.fail("该点不存在") : StandInServer.ok(r);
        });
        s.on("/br/courier/receivePath/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("detail"))) {
                return StandInServer.fail("请选择详细地址");
            }
            Map<String, Object> r = save("courier.points", a, p.get("id"));
            if (r == null) {
                return StandInServer.fail("该点不存在");
            }
            for (String k : new String[]{"type", "provinceId", "provinceStr", "cityId", "cityStr", "districtId", "districtStr", "detail", "lat", "lng"}) {
                r.put(k, p.get(k));
            }
            return StandInServer.ok(r.get("id"));
        });
        s.on("/br/courier/receivePath/deleteSingle", (p, h) -> delete("courier.points", Store.caller(h), p.get("id")));
        s.on("/br/address/listAddress", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? StandInServer.fail("请先登录") : StandInServer.ok(page(mine("courier.bases", a), p));
        });
        s.on("/br/address/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("detail"))) {
                return StandInServer.fail("请选择地址");
            }
            Map<String, Object> r = save("courier.bases", a, null);
            r.put("detail", p.get("detail"));
            r.put("lat", p.get("lat"));
            r.put("lng", p.get("lng"));
            return StandInServer.ok(r.get("id"));
        });
        s.on("/br/courier/commonReceivePath/getSingle", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> route = mine("courier.route", a);
            return StandInServer.ok(route.isEmpty() ? null : route.get(0));
        });
        s.on("/br/courier/commonReceivePath/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> start = byId("courier.points", a, p.get("startId"));
            Map<String, Object> end = byId("courier.points", a, p.get("endId"));
            if (start == null || end == null) {
                return StandInServer.fail("请选择起点和终点");
            }
            List<Map<String, Object>> route = mine("courier.route", a);
            Map<String, Object> r = route.isEmpty() ? save("courier.route", a, null) : route.get(0);
            r.put("startId", start.get("id"));
            r.put("startAddress", start.get("detail"));
            r.put("endId", end.get("id"));
            r.put("endAddress", end.get("detail"));
            return StandInServer.ok(null);
        });
        s.on("/br/courier/commonReceivePath/getPathSetPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            List<Map<String, Object>> route = mine("courier.route", a);
            // the courier's choice (text "pathSwitch.<accountId>"): "2" takes orders around his first base point
            result.put("switchFlag", parseInt(Store.text("pathSwitch." + a.accountId, "1")));
            List<Map<String, Object>> bases = mine("courier.bases", a);
            if (!bases.isEmpty()) {
                result.put("basePointAddress", bases.get(0).get("detail"));
                result.put("basePointAddressLat", bases.get(0).get("lat"));
                result.put("basePointAddressLng", bases.get(0).get("lng"));
            }
            if (!route.isEmpty()) {
                result.put("receivePathAddressStart", route.get(0).get("startAddress"));
                result.put("receivePathAddressEnd", route.get(0).get("endAddress"));
            }
            return StandInServer.ok(result);
        });

        // order-reminder routes
        s.on("/br/courier/receiveOrderRemindPath/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : mine("courier.reminds", a)) {
                if (String.valueOf(r.get("orderWay")).equals(p.get("orderWay"))) {
                    list.add(r);
                }
            }
            return StandInServer.ok(list);
        });
        s.on("/br/courier/receiveOrderRemindPath/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> start = byId("courier.points", a, p.get("startId"));
            Map<String, Object> end = byId("courier.points", a, p.get("endId"));
            if (start == null || end == null) {
                return StandInServer.fail("请选择起点和终点");
            }
            Map<String, Object> r = save("courier.reminds", a, p.get("id"));
            if (r == null) {
                return StandInServer.fail("该路线不存在");
            }
            r.put("orderWay", p.get("orderWay"));
            r.put("startId", start.get("id"));
            r.put("startAddress", start.get("detail"));
            r.put("endId", end.get("id"));
            r.put("endAddress", end.get("detail"));
            for (String k : new String[]{"startMatchDistance", "endMatchDistance", "weightMax", "weightMin", "openStatus"}) {
                r.put(k, p.get(k));
            }
            r.put("openStatusStr", "1".equals(p.get("openStatus")) ? "已开启" : "已关闭");
            return StandInServer.ok(r.get("id"));
        });
        s.on("/br/courier/receiveOrderRemindPath/delete", (p, h) -> delete("courier.reminds", Store.caller(h), p.get("id")));

        // notices shown before a screen, until hidden
        s.on("/br/dialogHidden/new/getDialogContent", (p, h) -> {
            Map<String, Object> result = new LinkedHashMap<>();
            String key = p.get("uniqueId") + "/" + p.get("type");
            boolean hidden = false;
            for (Map<String, Object> r : Store.list("courier.dialogHidden")) {
                hidden |= key.equals(r.get("key"));
            }
            result.put("hiddenFlag", hidden ? 1 : 0);
            result.put("title", "提示");
            result.put("content", Store.text("dialog." + p.get("type"), "请遵守快递员规则"));
            return StandInServer.ok(result);
        });
        s.on("/br/dialogHidden/new/save", (p, h) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("key", p.get("uniqueId") + "/" + p.get("type"));
            Store.list("courier.dialogHidden").add(r);
            return StandInServer.ok(null);
        });

        // referrer and introducer, partner tasks
        s.on("/br/sender/setReferrer", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Store.Account referrer = byCodeOrMobile(p.get("referralCode"));
            if (referrer == null) {
                return StandInServer.fail("推荐人不存在");
            }
            if (referrer == a) {
                return StandInServer.fail("不能设置自己为推荐人");
            }
            boolean counted = false;                                  // each member counts once for his referrer
            for (Map<String, Object> set : snapshot("courier.referrers")) {
                counted |= a.accountId.equals(set.get("accountId")) && referrer.accountId.equals(set.get("referrerId"));
            }
            Map<String, Object> r = save("courier.referrers", a, null);
            r.put("type", "referrer");
            r.put("referrerId", referrer.accountId);
            Map<String, Object> c = courier(referrer);                // one more invite number for him
            synchronized (c) {
                c.put("shareNumber", String.valueOf(parseInt(String.valueOf(c.get("shareNumber"))) + (counted ? 0 : 1)));
            }
            return StandInServer.ok(null);
        });
        s.on("/br/partner/addIntroducer", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Store.Account introducer = byCodeOrMobile(p.get("mobile"));
            if (introducer == null || introducer == a) {
                return StandInServer.fail("介绍人不存在");
            }
            // the partner client page's superior: the introducer's linked partner row of the caller
            return StandInServer.ok(MeEndpoints.addCustomer(introducer, "4", a).get("id"));
        });
        s.on("/br/partner/saveRequest", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("imageList"))) {
                return StandInServer.fail("请上传图片");
            }
            Map<String, Object> r = save("courier.partnerRequests", a, null);
            r.putAll(p);
            r.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            return StandInServer.ok(null);
        });

        // what a courier asks on an order of the courier app
        for (String action : new String[]{"applyCollect", "applyDelivery", "collect", "delivery", "collectUrge", "deliveryUrge",
                "reduceDutyBack", "getSecondFee", "applyServiceInDelivery", "applyServiceInCollect", "courierBack", "cannotCollect",
                "applyDelayed", "applySpreadPrice"}) {
            s.on("/br/order/courier/" + action, (p, h) -> orderAction(action, p, h));
        }
        registerHall(s);
        // order progress and questions, reminder settings
        registerOrderPages(s);
        // the special-line courier (lines, their sites, special orders) and truck authentication with stickers
        registerSpecialLines(s);
        registerCarAuth(s);
    }

    // ---------------------------------------------------------------- special lines and truck authentication
    // Special lines live in SenderEndpoints' "specialLines" (a line the courier adds shows for senders while its
    // status is "1"; statusSet keeps the courier's choice: "2" offline, "3" online, "4" online by week days and
    // hours; simulation "1" marks a preview line senders never see) and the requests on them in
    // "specialLineOrders" (status "0" waiting, "1" taken, "2" withdrawn by the sender, "3" refused by the courier).
    // The courier's sites: "courier.lineSites". Truck authentication: "courier.carAuth" (authStatus "0" none,
    // "1" under review, "2" passed, "3" refused); sticker applications: "courier.carAttach" (payStatus "0" unpaid).
    private static final String[] LINE_FIELDS = {"sendPrice", "goodsWeightMax", "goodsVolume", "lengthMax", "widthMax",
            "heightMax", "receiveRadius", "sendRadius", "desc"};
    private static final String[] AUTH_STATUS = {"未认证", "审核中", "已认证", "未通过"};
    private static final int FREE_LINES = 3;
    private static final String STICKER_FEE = "50.00";
    private static final String LITTLE_STICKER_FEE = "20.00";

    private static void registerSpecialLines(StandInServer s) {
        s.on("/br/specialLineSite/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? StandInServer.fail("请先登录") : StandInServer.ok(page(mine("courier.lineSites", a), p));
        });
        s.on("/br/specialLineSite/get", (p, h) -> {
            Map<String, Object> r = byId("courier.lineSites", Store.caller(h), p.get("id"));
            return r == null ? StandInServer.fail("站点不存在") : StandInServer.ok(r);
        });
        s.on("/br/specialLineSite/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("cityName")) || empty(p.get("detail"))) {
                return StandInServer.fail("请选择省市区和详细地址");
            }
            Map<String, Object> r = save("courier.lineSites", a, p.get("id"));
            if (r == null) {
                return StandInServer.fail("站点不存在");
            }
            for (String k : new String[]{"provinceId", "provinceName", "cityId", "cityName", "districtId", "districtName", "detail", "lat", "lng"}) {
                r.put(k, p.get(k));
            }
            r.put("commonAddressId", r.get("id"));
            r.put("cityAndDistrict", p.get("cityName") + (empty(p.get("districtName")) ? "" : p.get("districtName")));
            r.put("name", p.get("detail"));
            r.put("address", r.get("cityAndDistrict") + p.get("detail"));
            return StandInServer.ok(r.get("id"));
        });
        s.on("/br/specialLineSite/delete", (p, h) -> delete("courier.lineSites", Store.caller(h), p.get("id")));
        s.on("/br/courier/specialLine/checkSite", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (byId("courier.lineSites", a, p.get("commonAddressId")) == null) {
                return StandInServer.fail("站点不存在");
            }
            List<String> chosen = ids(p.get("commonAddressIdList"));
            return chosen.contains(p.get("commonAddressId")) ? StandInServer.fail("该站点已在专线中") : StandInServer.ok(null);
        });

        s.on("/br/courier/specialLine/getSpecialLineMyPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            int lines = myLines(a).size();
            String last = "暂无";
            for (Map<String, Object> r : snapshot("specialLineOrders")) {
                if (a.loginId.equals(r.get("courierId"))) {
                    last = time(String.valueOf(r.get("nowTime")));
                }
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("courierHeadImage", headImage(a));
            r.put("freeFlag", lines < FREE_LINES ? "1" : "0");
            r.put("freeNumber", String.valueOf(Math.max(0, FREE_LINES - lines)));
            r.put("lastTime", last);
            return StandInServer.ok(r);
        });
        s.on("/br/courier/specialLine/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : myLines(a)) {
                rows.add(courierLine(l));
            }
            return StandInServer.ok(page(rows, p));
        });
        s.on("/br/courier/specialLine/delete", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = a == null ? null : myLine(a, p.get("id"));
            if (l == null) {
                return StandInServer.fail("专线不存在");
            }
            Store.list("specialLines").remove(l);
            return StandInServer.ok(null);
        });
        s.on("/br/courier/specialLine/getAddSpecialLinePageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            boolean truck = "2".equals(carAuth(a).get("authStatus"));
            r.put("desc", "填写专线的站点、范围和运价，上线后发件人可按专线下单");
            r.put("authCarType", truck ? "WHOLE" : "PART");
            r.put("siteNumberLimit", siteLimit(a));
            r.put("sendTypeList", java.util.Arrays.asList("1", "2", "3", "4", "5"));
            List<Map<String, Object>> states = new ArrayList<>();
            String[] names = {"暂不上线", "立即上线", "定时上线"};
            for (int i = 0; i < names.length; i++) {
                Map<String, Object> st = new LinkedHashMap<>();
                st.put("key", String.valueOf(i + 2));
                st.put("value", names[i]);
                st.put("setTime", i == 2 ? "1" : "0");
                states.add(st);
            }
            r.put("statusList", states);
            return StandInServer.ok(r);
        });
        s.on("/br/courier/specialLine/getDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = a == null ? null : myLine(a, p.get("specialLineId"));
            return l == null ? StandInServer.fail("专线不存在") : StandInServer.ok(courierLine(l));
        });
        s.on("/br/config/new/getSpecialLineShareInfo", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = a == null ? null : myLine(a, p.get("specialLineId"));
            if (l == null) {
                return StandInServer.fail("专线不存在");
            }
            List<?> sites = (List<?>) l.get("siteList");
            String route = ((Map<?, ?>) sites.get(0)).get("address") + " 至 " + ((Map<?, ?>) sites.get(sites.size() - 1)).get("address");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shareFriendTitle", "专线" + l.get("lineNumber"));
            r.put("shareFriendContent", route);
            r.put("shareFriendCircleTitle", "专线" + l.get("lineNumber") + " " + route);
            r.put("shareFriendCircleContent", route);
            r.put("shareImage", "");
            r.put("shareUrl", StandInServer.baseUrl() + "/share/specialLine/" + l.get("id"));
            return StandInServer.ok(r);
        });
        s.on("/br/courier/specialLine/diagnoseSpecialLine", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            String error = lineError(a, p, false);
            if (error != null) {
                return StandInServer.fail(error);
            }
            // a price over one and a half times the mean of the other couriers' open lines is warned about
            double sum = 0;
            int n = 0;
            for (Map<String, Object> l : snapshot("specialLines")) {
                if ("1".equals(l.get("status")) && !a.loginId.equals(l.get("courierId"))) {
                    sum += number(String.valueOf(l.get("sendPrice")));
                    n++;
                }
            }
            if (n > 0 && number(p.get("sendPrice")) > 1.5 * sum / n) {
                return StandInServer.fail("100014", String.format(Locale.ROOT, "您的运价高于平台专线均价%.2f元/公里，可能影响接单", sum / n));
            }
            return StandInServer.ok(null);
        });
        s.on("/br/courier/specialLine/save", (p, h) -> saveLine(p, h, false));
        s.on("/br/courier/specialLine/simulation/save", (p, h) -> saveLine(p, h, true));
        s.on("/br/courier/specialLine/simulation/getDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = null;
            for (Map<String, Object> x : snapshot("specialLines")) {
                if (a != null && a.loginId.equals(x.get("courierId")) && String.valueOf(x.get("id")).equals(p.get("id"))) {
                    l = x;
                }
            }
            if (l == null) {
                return StandInServer.fail("专线不存在");
            }
            Map<String, Object> r = courierLine(l);
            r.put("courierHeadImage", headImage(a));
            r.put("alreadyCollectFlag", "0");
            r.put("carType", carAuth(a).get("carType"));
            r.put("carImageList", carAuth(a).get("carImageList"));
            return StandInServer.ok(r);
        });

        // special orders: the oldest waiting request on the courier's lines, taking or refusing it
        s.on("/br/courier/specialLine/new/getReceiveOrderPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = waitingRequest(a, null);
            Map<String, Object> l = r == null ? null : lineById(r.get("specialLineId"));
            if (l == null) {
                return StandInServer.fail("暂无待接的专线订单");
            }
            List<Map<String, Object>> senders = people(r.get("senderAddressList"));
            List<Map<String, Object>> receivers = people(r.get("receiverAddressList"));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("placeOrderRecordId", r.get("id"));
            o.put("senderAddressList", senders);
            o.put("receiverAddressList", receivers);
            o.put("siteList", l.get("siteList"));
            o.put("nowTime", time(String.valueOf(System.currentTimeMillis())));
            o.put("waitEndTime", time(String.valueOf(r.get("waitEndTime"))));
            o.put("collectTime", time(String.valueOf(r.get("nowTime"))));
            o.put("receiveRadiusStr", String.valueOf(l.get("receiveRadius")));
            o.put("sendRadiusStr", String.valueOf(l.get("sendRadius")));
            o.put("orderPriceStr", r.get("totalFee"));
            o.put("sendPriceContent", l.get("sendPrice") + "元/公里");
            o.put("sendDistanceContent", senders.isEmpty() ? "" : "距发货地" + km(p.get("lat"), p.get("lng"), senders.get(0)) + "公里");
            o.put("addressNumberSymbol", senders.size() + "取" + receivers.size() + "送");
            o.put("askContent", "请在接单后按时到达发货地址");
            o.put("callContent", "专线订单");
            o.put("deliveryTimeStr", "尽快送达");
            o.put("courierHeadImage", headImage(a));
            o.put("remindTitle", "接单成功");
            o.put("remindContent", "请尽快联系发件人并前往装货");
            return StandInServer.ok(o);
        });
        s.on("/br/courier/specialLine/new/receiveOrder", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = waitingRequest(a, p.get("placeOrderRecordId"));
            if (r == null) {
                return StandInServer.fail("该订单已失效");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            synchronized (r) {
                if (!"0".equals(r.get("status"))) {
                    return StandInServer.fail("该订单已失效");
                }
                r.put("status", "1");
                o.put("id", Store.nextId());
                r.put("orderId", o.get("id"));
            }
            List<Map<String, Object>> senders = people(r.get("senderAddressList"));
            List<Map<String, Object>> receivers = people(r.get("receiverAddressList"));
            o.put("orderNo", "ZX" + o.get("id"));
            o.put("specialLineId", r.get("specialLineId"));
            o.put("senderId", r.get("senderId"));
            o.put("courierId", a.loginId);
            o.put("createTime", time(String.valueOf(System.currentTimeMillis())));
            o.put("senderAddressList", senders);
            o.put("receiverAddressList", receivers);
            o.put("senderName", senders.get(0).get("name"));
            o.put("senderMobile", senders.get(0).get("mobile"));
            o.put("senderAddress", senders.get(0).get("address"));
            o.put("receiverName", receivers.get(0).get("name"));
            o.put("receiverMobile", receivers.get(0).get("mobile"));
            o.put("receiverAddress", receivers.get(0).get("address"));
            o.put("fee", r.get("fee"));
            o.put("secondFee", r.get("secondFee"));
            o.put("totalFee", r.get("totalFee"));
            o.put("orderTotalFee", r.get("totalFee"));
            o.put("payFee", r.get("totalFee"));
            o.put("noPay", "1");
            o.put("typeAndWay", "专线");
            o.put("typeStr", "专线");
            o.put("goodsImages", new ArrayList<String>());
            o.put("collectTimeStart", o.get("createTime"));
            o.put("collectTimeEnd", time(String.valueOf(System.currentTimeMillis() + 2 * 3600000L)));
            o.put("status", "4");
            o.put("statusStr", SenderEndpoints.STATUS[4]);
            List<Map<String, Object>> progress = new ArrayList<>();
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("progressContent", "专线快递员已接单");
            step.put("type", "4");
            step.put("time", o.get("createTime"));
            step.put("typeStr", o.get("statusStr"));
            step.put("orderId", o.get("id"));
            progress.add(step);
            o.put("progress", progress);
            Store.list("wjy.orders").add(o);
            return StandInServer.ok(o.get("id"));
        });
        s.on("/br/courier/specialLine/rejectOrder", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> r = a == null ? null : waitingRequest(a, p.get("placeOrderRecordId"));
            if (r == null) {
                return StandInServer.fail("该订单已失效");
            }
            r.put("status", "3");
            return StandInServer.ok(null);
        });
    }

    /** Saves a line (a preview line when simulation: the courier's one preview, replaced each time, never shown to senders). */
    private static String saveLine(Map<String, String> p, Map<String, String> h, boolean simulation) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return StandInServer.fail("请先登录");
        }
        String error = lineError(a, p, !simulation);
        if (error != null) {
            return StandInServer.fail(error);
        }
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        if (!simulation && !Boolean.TRUE.equals(w.get("opened"))) {
            return StandInServer.fail("100010", "尚未开通旺街钱包");
        }
        if (!simulation && !Boolean.TRUE.equals(w.get("faceVerified"))) {
            return StandInServer.fail("100011", "尚未实名认证");
        }
        Map<String, Object> l = null;
        for (Map<String, Object> x : snapshot("specialLines")) {
            if (a.loginId.equals(x.get("courierId")) && (simulation ? "1".equals(x.get("simulation"))
                    : !"1".equals(x.get("simulation")) && String.valueOf(x.get("id")).equals(p.get("id")))) {
                l = x;
            }
        }
        if (l == null) {
            if (!simulation && !empty(p.get("id")) && !"0".equals(p.get("id"))) {
                return StandInServer.fail("专线不存在");
            }
            l = new LinkedHashMap<>();
            l.put("id", Store.nextId());
            l.put("lineNumber", "ZX" + l.get("id"));
            l.put("courierId", a.loginId);
            l.put("accountId", a.accountId);
            l.put("simulation", simulation ? "1" : "0");
            Store.list("specialLines").add(l);
        }
        synchronized (l) {
            for (String k : LINE_FIELDS) {
                l.put(k, p.get(k));
            }
            List<Map<String, Object>> sites = new ArrayList<>();
            for (String id : ids(p.get("commonAddressIdList"))) {
                sites.add(new LinkedHashMap<>(byId("courier.lineSites", a, id)));
            }
            l.put("siteList", sites);
            l.put("sendType", empty((String) carAuth(a).get("carType")) ? "小面包车" : carAuth(a).get("carType"));
            String set = simulation ? "2" : p.get("statusSet");
            List<String> week = ids(p.get("weekList"));
            List<String> hours = ids(p.get("hourList"));
            java.util.Calendar now = java.util.Calendar.getInstance();
            String today = String.valueOf((now.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
            boolean open = "3".equals(set) || ("4".equals(set) && week.contains(today) && hours.contains(String.valueOf(now.get(java.util.Calendar.HOUR_OF_DAY))));
            l.put("statusSet", set);
            l.put("weekList", week);
            l.put("hourList", hours);
            l.put("status", simulation ? "0" : open ? "1" : "0");
            l.put("sendPriceContent", p.get("sendPrice") + "元/公里");
            l.put("sendRadiusValue", p.get("sendRadius"));
            l.put("receiveRadiusValue", p.get("receiveRadius"));
            l.put("sendRadiusContent", "配送范围" + p.get("sendRadius") + "公里");
            l.put("receiveRadiusContent", "接单范围" + p.get("receiveRadius") + "公里");
            l.put("goodsWeightMaxContent", "剩余载重" + p.get("goodsWeightMax") + "千克");
            l.put("goodsVolumeContent", "剩余体积" + p.get("goodsVolume") + "立方米");
            l.put("lengthMaxStr", p.get("lengthMax"));
            l.put("widthMaxStr", p.get("widthMax"));
            l.put("heightMaxStr", p.get("heightMax"));
        }
        return StandInServer.ok(simulation ? l.get("id") : null);
    }

    /** What is wrong with a line's form, or null: known sites, at least a start and an end, within the limit, positive figures, a time for a timed line. */
    private static String lineError(Store.Account a, Map<String, String> p, boolean needStatus) {
        List<String> sites = ids(p.get("commonAddressIdList"));
        for (String id : sites) {
            if (byId("courier.lineSites", a, id) == null) {
                return "站点信息有误";
            }
        }
        if (sites.size() < 2) {
            return "请选择始发站和终点站";
        }
        if (sites.size() > siteLimit(a)) {
            return "站点数超过上限，货车认证后可添加更多站点";
        }
        for (String k : new String[]{"sendPrice", "receiveRadius", "sendRadius", "goodsWeightMax", "goodsVolume"}) {
            // the diagnosis is not sent the pick-up range
            if ((needStatus || p.containsKey(k)) && number(p.get(k)) <= 0) {
                return "请填写正确的运价、范围和装载量";
            }
        }
        if (needStatus && !java.util.Arrays.asList("2", "3", "4").contains(p.get("statusSet"))) {
            return "上线设置有误";
        }
        if (needStatus && "4".equals(p.get("statusSet")) && (ids(p.get("weekList")).isEmpty() || ids(p.get("hourList")).isEmpty())) {
            return "时间未设置";
        }
        return null;
    }

    /** A line as the courier's pages read it: his status choice and its name, the site count. */
    private static Map<String, Object> courierLine(Map<String, Object> l) {
        Map<String, Object> r;
        synchronized (l) {
            r = new LinkedHashMap<>(l);
        }
        String set = String.valueOf(l.get("statusSet"));
        r.put("status", set);
        r.put("statusStr", "3".equals(set) ? "立即上线" : "4".equals(set) ? "定时上线" : "暂不上线");
        r.put("sendPriceStr", l.get("sendPrice") + "元/公里");
        r.put("siteNumber", ((List<?>) l.get("siteList")).size());
        int asked = 0;
        for (Map<String, Object> o : snapshot("specialLineOrders")) {
            if (String.valueOf(l.get("id")).equals(String.valueOf(o.get("specialLineId")))) {
                asked++;
            }
        }
        r.put("seeNumberContent", "已有" + asked + "人下单");
        r.put("diagnoseOptimizeFlag", "0");
        return r;
    }

    private static List<Map<String, Object>> myLines(Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : snapshot("specialLines")) {
            if (a.loginId.equals(l.get("courierId")) && !"1".equals(l.get("simulation"))) {
                out.add(l);
            }
        }
        return out;
    }

    private static Map<String, Object> myLine(Store.Account a, String id) {
        for (Map<String, Object> l : myLines(a)) {
            if (String.valueOf(l.get("id")).equals(id)) {
                return l;
            }
        }
        return null;
    }

    private static Map<String, Object> lineById(Object id) {
        for (Map<String, Object> l : snapshot("specialLines")) {
            if (String.valueOf(l.get("id")).equals(String.valueOf(id))) {
                return l;
            }
        }
        return null;
    }

    /** The waiting request (the given one, or the oldest) on the courier's lines whose wait has not ended. */
    private static Map<String, Object> waitingRequest(Store.Account a, String id) {
        for (Map<String, Object> r : snapshot("specialLineOrders")) {
            if (a.loginId.equals(r.get("courierId")) && "0".equals(r.get("status"))
                    && (long) number(String.valueOf(r.get("waitEndTime"))) > System.currentTimeMillis()
                    && (id == null || String.valueOf(r.get("id")).equals(id))) {
                return r;
            }
        }
        return null;
    }

    /** The addresses of a request as the order pages read them. */
    private static List<Map<String, Object>> people(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                Map<?, ?> m = (Map<?, ?>) o;
                Map<String, Object> r = new LinkedHashMap<>();
                for (String k : new String[]{"id", "name", "mobile", "address", "detail", "lat", "lng"}) {
                    r.put(k, m.get(k));
                }
                r.put("cityAndDistrict", (m.get("cityName") == null ? "" : m.get("cityName")) + "" + (m.get("districtName") == null ? "" : m.get("districtName")));
                out.add(r);
            }
        }
        return out;
    }

    private static String km(String lat, String lng, Map<String, Object> to) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(lat));
            double lng1 = Math.toRadians(Double.parseDouble(lng));
            double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(to.get("lat"))));
            double lng2 = Math.toRadians(Double.parseDouble(String.valueOf(to.get("lng"))));
            return String.format(Locale.US, "%.1f", 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1))));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String time(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date((long) number(millis)));
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (!empty(joined)) {
            for (String id : joined.split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String headImage(Store.Account a) {
        Object saved = OrderEndpoints.wallet(a.accountId).get("headImage");
        return saved != null ? String.valueOf(saved) : a.image;
    }

    /** Sites a line may have: more once the truck is authenticated. */
    private static int siteLimit(Store.Account a) {
        return "2".equals(carAuth(a).get("authStatus")) ? 10 : 3;
    }

    // ---------------------------------------------------------------- truck authentication and stickers
    private static void registerCarAuth(StandInServer s) {
        s.on("/br/carAuth/getCarAuthPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> c = carAuth(a);
            Map<String, Object> r;
            synchronized (c) {
                r = new LinkedHashMap<>(c);
            }
            int status = (int) number(String.valueOf(c.get("authStatus")));
            boolean passed = status == 2;
            boolean stickerUnderReview = false;
            for (Map<String, Object> x : mine("courier.carAttach", a)) {
                stickerUnderReview |= "1".equals(x.get("payStatus"));
            }
            r.put("authStatusStr", AUTH_STATUS[status]);
            r.put("authButtonAbleFlag", status == 0 || status == 3 ? "1" : "0");
            r.put("carAttachButtonAbleFlag", passed && !stickerUnderReview ? "1" : "0");
            r.put("subtractServiceFeeRate", passed ? "5" : "0");
            r.put("discountTitle", "认证优惠");
            r.put("discountContent", "货车认证通过后服务费减免5%");
            r.put("explainContent", "货车认证通过后专线可添加更多站点，并可申请车贴");
            r.put("makeFee", STICKER_FEE);
            r.put("carAuthMonthAdvertisementFee", "100.00");
            r.put("carImage", "");
            return StandInServer.ok(r);
        });
        s.on("/br/carAuth/getApplyCarAuthPageData", (p, h) -> {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("clauseName", "车贴认证免责声明");
            r.put("clauseUrl", StandInServer.baseUrl() + "/h5/carAuthClause");
            return StandInServer.ok(r);
        });
        s.on("/br/carAuth/saveAuth", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (ids(p.get("driverLicence") == null ? null : p.get("driverLicence").replace(';', ',')).isEmpty()) {
                return StandInServer.fail("需车辆行驶证照片至少1张");
            }
            List<String> pictures = ids(p.get("authCarPicture") == null ? null : p.get("authCarPicture").replace(';', ','));
            if (pictures.size() < 3) {
                return StandInServer.fail("车辆照片需要3张");
            }
            Map<String, Object> c = carAuth(a);
            synchronized (c) {
                if ("1".equals(c.get("authStatus")) || "2".equals(c.get("authStatus"))) {
                    return StandInServer.fail("认证已提交，等待审核");
                }
                c.put("authStatus", "1");
                c.put("driverLicence", p.get("driverLicence"));
                c.put("carImageList", pictures);
            }
            return StandInServer.ok(null);
        });
        s.on("/br/carAuth/getApplyCarAttachPageData", (p, h) -> stickerPage(STICKER_FEE));
        s.on("/br/carAuth/getApplyLittleCarAttachPageData", (p, h) -> stickerPage(LITTLE_STICKER_FEE));
        s.on("/br/pay/applyCarAttachPay", (p, h) -> applySticker(p, h, STICKER_FEE));
        s.on("/br/pay/applyLittleCarAttachPay", (p, h) -> applySticker(p, h, LITTLE_STICKER_FEE));
    }

    private static String stickerPage(String fee) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("makeFee", fee);
        List<Map<String, Object>> types = new ArrayList<>();
        for (String t : new String[]{"小面包车", "中面包车", "厢式货车"}) {
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("value", t);
            x.put("valueAndWeight", StandInServer.baseUrl() + "/img/sticker/" + types.size() + ".png");
            x.put("image", x.get("valueAndWeight"));
            types.add(x);
        }
        r.put("carTypeList", types);
        r.put("lateImageList", java.util.Collections.singletonList(StandInServer.baseUrl() + "/img/sticker/late.png"));
        r.put("sideImageList", java.util.Collections.singletonList(StandInServer.baseUrl() + "/img/sticker/side.png"));
        return StandInServer.ok(r);
    }

    /** A sticker application of an authenticated truck, unpaid until the pay screen settles it; its id is the answer. */
    private static String applySticker(Map<String, String> p, Map<String, String> h, String fee) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return StandInServer.fail("请先登录");
        }
        if (!"2".equals(carAuth(a).get("authStatus"))) {
            return StandInServer.fail("请先完成货车认证");
        }
        if (!fee.equals(p.get("price"))) {
            return StandInServer.fail("制作费有误");
        }
        if (empty(p.get("receivePersonName")) || empty(p.get("receiveDetailAddress"))) {
            return StandInServer.fail("请选择收货地址");
        }
        if (ids(p.get("carAttachPicture") == null ? null : p.get("carAttachPicture").replace(';', ',')).size() < 3) {
            return StandInServer.fail("需车辆左侧、右侧、后侧的照片各1张");
        }
        for (String k : new String[]{"carAttachLateLength", "carAttachLateWidth", "carAttachSideLength", "carAttachSideWidth"}) {
            if (p.containsKey(k) && number(p.get(k)) <= 0) {
                return StandInServer.fail("尺寸需大于0");
            }
        }
        Map<String, Object> r = save("courier.carAttach", a, null);
        r.putAll(p);
        r.put("payStatus", "0");
        return StandInServer.ok(r.get("id"));
    }

    /** The courier's truck authentication, made on first use. */
    private static Map<String, Object> carAuth(Store.Account a) {
        List<Map<String, Object>> all = Store.list("courier.carAuth");
        synchronized (all) {
            for (Map<String, Object> c : all) {
                if (a.accountId.equals(c.get("accountId"))) {
                    return c;
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("accountId", a.accountId);
            c.put("authStatus", "0");
            c.put("carType", "");
            c.put("authEndTime", "");
            c.put("carImageList", new ArrayList<String>());
            all.add(c);
            return c;
        }
    }

    /**
     * The order hall (paid sender orders, status "3", nobody's yet), taking one, the courier's own orders by tab and an
     * order's details; the real-name switch and record the taking rests on.
     */
    private static void registerHall(StandInServer s) {
        StandInServer.Endpoint hall = (p, h) -> {
            if (Store.caller(h) == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (waiting(o) && (empty(p.get("orderNo")) || String.valueOf(o.get("orderNo")).equals(p.get("orderNo").trim()))
                        && inHallFilter(o, p, Store.caller(h))) {
                    rows.add(0, row(o, p));
                }
            }
            return StandInServer.ok(page(rows, p));
        };
        s.on("/br/order/courier/listWithOrderHall", hall);
        s.on("/br/order/courier/listWithOrderHallOther", hall);
        s.on("/br/order/courier/checkWaitReceiveStatus", (p, h) -> {
            Map<String, Object> o = order(p.get("orderId"));
            return o != null && waiting(o) ? StandInServer.ok(null) : StandInServer.fail("该订单已被接走");
        });
        // a courier's raised price on a hall order, kept as his ask in "wjy.orderEvents" (the hall's 已喊价 tab lists them)
        s.on("/br/order/courier/raisePrice", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = order(p.get("orderId"));
            if (a == null || o == null || !waiting(o)) {
                return StandInServer.fail("该订单已被接走");
            }
            if (number(p.get("money")) <= 0) {
                return StandInServer.fail("请选择喊价金额");
            }
            // no more than the courierRaisePriceMax the order's details answer
            if (number(p.get("money")) > raiseMax(o)) {
                return StandInServer.fail("喊价金额不能超过最高喊价");
            }
            Map<String, Object> e = new LinkedHashMap<>(p);
            e.put("action", "raisePrice");
            e.put("courierId", a.loginId);
            e.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            Store.list("wjy.orderEvents").add(e);
            return StandInServer.ok(null);
        });
        s.on("/br/order/courier/receivingOrder", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> o = order(p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            synchronized (o) {
                if (!waiting(o)) {
                    return StandInServer.fail("该订单已被接走");
                }
                o.put("courierId", a.loginId);
                o.put("status", "4");
                o.put("statusStr", SenderEndpoints.STATUS[4]);
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("progressContent", "快递员已接单");
                step.put("type", "4");
                step.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                step.put("typeStr", o.get("statusStr"));
                step.put("orderId", o.get("id"));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> progress = (List<Map<String, Object>>) o.get("progress");
                if (progress != null) {
                    progress.add(0, step);
                }
            }
            return StandInServer.ok(null);
        });
        // the courier's tabs: 9 all, 2 to collect, 3 on delivery, 4 done, 5 lapsed (sender statuses 4..7); orderNo narrows
        s.on("/br/order/courier/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            int tab = parseInt(p.get("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (a.loginId.equals(o.get("courierId")) && (tab == 9 || String.valueOf(tab + 2).equals(o.get("status")))
                        && (empty(p.get("orderNo")) || String.valueOf(o.get("orderNo")).equals(p.get("orderNo").trim()))) {
                    rows.add(0, row(o, p));
                }
            }
            return StandInServer.ok(page(rows, p));
        });
        s.on("/br/order/courier/getDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = order(p.get("orderId"));
            if (a == null || o == null || !(waiting(o) || a.loginId.equals(o.get("courierId")))) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> r = row(o, p);
            // what the details page reads: weight and volume with their units, the courier's distance to the first
            // pick-up, the stops, packages, payment and requests, the bid's time choices and the most a bid may ask
            int pickUps = places(o.get("senderAddressList")).size();
            goodsAndRequests(r, o);
            r.put("senderAddressDistance", r.get("distance"));
            r.putIfAbsent("addressNumberSymbol", pickUps + "取" + places(o.get("receiverAddressList")).size() + "送");
            r.put("packageNumberContent", empty((String) o.get("packageNumber")) ? "" : o.get("packageNumber") + "件");
            r.put("payTypeStr", "1".equals(o.get("noPay")) && !"1".equals(o.get("payCompleteFlag")) ? "装货时付款" : "已支付");
            r.put("remindTitle", "接单成功");
            r.put("remindContent", "请在揽收时间内到达装货地址");
            List<Map<String, Object>> times = new ArrayList<>();
            for (String minutes : new String[]{"30", "60", "120"}) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", minutes);
                t.put("content", minutes + "分钟内有效");
                t.put("minute", minutes);
                times.add(t);
            }
            r.putIfAbsent("listCourierRaisePriceTimeConfig", times);
            r.put("courierRaisePriceMax", String.format(Locale.ROOT, "%.2f", raiseMax(r)));
            return StandInServer.ok(r);
        });
        // taking an order needs the real-name check while the switch (text "receiveRealSwitch") is "1"
        s.on("/br/config/getReceiveRealSwitch", (p, h) -> StandInServer.ok(Store.text("receiveRealSwitch", "1")));
        s.on("/br/realPersonAuth/getStatus", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("faceStatus", Boolean.TRUE.equals(OrderEndpoints.wallet(a.accountId).get("faceVerified")) ? "2" : "0");
            return StandInServer.ok(r);
        });
        // the real-name record: the name of the opened wallet, the head image the courier saved
        s.on("/br/realPersonAuth/getRealPersonAuthPassPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
            boolean passed = Boolean.TRUE.equals(w.get("faceVerified"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("realName", w.get("name"));
            r.put("image", w.containsKey("headImage") ? w.get("headImage") : a.image);
            r.put("authPassTime", w.get("authPassTime"));
            r.put("authStatusStr", passed ? "已认证" : "未认证");
            r.put("courierRealAuthFlag", passed ? "1" : "0");
            return StandInServer.ok(r);
        });
        s.on("/br/realPersonAuth/saveHeadImage", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("image"))) {
                return StandInServer.fail("请上传头像");
            }
            OrderEndpoints.wallet(a.accountId).put("headImage", p.get("image"));
            return StandInServer.ok(null);
        });
    }

    // an order's progress and the questions a courier asks on it (kept in "wjy.orderQuestions", answered by
    // the sender), the order-reminder page (switches kept by ShellEndpoints in "remindFlags", quiet hours here)
    private static void registerOrderPages(StandInServer s) {
        s.on("/br/order/courier/getProgress", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = order(p.get("orderId"));
            if (a == null || o == null || !a.loginId.equals(o.get("courierId"))) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> r = row(o, p);
            r.put("orderId", o.get("id"));
            r.put("list", o.get("progress") == null ? new ArrayList<>() : o.get("progress"));
            r.put("applyDelayedFlag", "4".equals(o.get("status")) ? "1" : "0");
            return StandInServer.ok(r);
        });
        s.on("/br/order/faq/getUsable", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = order(p.get("orderId"));
            if (a == null || o == null) {
                return StandInServer.fail("订单不存在");
            }
            return StandInServer.ok(waiting(o) || a.loginId.equals(o.get("courierId")) ? "1" : "0");
        });
        s.on("/br/order/faq/listDictOrderQuestion", (p, h) -> StandInServer.ok(Store.dictionary("orderQuestion")));
        s.on("/br/order/faq/getConfig", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("autoAuditFlag", parseInt(Store.text("faq.autoAudit", "1")));
            r.put("shutupFlag", parseInt(Store.text("faq.shutup." + a.loginId, "0")));
            return StandInServer.ok(r);
        });
        s.on("/br/order/faq/question", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            String content = p.get("content");
            for (Map<String, Object> d : Store.dictionary("orderQuestion")) {
                if (!empty(p.get("questionId")) && p.get("questionId").equals(String.valueOf(d.get("id")))) {
                    content = String.valueOf(d.get("content"));
                }
            }
            if (empty(content)) {
                return StandInServer.fail("请输入提问内容");
            }
            boolean found = false;
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                found |= String.valueOf(o.get("orderNo")).equals(p.get("orderNo"));
            }
            if (!found) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("id", Store.nextId());
            q.put("orderNo", p.get("orderNo"));
            q.put("content", content);
            q.put("answer", "");
            q.put("courierId", a.loginId);
            q.put("memberName", a.nickName);
            q.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            Store.list("wjy.orderQuestions").add(q);
            return StandInServer.ok(null);
        });
        s.on("/br/order/faq/listWithCourier", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : myQuestions(a, p.get("orderNo"))) {
                Map<String, Object> r = new LinkedHashMap<>(q);
                List<Map<String, Object>> answers = new ArrayList<>();
                if (!empty((String) q.get("answer"))) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("content", q.get("answer"));
                    answer.put("status", "1");
                    answer.put("statusStr", "已回答");
                    answers.add(answer);
                }
                r.put("answerList", answers);
                rows.add(0, r);
            }
            return StandInServer.ok(rows);
        });
        s.on("/br/order/faq/getNumberWithCourier", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            int answered = 0;
            for (Map<String, Object> q : myQuestions(a, p.get("orderNo"))) {
                answered += empty((String) q.get("answer")) ? 0 : 1;
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("faqNumber", String.valueOf(answered));
            return StandInServer.ok(r);
        });

        s.on("/br/courier/receiveOrderRemind/getPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> c = courier(a);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("voiceFlag", remindFlag(a, "1"));
            r.put("nearbyOrder", remindFlag(a, "6"));
            r.put("specialLinePlaceOrder", remindFlag(a, "7"));
            r.put("matchPath", remindFlag(a, "8"));
            r.put("noDisturbTimeFlag", remindFlag(a, "9"));
            r.put("startTime", c.containsKey("noDisturbStart") ? c.get("noDisturbStart") : "22:00");
            r.put("endTime", c.containsKey("noDisturbEnd") ? c.get("noDisturbEnd") : "07:00");
            int fast = 0;
            int logistics = 0;
            for (Map<String, Object> route : mine("courier.reminds", a)) {
                fast += "1".equals(route.get("orderWay")) ? 1 : 0;
                logistics += "2".equals(route.get("orderWay")) ? 1 : 0;
            }
            r.put("fastPathNumberContent", fast + "条路线");
            r.put("logisticsPathNumberContent", logistics + "条路线");
            return StandInServer.ok(r);
        });
        s.on("/br/courier/receiveOrderRemind/saveTime", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (empty(p.get("startTime")) || empty(p.get("endTime"))) {
                return StandInServer.fail("请选择勿扰时间");
            }
            Map<String, Object> c = courier(a);
            c.put("noDisturbStart", p.get("startTime"));
            c.put("noDisturbEnd", p.get("endTime"));
            return StandInServer.ok(null);
        });
    }

    /** The stored sender status (3 waiting .. 7 lapsed) in the courier pages' numbering. */
    private static int courierStatus(Object status) {
        int[] courier = {0, 1, 2, 5, 6, 7, 9, 10};
        int sender = parseInt(String.valueOf(status));
        return sender >= 0 && sender < courier.length ? courier[sender] : sender;
    }

    private static List<Map<String, Object>> myQuestions(Store.Account a, String orderNo) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : snapshot("wjy.orderQuestions")) {
            if (a.loginId.equals(q.get("courierId")) && String.valueOf(q.get("orderNo")).equals(orderNo)) {
                out.add(q);
            }
        }
        return out;
    }

    private static String remindFlag(Store.Account a, String type) {
        for (Map<String, Object> f : snapshot("remindFlags")) {
            if (a.accountId.equals(f.get("accountId")) && type.equals(f.get("type"))) {
                return String.valueOf(f.get("flag"));
            }
        }
        return "0";
    }
    // end of the order pages

    private static boolean waiting(Map<String, Object> o) {
        return "3".equals(o.get("status")) && o.get("courierId") == null;
    }

    /**
     * Whether a hall order passes the filters the hall sends: its tab (type 1: the caller raised its price, 2: he asked
     * on it), ways, speeds, same city ("1") or across ("2"), fee, weight, volume and package ranges, the last collect
     * day, and the sender's and receiver's province, city and district.
     */
    private static boolean inHallFilter(Map<String, Object> o, Map<String, String> p, Store.Account a) {
        int tab = parseInt(p.get("type"));
        boolean onTab = tab == 0;
        for (Map<String, Object> e : snapshot(tab == 1 ? "wjy.orderEvents" : "wjy.orderQuestions")) {
            onTab |= a != null && a.loginId.equals(e.get("courierId")) && (tab == 1 ? "raisePrice".equals(e.get("action"))
                    && String.valueOf(o.get("id")).equals(e.get("orderId")) : String.valueOf(o.get("orderNo")).equals(e.get("orderNo")));
        }
        List<Map<String, Object>> from = places(o.get("senderAddressList"));
        List<Map<String, Object>> to = places(o.get("receiverAddressList"));
        boolean sameCity = true;
        for (Map<String, Object> x : to) {
            sameCity &= !from.isEmpty() && String.valueOf(from.get(0).get("cityId")).equals(String.valueOf(x.get("cityId")));
        }
        String collectEnd = String.valueOf(o.get("collectTimeEnd"));
        return onTab && among(p.get("wayList"), o.get("way")) && among(p.get("typeList"), o.get("type"))
                && among(p.get("areaScopeList"), sameCity ? "1" : "2")
                && within(o.get("fee") != null ? o.get("fee") : o.get("orderTotalFee"), p.get("startPrice"), p.get("endPrice"))
                && within(o.get("goodsWeight"), p.get("startGoodsWeight"), p.get("endGoodsWeight"))
                && within(o.get("goodsVolume"), p.get("startGoodsVolume"), p.get("endGoodsVolume"))
                && within(o.get("packageNumber"), p.get("startPackageNumber"), p.get("endPackageNumber"))
                && (empty(p.get("collectTimeEnd")) || collectEnd.compareTo(p.get("collectTimeEnd").trim() + " 23:59:59") <= 0)
                && inArea(from, p.get("senderProvinceId"), p.get("senderCityId"), p.get("senderDistrictId"))
                && inArea(to, p.get("receiverProvinceId"), p.get("receiverCityId"), p.get("receiverDistrictId"));
    }

    /** The address maps of an order's address list. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> places(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (list instanceof List) {
            for (Object x : (List<?>) list) {
                if (x instanceof Map) {
                    out.add((Map<String, Object>) x);
                }
            }
        }
        return out;
    }

    /** An empty choice takes every value; else the value must be one of those chosen (joined by commas). */
    private static boolean among(String chosen, Object value) {
        return ids(chosen).isEmpty() || ids(chosen).contains(String.valueOf(value));
    }

    /** A value within the bounds given (either may be empty); a value the order lacks is outside any bound. */
    private static boolean within(Object value, String min, String max) {
        double v = value == null ? Double.NaN : number(String.valueOf(value));
        return (empty(min) || v >= number(min)) && (empty(max) || v <= number(max));
    }

    /** Whether one of the addresses lies in the region picked (ids empty or "0" where nothing was picked). */
    private static boolean inArea(List<Map<String, Object>> addresses, String province, String city, String district) {
        String[] picked = {province, city, district};
        String[] keys = {"provinceId", "cityId", "districtId"};
        boolean any = false;
        for (Map<String, Object> x : addresses) {
            boolean in = true;
            for (int i = 0; i < keys.length; i++) {
                in &= empty(picked[i]) || "0".equals(picked[i].trim()) || picked[i].trim().equals(String.valueOf(x.get(keys[i])));
            }
            any |= in;
        }
        return any || ((empty(province) || "0".equals(province.trim())) && (empty(city) || "0".equals(city.trim()))
                && (empty(district) || "0".equals(district.trim())));
    }

    private static Map<String, Object> order(String id) {
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            if (String.valueOf(o.get("id")).equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** What an order's details read (the courier's and the sender's): weight and volume with their units, the requirements. */
    static void goodsAndRequests(Map<String, Object> r, Map<String, Object> o) {
        r.put("goodsWeightValue", o.get("goodsWeight") == null ? "" : o.get("goodsWeight"));
        r.put("goodsWeightUnit", "kg");
        r.put("goodsVolumeValue", o.get("goodsVolume") == null ? "" : o.get("goodsVolume"));
        r.put("goodsVolumeUnit", "m³");
        r.put("specialSendContent", (o.get("specialSendOption") == null ? "" : o.get("specialSendOption") + " ")
                + (o.get("specialSendDesc") == null ? "" : o.get("specialSendDesc")));
    }

    /** The most a courier's bid on an order may ask (courierRaisePriceMax): its fee (the order's total if none) and the raise limit. */
    private static double raiseMax(Map<String, Object> o) {
        return number(String.valueOf(o.get("fee") != null ? o.get("fee") : o.get("orderTotalFee"))) + SenderEndpoints.RAISE_LIMIT.doubleValue();
    }

    /**
     * An order as the courier pages read it, with its fee, the way (km) from the first pick-up through every stop and the
     * distance (km) from the courier to its first pick-up.
     */
    private static Map<String, Object> row(Map<String, Object> o, Map<String, String> p) {
        Map<String, Object> r;
        synchronized (o) {
            r = new LinkedHashMap<>(o);
        }
        r.putIfAbsent("fee", o.get("orderTotalFee"));
        List<Map<String, Object>> stops = places(o.get("senderAddressList"));
        stops.addAll(places(o.get("receiverAddressList")));
        double way = 0;
        for (int i = 1; i < stops.size(); i++) {
            way += number(km(String.valueOf(stops.get(i - 1).get("lat")), String.valueOf(stops.get(i - 1).get("lng")), stops.get(i)));
        }
        r.put("deliveryDistance", String.format(Locale.US, "%.1f", way));
        // the courier pages number the statuses on from 5 (waiting), 6..8 while taken, 9 and up once over
        r.put("status", courierStatus(o.get("status")));
        Object senders = o.get("senderAddressList");
        if (senders instanceof List && !((List<?>) senders).isEmpty() && ((List<?>) senders).get(0) instanceof Map) {
            Map<?, ?> from = (Map<?, ?>) ((List<?>) senders).get(0);
            try {
                double lat1 = Math.toRadians(Double.parseDouble(p.get("lat")));
                double lng1 = Math.toRadians(Double.parseDouble(p.get("lng")));
                double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(from.get("lat"))));
                double lng2 = Math.toRadians(Double.parseDouble(String.valueOf(from.get("lng"))));
                double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2)
                        + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1)));
                r.put("distance", String.format(Locale.US, "%.1f", km));
            } catch (RuntimeException e) {
                r.put("distance", "");
            }
        }
        return r;
    }

    /** Records the courier's request on one of the orders he took; refused for someone else's order. */
    private static String orderAction(String action, Map<String, String> p, Map<String, String> h) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return StandInServer.fail("请先登录");
        }
        if ("collect".equals(action) && p.get("orderId") == null && p.get("senderCode") != null) {
            return RedPacketEndpoints.collect(p, h);    // a parcel of the first delivery screens, by its 发件码
        }
        Map<String, Object> order = null;
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            if (String.valueOf(o.get("id")).equals(p.get("orderId"))) {
                order = o;
            }
        }
        if (order == null || !a.loginId.equals(order.get("courierId"))) {
            return StandInServer.fail("订单不存在");
        }
        if ("cannotCollect".equals(action) && empty(p.get("explain"))) {
            return StandInServer.fail("请填写无法揽收的原因");
        }
        if ("delivery".equals(action)) {
            synchronized (order) {
                if (!"5".equals(order.get("status"))) {
                    return StandInServer.fail("订单不在配送中");
                }
                SenderEndpoints.setStatus(order, "6", "快递员已送达");
            }
            creditCourier(a, order);
        }
        Map<String, Object> e = new LinkedHashMap<>(p);
        e.put("action", action);
        e.put("courierId", a.loginId);
        e.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Store.list("wjy.orderEvents").add(e);
        return StandInServer.ok(null);
    }

    /**
     * A delivered order pays its courier: his share of the fee (courierCommission, else the order's fee) goes to his
     * wallet with its record and to his earnings ("courier.income"), and counts as one more completed order.
     */
    static void creditCourier(Store.Account a, Map<String, Object> o) {
        Object share = o.get("courierCommission") != null ? o.get("courierCommission") : o.get("orderTotalFee");
        String amount = String.format(Locale.ROOT, "%.2f", number(String.valueOf(share)));
        RedPacketEndpoints.credit(a, amount, "订单收益");
        Map<String, Object> income = save("courier.income", a, null);
        income.put("title", "订单收益");
        income.put("orderNo", o.get("orderNo"));
        income.put("amount", amount);
        income.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Map<String, Object> c = courier(a);
        synchronized (c) {
            c.put("completeNumber", String.valueOf(parseInt(String.valueOf(c.get("completeNumber"))) + 1));
        }
    }

    /** The deposit rule: 100 allows one order at a time, each further 100 one more, 1000 any number; invite numbers add one. */
    private static final Map<String, String> DEPOSIT_RULE = new LinkedHashMap<>();

    static {
        String[] rule = {"minMoney", "100", "minAmount", "1", "increaseMoney", "100", "increaseAmount", "1", "infiniteMoney", "1000",
                "shareAddNumber", "1"};
        for (int i = 0; i < rule.length; i += 2) {
            DEPOSIT_RULE.put(rule[i], rule[i + 1]);
        }
    }

    /** The courier's counts with his most orders at a time set by the deposit rule and how many more he can take beside those in hand. */
    static Map<String, Object> countNumbers(Store.Account a) {
        Map<String, Object> c = courier(a);
        int inHand = 0;
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            inHand += a.loginId.equals(o.get("courierId")) && ("4".equals(o.get("status")) || "5".equals(o.get("status"))) ? 1 : 0;
        }
        synchronized (c) {
            double deposit = number(String.valueOf(c.get("depositCash")));
            double min = number(DEPOSIT_RULE.get("minMoney"));
            int max = deposit < min ? 0 : parseInt(DEPOSIT_RULE.get("minAmount"))
                    + (int) ((deposit - min) / number(DEPOSIT_RULE.get("increaseMoney"))) * parseInt(DEPOSIT_RULE.get("increaseAmount"));
            max += parseInt(String.valueOf(c.get("shareNumber"))) > 0 ? parseInt(DEPOSIT_RULE.get("shareAddNumber")) : 0;
            boolean unlimited = deposit >= number(DEPOSIT_RULE.get("infiniteMoney"));
            c.put("maxNumber", unlimited ? "不限" : String.valueOf(max));
            c.put("canNumber", unlimited ? "不限" : String.valueOf(Math.max(0, max - inHand)));
            c.put("inNumber", String.valueOf(inHand));
        }
        return c;
    }

    /** The courier's deposit and invite counts, made on first use. */
    static Map<String, Object> courier(Store.Account a) {
        List<Map<String, Object>> all = Store.list("courier.accounts");
        synchronized (all) {
            for (Map<String, Object> c : all) {
                if (a.accountId.equals(c.get("accountId"))) {
                    return c;
                }
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("accountId", a.accountId);
            c.put("mobile", a.mobile);
            c.put("depositCash", "0.00");
            c.put("maxNumber", "0");
            c.put("canNumber", "0");
            c.put("shareNumber", "0");
            c.put("inNumber", "0");
            c.put("completeNumber", "0");
            c.put("explain", "邀请好友成为快递员可获得邀请数");
            all.add(c);
            return c;
        }
    }

    private static Store.Account byCodeOrMobile(String codeOrMobile) {
        if (empty(codeOrMobile)) {
            return null;
        }
        Map<String, String> h = new LinkedHashMap<>();
        h.put("wjyId", codeOrMobile);
        Store.Account a = Store.caller(h);
        if (a == null) {
            h.clear();
            h.put("accountId", codeOrMobile);
            a = Store.caller(h);
        }
        return a != null ? a : Store.byMobile(codeOrMobile.trim());
    }

    private static List<Map<String, Object>> snapshot(String name) {
        List<Map<String, Object>> list = Store.list(name);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static List<Map<String, Object>> mine(String name, Store.Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : snapshot(name)) {
            if (a.accountId.equals(r.get("accountId"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static Map<String, Object> byId(String name, Store.Account a, String id) {
        if (a == null || id == null) {
            return null;
        }
        for (Map<String, Object> r : mine(name, a)) {
            if (id.equals(r.get("id"))) {
                return r;
            }
        }
        return null;
    }

    /** The caller's record with the id, or a new one when the id is empty or "0" (null when the id is unknown). */
    private static Map<String, Object> save(String name, Store.Account a, String id) {
        if (!empty(id) && !"0".equals(id)) {
            return byId(name, a, id);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", Store.nextId());
        r.put("accountId", a.accountId);
        Store.list(name).add(r);
        return r;
    }

    private static String delete(String name, Store.Account a, String id) {
        if (a == null) {
            return StandInServer.fail("请先登录");
        }
        Map<String, Object> r = byId(name, a, id);
        if (r == null) {
            return StandInServer.fail("记录不存在");
        }
        Store.list(name).remove(r);
        return StandInServer.ok(null);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, Map<String, String> p) {
        int size = parseInt(p.get("pageSize"));
        int number = Math.max(1, parseInt(p.get("pageNumber")));
        if (size <= 0) {
            return list;
        }
        int from = Math.min(list.size(), (number - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
