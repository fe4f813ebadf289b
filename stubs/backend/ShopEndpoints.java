// The stand-in backend: endpoints of the shop part (home/, merchant/, near/, shiyan/, Apple_street/, Go_wj/, location/):
// search tags, goods and shop lists, shop details and following a shop, daily sign-in and its score records,
// the money tree, the information list, the category list, adding to the cart and buying now, the gift page's share,
// received parcels and their progress, the home page's sender orders in hand, and the city id of a city code.
//
// State, in Store lists (a small catalogue is laid in on first use; tests may add rows):
//   "shops"        id, nickName, image, littleImage, address, provinceName, cityName, districtName, cityId, desc, kkz,
//                  rqz, longitude, latitude, mobile, userType, starLevel, startShopTime, endShopTime, notice (list of
//                  strings), rollImages (list of {url}), maxhbNum, discount, firstCatId, saleNumber.
//   "goods"        id, shopId, shopName, cityId, firstCatId, name, image, littleImage, price, buyType, postage,
//                  reduction, discountStr, isXfhb, hbExplain, saleNumber, rqz, store, putaway ("1" 招牌 "2" 新上架),
//                  standardOnes (its specs: id, name, price, store; a cart line costs its spec's price).
//   "categories"   id, name, image, children (list of {id, name}).
//   "searches"     accountId, content: each search's word, newest last.
//   "signIns"      accountId, date (yyyy-MM-dd), score, time.
//   "moneyTrees"   accountId, num (draws left), maxMoney (the most a draw gives; what it gives goes to the wallet).
//   "information"  id, title, image, tag, url, createTime, listType.
//   "reviews"      productId, memberName, memberImage, createTime, content (comment/getData is answered in MeEndpoints).
//   "receives"     one received parcel: id, orderNo, statusStr, status, receiverMobile, courierName, courierMobile,
//                  courierRealAuthFlag, courierCarAuthFlag, progress (list of {typeStr, time, progressContent});
//                  the sender orders sent to the caller's phone ("wjy.orders", by their receivers) are received parcels too.
//   "collections" (the me part's list) rows of type "3" are followed shops; "cart" (the order part's) gets cart lines;
//   "wjy.orders" (the shell and sender parts' list, read only) gives the sender's orders in hand (senderId, status).
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopEndpoints {

    /** City ids by city code (jointArea/getIdByCityCode). */
    private static final Map<String, String> CITY_IDS = new LinkedHashMap<>();

    static {
        String[][] cities = {{"010", "110100"}, {"021", "310100"}, {"020", "440100"}, {"0755", "440300"},
                {"0571", "330100"}, {"025", "320100"}, {"022", "120100"}, {"027", "420100"}, {"023", "500100"},
                {"5", "130100"}};
        for (String[] c : cities) {
            CITY_IDS.put(c[0], c[1]);
        }
    }

    private ShopEndpoints() {
    }

    static void register(StandInServer s) {
        registerSearch(s);
        registerShops(s);
        registerSignIn(s);
        registerMoneyTree(s);
        registerReceives(s);
    }

    // ---------------------------------------------------------------- search, goods, categories

    private static void registerSearch(StandInServer s) {
        s.on("/sunday/mobile/search/getDate", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Integer> counts = new LinkedHashMap<>();
            List<Map<String, Object>> nearest = new ArrayList<>();
            synchronized (Store.list("searches")) {
                for (Map<String, Object> row : Store.list("searches")) {
                    String word = str(row.get("content"));
                    counts.merge(word, 1, Integer::sum);
                    if (a != null && a.accountId.equals(row.get("accountId"))) {
                        nearest.removeIf(n -> word.equals(n.get("content")));
                        nearest.add(0, map("content", word));
                    }
                }
            }
            List<String> words = new ArrayList<>(counts.keySet());
            words.sort((x, y) -> counts.get(y) - counts.get(x));
            List<Map<String, Object>> hot = new ArrayList<>();
            for (String w : words.subList(0, Math.min(10, words.size()))) {
                hot.add(map("content", w));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("hotSearch", hot);
            result.put("nearest", nearest.subList(0, Math.min(10, nearest.size())));
            return StandInServer.ok(result);
        });
        s.on("/sunday/mobile/product/select", (p, h) -> {
            seed();
            String name = p.get("name");
            Store.Account a = Store.caller(h);
            String who = a == null ? "" : a.accountId;
            // a search is recorded on its first page, once: that page loaded again while its word is still the caller's latest
            // search (the results screen loads it twice as it opens, and again when re-sorted) is the same search
            if (name != null && !name.isEmpty() && !"null".equals(name) && "1".equals(p.get("pageNumber"))) {
                List<Map<String, Object>> searches = Store.list("searches");
                synchronized (searches) {
                    Map<String, Object> last = searches.stream().filter(r -> who.equals(r.get("accountId"))).reduce((x, y) -> y).orElse(null);
                    if (last == null || !name.equals(last.get("content"))) {
                        searches.add(map("accountId", who, "content", name));
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : snapshot("goods")) {
                if (matches(g, "shopId", p.get("shopId")) && matches(g, "firstCatId", p.get("firstCatId"))
                        && matches(g, "cityId", p.get("cityId")) && contains(g, "name", name)) {
                    rows.add(g);
                }
            }
            sort(rows, p.get("sort"));
            return StandInServer.ok(page(rows, p.get("pageNumber"), p.get("pageSize")));
        });
        s.on("/sunday/mobile/product/palmUpStreetA", (p, h) -> {
            seed();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : snapshot("goods")) {
                if (matches(g, "putaway", p.get("type")) && matches(g, "cityId", p.get("cityId"))) {
                    rows.add(g);
                }
            }
            return StandInServer.ok(page(rows, p.get("pageNumber"), p.get("pageSize")));
        });
        s.on("/sunday/mobile/product/getCategory", (p, h) -> {
            seed();
            return StandInServer.ok(snapshot("categories"));
        });
        s.on("/sunday/mobile/cart/addCart", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> goods = find("goods", p.get("productId"));
            if (goods == null) {
                return StandInServer.fail("商品不存在");
            }
            Map<String, Object> spec = spec(goods, p.get("standardId"));
            if (spec == null) {
                return StandInServer.fail("请选择规格");
            }
            int num = Integer.parseInt(p.getOrDefault("num", "1"));
            if (num < 1 || num > Integer.parseInt(str(spec.get("store")))) {
                return StandInServer.fail("库存不足");
            }
            Map<String, Object> shop = find("shops", str(goods.get("shopId")));
            Map<String, Object> line = map("id", Store.nextId(), "accountId", a.accountId, "shopId", goods.get("shopId"),
                    "shopName", goods.get("shopName"), "productId", goods.get("id"), "name", goods.get("name"),
                    "standard", spec.get("name"), "price", spec.get("price"), "num", String.valueOf(num),
                    "store", spec.get("store"), "image", goods.get("image"),
                    "sendAmount", shop == null ? "0" : str(shop.get("sendAmount")));
            Store.list("cart").add(line);
            return StandInServer.ok(line.get("id"));
        });
        // Buy now: the goods become one cart line of their own (buyNow "1": the cart does not list it), counted as the cart's
        // checkout counts them ({payAmount, counts: [shop with products (cartId) and amounts]}), so order/create takes its cartId.
        s.on("/sunday/mobile/count/countBuyNow", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> goods = find("goods", p.get("productId"));
            if (goods == null) {
                return StandInServer.fail("商品不存在");
            }
            if (!"1".equals(str(goods.get("buyType")))) {
                return StandInServer.fail("店购商品只能到店购买");
            }
            Map<String, Object> spec = spec(goods, p.get("standardId"));
            if (spec == null) {
                return StandInServer.fail("请选择规格");
            }
            int num = (int) number(p.get("num"));
            if (num < 1 || num > Integer.parseInt(str(spec.get("store")))) {
                return StandInServer.fail("库存不足");
            }
            Map<String, Object> shop = find("shops", str(goods.get("shopId")));
            String send = shop == null ? "0" : str(shop.get("sendAmount"));
            Map<String, Object> line = map("id", Store.nextId(), "accountId", a.accountId, "shopId", goods.get("shopId"),
                    "shopName", goods.get("shopName"), "productId", goods.get("id"), "name", goods.get("name"),
                    "standard", spec.get("name"), "price", spec.get("price"), "num", String.valueOf(num),
                    "store", spec.get("store"), "image", goods.get("image"), "sendAmount", send, "buyNow", "1");
            Store.list("cart").add(line);
            java.math.BigDecimal amount = new java.math.BigDecimal(str(spec.get("price"))).multiply(new java.math.BigDecimal(num));
            boolean picked = "2".equals(p.get("sendTypes"));
            String pay = (picked ? amount : amount.add(new java.math.BigDecimal(number(send) == 0 ? "0" : send)))
                    .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            Map<String, Object> product = map("id", goods.get("id"), "cartId", line.get("id"), "name", goods.get("name"),
                    "standard", spec.get("name"), "price", spec.get("price"), "num", String.valueOf(num),
                    "store", spec.get("store"), "image", goods.get("image"));
            Map<String, Object> count = map("shopId", goods.get("shopId"), "shopName", goods.get("shopName"),
                    "sendAmount", send, "subMsg", "", "goodsAmount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "payAmount", pay, "products", Arrays.asList(product));
            return StandInServer.ok(map("payAmount", pay, "counts", Arrays.asList(count)));
        });
        s.on("/sunday/mobile/jointArea/getIdByCityCode", (p, h) -> {
            String id = CITY_IDS.get(p.get("cityCode"));
            return id == null ? StandInServer.fail("暂未开通该城市") : StandInServer.ok(id);
        });
        s.on("/br/information/list", (p, h) -> {
            seed();
            return StandInServer.ok(page(snapshot("information"), p.get("pageNumber"), p.get("pageSize")));
        });
    }

    // ---------------------------------------------------------------- shops

    private static void registerShops(StandInServer s) {
        s.on("/sunday/mobile/shop/getShops", (p, h) -> {
            seed();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shop : snapshot("shops")) {
                if (matches(shop, "cityId", p.get("cityId")) && matches(shop, "firstCatId", p.get("firstCatId"))
                        && contains(shop, "nickName", p.get("nickName"))) {
                    Map<String, Object> row = new LinkedHashMap<>(shop);
                    row.put("distance", String.valueOf(p.get("longitude") == null || p.get("latitude") == null ? 0
                            : distanceKm(number(p.get("latitude")), number(p.get("longitude")),
                            number(str(shop.get("latitude"))), number(str(shop.get("longitude"))))));
                    rows.add(row);
                }
            }
            sort(rows, p.get("sort"));
            return StandInServer.ok(page(rows, p.get("pageNumber"), p.get("pageSize")));
        });
        s.on("/sunday/mobile/shop/nearbyShop", (p, h) -> {
            seed();
            double lng = number(p.get("longitude"));
            double lat = number(p.get("latitude"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> shop : snapshot("shops")) {
                if (matches(shop, "cityId", p.get("cityId"))) {
                    Map<String, Object> row = new LinkedHashMap<>(shop);
                    row.put("distance", String.valueOf(distanceKm(lat, lng, number(str(shop.get("latitude"))), number(str(shop.get("longitude"))))));
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingDouble(r -> Double.parseDouble(str(r.get("distance")))));
            return StandInServer.ok(page(rows, p.get("page"), p.get("size")));
        });
        // The old home page's shop rows (type "1"): the city's shops under result.shops.
        s.on("/sunday/mobile/index/member", (p, h) -> {
            seed();
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : snapshot("shops")) {
                if (matches(shop, "cityId", p.get("cityId"))) {
                    shops.add(shop);
                }
            }
            return StandInServer.ok(map("shops", shops));
        });
        s.on("/sunday/mobile/index/memberTwo", (p, h) -> {
            seed();
            List<Map<String, Object>> recommend = new ArrayList<>();
            for (Map<String, Object> shop : snapshot("shops")) {
                if (matches(shop, "cityId", p.get("cityId"))) {
                    recommend.add(map("pageId", shop.get("id"), "name", shop.get("nickName"), "image", shop.get("image"),
                            "desc", shop.get("desc"), "productName", firstGoodsName(str(shop.get("id")))));
                }
            }
            return StandInServer.ok(map("recommendShops", recommend));
        });
        s.on("/sunday/mobile/shop/findOne", (p, h) -> {
            seed();
            Map<String, Object> shop = find("shops", p.get("shopId"));
            if (shop == null) {
                return StandInServer.fail("店铺不存在");
            }
            Map<String, Object> result = new LinkedHashMap<>(shop);
            Store.Account a = Store.caller(h);
            result.put("isCollection", a != null && followed(a, str(shop.get("id"))) != null ? "1" : "0");
            result.put("noticeList", shop.get("notice"));
            return StandInServer.ok(result);
        });
        // Follows the shop, or unfollows it when it is followed already (type "3" is a shop).
        s.on("/sunday/mobile/collection/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> shop = find("shops", p.get("otherId"));
            if (shop == null) {
                return StandInServer.fail("店铺不存在");
            }
            synchronized (Store.list("collections")) {
                Map<String, Object> row = followed(a, str(shop.get("id")));
                if (row != null) {
                    Store.list("collections").remove(row);
                } else {
                    Store.list("collections").add(map("id", Store.nextId(), "accountId", a.accountId, "type", "3",
                            "otherId", shop.get("id"), "nickName", shop.get("nickName"), "image", shop.get("image"),
                            "distance", "0"));
                }
            }
            return StandInServer.ok(null);
        });
        // The gift page's share: what to share for the chosen way (type) and who invites.
        s.on("/br/config/getGiftActivityShareInfo", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            if (p.get("type") == null || p.get("type").isEmpty()) {
                return StandInServer.fail("请选择分享方式");
            }
            String base = StandInServer.baseUrl();
            return StandInServer.ok(map("name", "旺街福利", "desc", a.nickName + "邀请你领福利", "image", base + "/img/gift.png",
                    "url", base + "/share/gift/" + a.accountId + "?type=" + p.get("type"), "friendName", a.nickName));
        });
        s.on("/sunday/mobile/wjFootprint/share", (p, h) -> {
            String base = StandInServer.baseUrl();
            if ("1".equals(p.get("type"))) {
                Map<String, Object> shop = find("shops", p.get("id"));
                if (shop == null) {
                    return StandInServer.fail("店铺不存在");
                }
                return StandInServer.ok(map("name", shop.get("nickName"), "desc", shop.get("desc"), "image", shop.get("image"),
                        "url", base + "/share/shop/" + shop.get("id")));
            }
            // the other pages by type: "3" the money tree, "4" the Go-Wangjie page, "5" a consumption red packet, "6" a red packet
            Store.Account a = Store.caller(h);
            String type = p.getOrDefault("type", "");
            if (a != null && "5".equals(type)) {
                OrderEndpoints.SHARE_PAGES.put(a.accountId, p.getOrDefault("id", ""));
            }
            String[] page = "4".equals(type) ? new String[]{"去旺街", "逛旺街，领红包", "street"}
                    : "5".equals(type) ? new String[]{"旺街消费红包", "我在旺街购物领到了红包", "consumption"}
                    : "6".equals(type) ? new String[]{"旺街红包", "我在旺街抢到了红包", "packet"}
                    : new String[]{"旺街摇钱树", "一起来摇钱", "tree"};
            return StandInServer.ok(map("name", page[0], "desc", page[1], "image", base + "/img/" + page[2] + ".png",
                    "url", base + "/share/" + page[2] + "/" + (a == null ? "" : a.accountId)));
        });
    }

    // ---------------------------------------------------------------- daily sign-in and score records

    private static void registerSignIn(StandInServer s) {
        s.on("/br/score/getSignInPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> today = signIn(a, today());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("alreadySignIn", today == null ? 0 : 1);
            result.put("scoreNumber", totalScore(a));
            result.put("info", today == null ? "" : "今日签到获得" + today.get("score") + "积分");
            result.put("scoreDesc", "每日签到可获得积分");
            result.put("signInBottomContent", "签到即可获得积分");
            result.put("exchangeBottomContent", "积分可在积分兑换中使用");
            return StandInServer.ok(result);
        });
        s.on("/br/score/signIn", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            synchronized (Store.list("signIns")) {
                if (signIn(a, today()) != null) {
                    return StandInServer.fail("今天已经签到过了");
                }
                Store.list("signIns").add(map("accountId", a.accountId, "date", today(), "score", 5,
                        "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())));
            }
            return StandInServer.ok(totalScore(a));
        });
        s.on("/br/score/listWithPage", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : snapshot("signIns")) {
                if (a.accountId.equals(r.get("accountId"))) {
                    rows.add(0, map("content", "签到 +" + r.get("score"), "time", r.get("time")));
                }
            }
            List<Map<String, Object>> one = page(rows, p.get("pageNumber"), p.get("pageSize"));
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int number = Integer.parseInt(p.getOrDefault("pageNumber", "1"));
            return StandInServer.ok(map("existNextPage", rows.size() > number * size ? 1 : 0, "list", one));
        });
    }

    // ---------------------------------------------------------------- money tree

    private static void registerMoneyTree(StandInServer s) {
        s.on("/sunday/mobile/member/getMoneyTree", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> tree = tree(a);
            return StandInServer.ok(map("num", str(tree.get("num")), "maxMoney", str(tree.get("maxMoney"))));
        });
        s.on("/sunday/mobile/wallet/draw", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> tree = tree(a);
            String amount;
            synchronized (tree) {
                int num = Integer.parseInt(str(tree.get("num")));
                if (num <= 0) {
                    return StandInServer.fail("今天的次数已用完，分享可再摇一次");
                }
                tree.put("num", String.valueOf(num - 1));
                // from 0.01 up to the tree's maximum, in cents
                int cents = (int) Math.round(number(str(tree.get("maxMoney"))) * 100);
                amount = new java.math.BigDecimal(1 + java.util.concurrent.ThreadLocalRandom.current().nextInt(Math.max(1, cents)))
                        .movePointLeft(2).toPlainString();
            }
            RedPacketEndpoints.credit(a, amount, "摇钱树");
            return StandInServer.ok(map("msg", "摇到了" + amount + "元，已存入钱包"));
        });
        s.on("/sunday/mobile/wjFootprint/treeShareSuccess", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> tree = tree(a);
            synchronized (tree) {
                tree.put("num", String.valueOf(Integer.parseInt(str(tree.get("num"))) + 1));
            }
            return StandInServer.ok(null);
        });
    }

    // ---------------------------------------------------------------- received parcels

    private static void registerReceives(StandInServer s) {
        // The home page's sender tab: the caller's sender orders not yet done or lapsed (status "1" to "5"), newest first.
        s.on("/br/order/sender/listWithHandle", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                String status = str(o.get("status"));
                if (a.loginId.equals(o.get("senderId")) && Arrays.asList("1", "2", "3", "4", "5").contains(status)) {
                    Map<String, Object> row = new LinkedHashMap<>(o);
                    // the same buttons as the sender's order list: edit (key 4) while waiting to be taken
                    row.put("bottomTypeList", "3".equals(status) ? Arrays.asList(map("key", 4, "value", "修改订单")) : new ArrayList<>());
                    rows.add(0, row);
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int number = Integer.parseInt(p.getOrDefault("pageNumber", "1"));
            return StandInServer.ok(map("existNextPage", rows.size() > number * size ? 1 : 0,
                    "list", page(rows, p.get("pageNumber"), p.get("pageSize"))));
        });
        s.on("/br/index/listMyReceive", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : snapshot("receives")) {
                if (a.mobile.equals(r.get("receiverMobile"))) {
                    rows.add(r);
                }
            }
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (sentTo(a, o)) {
                    rows.add(0, o);
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
            int number = Integer.parseInt(p.getOrDefault("pageNumber", "1"));
            return StandInServer.ok(map("existNextPage", rows.size() > number * size ? 1 : 0,
                    "list", page(rows, p.get("pageNumber"), p.get("pageSize"))));
        });
        s.on("/br/index/getMyReceiveProgressData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("请先登录");
            }
            Map<String, Object> r = find("receives", p.get("orderId"));
            if (r == null || !a.mobile.equals(r.get("receiverMobile"))) {
                r = receivedOrder(a, p.get("orderId"));
            }
            if (r == null) {
                return StandInServer.fail("订单不存在");
            }
            String mobile = str(r.get("courierMobile"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("courierName", r.get("courierName"));
            result.put("courierMobile", mobile);
            result.put("courierMobileHiddenCenter", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            result.put("courierRealAuthFlag", r.get("courierRealAuthFlag"));
            result.put("courierCarAuthFlag", r.get("courierCarAuthFlag"));
            result.put("status", r.get("status"));
            result.put("list", r.get("progress"));
            return StandInServer.ok(result);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Lays in the small catalogue once: three shops in two cities, their goods, categories, information. */
    static void seed() {
        List<Map<String, Object>> shops = Store.list("shops");
        synchronized (shops) {
            if (!shops.isEmpty()) {
                return;
            }
            String base = StandInServer.baseUrl();
            shops.add(shop("9001", "旺街水果店", "130100", "114.514", "38.042", "1", "320", "88", base));
            shops.add(shop("9002", "旺街小吃铺", "130100", "114.530", "38.050", "2", "150", "66", base));
            shops.add(shop("9003", "天津百货", "120100", "117.200", "39.133", "1", "90", "30", base));
            List<Map<String, Object>> goods = Store.list("goods");
            goods.add(goods("8001", shops.get(0), "红富士苹果", "12.80", "1", "1", "500", base, "2斤", "12.80", "5斤", "29.80"));
            goods.add(goods("8002", shops.get(0), "砂糖橘", "9.90", "1", "2", "300", base, "2斤", "9.90", "5斤", "22.00"));
            goods.add(goods("8003", shops.get(1), "手工水饺", "18.00", "2", "1", "200", base, "一斤", "18.00", "两斤", "34.00"));
            goods.add(goods("8004", shops.get(2), "保温杯", "59.00", "3", "2", "80", base, "350ml", "59.00", "500ml", "69.00"));
            Store.list("categories").add(map("id", "1", "name", "水果", "image", base + "/img/c1.png",
                    "children", Arrays.asList(map("id", "11", "name", "苹果"), map("id", "12", "name", "柑橘"))));
            Store.list("categories").add(map("id", "2", "name", "美食", "image", base + "/img/c2.png",
                    "children", Arrays.asList(map("id", "21", "name", "水饺"))));
            Store.list("categories").add(map("id", "3", "name", "百货", "image", base + "/img/c3.png",
                    "children", Arrays.asList(map("id", "31", "name", "杯子"))));
            Store.list("information").add(map("id", "7001", "title", "旺街开业啦", "image", base + "/img/i1.png", "tag", "公告",
                    "url", base + "/info/7001", "createTime", "2026-12-01", "listType", "1"));
            Store.list("information").add(map("id", "7002", "title", "签到送积分", "image", base + "/img/i2.png", "tag", "",
                    "url", base + "/info/7002", "createTime", "2026-12-02", "listType", "2"));
        }
    }

    private static Map<String, Object> shop(String id, String name, String cityId, String lng, String lat, String firstCatId,
                                            String rqz, String kkz, String base) {
        return map("id", id, "nickName", name, "image", base + "/img/shop" + id + ".png", "littleImage", base + "/img/shop" + id + "s.png",
                "address", "中山路" + id.substring(3) + "号", "provinceName", "河北省", "cityName", "石家庄市", "districtName", "长安区",
                "cityId", cityId, "desc", name + "，欢迎光临", "kkz", kkz, "rqz", rqz, "longitude", lng, "latitude", lat,
                "mobile", "1380000" + id, "userType", "1", "starLevel", "4.5", "startShopTime", "08:00", "endShopTime", "22:00",
                "notice", Arrays.asList("满50减5", "新店开张"), "rollImages", Arrays.asList(map("url", base + "/img/roll" + id + ".png")),
                "maxhbNum", "3", "maxdwhb", "5", "dwhbNum", "10", "maxddhb", "2", "ddhbNum", "5", "maxdnhb", "1", "dnhbNum", "5",
                "maxxfhb", "3", "xfhbNum", "8", "discount", "9.5", "firstCatId", firstCatId, "saleNumber", rqz, "sendAmount", "0");
    }

    /** A goods row; specs are name, price pairs, each becoming a spec {id, name, price, store} of the spec popup. */
    private static Map<String, Object> goods(String id, Map<String, Object> shop, String name, String price, String firstCatId,
                                             String putaway, String saleNumber, String base, String... specs) {
        List<Map<String, Object>> standardOnes = new ArrayList<>();
        for (int i = 0; i < specs.length; i += 2) {
            standardOnes.add(map("id", id + (i / 2 + 1), "name", specs[i], "price", specs[i + 1], "store", "99"));
        }
        return map("id", id, "shopId", shop.get("id"), "shopName", shop.get("nickName"), "cityId", shop.get("cityId"),
                "firstCatId", firstCatId, "name", name, "image", base + "/img/g" + id + ".png", "littleImage", base + "/img/g" + id + "s.png",
                "price", price, "buyType", "1", "postage", "满39包邮", "reduction", "", "discountStr", "", "isXfhb", "1",
                "hbExplain", "消费送红包", "saleNumber", saleNumber, "rqz", saleNumber, "store", "99", "putaway", putaway,
                "standardOnes", standardOnes);
    }

    /** The goods' spec of the given id, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> spec(Map<String, Object> goods, String standardId) {
        for (Map<String, Object> spec : (List<Map<String, Object>>) goods.getOrDefault("standardOnes", new ArrayList<>())) {
            if (str(spec.get("id")).equals(standardId)) {
                return spec;
            }
        }
        return null;
    }

    /** The sender order ("wjy.orders") of the given id when it is sent to the caller's phone, else null. */
    static Map<String, Object> receivedOrder(Store.Account a, String id) {
        Map<String, Object> o = find("wjy.orders", id);
        return o != null && sentTo(a, o) ? o : null;
    }

    /** True when one of the sender order's receivers has the caller's phone. */
    @SuppressWarnings("unchecked")
    private static boolean sentTo(Store.Account a, Map<String, Object> order) {
        for (Map<String, Object> r : (List<Map<String, Object>>) order.getOrDefault("receiverAddressList", new ArrayList<>())) {
            if (a.mobile.equals(r.get("mobile"))) {
                return true;
            }
        }
        return false;
    }

    private static String firstGoodsName(String shopId) {
        for (Map<String, Object> g : snapshot("goods")) {
            if (shopId.equals(g.get("shopId"))) {
                return str(g.get("name"));
            }
        }
        return "";
    }

    private static Map<String, Object> followed(Store.Account a, String shopId) {
        for (Map<String, Object> row : snapshot("collections")) {
            if (a.accountId.equals(row.get("accountId")) && "3".equals(row.get("type")) && shopId.equals(row.get("otherId"))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> signIn(Store.Account a, String date) {
        for (Map<String, Object> r : snapshot("signIns")) {
            if (a.accountId.equals(r.get("accountId")) && date.equals(r.get("date"))) {
                return r;
            }
        }
        return null;
    }

    private static int totalScore(Store.Account a) {
        int total = 0;
        for (Map<String, Object> r : snapshot("signIns")) {
            if (a.accountId.equals(r.get("accountId"))) {
                total += (Integer) r.get("score");
            }
        }
        // less the points spent in the points exchange (ShellEndpoints' "scoreSpent")
        for (Map<String, Object> r : snapshot("scoreSpent")) {
            if (a.accountId.equals(r.get("accountId"))) {
                total -= (Integer) r.get("score");
            }
        }
        return total;
    }

    private static Map<String, Object> tree(Store.Account a) {
        synchronized (Store.list("moneyTrees")) {
            for (Map<String, Object> t : Store.list("moneyTrees")) {
                if (a.accountId.equals(t.get("accountId"))) {
                    return t;
                }
            }
            Map<String, Object> t = map("accountId", a.accountId, "num", "3", "maxMoney", "8.88");
            Store.list("moneyTrees").add(t);
            return t;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Sorts by the app's sort keys, the biggest first ("buyType" keeps the stored order). */
    private static void sort(List<Map<String, Object>> rows, String key) {
        if (key == null || key.isEmpty() || "buyType".equals(key)) {
            return;
        }
        rows.sort((x, y) -> Double.compare(number(str(y.get(key))), number(str(x.get(key)))));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, String pageNumber, String pageSize) {
        int number = pageNumber == null || pageNumber.isEmpty() ? 1 : Integer.parseInt(pageNumber);
        int size = pageSize == null || pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
        int from = Math.max(0, (number - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** True when no value is asked for, or the row holds it. */
    private static boolean matches(Map<String, Object> row, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || "null".equals(wanted) || wanted.equals(str(row.get(key)));
    }

    private static boolean contains(Map<String, Object> row, String key, String part) {
        return part == null || part.isEmpty() || "null".equals(part) || str(row.get(key)).contains(part);
    }

    private static Map<String, Object> find(String list, String id) {
        for (Map<String, Object> row : snapshot(list)) {
            if (id != null && id.equals(str(row.get("id")))) {
                return row;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> snapshot(String list) {
        List<Map<String, Object>> rows = Store.list(list);
        synchronized (rows) {
            return new ArrayList<>(rows);
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 1000) / 1000.0;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
