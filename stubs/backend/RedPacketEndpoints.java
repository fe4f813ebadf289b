// The stand-in backend: endpoints of the red packets and first delivery screens part (quwangjie/, wangjie_you/):
// the check-in (打卡) shops, routes and their red packets, turning a red-packet QR code into its shop, claiming
// (定点, 到店, 旺街) and grabbing red packets, the shops of the red-packet street; and the first delivery screens
// (wangjie_you/): express quotes, orders, the order hall, taking and delivering, progress, the courier's deposit,
// common route and ID card (their state is described above registerExpress).
//
// State, in Store lists (the shops are the shop part's "shops" rows):
//   "qrCodes"      QRCodeId, shopId: the red-packet QR codes printed for a shop (tests add rows).
//   "dakaRoutes"   accountId, shopIds (list), done (list of shop ids checked in), totalAmount, distance, endTime.
//   "packetClaims" accountId, shopId, type, time: every 到店/旺街 red packet claimed or grabbed.
//   "areas"        id, name, adCode, parentId (0 for a province): the address pickers' provinces, cities, districts.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RedPacketEndpoints {

    /** Shops within this distance (km) of a shop tapped on the map are listed with it. */
    private static final double NEAR_SHOP_KM = 5;
    /** A route needs at least this many shops; each shop's check-in pays its amount. */
    static final int SHOP_NUM_NEED = 2;
    /** Shops farther than this (km) from the place asked about are not offered. */
    private static final double RANGE_KM = 50;
    /** Minutes a 到店 red packet of a shop waits before it can be claimed again. */
    private static final int CLAIM_WAIT_MINUTES = 30;

    private RedPacketEndpoints() {
    }

    static void register(StandInServer s) {
        // 打卡店铺: the shops within range, nearest first, with the amount a check-in pays
        s.on("/sunday/mobile/packet/dingdian/getShops", (p, h) -> {
            if (Store.caller(h) == null) {
                return notLoggedIn();
            }
            Map<String, Object> result = new LinkedHashMap<>();
            List<Map<String, Object>> shops = near(p, RANGE_KM, Store.caller(h));
            result.put("shopNum", String.valueOf(shops.size()));
            result.put("shopNumNeed", String.valueOf(SHOP_NUM_NEED));
            result.put("shops", shops);
            return StandInServer.ok(result);
        });

        // 当前打卡任务: the caller's route (no shops when there is none)
        s.on("/sunday/mobile/packet/dingdian/getCurrent", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> route = route(a);
            Map<String, Object> result = new LinkedHashMap<>();
            List<Map<String, Object>> shops = new ArrayList<>();
            if (route != null) {
                result.put("distance", route.get("distance"));
                result.put("totalAmount", route.get("totalAmount"));
                result.put("endTime", route.get("endTime"));
                for (Object id : (List<?>) route.get("shopIds")) {
                    Map<String, Object> shop = shop(String.valueOf(id));
                    Map<String, Object> row = row(shop, p, a);
                    row.put("packetInfo", amountOf(shop) + "元");
                    row.put("isDk", ((List<?>) route.get("done")).contains(id) ? "1" : "0");
                    shops.add(row);
                }
            }
            result.put("shops", shops);
            return StandInServer.ok(result);
        });

        // 出发前确认：the chosen shops
        s.on("/sunday/mobile/shop/beforeDepart", (p, h) -> {
            if (Store.caller(h) == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : ids(p.get("shopIds"))) {
                Map<String, Object> shop = shop(id);
                if (shop != null) {
                    rows.add(row(shop, p, Store.caller(h)));
                }
            }
            return StandInServer.ok(rows);
        });

        // 生成打卡任务 from the chosen shops
        s.on("/sunday/mobile/packet/dingdian/generate", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<String> ids = ids(p.get("shopIds"));
            if (ids.size() < SHOP_NUM_NEED) {
                return StandInServer.fail("请至少选择" + SHOP_NUM_NEED + "家打卡店铺");
            }
            if (route(a) != null) {
                return StandInServer.fail("已有进行中的打卡任务");
            }
            BigDecimal total = BigDecimal.ZERO;
            double km = 0;
            Map<String, Object> before = null;
            for (String id : ids) {
                Map<String, Object> shop = shop(id);
                if (shop == null) {
                    return StandInServer.fail("店铺不存在");
                }
                total = total.add(new BigDecimal(amountOf(shop)));
                // the route goes from shop to shop in the order chosen
                km += before == null ? 0 : distanceKm(parse(String.valueOf(before.get("latitude"))),
                        parse(String.valueOf(before.get("longitude"))), parse(String.valueOf(shop.get("latitude"))),
                        parse(String.valueOf(shop.get("longitude"))));
                before = shop;
            }
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("accountId", a.accountId);
            route.put("shopIds", new ArrayList<>(ids));
            route.put("done", new ArrayList<String>());
            route.put("totalAmount", total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            route.put("distance", new BigDecimal(km).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            route.put("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
            Store.list("dakaRoutes").add(route);
            // "1": every chosen shop was taken into the route (the caller then loads the current task)
            return StandInServer.ok("1");
        });

        // 取消打卡任务
        s.on("/sunday/mobile/packet/cancel", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> route = route(a);
            if (route == null) {
                return StandInServer.fail("没有进行中的打卡任务");
            }
            Store.list("dakaRoutes").remove(route);
            return StandInServer.ok(null);
        });

        // 红包二维码 -> 店铺: an object (the callers parse it as jiexihongbao_bean), whose text they send back as shopId
        s.on("/sunday/mobile/packet/transform", (p, h) -> {
            if (Store.caller(h) == null) {
                return notLoggedIn();
            }
            String code = p.get("QRCodeId");
            if (code == null || code.isEmpty()) {
                return StandInServer.fail("二维码无效");
            }
            synchronized (Store.list("qrCodes")) {
                for (Map<String, Object> row : Store.list("qrCodes")) {
                    if (code.equals(row.get("QRCodeId"))) {
                        Map<String, Object> result = new LinkedHashMap<>();
                        result.put("shopId", row.get("shopId"));
                        return StandInServer.ok(result);
                    }
                }
            }
            return StandInServer.fail("二维码无效");
        });

        // 领取红包: type 3 定点 (a check-in of the route), 1 到店, 2 旺街
        s.on("/sunday/mobile/packet/receive", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String shopId = shopIdOf(p.get("shopId"));
            Map<String, Object> shop = shopId == null ? null : shop(shopId);
            if (shop == null) {
                return StandInServer.fail("店铺不存在");
            }
            String type = p.get("type");
            Map<String, Object> result = new LinkedHashMap<>();
            if ("3".equals(type)) {
                Map<String, Object> route = route(a);
                if (route == null) {
                    return StandInServer.fail("请先选择打卡路线");
                }
                if (!((List<?>) route.get("shopIds")).contains(shopId)) {
                    return StandInServer.fail("该店铺不在打卡路线中");
                }
                @SuppressWarnings("unchecked")
                List<String> done = (List<String>) route.get("done");
                if (done.contains(shopId)) {
                    return StandInServer.fail("该店铺已打卡");
                }
                done.add(shopId);
                result.put("activityId", "daka" + a.accountId);
                boolean end = done.size() == ((List<?>) route.get("shopIds")).size();
                result.put("isEnd", end ? "1" : "0");
                result.put("reward", end ? route.get("totalAmount") : "0");
                if (end) {
                    Store.list("dakaRoutes").remove(route);
                    credit(a, String.valueOf(route.get("totalAmount")), "打卡红包");
                }
                return StandInServer.ok(result);
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                return StandInServer.fail("红包类型错误");
            }
            String waited = waitLeft(a, shopId, type);
            if (waited != null) {
                result.put("isEnd", "0");
                result.put("timeCD", waited);
                return StandInServer.ok(result);
            }
            if (!takeOne(shop, "1".equals(type) ? "ddhbNum" : "dwhbNum")) {
                return StandInServer.fail("该店铺的红包已领完");
            }
            String reward = "1".equals(type) ? str(shop.get("maxddhb"), "1") : str(shop.get("maxdwhb"), "1");
            claim(a, shopId, type);
            credit(a, reward, "1".equals(type) ? "到店红包" : "旺街红包");
            result.put("isEnd", "1");
            result.put("reward", reward);
            result.put("activityId", "hb" + Store.nextId());
            return StandInServer.ok(result);
        });

        // 抢旺街红包 of a shop of the street
        s.on("/sunday/mobile/packet/grabRedPacket", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> shop = p.get("shopId") == null ? null : shop(p.get("shopId"));
            if (shop == null) {
                return StandInServer.fail("店铺不存在");
            }
            if (waitLeft(a, p.get("shopId"), "2") != null) {
                return StandInServer.fail("您已领取过该店铺的旺街红包");
            }
            if (!takeOne(shop, "dwhbNum")) {
                return StandInServer.fail("该店铺的红包已领完");
            }
            claim(a, p.get("shopId"), "2");
            String reward = str(shop.get("maxdwhb"), "1");
            credit(a, reward, "旺街红包");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("reward", reward);
            result.put("activityId", "hb" + Store.nextId());
            return StandInServer.ok(result);
        });

        // 去旺街：the street's shops by distance from the base point, a page at a time
        s.on("/sunday/mobile/shop/toWonStreet", (p, h) -> {
            Map<String, String> at = new LinkedHashMap<>(p);
            at.put("longitude", p.get("baseLongitude"));
            at.put("latitude", p.get("baseLatitude"));
            List<Map<String, Object>> rows = near(at, RANGE_KM, Store.caller(h));
            int size = number(p.get("size"), 10);
            int page = number(p.get("page"), 1);
            int from = Math.min(rows.size(), (page - 1) * size);
            return StandInServer.ok(rows.subList(from, Math.min(rows.size(), from + size)));
        });

        // 地图中心附近的店铺
        s.on("/sunday/mobile/shop/nearbyOneKmShop", (p, h) -> StandInServer.ok(near(p, RANGE_KM, Store.caller(h))));

        // 地图上点中的店铺与它附近的店铺: the shop first, then the others within range of it, each with its distance from the member
        s.on("/sunday/mobile/shop/mapNearByShop", (p, h) -> {
            Map<String, Object> tapped = p.get("shopId") == null ? null : shop(p.get("shopId"));
            if (tapped == null) {
                return StandInServer.fail("店铺不存在");
            }
            Map<String, String> at = new LinkedHashMap<>();
            at.put("longitude", String.valueOf(tapped.get("longitude")));
            at.put("latitude", String.valueOf(tapped.get("latitude")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : near(at, NEAR_SHOP_KM, null)) {
                Map<String, Object> row = row(shop(String.valueOf(r.get("id"))), p, Store.caller(h));
                rows.add(tapped.get("id").equals(r.get("id")) ? 0 : rows.size(), row);
            }
            return StandInServer.ok(rows);
        });

        // 旺街足迹: the member's red packets as a page (the street's footprint tab shows it in a web view)
        s.on("/sunday/mobile/wjFootprint/select", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            StringBuilder page = new StringBuilder("<html><body><ul>");
            synchronized (Store.list("packetClaims")) {
                for (Map<String, Object> c : Store.list("packetClaims")) {
                    if (a.accountId.equals(c.get("accountId"))) {
                        Map<String, Object> shop = shop(String.valueOf(c.get("shopId")));
                        page.append("<li>").append(shop == null ? c.get("shopId") : shop.get("nickName")).append(" ")
                                .append("1".equals(c.get("type")) ? "到店红包" : "旺街红包").append("</li>");
                    }
                }
            }
            return page.append("</ul></body></html>").toString();
        });

        // 省市区: the provinces, or the areas under an id (both the old and the new address pickers)
        StandInServer.Endpoint provinces = (p, h) -> StandInServer.ok(areas("0"));
        StandInServer.Endpoint sub = (p, h) -> p.get("id") == null || p.get("id").isEmpty()
                ? StandInServer.fail("id不能为空") : StandInServer.ok(areas(p.get("id")));
        s.on("/br/guideArea/listProvince", provinces);
        s.on("/br/guideArea/listSub", sub);
        s.on("/sunday/mobile/jointArea/listProvince", provinces);
        s.on("/sunday/mobile/jointArea/listSub", sub);

        registerExpress(s);
    }

    // ---------------------------------------------------------------- first delivery screens (wangjie_you/)
    //   "expresses"   a parcel sent through the first delivery screens: the form's fields, accountId (sender), courierId,
    //                 status (as the screens read it: 2 待接单, 3 待取件, 5 待送达, 6 已送达, 0 已取消), startCode (发件码), endCode (收件码), steps.
    //   "commonRoutes" accountId and the route's fields: a courier's common route.
    //   "idCards"     accountId and the ID card images saved at registration.
    //   "expressApplies" every request a courier (delay, second delivery, failed delivery) or sender (complaint) sent.
    //   An order row also keeps arriveTime (the courier reached the address) and handoverCode (转单码) once made.
    // The courier's deposit is the "deposit" of its wallet (the order part's "wallets" row). These screens send the
    // member's login id (WJYID) in their accountId header.

    /** Within this distance (km) of an address the courier counts as arrived. */
    private static final double ARRIVE_KM = 1;
    /** Deposit a courier needs before taking an order. */
    static final BigDecimal DEPOSIT_NEED = new BigDecimal("100");

    private static void registerExpress(StandInServer s) {
        // 业务预估: fee, deposit, distance and time limit from the weight and both places
        s.on("/sunday/mobile/calculate/express", (p, h) -> {
            if (member(h) == null) {
                return notLoggedIn();
            }
            Map<String, Object> quote = quote(p.get("weight"), p);
            return quote == null ? StandInServer.fail("请输入正确的重量") : StandInServer.ok(quote);
        });

        // 下单
        s.on("/sunday/mobile/express/create", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            for (String key : new String[]{"startName", "startMobile", "startAddress", "endName", "endMobile", "endAddress"}) {
                if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                    return StandInServer.fail("请填写完整的寄件与收件信息");
                }
            }
            Map<String, Object> quote = quote(p.get("productWeight"), p);
            if (quote == null) {
                return StandInServer.fail("请输入正确的重量");
            }
            Map<String, Object> e = new LinkedHashMap<>(p);
            e.remove("sign");
            e.remove("nonce");
            String id = Store.nextId();
            e.put("id", id);
            e.put("expressNo", "WJY" + id);
            e.put("accountId", a.accountId);
            e.put("amount", quote.get("amount"));
            e.put("money", quote.get("money"));
            e.put("distance", quote.get("distance"));
            e.put("distanceByme", quote.get("distance"));
            e.put("twoMargin", quote.get("deposit"));
            e.put("createTime", now());
            e.put("sendTime", e.get("createTime"));
            e.put("startCode", code());
            e.put("endCode", code());
            e.put("steps", new ArrayList<Map<String, Object>>());
            setStatus(e, "2", "订单已提交，等待快递员接单");
            Store.list("expresses").add(e);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("orderIds", id);
            return StandInServer.ok(result);
        });

        // 订单列表: type 1 the sender's, 2 the order hall (others' orders waiting), 3 the courier's in the given statuses
        s.on("/sunday/mobile/express/select", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<String> statuses = ids(p.get("statuses"));
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (Store.list("expresses")) {
                for (Map<String, Object> e : Store.list("expresses")) {
                    boolean mine = a.accountId.equals(e.get("accountId"));
                    boolean taken = a.accountId.equals(e.get("courierId"));
                    if ("1".equals(p.get("type")) && mine
                            || "2".equals(p.get("type")) && !mine && "2".equals(e.get("status"))
                            || "3".equals(p.get("type")) && taken && (statuses.isEmpty() || statuses.contains(e.get("status")))) {
                        rows.add(0, view(e));
                    }
                }
            }
            int size = number(p.get("pageSize"), 10);
            int from = Math.min(rows.size(), (number(p.get("pageNumber"), 1) - 1) * size);
            return StandInServer.ok(rows.subList(from, Math.min(rows.size(), from + size)));
        });

        // 订单详情: the sender or its courier sees the codes, anyone sees an order waiting in the hall
        s.on("/sunday/mobile/express/findOne", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> v = view(e);
            if (!a.accountId.equals(e.get("accountId"))) {
                v.remove("startCode");
                v.remove("endCode");
            }
            return StandInServer.ok(v);
        });

        // 订单进度, newest step first
        s.on("/sunday/mobile/express/progress", (p, h) -> {
            if (member(h) == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            List<Object> steps = new ArrayList<>((List<?>) e.get("steps"));
            java.util.Collections.reverse(steps);
            return StandInServer.ok(steps);
        });

        // 撤单: the sender, or the courier giving the order back to the hall, before it is picked up
        s.on("/sunday/mobile/express/cancellations", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!"2".equals(e.get("status")) && !"3".equals(e.get("status"))) {
                return StandInServer.fail("订单已取件，不能撤单");
            }
            if (a.accountId.equals(e.get("accountId"))) {
                setStatus(e, "0", "寄件人已撤单");
            } else if (a.accountId.equals(e.get("courierId"))) {
                e.remove("courierId");
                setStatus(e, "2", "快递员已撤单，等待其他快递员接单");
            } else {
                return StandInServer.fail("无权操作该订单");
            }
            return StandInServer.ok(null);
        });

        // 撤单须知: what a cancel will do, under the same rules as the cancel itself
        s.on("/sunday/mobile/express/cancellationsInfo", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            boolean sender = a.accountId.equals(e.get("accountId"));
            if (!sender && !a.accountId.equals(e.get("courierId"))) {
                return StandInServer.fail("无权操作该订单");
            }
            if (!"2".equals(e.get("status")) && !"3".equals(e.get("status"))) {
                return StandInServer.fail("订单已取件，不能撤单");
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("details", sender ? "撤单后订单" + e.get("expressNo") + "将被取消"
                    : "撤单后订单" + e.get("expressNo") + "将退回接单大厅，由其他快递员接单");
            return StandInServer.ok(result);
        });

        // 到达倒计时: the courier's place against the pickup (type 1) or delivery (type 2) address
        s.on("/sunday/mobile/expressApply/arriveCountdown", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null || !a.accountId.equals(e.get("courierId"))) {
                return StandInServer.fail("订单不存在");
            }
            String at = "1".equals(p.get("type")) ? "start" : "2".equals(p.get("type")) ? "end" : null;
            if (at == null) {
                return StandInServer.fail("类型错误");
            }
            double km = distanceKm(parse(p.get("latitude")), parse(p.get("longitude")),
                    parse(str(e.get(at + "Latitude"), "0")), parse(str(e.get(at + "Longitude"), "0")));
            String place = "start".equals(at) ? "取件地址" : "收件地址";
            Map<String, Object> result = new LinkedHashMap<>();
            if (km <= ARRIVE_KM) {
                e.put("arriveTime", now());
                result.put("msg", "已到达" + place);
            } else {
                result.put("msg", "距" + place + "还有" + new BigDecimal(km).setScale(2, BigDecimal.ROUND_HALF_UP) + "公里");
            }
            return StandInServer.ok(result);
        });

        // 申请: the courier asks for a delay (2), a second delivery (3) or reports a failed delivery (5); the sender complains (4).
        // A delay or second delivery waits in the progress as a step for the sender to answer (handle 2 / 1).
        s.on("/sunday/mobile/expressApply/apply", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            String type = str(p.get("type"), "");
            boolean complaint = "4".equals(type);
            if (complaint ? !a.accountId.equals(e.get("accountId")) : !a.accountId.equals(e.get("courierId"))
                    || !("3".equals(e.get("status")) || "5".equals(e.get("status")))) {
                return StandInServer.fail("无权操作该订单");
            }
            String reason = str(p.get("reasonValue"), "").trim();
            if (reason.isEmpty()) {
                return StandInServer.fail("请选择原因");
            }
            int hours = number(p.get("delayTime"), 0);
            if ("2".equals(type) && hours <= 0) {
                return StandInServer.fail("请填写延时时长");
            }
            String handle = "3".equals(type) ? "1" : "2".equals(type) ? "2" : "0";
            synchronized (Store.list("expresses")) {
                if (!"0".equals(handle) && pending(e, handle) != null) {
                    return StandInServer.fail("已有待处理的申请");
                }
                String content = "2".equals(type) ? "快递员申请延时" + hours + "小时：" : "3".equals(type) ? "快递员申请二次派送："
                        : "5".equals(type) ? "快递员派件失败：" : complaint ? "寄件人投诉：" : null;
                if (content == null) {
                    return StandInServer.fail("申请类型错误");
                }
                step(e, content + reason, handle).put("delayTime", String.valueOf(hours));
            }
            Map<String, Object> apply = new LinkedHashMap<>(p);
            apply.remove("sign");
            apply.remove("nonce");
            apply.put("accountId", a.accountId);
            apply.put("createTime", now());
            Store.list("expressApplies").add(apply);
            return StandInServer.ok(null);
        });

        // 寄件人处理二次派送 / 延时申请: status 1 agree, 2 refuse; an agreed delay moves the latest delivery time on
        s.on("/sunday/mobile/express/handleTwo", (p, h) -> answer(p, h, "1", "二次派送"));
        s.on("/sunday/mobile/expressApply/handleDelay", (p, h) -> answer(p, h, "2", "延时"));

        // 转单码: the order's courier shows it (code and its QR image) to the courier taking the order over
        s.on("/sunday/mobile/courier/showHandoverCode", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null || !a.accountId.equals(e.get("courierId"))
                    || !("3".equals(e.get("status")) || "5".equals(e.get("status")))) {
                return StandInServer.fail("该订单不能转单");
            }
            e.putIfAbsent("handoverCode", code());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("code", e.get("handoverCode"));
            result.put("ewm", StandInServer.baseUrl() + "/qr/" + e.get("handoverCode") + ".png");
            return StandInServer.ok(result);
        });

        // 接单前判断: "2" no ID card saved, "0" deposit short, "1" may take orders
        s.on("/sunday/mobile/wallet/checkOrder", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (mine(Store.list("idCards"), a) == null) {
                return StandInServer.ok("2");
            }
            return StandInServer.ok(deposit(a).compareTo(DEPOSIT_NEED) < 0 ? "0" : "1");
        });

        // 快递员操作: type 2 接单, 5 凭收件码送达
        s.on("/sunday/mobile/courier/order", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> e = express(p.get("expressId"));
            if (e == null) {
                return StandInServer.fail("订单不存在");
            }
            synchronized (Store.list("expresses")) {
                if ("2".equals(p.get("type"))) {
                    if (a.accountId.equals(e.get("accountId"))) {
                        return StandInServer.fail("不能接自己的订单");
                    }
                    if (!"2".equals(e.get("status"))) {
                        return StandInServer.fail("该订单已被接走");
                    }
                    if (mine(Store.list("idCards"), a) == null || deposit(a).compareTo(DEPOSIT_NEED) < 0) {
                        return StandInServer.fail("保证金不足或未实名认证");
                    }
                    e.put("courierId", a.accountId);
                    setStatus(e, "3", "快递员已接单，正在前往取件");
                    return StandInServer.ok(null);
                }
                if ("5".equals(p.get("type"))) {
                    if (!a.accountId.equals(e.get("courierId")) || !("3".equals(e.get("status")) || "5".equals(e.get("status")))) {
                        return StandInServer.fail("该订单不在派送中");
                    }
                    if (!String.valueOf(e.get("endCode")).equals(p.get("code"))) {
                        return StandInServer.fail("收件码错误");
                    }
                    // late: past the latest delivery time (endTime, "yyyy-MM-dd HH:mm") the sender chose
                    String by = str(e.get("endTime"), "");
                    boolean late = by.matches("\\d{4}-.*") && by.compareTo(now()) < 0;
                    setStatus(e, "6", "快件已送达");
                    credit(a, str(e.get("amount"), "0"), "配送费");
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("money", e.get("amount"));
                    result.put("isLast", late ? "1" : "0");
                    result.put("penalty", late ? e.get("twoMargin") : "0");
                    return StandInServer.ok(result);
                }
            }
            return StandInServer.fail("操作类型错误");
        });

        // 保证金提取到余额
        s.on("/sunday/mobile/wallet/extractDeposit", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            BigDecimal deposit = deposit(a);
            if (deposit.signum() <= 0) {
                return StandInServer.fail("没有可提取的保证金");
            }
            synchronized (Store.list("expresses")) {
                for (Map<String, Object> e : Store.list("expresses")) {
                    if (a.accountId.equals(e.get("courierId")) && ("3".equals(e.get("status")) || "5".equals(e.get("status")))) {
                        return StandInServer.fail("有未完成的订单，不能提取保证金");
                    }
                }
            }
            Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
            synchronized (Store.list("wallets")) {
                w.put("deposit", "0.00");
            }
            credit(a, deposit.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(), "提取保证金");
            return StandInServer.ok(null);
        });

        // 常用路线: one per courier
        s.on("/sunday/mobile/commonRoute/select", (p, h) -> {
            Store.Account a = member(h);
            return a == null ? notLoggedIn() : StandInServer.ok(mine(Store.list("commonRoutes"), a));
        });
        s.on("/sunday/mobile/commonRoute/save", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (p.get("startAddress") == null || p.get("startAddress").isEmpty()
                    || p.get("endAddress") == null || p.get("endAddress").isEmpty()) {
                return StandInServer.fail("请填写起点与终点");
            }
            Store.list("commonRoutes").remove(mine(Store.list("commonRoutes"), a));
            Map<String, Object> route = new LinkedHashMap<>(p);
            route.put("id", Store.nextId());
            route.put("accountId", a.accountId);
            Store.list("commonRoutes").add(route);
            return StandInServer.ok(null);
        });
        s.on("/sunday/mobile/commonRoute/delete", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> route = mine(Store.list("commonRoutes"), a);
            if (route == null || !String.valueOf(route.get("id")).equals(p.get("commonRouteId"))) {
                return StandInServer.fail("路线不存在");
            }
            Store.list("commonRoutes").remove(route);
            return StandInServer.ok(null);
        });

        // 注册快递员: the ID card images (uploaded before) and the name and number
        s.on("/sunday/mobile/member/saveIdCard", (p, h) -> {
            Store.Account a = member(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> card = new LinkedHashMap<>(p);
            card.put("accountId", a.accountId);
            Store.list("idCards").remove(mine(Store.list("idCards"), a));
            Store.list("idCards").add(card);
            return StandInServer.ok(null);
        });
        // 是否已实名: "1" when an ID card is saved
        s.on("/sunday/mobile/member/judgeAutonym", (p, h) -> {
            Store.Account a = member(h);
            return a == null ? notLoggedIn() : StandInServer.ok(mine(Store.list("idCards"), a) == null ? "0" : "1");
        });
    }

    /** The fee and its parts for a weight (kg) between the request's start and end places; null when the weight is no number. */
    private static Map<String, Object> quote(String weight, Map<String, String> p) {
        BigDecimal kg;
        try {
            kg = new BigDecimal(weight.trim());
        } catch (RuntimeException e) {
            return null;
        }
        if (kg.signum() <= 0) {
            return null;
        }
        double km = distanceKm(parse(p.get("startLatitude")), parse(p.get("startLongitude")),
                parse(p.get("endLatitude")), parse(p.get("endLongitude")));
        BigDecimal distance = new BigDecimal(km).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal money = new BigDecimal("8").add(kg.multiply(new BigDecimal("2"))).add(distance.multiply(new BigDecimal("0.5")))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("money", money.toPlainString());
        q.put("amount", money.toPlainString());
        q.put("deposit", money.multiply(new BigDecimal("0.2")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        q.put("distance", distance.toPlainString());
        q.put("time", (int) Math.ceil(km / 30) + 2 + "小时");
        return q;
    }

    /** The order as the lists and details show it (its steps left out). */
    private static Map<String, Object> view(Map<String, Object> e) {
        Map<String, Object> v = new LinkedHashMap<>(e);
        v.remove("steps");
        return v;
    }

    private static void setStatus(Map<String, Object> e, String status, String content) {
        String[][] names = {{"0", "已取消"}, {"2", "待接单"}, {"3", "待取件"}, {"5", "待送达"}, {"6", "已送达"}};
        e.put("status", status);
        for (String[] n : names) {
            if (n[0].equals(status)) {
                e.put("statusStr", n[1]);
            }
        }
        step(e, content, "0");
    }

    /** Adds a progress step; handle 1 (second delivery) or 2 (delay) marks a request waiting for the sender's answer. */
    private static Map<String, Object> step(Map<String, Object> e, String content, String handle) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("content", content);
        step.put("createTime", now());
        step.put("handle", handle);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> steps = (List<Map<String, Object>>) e.get("steps");
        steps.add(step);
        return step;
    }

    /** The step of the order still waiting for the sender's answer with this handle, or null. */
    private static Map<String, Object> pending(Map<String, Object> e, String handle) {
        for (Object o : (List<?>) e.get("steps")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> step = (Map<String, Object>) o;
            if (handle.equals(step.get("handle"))) {
                return step;
            }
        }
        return null;
    }

    /** The sender's answer (status 1 agree, 2 refuse) to the waiting request of the handle's kind. */
    private static String answer(Map<String, String> p, Map<String, String> h, String handle, String what) {
        Store.Account a = member(h);
        if (a == null) {
            return notLoggedIn();
        }
        Map<String, Object> e = express(p.get("expressId"));
        if (e == null || !a.accountId.equals(e.get("accountId"))) {
            return StandInServer.fail("订单不存在");
        }
        boolean agree = "1".equals(p.get("status"));
        if (!agree && !"2".equals(p.get("status"))) {
            return StandInServer.fail("处理结果错误");
        }
        synchronized (Store.list("expresses")) {
            Map<String, Object> asked = pending(e, handle);
            if (asked == null) {
                return StandInServer.fail("没有待处理的" + what + "申请");
            }
            asked.put("handle", "0");
            if (agree && "2".equals(handle)) {
                e.put("endTime", later(str(e.get("endTime"), ""), number(String.valueOf(asked.get("delayTime")), 0)));
            }
            step(e, "寄件人" + (agree ? "同意" : "拒绝") + what, "0");
        }
        return StandInServer.ok(null);
    }

    /** A time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm") the hours later, in its own form; as it is when not a time. */
    private static String later(String time, int hours) {
        for (String form : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            SimpleDateFormat f = new SimpleDateFormat(form, Locale.CHINA);
            f.setLenient(false);
            java.text.ParsePosition at = new java.text.ParsePosition(0);
            Date d = f.parse(time, at);
            if (d != null && at.getIndex() == time.length()) {
                return f.format(new Date(d.getTime() + hours * 3600000L));
            }
        }
        return time;
    }

    private static Map<String, Object> express(String id) {
        synchronized (Store.list("expresses")) {
            for (Map<String, Object> e : Store.list("expresses")) {
                if (String.valueOf(e.get("id")).equals(id)) {
                    return e;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> mine(List<Map<String, Object>> rows, Store.Account a) {
        synchronized (rows) {
            for (Map<String, Object> r : rows) {
                if (a.accountId.equals(r.get("accountId"))) {
                    return r;
                }
            }
        }
        return null;
    }

    private static BigDecimal deposit(Store.Account a) {
        return new BigDecimal(str(OrderEndpoints.wallet(a.accountId).get("deposit"), "0"));
    }

    /** The caller: by the core's headers, or by the login id (WJYID) these screens send as accountId. */
    /** 揽件 of a parcel of the first delivery screens (/br/order/courier/collect with its 发件码, no orderId): 待取件 becomes 待送达. */
    static String collect(Map<String, String> p, Map<String, String> h) {
        Store.Account a = member(h);
        if (a == null) {
            return notLoggedIn();
        }
        synchronized (Store.list("expresses")) {
            for (Map<String, Object> e : Store.list("expresses")) {
                if (a.accountId.equals(e.get("courierId")) && "3".equals(e.get("status"))
                        && String.valueOf(e.get("startCode")).equals(p.get("senderCode"))) {
                    setStatus(e, "5", "快递员已取件，正在派送");
                    return StandInServer.ok(null);
                }
            }
        }
        return StandInServer.fail("发件码错误");
    }

    private static Store.Account member(Map<String, String> h) {
        Store.Account a = Store.caller(h);
        return a != null ? a : Store.caller(java.util.Collections.singletonMap("wjyId", h.get("accountId")));
    }

    private static String code() {
        return String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ---------------------------------------------------------------- helpers

    /** The shops within km of the request's longitude/latitude, nearest first, as list rows for the caller (null: none logged in). */
    private static List<Map<String, Object>> near(Map<String, String> p, double km, Store.Account a) {
        ShopEndpoints.seed();
        double lat = parse(p.get("latitude"));
        double lng = parse(p.get("longitude"));
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (Store.list("shops")) {
            for (Map<String, Object> shop : Store.list("shops")) {
                Map<String, Object> row = row(shop, p, a);
                if (Double.parseDouble(String.valueOf(row.get("distance"))) <= km) {
                    rows.add(row);
                }
            }
        }
        rows.sort((x, y) -> Double.compare(Double.parseDouble(String.valueOf(x.get("distance"))),
                Double.parseDouble(String.valueOf(y.get("distance")))));
        return rows;
    }

    /**
     * A shop as the lists show it: its fields, the check-in amount, its distance (km) from the request's place, isDk "1"
     * while it has check-in packets left that the caller has not checked in for, ishb "1" while it has 旺街 packets left.
     */
    private static Map<String, Object> row(Map<String, Object> shop, Map<String, String> p, Store.Account a) {
        Map<String, Object> row = new LinkedHashMap<>(shop);
        double d = distanceKm(parse(p.get("latitude")), parse(p.get("longitude")),
                parse(String.valueOf(shop.get("latitude"))), parse(String.valueOf(shop.get("longitude"))));
        row.put("distance", new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        row.put("amount", amountOf(shop));
        String id = String.valueOf(shop.get("id"));
        Map<String, Object> route = a == null ? null : route(a);
        boolean checkedIn = a != null && (waitLeft(a, id, "1") != null || route != null && ((List<?>) route.get("done")).contains(id));
        row.put("isDk", number(str(shop.get("ddhbNum"), "0"), 0) > 0 && !checkedIn ? "1" : "0");
        row.put("ishb", number(str(shop.get("dwhbNum"), "0"), 0) > 0 ? "1" : "0");
        return row;
    }

    private static String amountOf(Map<String, Object> shop) {
        return str(shop.get("maxddhb"), "1");
    }

    private static Map<String, Object> shop(String id) {
        ShopEndpoints.seed();
        synchronized (Store.list("shops")) {
            for (Map<String, Object> shop : Store.list("shops")) {
                if (id.equals(String.valueOf(shop.get("id")))) {
                    return shop;
                }
            }
        }
        return null;
    }

    /** The areas under a parent id ("0": the provinces), from the "areas" list (seeded with a few when empty). */
    static List<Map<String, Object>> areas(String parentId) {
        List<Map<String, Object>> all = Store.list("areas");
        synchronized (all) {
            if (all.isEmpty()) {
                String[][] seed = {{"130000", "河北省", "0"}, {"130100", "石家庄市", "130000"}, {"130102", "长安区", "130100"},
                        {"130104", "桥西区", "130100"}, {"120000", "天津市", "0"}, {"120100", "市辖区", "120000"},
                        {"120101", "和平区", "120100"}};
                for (String[] a : seed) {
                    Map<String, Object> area = new LinkedHashMap<>();
                    area.put("id", Integer.valueOf(a[0]));
                    area.put("name", a[1]);
                    area.put("adCode", a[0]);
                    area.put("parentId", a[2]);
                    all.add(area);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> area : all) {
                if (parentId.equals(String.valueOf(area.get("parentId")))) {
                    rows.add(area);
                }
            }
            return rows;
        }
    }

    private static Map<String, Object> route(Store.Account a) {
        synchronized (Store.list("dakaRoutes")) {
            for (Map<String, Object> route : Store.list("dakaRoutes")) {
                if (a.accountId.equals(route.get("accountId"))) {
                    return route;
                }
            }
        }
        return null;
    }

    /** The wait left ("N分钟") before the shop's packet of this type may be claimed again, or null when it may. */
    private static String waitLeft(Store.Account a, String shopId, String type) {
        long now = System.currentTimeMillis();
        synchronized (Store.list("packetClaims")) {
            for (Map<String, Object> c : Store.list("packetClaims")) {
                if (a.accountId.equals(c.get("accountId")) && shopId.equals(c.get("shopId")) && type.equals(c.get("type"))) {
                    long left = (Long) c.get("time") + CLAIM_WAIT_MINUTES * 60000L - now;
                    if (left > 0) {
                        return (left + 59999) / 60000 + "分钟";
                    }
                }
            }
        }
        return null;
    }

    private static void claim(Store.Account a, String shopId, String type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("accountId", a.accountId);
        c.put("shopId", shopId);
        c.put("type", type);
        c.put("time", System.currentTimeMillis());
        Store.list("packetClaims").add(c);
    }

    /** Takes one of the shop's packets left (its count "ddhbNum" or "dwhbNum"); false when none is left. */
    private static boolean takeOne(Map<String, Object> shop, String count) {
        synchronized (shop) {
            int left = number(str(shop.get(count), "0"), 0);
            if (left <= 0) {
                return false;
            }
            shop.put(count, String.valueOf(left - 1));
            return true;
        }
    }

    /** Adds the reward to the caller's wallet and its records (the order part's "wallets" and "walletRecords"). */
    static void credit(Store.Account a, String amount, String title) {
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        synchronized (Store.list("wallets")) {
            w.put("balance", new BigDecimal(String.valueOf(w.get("balance"))).add(new BigDecimal(amount))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("accountId", a.accountId);
        r.put("title", title);
        r.put("amount", "+" + amount);
        r.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        Store.list("walletRecords").add(r);
    }

    /** A shop id as sent: the id itself, or the transform answer's object text {"shopId":...} the scan callers send on. */
    private static String shopIdOf(String sent) {
        if (sent != null && sent.trim().startsWith("{")) {
            Object id = new com.google.gson.Gson().fromJson(sent, Map.class).get("shopId");
            return id == null ? null : String.valueOf(id);
        }
        return sent;
    }

    /** Shop ids sent as one parameter: "[a, b]", "a,b" or a single id. */
    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        if (joined == null) {
            return ids;
        }
        for (String id : Arrays.asList(joined.replace("[", "").replace("]", "").split(","))) {
            if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double x = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(x));
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(String s, int byDefault) {
        try {
            return s == null ? byDefault : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return byDefault;
        }
    }

    private static String str(Object o, String byDefault) {
        return o == null ? byDefault : String.valueOf(o);
    }

    private static String notLoggedIn() {
        return StandInServer.fail("9999", "未登录");
    }
}
