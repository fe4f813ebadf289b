// The stand-in backend: endpoints of the courier part (wjy_two/wjy_two_courier/, wjy_two/Line/, wjy_two/referrer/, wjy_two/common/).
// State is kept per courier account in Store lists: "courier.accounts" (deposit and invite counts), "courier.records"
// (deposit records), "courier.income", "courier.points" (route start/end points), "courier.bases" (base points),
// "courier.route" (the usual route), "courier.reminds" (order-reminder routes), "courier.dialogHidden",
// "courier.referrers", "courier.partnerRequests", "wjy.orders" (orders of the courier app, keyed by id, with
// courierId once taken) and "wjy.orderEvents" (what a courier asked on an order).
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
            return StandInServer.ok(courier(a));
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
            return a == null ? StandInServer.fail("请先登录") : StandInServer.ok(mine("courier.bases", a));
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
            result.put("switchFlag", 1);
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
            Map<String, Object> r = save("courier.referrers", a, null);
            r.put("type", "referrer");
            r.put("referrerId", referrer.accountId);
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
            Map<String, Object> r = save("courier.referrers", a, null);
            r.put("type", "introducer");
            r.put("referrerId", introducer.accountId);
            return StandInServer.ok(r.get("id"));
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
            return StandInServer.ok(null);
        });

        // what a courier asks on an order of the courier app
        for (String action : new String[]{"applyCollect", "applyDelivery", "collect", "delivery", "collectUrge", "deliveryUrge",
                "reduceDutyBack", "getSecondFee", "applyServiceInDelivery", "applyServiceInCollect", "courierBack", "cannotCollect",
                "applyDelayed", "applySpreadPrice"}) {
            s.on("/br/order/courier/" + action, (p, h) -> orderAction(action, p, h));
        }
        registerHall(s);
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
                if (waiting(o) && (empty(p.get("orderNo")) || String.valueOf(o.get("orderNo")).equals(p.get("orderNo").trim()))) {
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
            r.put("remindTitle", "接单成功");
            r.put("remindContent", "请在揽收时间内到达装货地址");
            r.putIfAbsent("listCourierRaisePriceTimeConfig", new ArrayList<>());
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

    private static boolean waiting(Map<String, Object> o) {
        return "3".equals(o.get("status")) && o.get("courierId") == null;
    }

    private static Map<String, Object> order(String id) {
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            if (String.valueOf(o.get("id")).equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** An order as the courier pages read it, with its fee and the distance (km) from the courier to its first pick-up. */
    private static Map<String, Object> row(Map<String, Object> o, Map<String, String> p) {
        Map<String, Object> r;
        synchronized (o) {
            r = new LinkedHashMap<>(o);
        }
        r.putIfAbsent("fee", o.get("orderTotalFee"));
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
        Map<String, Object> e = new LinkedHashMap<>(p);
        e.put("action", action);
        e.put("courierId", a.loginId);
        e.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Store.list("wjy.orderEvents").add(e);
        return StandInServer.ok(null);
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
        // a phone number is known here through the courier record of its account
        for (Map<String, Object> c : snapshot("courier.accounts")) {
            if (a == null && codeOrMobile.equals(c.get("mobile"))) {
                h.clear();
                h.put("accountId", String.valueOf(c.get("accountId")));
                a = Store.caller(h);
            }
        }
        return a;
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
