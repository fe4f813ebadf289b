// The stand-in backend: endpoints of the start and shell part: SMS codes (send, check), log in, log out,
// cancelling the account, push binding, and what the login screen loads as it opens (dictionary, advert text,
// agreement pages); the role choice, the two home pages, the me page, messages and the points exchange.
// State in Store lists:
//   "wjy.orders"   (shared with the courier part) id, orderNo, status ("1" to pay, "2" to publish, "3" to take,
//                  "4" to collect, "5" delivering, "6" done, "7" lapsed), statusStr, senderId, courierId (login ids).
//   "messages"     id, loginId (owner), kind ("specialLine" system, "remind" order reminder, "receiveOrder" taken
//                  orders), title, content, createTime, readFlag ("0" unread), userType ("1" sender, "2" courier),
//                  orderId, orderNo.
//   "deviceRoles"  equipmentNo, roleType: the role chosen before logging in.
//   "scoreSpent"   accountId, score: points spent on bids (the earned points are the sign-ins of the shop part).
//   "bids"         accountId, number, from ("score" or a paid bid order id).
//   "bidOrders"    id, accountId, number, price, payStatus ("0" unpaid).
//   "remindFlags"  accountId, type, flag: the courier's order-voice switches.
//   "visits", "clickRecords", "giftEquipments": what the app reports.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShellEndpoints {

    private ShellEndpoints() {
    }

    static void register(StandInServer s) {
        StandInServer.Endpoint sendCode = (params, headers) -> {
            String mobile = params.get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                return StandInServer.fail("请输入手机号");
            }
            Store.sendCode(mobile);
            return StandInServer.ok(null);
        };
        s.on("/br/code/send", sendCode);
        s.on("/sunday/mobile/code/send", sendCode);

        StandInServer.Endpoint checkCode = (params, headers) ->
                Store.checkCode(params.get("mobile"), params.get("code"))
                        ? StandInServer.ok(null) : StandInServer.fail("验证码错误");
        s.on("/br/code/checkValidateCode", checkCode);
        s.on("/sunday/mobile/code/check", checkCode);

        s.on("/br/login/youLogin", (params, headers) -> {
            String mobile = params.get("mobile");
            if (mobile == null || mobile.isEmpty()) {
                return StandInServer.fail("请输入手机号");
            }
            if (!Store.checkCode(mobile, params.get("code"))) {
                return StandInServer.fail("验证码错误");
            }
            Store.useCode(mobile);
            Store.Account a = Store.accountOf(mobile);
            a.token = "tk" + Store.nextId();
            a.randomKey = "rk" + Store.nextId();
            String roleType = params.get("roleType");
            if (roleType != null && !roleType.isEmpty()) {
                a.roleType = roleType;
            }
            return StandInServer.ok(a);
        });

        s.on("/br/login/logout", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null || a.token == null) {
                return StandInServer.fail("9999", "未登录");
            }
            a.token = null;
            return StandInServer.ok(null);
        });

        s.on("/br/member/getMemberCancelPageData", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("memberMobile", a.mobile);
            page.put("cancelExplainContent", Store.text("cancelExplainContent", "注销后，账号" + a.mobile + "的信息将被清除且无法恢复。"));
            page.put("cancelHintContent", Store.text("cancelHintContent", "确定注销账号" + a.mobile + "吗？"));
            return StandInServer.ok(page);
        });

        s.on("/br/member/cancel", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (!Store.checkCode(a.mobile, params.get("code"))) {
                return StandInServer.fail("验证码错误");
            }
            Store.useCode(a.mobile);
            Store.removeAccount(a);
            return StandInServer.ok(null);
        });

        s.on("/br/pushBindRelation/bindRelation", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            Map<String, Object> binding = new HashMap<>();
            binding.put("loginId", a.loginId);
            binding.put("type", params.get("type"));
            binding.put("equipmentNo", params.get("equipmentNo"));
            binding.put("registrationId", params.get("registrationId"));
            Store.list("pushBindRelation").add(binding);
            return StandInServer.ok(null);
        });

        s.on("/sunday/mobile/dictionary/getDictionaryByKey", (params, headers) -> {
            String key = params.get("key");
            if (key == null || key.isEmpty()) {
                return StandInServer.fail("key不能为空");
            }
            return StandInServer.ok(Store.dictionary(key));
        });

        s.on("/sunday/mobile/dictionary/getLoginAdvertisementText", (params, headers) ->
                StandInServer.ok(Store.text("loginAdvertisementText", "登录")));

        s.on("/br/config/getH5Page", (params, headers) -> {
            String type = params.get("type");
            if (type == null || type.isEmpty()) {
                return StandInServer.fail("type不能为空");
            }
            return StandInServer.ok(Store.text("h5Page" + type, StandInServer.baseUrl() + "/h5/page?type=" + type));
        });

        registerRole(s);
        registerHome(s);
        registerMe(s);
        registerMessages(s);
        registerScore(s);
    }

    // ---------------------------------------------------------------- role choice
    private static void registerRole(StandInServer s) {
        s.on("/br/config/getSelectRolePageData", (p, h) -> StandInServer.ok(map(
                "courierImage", Store.text("courierImage", StandInServer.baseUrl() + "/img/courier.png"),
                "senderImage", Store.text("senderImage", StandInServer.baseUrl() + "/img/sender.png"))));

        s.on("/br/member/updateRoleType", (p, h) -> {
            String roleType = h.get("roleType");
            if (!"1".equals(roleType) && !"2".equals(roleType)) {
                return StandInServer.fail("请选择角色");
            }
            Store.Account a = Store.caller(h);
            if (a != null) {
                a.roleType = roleType;
                return StandInServer.ok(a);
            }
            String equipmentNo = p.get("equipmentNo");
            if (empty(equipmentNo)) {
                return StandInServer.fail("9999", "未登录");
            }
            synchronized (Store.list("deviceRoles")) {
                Map<String, Object> r = first("deviceRoles", "equipmentNo", equipmentNo);
                if (r == null) {
                    Store.list("deviceRoles").add(map("equipmentNo", equipmentNo, "roleType", roleType));
                } else {
                    r.put("roleType", roleType);
                }
            }
            // no member yet: the reply carries "result": null, which the role page reads as no profile
            return new com.google.gson.GsonBuilder().serializeNulls().create().toJson(map("code", "0", "message", "成功", "result", null));
        });
    }

    // ---------------------------------------------------------------- the two home pages
    private static void registerHome(StandInServer s) {
        s.on("/br/courier/getCenterCourierData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> r = centre(a);
            r.put("courierNumberWaitCollect", count(a, "courierId", "4"));
            r.put("courierNumberDeliveryIn", count(a, "courierId", "5"));
            // real-name (face) and truck authentication ("1" passed) and the orders the courier can still take
            Map<String, Object> car = a == null ? null : first("courier.carAuth", "accountId", a.accountId);
            r.put("authFlag", a != null && Boolean.TRUE.equals(OrderEndpoints.wallet(a.accountId).get("faceVerified")) ? "1" : "0");
            r.put("carAuthFlag", car != null && "2".equals(car.get("authStatus")) ? "1" : "0");
            r.put("courierCanReceiveNumber", a == null ? "0" : str(CourierEndpoints.countNumbers(a).get("canNumber")));
            r.put("courierCanReceiveNumberValue", r.get("courierCanReceiveNumber"));
            r.put("voiceFlag", a == null ? "0" : remindFlag(a, "1"));
            r.put("upSpecialLineNumber", String.valueOf(orders(null, null, "3").size()));
            r.put("orderHallImage", StandInServer.baseUrl() + "/img/order_hall.png");
            r.put("bigImageList", icons("bigIcon"));
            r.put("courierRuleUrl", Store.text("courierRuleUrl", StandInServer.baseUrl() + "/h5/courierRule"));
            r.put("chargeStandardPageUrl", Store.text("chargeStandardPageUrl", StandInServer.baseUrl() + "/h5/chargeStandard"));
            return StandInServer.ok(r);
        });

        s.on("/br/sender/getCenterSenderData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> r = centre(a);
            String[] names = {"senderNumberWaitPay", "senderNumberWaitSend", "senderNumberWaitReceive",
                    "senderNumberWaitCollect", "senderNumberDeliveryIn"};
            int unfinished = 0;
            for (int i = 0; i < names.length; i++) {
                String n = count(a, "senderId", String.valueOf(i + 1));
                r.put(names[i], n);
                unfinished += Integer.parseInt(n);
            }
            r.put("senderUnfinishedNumber", String.valueOf(unfinished));
            r.put("sendOrderImage", StandInServer.baseUrl() + "/img/send_order.png");
            // a referrer set (/br/sender/setReferrer, kept by CourierEndpoints in "courier.referrers") is the sender's 专属客服
            boolean referred = false;
            for (Map<String, Object> ref : snapshot("courier.referrers")) {
                referred |= a != null && a.accountId.equals(ref.get("accountId")) && "referrer".equals(ref.get("type"));
            }
            r.put("existReferrerFlag", referred ? 1 : 0);
            r.put("existSuperFlag", referred ? "1" : "0");
            return StandInServer.ok(r);
        });

        // the courier's orders still to be handled (to collect or delivering), newest first
        s.on("/br/order/courier/listWithHandle", (p, h) -> {
            Store.Account a = Store.caller(h);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (a != null) {
                rows.addAll(orders("courierId", a.loginId, "4"));
                rows.addAll(orders("courierId", a.loginId, "5"));
            }
            return StandInServer.ok(page(rows, p));
        });

        // the orders waiting to be taken, as the scrolling line of the home pages
        s.on("/br/index/getIndexDailyDynamicData", (p, h) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(null, null, "3")) {
                rows.add(map("name", "新订单", "type", "1", "orderId", o.get("id"), "orderNo", o.get("orderNo"),
                        "orderFormatFront", "新订单", "senderDetail", str(o.get("senderDetail")), "orderFormatLate", "待接单"));
            }
            return StandInServer.ok(map("list", rows));
        });

        s.on("/br/courier/specialLine/checkReceiveOrder", (p, h) ->
                Store.caller(h) == null ? StandInServer.fail("9999", "未登录") : StandInServer.ok(null));

        // type 1 switches the voice reminder of new orders on or off
        s.on("/br/courier/receiveOrderRemind/change", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (empty(p.get("type"))) {
                return StandInServer.fail("type不能为空");
            }
            synchronized (Store.list("remindFlags")) {
                Map<String, Object> r = null;
                for (Map<String, Object> f : Store.list("remindFlags")) {
                    if (a.accountId.equals(f.get("accountId")) && p.get("type").equals(f.get("type"))) {
                        r = f;
                    }
                }
                if (r == null) {
                    r = map("accountId", a.accountId, "type", p.get("type"), "flag", "0");
                    Store.list("remindFlags").add(r);
                }
                r.put("flag", "1".equals(r.get("flag")) ? "0" : "1");
            }
            return StandInServer.ok(null);
        });

        s.on("/br/index/writeTime", (p, h) -> record("visits", p, h));
        s.on("/br/clickRecord/save", (p, h) -> empty(p.get("type")) ? StandInServer.fail("type不能为空") : record("clickRecords", p, h));
        s.on("/br/giftActivity/saveGiftEquipment", (p, h) -> empty(p.get("equipmentNo"))
                ? StandInServer.fail("equipmentNo不能为空") : record("giftEquipments", p, h));
        // the gift button opens for the phone asked about until its member has taken the gift (a device recorded by him);
        // the link carries the city, the app appending "&equipmentNo=..."
        s.on("/br/giftActivity/getGiftActivity", (p, h) -> {
            Store.Account member = Store.byMobile(p.get("mobile"));
            boolean taken = member != null && first("giftEquipments", "loginId", member.loginId) != null;
            return StandInServer.ok(map("open", taken ? "false" : "true",
                    "link", StandInServer.baseUrl() + "/h5/gift?cityCode=" + str(p.get("cityCode"))));
        });
    }

    /** What both home pages show: the caller's name, the call centre, the banners and the icons. */
    private static Map<String, Object> centre(Store.Account a) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("memberName", a == null ? "" : a.nickName);
        r.put("memberSex", a == null ? "" : a.sex);
        r.put("callCenterTitle", "客服中心");
        r.put("callCenterUrl", Store.text("h5Page7", StandInServer.baseUrl() + "/h5/page?type=7"));
        r.put("specialLineImage", StandInServer.baseUrl() + "/img/special_line.png");
        r.put("tipList", new ArrayList<>(Arrays.asList(Store.text("homeTip", "旺街邮，寄件接单一步搞定").split("\\|"))));
        r.put("indexRollList", banners());
        r.put("smallImageList", icons("smallIcon"));
        r.put("recommendShops", new ArrayList<>());
        return r;
    }

    private static List<Map<String, Object>> banners() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : Store.dictionary("banner")) {
            // every field the banner keeps (pageId, shareFlag, shareUrl ...), its picture as image
            Map<String, Object> r = new LinkedHashMap<>(d);
            r.put("image", d.get("value"));
            rows.add(r);
        }
        return rows;
    }

    private static List<Map<String, Object>> icons(String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : Store.dictionary(key)) {
            rows.add(map("type", d.get("type"), "name", d.get("name"), "image", d.get("value")));
        }
        return rows;
    }

    // ---------------------------------------------------------------- me page
    private static void registerMe(StandInServer s) {
        s.on("/br/my/getData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> r = new LinkedHashMap<>();
            boolean partner = false;
            if (a != null) {
                for (Map<String, Object> row : snapshot("partners")) {
                    partner |= a.accountId.equals(row.get("accountId"));
                }
            }
            r.put("partnerFlag", partner ? "1" : "0");
            r.put("partnerInImage", StandInServer.baseUrl() + "/img/partner_in.png");
            r.put("partnerApplyImage", StandInServer.baseUrl() + "/img/partner_apply.png");
            String[] names = {"senderNumberWaitPay", "senderNumberWaitSend", "senderNumberWaitReceive",
                    "senderNumberWaitCollect", "senderNumberDeliveryIn"};
            for (int i = 0; i < names.length; i++) {
                r.put(names[i], count(a, "senderId", String.valueOf(i + 1)));
            }
            r.put("courierNumberWaitCollect", count(a, "courierId", "4"));
            r.put("courierNumberDeliveryIn", count(a, "courierId", "5"));
            return StandInServer.ok(r);
        });

        s.on("/br/my/getAboutWangJiePageData", (p, h) -> {
            List<Map<String, Object>> themes = new ArrayList<>();
            for (Map<String, Object> d : Store.dictionary("recommendTheme")) {
                themes.add(new LinkedHashMap<>(d));
            }
            return StandInServer.ok(map("list", new ArrayList<>(Arrays.asList(
                    map("type", "1", "name", "关于旺街", "recommendThemeList", new ArrayList<>()),
                    map("type", "2", "name", Store.text("recommendTitle", "邀请好友"), "recommendThemeList", themes)))));
        });
    }

    // ---------------------------------------------------------------- messages
    private static void registerMessages(StandInServer s) {
        for (String kind : new String[]{"specialLine", "remind", "receiveOrder"}) {
            s.on("/br/message/new/" + kind + "/listPage", (p, h) -> {
                Store.Account a = Store.caller(h);
                if (a == null) {
                    return StandInServer.fail("9999", "未登录");
                }
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> m : snapshot("messages")) {
                    if (a.loginId.equals(m.get("loginId")) && kind.equals(m.get("kind"))) {
                        rows.add(0, m);
                    }
                }
                return StandInServer.ok(page(rows, p));
            });
        }

        s.on("/br/message/read", (p, h) -> {
            Map<String, Object> m = message(p, h);
            if (m == null) {
                return StandInServer.fail("消息不存在");
            }
            m.put("readFlag", "1");
            return StandInServer.ok(null);
        });

        // the red dots: "1" when the taken-order or reminder lists hold an unread message
        s.on("/br/message/getPoint", (p, h) -> {
            Store.Account a = Store.caller(h);
            int receiveOrder = 0;
            int remind = 0;
            int total = 0;
            if (a != null) {
                for (Map<String, Object> m : snapshot("messages")) {
                    if (a.loginId.equals(m.get("loginId")) && "0".equals(m.get("readFlag"))) {
                        total++;
                        receiveOrder += "receiveOrder".equals(m.get("kind")) ? 1 : 0;
                        remind += "remind".equals(m.get("kind")) ? 1 : 0;
                    }
                }
            }
            return StandInServer.ok(map("matchOrder", receiveOrder > 0 ? "1" : "0", "remind", remind > 0 ? "1" : "0",
                    "total", String.valueOf(total)));
        });

        // an order message opens its order only while the order is still there and not lapsed
        s.on("/br/message/checkOrderStatus", (p, h) -> {
            Map<String, Object> m = message(p, h);
            if (m == null) {
                return StandInServer.fail("消息不存在");
            }
            m.put("readFlag", "1");
            Map<String, Object> order = null;
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (String.valueOf(o.get("id")).equals(str(m.get("orderId")))) {
                    order = o;
                }
            }
            if (order == null) {
                return StandInServer.fail("订单不存在");
            }
            if ("7".equals(order.get("status"))) {
                return StandInServer.fail("订单已失效");
            }
            return StandInServer.ok(map("isWait", "0", "message", ""));
        });

        s.on("/sunday/mobile/config/getMessageShareInfo", (p, h) -> {
            Map<String, Object> m = null;
            for (Map<String, Object> row : snapshot("messages")) {
                if (String.valueOf(row.get("id")).equals(p.get("messageId"))) {
                    m = row;
                }
            }
            if (m == null) {
                return StandInServer.fail("消息不存在");
            }
            return StandInServer.ok(map("name", m.get("title"), "desc", m.get("content"),
                    "image", StandInServer.baseUrl() + "/img/share.png",
                    "url", StandInServer.baseUrl() + "/sunday/mobile/message/desc?messageId=" + m.get("id"),
                    "friendName", m.get("title")));
        });
    }

    /** The caller's message named by messageId, or null. */
    private static Map<String, Object> message(Map<String, String> p, Map<String, String> h) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return null;
        }
        for (Map<String, Object> m : snapshot("messages")) {
            if (String.valueOf(m.get("id")).equals(p.get("messageId")) && a.loginId.equals(m.get("loginId"))) {
                return m;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- points exchange
    private static final int SCORE_PER_BID = 10;

    private static void registerScore(StandInServer s) {
        s.on("/br/score/getExchangePageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            int score = score(a);
            Map<String, Object> offer = map("id", "1", "type", "1", "typeStr", "竞价次数",
                    "exchangeBidScoreNumber", SCORE_PER_BID, "maxExchangeBidNumber", score / SCORE_PER_BID,
                    "expendScoreNumberTitle", "每次消耗", "expendScoreNumberContent", SCORE_PER_BID + "积分",
                    "useTitle", "用途", "useContent", "发布竞价订单", "createTime", "");
            List<Map<String, Object>> meals = new ArrayList<>();
            for (Map<String, Object> d : Store.dictionary("bidMeal")) {
                meals.add(map("number", d.get("number"), "price", d.get("price")));
            }
            return StandInServer.ok(map("scoreNumber", String.valueOf(score), "scoreNumberTitle", "我的积分",
                    "list", new ArrayList<>(Arrays.asList(offer)), "bidMealList", meals));
        });

        s.on("/br/score/exchangeBid", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            int number = parse(p.get("number"));
            if (number <= 0) {
                return StandInServer.fail("请输入兑换次数");
            }
            synchronized (Store.list("scoreSpent")) {
                if (number * SCORE_PER_BID > score(a)) {
                    return StandInServer.fail("积分不足");
                }
                Store.list("scoreSpent").add(map("accountId", a.accountId, "score", number * SCORE_PER_BID));
            }
            Store.list("bids").add(map("accountId", a.accountId, "number", number, "from", "score"));
            return StandInServer.ok(null);
        });

        // a bid package is bought through a payment order, which answers unpaid until paid
        s.on("/br/discountCoupon/bidPay", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            Map<String, Object> meal = null;
            for (Map<String, Object> d : Store.dictionary("bidMeal")) {
                if (str(d.get("number")).equals(p.get("number")) && str(d.get("price")).equals(p.get("price"))) {
                    meal = d;
                }
            }
            if (meal == null) {
                return StandInServer.fail("套餐不存在");
            }
            String id = Store.nextId();
            Store.list("bidOrders").add(map("id", id, "accountId", a.accountId, "number", p.get("number"),
                    "price", p.get("price"), "payStatus", "0"));
            return StandInServer.ok(id);
        });
    }

    /** Points earned by daily sign-in (shop part) less the points spent on bids. */
    private static int score(Store.Account a) {
        int score = 0;
        for (Map<String, Object> r : snapshot("signIns")) {
            if (a.accountId.equals(r.get("accountId"))) {
                score += parse(str(r.get("score")));
            }
        }
        for (Map<String, Object> r : snapshot("scoreSpent")) {
            if (a.accountId.equals(r.get("accountId"))) {
                score -= parse(str(r.get("score")));
            }
        }
        return score;
    }

    // ---------------------------------------------------------------- helpers
    private static List<Map<String, Object>> orders(String who, String loginId, String status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            if ((who == null || loginId.equals(o.get(who))) && status.equals(str(o.get("status")))) {
                rows.add(0, o);
            }
        }
        return rows;
    }

    private static String count(Store.Account a, String who, String status) {
        return a == null ? "0" : String.valueOf(orders(who, a.loginId, status).size());
    }

    private static String remindFlag(Store.Account a, String type) {
        for (Map<String, Object> f : snapshot("remindFlags")) {
            if (a.accountId.equals(f.get("accountId")) && type.equals(f.get("type"))) {
                return str(f.get("flag"));
            }
        }
        return "0";
    }

    /** One page of rows as the list pages read it: {existNextPage, list}. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, String> p) {
        int size = Math.max(1, parse(p.getOrDefault("pageSize", "10")));
        int number = Math.max(1, parse(p.getOrDefault("pageNumber", "1")));
        int from = Math.min(rows.size(), (number - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return map("existNextPage", to < rows.size() ? 1 : 0, "list", new ArrayList<>(rows.subList(from, to)));
    }

    private static String record(String list, Map<String, String> p, Map<String, String> h) {
        Map<String, Object> r = new LinkedHashMap<>(p);
        Store.Account a = Store.caller(h);
        r.put("loginId", a == null ? "" : a.loginId);
        r.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Store.list(list).add(r);
        return StandInServer.ok(null);
    }

    private static Map<String, Object> first(String list, String key, String value) {
        for (Map<String, Object> r : snapshot(list)) {
            if (value.equals(str(r.get(key)))) {
                return r;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> snapshot(String name) {
        List<Map<String, Object>> list = Store.list(name);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
