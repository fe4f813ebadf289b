// The stand-in backend: endpoints of the orders and pay part (indent/, pay/, wxapi/): the shopping cart, settling
// it and creating orders, the order lists and their actions (cancel, confirm, claim the consumption red packet),
// paying (balance, bank card, WeChat, Alipay), the wallet (balance and its passwords, bank cards, recharge,
// withdrawal, records) and discount bill pay.
//
// State, in Store lists that other parts may read or fill:
//   "cart"     one row per cart line: id (the cartId), accountId, shopId, shopName, productId, name, standard,
//              price, num, store (stock), image, sendAmount (the shop's delivery fee); the shop part adds rows (a buy-now
//              line with buyNow "1", which the cart list leaves out).
//   "orders"   one row per order: id, accountId, orderNo, shopId, shopName, status (1 待付款, 2 待发货, 3 待收货,
//              4 待评价, 5 售后, 10 已取消, 666 已评价), products (rows as in "cart"), totalAmount, sendAmount, sendType,
//              remark, receiveName/Mobile/Address, createTime, payType, payTime, payNo, packetId, isXfhb.
//   "wallets"  one row per account: accountId, balance, balancePayPassword, walletPassword, opened.
//   "bankCards", "walletRecords", "payments", "randomKeys", "cardBindings".
// Outside payment services (WeChat, Alipay, the bank card channel) answer unpaid unless a test calls
// servicesPay(true); paying from the balance is the app's own and goes through.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class OrderEndpoints {

    private static volatile boolean servicesPay;

    private OrderEndpoints() {
    }

    /** For tests only: true makes the bank card channel confirm payments; false (the default) leaves them unpaid. */
    public static void servicesPay(boolean pay) {
        servicesPay = pay;
    }

    static void register(StandInServer s) {
        registerCart(s);
        registerOrders(s);
        registerPay(s);
        registerWallet(s);
    }

    // ---------------------------------------------------------------- cart

    private static void registerCart(StandInServer s) {
        s.on("/sunday/mobile/cart/getCart", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> lines = cartOf(a, null);
            lines.removeIf(l -> "1".equals(l.get("buyNow")));   // a buy-now line is no goods added to the cart
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalAmount", money(sum(lines)));
            result.put("counts", lines.isEmpty() ? null : byShop(lines, null));
            return StandInServer.ok(result);
        });

        s.on("/sunday/mobile/cart/update", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<String> ids = list(p.get("cartIds"));
            List<String> nums = list(p.get("nums"));
            if (ids.isEmpty() || ids.size() != nums.size()) {
                return StandInServer.fail("参数错误");
            }
            synchronized (Store.list("cart")) {
                for (int i = 0; i < ids.size(); i++) {
                    Map<String, Object> line = find(Store.list("cart"), ids.get(i), a);
                    if (line == null) {
                        return StandInServer.fail("购物车商品不存在");
                    }
                    int num = Integer.parseInt(nums.get(i));
                    if (num < 1) {
                        return StandInServer.fail("数量不能小于1");
                    }
                    if (num > Integer.parseInt(str(line.get("store")))) {
                        return StandInServer.fail("库存不足");
                    }
                    line.put("num", String.valueOf(num));
                }
            }
            return StandInServer.ok(null);
        });

        s.on("/sunday/mobile/cart/delete", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Set<String> ids = new LinkedHashSet<>(list(p.get("cartIds")));
            if (ids.isEmpty()) {
                return StandInServer.fail("请选择要删除的商品");
            }
            synchronized (Store.list("cart")) {
                Store.list("cart").removeIf(l -> a.accountId.equals(l.get("accountId")) && ids.contains(str(l.get("id"))));
            }
            return StandInServer.ok(null);
        });

        s.on("/sunday/mobile/count/countCart", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> lines = cartOf(a, new LinkedHashSet<>(list(p.get("cartIds"))));
            if (lines.isEmpty()) {
                return StandInServer.fail("请选择商品");
            }
            List<Map<String, Object>> shops = byShop(lines, list(p.get("sendTypes")));
            BigDecimal pay = BigDecimal.ZERO;
            for (Map<String, Object> shop : shops) {
                pay = pay.add(new BigDecimal(str(shop.get("payAmount"))));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("payAmount", money(pay));
            result.put("counts", shops);
            return StandInServer.ok(result);
        });
    }

    /** The caller's cart lines, all or those whose id is in ids, in the order they were added. */
    private static List<Map<String, Object>> cartOf(Store.Account a, Set<String> ids) {
        List<Map<String, Object>> lines = new ArrayList<>();
        synchronized (Store.list("cart")) {
            for (Map<String, Object> l : Store.list("cart")) {
                if (a.accountId.equals(l.get("accountId")) && (ids == null || ids.contains(str(l.get("id"))))) {
                    lines.add(l);
                }
            }
        }
        return lines;
    }

    /**
     * The lines grouped by shop, in the order each shop first appears; each shop with its products (cartId = id),
     * its delivery fee and, with sendTypes given (one per shop, 1 delivered, 2 picked up), the amount it costs.
     */
    private static List<Map<String, Object>> byShop(List<Map<String, Object>> lines, List<String> sendTypes) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> shop = shops.computeIfAbsent(str(l.get("shopId")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("shopId", k);
                m.put("shopName", l.get("shopName"));
                m.put("sendAmount", money(amount(l.get("sendAmount"))));
                m.put("subMsg", "");
                m.put("products", new ArrayList<Map<String, Object>>());
                return m;
            });
            Map<String, Object> product = new LinkedHashMap<>(l);
            product.put("cartId", l.get("id"));
            product.put("id", l.get("productId"));
            productsOf(shop).add(product);
        }
        List<Map<String, Object>> result = new ArrayList<>(shops.values());
        for (int i = 0; i < result.size(); i++) {
            Map<String, Object> shop = result.get(i);
            BigDecimal goods = sum(productsOf(shop));
            boolean picked = sendTypes != null && i < sendTypes.size() && "2".equals(sendTypes.get(i));
            shop.put("goodsAmount", money(goods));
            shop.put("payAmount", money(picked ? goods : goods.add(new BigDecimal(str(shop.get("sendAmount"))))));
        }
        return result;
    }

    // ---------------------------------------------------------------- orders

    private static void registerOrders(StandInServer s) {
        s.on("/sunday/mobile/order/create", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("addressId"))) {
                return StandInServer.fail("请选择收货地址");
            }
            List<Map<String, Object>> lines = cartOf(a, new LinkedHashSet<>(list(p.get("cartIds"))));
            if (lines.isEmpty()) {
                return StandInServer.fail("请选择商品");
            }
            List<String> sendTypes = list(p.get("sendTypes"));
            List<String> remarks = list(p.get("remarks"));
            Map<String, Object> address = findById(Store.list("addresses"), p.get("addressId"));
            List<Map<String, Object>> shops = byShop(lines, sendTypes);
            List<String> orderIds = new ArrayList<>();
            BigDecimal pay = BigDecimal.ZERO;
            for (int i = 0; i < shops.size(); i++) {
                Map<String, Object> shop = shops.get(i);
                Map<String, Object> o = new LinkedHashMap<>();
                String id = Store.nextId();
                o.put("id", id);
                o.put("accountId", a.accountId);
                o.put("orderNo", "WJ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
                o.put("shopId", shop.get("shopId"));
                o.put("shopName", shop.get("shopName"));
                o.put("products", productsOf(shop));
                o.put("productNum", String.valueOf(count(productsOf(shop))));
                o.put("totalAmount", shop.get("payAmount"));
                o.put("sendType", i < sendTypes.size() ? sendTypes.get(i) : "1");
                o.put("sendAmount", "2".equals(o.get("sendType")) ? "0.00" : shop.get("sendAmount"));
                o.put("remark", i < remarks.size() ? remarks.get(i) : "");
                if (address != null) {
                    o.put("receiveName", address.get("receiveName"));
                    o.put("receiveMobile", address.get("receiveMobile"));
                    o.put("receiveAddress", address.get("receiveAddress"));
                }
                o.put("createTime", now());
                o.put("status", "1");
                // A consumption red packet (1% of the order, at least 0.01) comes with every shop order.
                o.put("packetId", "P" + id);
                o.put("packetAmount", money(new BigDecimal(str(o.get("totalAmount"))).multiply(new BigDecimal("0.01")).max(new BigDecimal("0.01"))));
                o.put("isXfhb", "1");
                o.put("explain", "领取红包");
                Store.list("orders").add(o);
                orderIds.add(id);
                pay = pay.add(new BigDecimal(str(o.get("totalAmount"))));
            }
            synchronized (Store.list("cart")) {
                Store.list("cart").removeAll(lines);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("payAmount", money(pay));
            result.put("isNeedToPay", pay.signum() > 0 ? "1" : "0");
            result.put("orderIds", String.join(",", orderIds));
            return StandInServer.ok(result);
        });

        s.on("/sunday/mobile/order/getOrders", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String status = p.get("status");
            int size = Integer.parseInt(orDefault(p.get("pageSize"), "10"));
            int page = Integer.parseInt(orDefault(p.get("pageNumber"), "1"));
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (Store.list("orders")) {
                for (Map<String, Object> o : Store.list("orders")) {
                    if (a.accountId.equals(o.get("accountId")) && ("999".equals(status) || str(o.get("status")).equals(status))) {
                        mine.add(0, shown(o));
                    }
                }
            }
            int from = Math.min((page - 1) * size, mine.size());
            return StandInServer.ok(mine.subList(from, Math.min(from + size, mine.size())));
        });

        s.on("/sunday/mobile/order/getDetail", (p, h) -> {
            Map<String, Object> o = ownOrder(p, h);
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            return StandInServer.ok(shown(o));
        });

        s.on("/sunday/mobile/order/cancel", (p, h) -> step(p, h, "1", "10", "只有待付款的订单可以取消"));
        // The order lists send this for a paid order (待发货 or 待收货) the buyer has got: it goes to review.
        s.on("/sunday/mobile/order/send", (p, h) -> {
            Map<String, Object> o = ownOrder(p, h);
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!"2".equals(o.get("status")) && !"3".equals(o.get("status"))) {
                return StandInServer.fail("订单状态不允许此操作");
            }
            o.put("status", "4");
            o.put("sendTime", orDefault(str(o.get("sendTime")), now()));
            return StandInServer.ok(null);
        });
        s.on("/sunday/mobile/order/confirmReceive", (p, h) -> step(p, h, "3", "4", "订单尚未发货"));

        // 领取消费红包: the packet the order carries, once; its amount goes to the balance.
        s.on("/sunday/mobile/packet/receive/xiaofei", (p, h) -> {
            Map<String, Object> o = ownOrder(p, h);
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!"1".equals(o.get("isXfhb"))) {
                return StandInServer.fail("红包已领取");
            }
            if ("1".equals(o.get("status")) || "10".equals(o.get("status"))) {
                return StandInServer.fail("订单支付后才能领取红包");
            }
            o.put("isXfhb", "2");
            Map<String, Object> w = wallet(str(o.get("accountId")));
            String amount = str(o.get("packetAmount"));
            w.put("balance", money(new BigDecimal(str(w.get("balance"))).add(new BigDecimal(amount))));
            record(str(o.get("accountId")), "消费红包", "+" + amount);
            return StandInServer.ok(amount);
        });

        // 分享成功：sharing a claimed consumption red packet pays what that order's packet holds, once a packet (the
        // packet whose share page the caller fetched last, if claimed and not yet shared); else "0".
        s.on("/sunday/mobile/wjFootprint/packetShareSuccess", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> o = null;
            synchronized (Store.list("packetShares")) {
                synchronized (Store.list("orders")) {
                    for (Map<String, Object> order : Store.list("orders")) {
                        Object packet = order.get("packetId");
                        if (a.accountId.equals(order.get("accountId")) && "2".equals(order.get("isXfhb")) && packet.equals(SHARE_PAGES.get(a.accountId))
                                && Store.list("packetShares").stream().noneMatch(x -> packet.equals(x.get("packetId")))) {
                            o = order;
                        }
                    }
                }
                if (o == null) {
                    return StandInServer.ok("0");
                }
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("accountId", a.accountId);
                share.put("packetId", o.get("packetId"));
                share.put("time", now());
                Store.list("packetShares").add(share);
            }
            Map<String, Object> w = wallet(a.accountId);
            String amount = str(o.get("packetAmount"));
            w.put("balance", money(new BigDecimal(str(w.get("balance"))).add(new BigDecimal(amount))));
            record(a.accountId, "分享红包", "+" + amount);
            return StandInServer.ok(amount);
        });

        // 优惠买单：the amount after the shop's discount (a "discount" such as "9.5" on its Store "shops" row).
        s.on("/sunday/mobile/order/discountsAmountA", (p, h) -> {
            if (empty(p.get("amount"))) {
                return StandInServer.fail("请输入金额");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(p.get("amount"));
            } catch (NumberFormatException e) {
                return StandInServer.fail("金额有误");
            }
            Map<String, Object> shop = findById(Store.list("shops"), p.get("shopId"));
            String discount = shop == null ? null : str(shop.get("discount"));
            if (!empty(discount)) {
                amount = amount.multiply(new BigDecimal(discount)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
            }
            return StandInServer.ok(money(amount));
        });
    }

    private static String step(Map<String, String> p, Map<String, String> h, String from, String to, String refused) {
        Map<String, Object> o = ownOrder(p, h);
        if (o == null) {
            return StandInServer.fail("订单不存在");
        }
        if (!from.equals(o.get("status"))) {
            return StandInServer.fail(refused);
        }
        o.put("status", to);
        return StandInServer.ok(null);
    }

    private static Map<String, Object> ownOrder(Map<String, String> p, Map<String, String> h) {
        Store.Account a = Store.caller(h);
        Map<String, Object> o = findById(Store.list("orders"), p.get("orderId"));
        return a == null || o == null || !a.accountId.equals(o.get("accountId")) ? null : o;
    }

    /** The consumption red packet whose share page (ShopEndpoints' wjFootprint/share, type 5) each caller fetched last. */
    static final Map<String, String> SHARE_PAGES = new java.util.concurrent.ConcurrentHashMap<>();

    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("1", "待付款");
        STATUS.put("2", "待发货");
        STATUS.put("3", "待收货");
        STATUS.put("4", "待评价");
        STATUS.put("5", "售后中");
        STATUS.put("10", "已取消");
        STATUS.put("666", "已评价");
    }

    /** The order as the app reads it: with its status text, payment and delivery texts. */
    private static Map<String, Object> shown(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        m.put("statusStr", STATUS.get(str(o.get("status"))));
        m.put("payAmount", o.get("totalAmount"));
        m.put("sendTypeStr", "2".equals(o.get("sendType")) ? "到店自取" : "商家配送");
        m.put("sendMsg", "¥" + o.get("sendAmount"));
        if (o.get("payType") != null) {
            m.put("payTypeStr", "4".equals(o.get("payType")) ? "余额支付" : "银行卡支付");
        }
        return m;
    }

    // ---------------------------------------------------------------- paying

    private static void registerPay(StandInServer s) {
        s.on("/br/member/balance/payPassword/whether", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(String.valueOf(!empty(str(wallet(a.accountId).get("balancePayPassword")))));
        });

        s.on("/br/member/balance/payPassword/check", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String set = str(wallet(a.accountId).get("balancePayPassword"));
            return StandInServer.ok(String.valueOf(!empty(set) && set.equals(p.get("balancePayPassword"))));
        });

        s.on("/br/member/balance/payPassword/set", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String password = p.get("balancePayPassword");
            if (password == null || !password.matches("\\d{6}")) {
                return StandInServer.fail("支付密码为6位数字");
            }
            wallet(a.accountId).put("balancePayPassword", password);
            return StandInServer.ok(null);
        });

        // 余额支付订单
        s.on("/sunday/mobile/wallet/payBalance", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> orders = new ArrayList<>();
            for (String id : new LinkedHashSet<>(list(p.get("orderIds")))) {
                Map<String, Object> o = findById(Store.list("orders"), id);
                if (o == null || !a.accountId.equals(o.get("accountId"))) {
                    return StandInServer.fail("订单不存在");
                }
                if (!"1".equals(o.get("status"))) {
                    return StandInServer.fail("订单已支付或已取消");
                }
                orders.add(o);
            }
            if (orders.isEmpty()) {
                return StandInServer.fail("请选择订单");
            }
            BigDecimal total = BigDecimal.ZERO;
            for (Map<String, Object> o : orders) {
                total = total.add(new BigDecimal(str(o.get("totalAmount"))));
            }
            Map<String, Object> w = wallet(a.accountId);
            synchronized (w) {
                BigDecimal balance = new BigDecimal(str(w.get("balance")));
                if (balance.compareTo(total) < 0) {
                    return StandInServer.fail("余额不足");
                }
                w.put("balance", money(balance.subtract(total)));
            }
            for (Map<String, Object> o : orders) {
                o.put("status", "2");
                o.put("payType", "4");
                o.put("payTime", now());
                o.put("payNo", "B" + Store.nextId());
            }
            record(a.accountId, "订单支付", "-" + money(total));
            return StandInServer.ok(null);
        });

        // 微信 (type 1) / 支付宝 (type 3) 预支付: an unpaid payment is kept and the order handed to the payment app;
        // 余额 (type 2) pays what the sender owes (a charge or an unpaid order) from the wallet; anything else is refused.
        s.on("/br/pay/prePay", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("payAmount"))) {
                return StandInServer.fail("支付金额有误");
            }
            if ("2".equals(p.get("type"))) {
                String owed = SenderEndpoints.balancePay(a, p.get("mainId"));
                return owed != null ? owed : StandInServer.fail("支付订单不存在");
            }
            Map<String, Object> pay = payment(a, p.get("type"), p.get("payAmount"), p.get("flag"));
            if ("3".equals(p.get("type"))) {
                return StandInServer.ok("app_id=stand-in&out_trade_no=" + pay.get("id") + "&total_amount=" + pay.get("amount"));
            }
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("partnerid", "stand-in");
            wx.put("prepayid", pay.get("id"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Store.nextId());
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", md5(pay.get("id") + "" + wx.get("noncestr")));
            return StandInServer.ok(wx);
        });

        // 连连银行卡支付: checks the card and the wallet password; the card channel then asks for its SMS code (8888).
        s.on("/sunday/mobile/llpay/prepay", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> card = findById(Store.list("bankCards"), p.get("accountId"));
            if (card == null || !a.accountId.equals(card.get("accountId"))) {
                return StandInServer.fail("请选择支付的银行卡");
            }
            if (!walletPasswordOk(a, p.get("random_key"), p.get("pwd_pay"))) {
                return StandInServer.fail("钱包支付密码错误");
            }
            String amount;
            List<String> orderIds = list(p.get("orderIds"));
            if ("1".equals(p.get("type"))) {
                BigDecimal total = BigDecimal.ZERO;
                for (String id : new LinkedHashSet<>(orderIds)) {
                    Map<String, Object> o = findById(Store.list("orders"), id);
                    if (o == null || !"1".equals(o.get("status"))) {
                        return StandInServer.fail("订单已支付或不存在");
                    }
                    total = total.add(new BigDecimal(str(o.get("totalAmount"))));
                }
                amount = money(total);
            } else {
                amount = p.get("amount");
                if (empty(amount)) {
                    return StandInServer.fail("支付金额有误");
                }
            }
            Map<String, Object> pay = payment(a, p.get("type"), amount, null);
            pay.put("orderIds", String.join(",", orderIds));
            pay.put("cardMobile", card.get("mobile"));
            pay.put("token", "T" + Store.nextId());
            Store.sendCode(str(card.get("mobile")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ret_code", "8888");
            r.put("token", pay.get("token"));
            r.put("no_order", pay.get("id"));
            r.put("money_order", amount);
            return StandInServer.ok(r);
        });

        // 连连短信确认: the code sent to the card's phone; the channel answers unpaid unless a test set servicesPay.
        s.on("/sunday/mobile/llpay/verificationPrepay", (p, h) -> {
            Map<String, Object> pay = null;
            for (Map<String, Object> x : Store.list("payments")) {
                if (str(x.get("token")).equals(p.get("token"))) {
                    pay = x;
                }
            }
            if (pay == null) {
                return StandInServer.fail("支付信息已失效");
            }
            if (!Store.checkCode(str(pay.get("cardMobile")), p.get("verificationCode"))) {
                return StandInServer.fail("验证码错误");
            }
            if (!servicesPay) {
                return StandInServer.fail("银行未完成扣款，订单未支付");
            }
            Store.useCode(str(pay.get("cardMobile")));
            settle(pay);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("ret_code", "0000");
            r.put("money_order", pay.get("amount"));
            return StandInServer.ok(r);
        });
    }

    private static Map<String, Object> payment(Store.Account a, String type, String amount, String flag) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("id", "PAY" + Store.nextId());
        pay.put("accountId", a.accountId);
        pay.put("type", type);
        pay.put("flag", flag);
        pay.put("amount", money(new BigDecimal(amount)));
        pay.put("status", "unpaid");
        Store.list("payments").add(pay);
        return pay;
    }

    /** A payment the channel confirmed: its orders paid (type 1) or the balance recharged (type 2). */
    private static void settle(Map<String, Object> pay) {
        pay.put("status", "paid");
        String account = str(pay.get("accountId"));
        if ("2".equals(pay.get("type"))) {
            Map<String, Object> w = wallet(account);
            w.put("balance", money(new BigDecimal(str(w.get("balance"))).add(new BigDecimal(str(pay.get("amount"))))));
            record(account, "充值", "+" + pay.get("amount"));
        }
        for (String id : list(str(pay.get("orderIds")))) {
            Map<String, Object> o = findById(Store.list("orders"), id);
            if (o != null && "1".equals(o.get("status"))) {
                o.put("status", "2");
                o.put("payType", "3");
                o.put("payTime", now());
                o.put("payNo", str(pay.get("id")));
            }
        }
    }

    // ---------------------------------------------------------------- wallet

    private static void registerWallet(StandInServer s) {
        // 银行卡列表
        s.on("/sunday/mobile/account/select", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> cards = new ArrayList<>();
            synchronized (Store.list("bankCards")) {
                for (Map<String, Object> c : Store.list("bankCards")) {
                    if (a.accountId.equals(c.get("accountId"))) {
                        Map<String, Object> m = new LinkedHashMap<>(c);
                        m.put("account", c.get("cardNo"));
                        cards.add(m);
                    }
                }
            }
            return StandInServer.ok(cards);
        });

        // 钱包是否开通: "1" opened, "0" not
        s.on("/sunday/mobile/member/judge", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(Boolean.TRUE.equals(wallet(a.accountId).get("opened")) ? "1" : "0");
        });

        // 开通钱包
        s.on("/br/member/openWallet", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("name")) || empty(p.get("idCard"))) {
                return StandInServer.fail("请填写姓名和身份证号");
            }
            if (!p.get("idCard").matches("\\d{17}[\\dXx]")) {
                return StandInServer.fail("身份证号格式有误");
            }
            Map<String, Object> w = wallet(a.accountId);
            w.put("opened", Boolean.TRUE);
            w.put("name", p.get("name"));
            w.put("idCard", p.get("idCard"));
            w.put("job", p.get("job"));
            return StandInServer.ok(null);
        });

        // 卡号查询所属银行: by the card's BIN; 4/5 (Visa, MasterCard) and 3 are credit cards (type 3), others debit (2).
        s.on("/sunday/mobile/account/queryBankCardBin", (p, h) -> {
            String cardNo = p.get("cardNo");
            if (cardNo == null || !cardNo.matches("\\d{12,19}")) {
                return StandInServer.fail("银行卡号有误");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("bank_name", bankOf(cardNo));
            r.put("card_type", cardNo.startsWith("4") || cardNo.startsWith("5") || cardNo.startsWith("3") ? "3" : "2");
            return StandInServer.ok(r);
        });

        // 绑卡第一步：keeps the card waiting and sends the SMS code to its phone; the same card keeps its token.
        s.on("/sunday/mobile/account/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("cardNo")) || empty(p.get("realName")) || empty(p.get("mobile"))) {
                return StandInServer.fail("银行卡信息不完整");
            }
            Map<String, Object> binding = null;
            for (Map<String, Object> b : Store.list("cardBindings")) {
                if (a.accountId.equals(b.get("accountId")) && p.get("cardNo").equals(b.get("cardNo"))) {
                    binding = b;
                }
            }
            if (binding == null) {
                binding = new LinkedHashMap<>();
                binding.put("token", "C" + Store.nextId());
                binding.put("accountId", a.accountId);
                Store.list("cardBindings").add(binding);
            }
            for (String k : Arrays.asList("cardNo", "name", "mobile", "bankName", "openingBank", "cvv2", "vali_date", "type")) {
                binding.put(k, "name".equals(k) ? p.get("realName") : p.get(k));
            }
            Store.sendCode(p.get("mobile"));
            return StandInServer.ok(binding);
        });

        // 绑卡第二步：the SMS code
        s.on("/sunday/mobile/account/verification", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> binding = null;
            for (Map<String, Object> b : Store.list("cardBindings")) {
                if (str(b.get("token")).equals(p.get("token")) && a.accountId.equals(b.get("accountId"))) {
                    binding = b;
                }
            }
            if (binding == null) {
                return StandInServer.fail("绑卡信息已失效");
            }
            if (!Store.checkCode(str(binding.get("mobile")), p.get("code"))) {
                return StandInServer.fail("验证码错误");
            }
            Store.useCode(str(binding.get("mobile")));
            Store.list("cardBindings").remove(binding);
            Map<String, Object> card = new LinkedHashMap<>(binding);
            card.remove("token");
            card.put("id", Store.nextId());
            card.put("typeStr", "3".equals(card.get("type")) ? "信用卡" : "储蓄卡");
            String no = str(card.get("cardNo"));
            card.put("cardNo", "**** " + no.substring(no.length() - 4));
            card.put("fullCardNo", no);
            Store.list("bankCards").add(card);
            return StandInServer.ok(null);
        });

        // 安全键盘密钥：a random key pair per request, kept under random_key
        s.on("/sunday/mobile/member/randomPassword", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            KeyPair pair = gen.generateKeyPair();
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("random_key", "RK" + Store.nextId());
            key.put("random_value", Long.toHexString(Double.doubleToLongBits(Math.random())) + Store.nextId());
            key.put("rsa_public_content", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
            key.put("license", "stand-in-license");
            key.put("ret_code", "0000");
            Map<String, Object> kept = new LinkedHashMap<>(key);
            kept.put("privateKey", pair.getPrivate());
            Store.list("randomKeys").add(kept);
            return StandInServer.ok(key);
        });

        // 删除银行卡 (needs the wallet password)
        s.on("/sunday/mobile/account/delete", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> card = findById(Store.list("bankCards"), p.get("accountId"));
            if (card == null || !a.accountId.equals(card.get("accountId"))) {
                return StandInServer.fail("银行卡不存在");
            }
            if (!walletPasswordOk(a, p.get("random_key"), p.get("pwd_pay"))) {
                return StandInServer.fail("钱包支付密码错误");
            }
            Store.list("bankCards").remove(card);
            return StandInServer.ok(null);
        });

        // 忘记钱包密码：code to the card's phone, then the check gives a token for findPassword
        s.on("/sunday/mobile/member/findPasswordCode", (p, h) -> {
            Map<String, Object> card = ownCard(p, h);
            if (card == null) {
                return StandInServer.fail("请选择银行卡");
            }
            Store.sendCode(str(card.get("mobile")));
            return StandInServer.ok(null);
        });
        s.on("/sunday/mobile/member/findPasswordCheck", (p, h) -> {
            Map<String, Object> card = ownCard(p, h);
            if (card == null) {
                return StandInServer.fail("请选择银行卡");
            }
            if (!Store.checkCode(str(card.get("mobile")), p.get("code"))) {
                return StandInServer.fail("验证码错误");
            }
            Store.useCode(str(card.get("mobile")));
            String token = "F" + Store.nextId();
            wallet(str(card.get("accountId"))).put("findToken", token);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("token", token);
            return StandInServer.ok(r);
        });
        s.on("/sunday/mobile/member/findPassword", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> w = wallet(a.accountId);
            if (empty(p.get("token")) || !p.get("token").equals(w.get("findToken"))) {
                return StandInServer.fail("请先验证银行卡手机号");
            }
            String password = decrypt(p.get("random_key"), p.get("pwdNew"));
            if (password == null || password.length() < 6) {
                return StandInServer.fail("密码格式有误");
            }
            w.put("walletPassword", password);
            w.remove("findToken");
            return StandInServer.ok(null);
        });

        // 提现 (balance password)
        s.on("/sunday/mobile/wallet/withdraw", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> card = ownCard(p, h);
            if (card == null || !"2".equals(card.get("type"))) {
                return StandInServer.fail("提现目前只支持储蓄卡");
            }
            Map<String, Object> w = wallet(a.accountId);
            if (empty(str(w.get("balancePayPassword"))) || !w.get("balancePayPassword").equals(p.get("balancePayPassword"))) {
                return StandInServer.fail("支付密码错误");
            }
            BigDecimal amount = new BigDecimal(orDefault(p.get("amount"), "0"));
            synchronized (w) {
                BigDecimal balance = new BigDecimal(str(w.get("balance")));
                if (amount.signum() <= 0 || balance.compareTo(amount) < 0) {
                    return StandInServer.fail("余额不足");
                }
                w.put("balance", money(balance.subtract(amount)));
            }
            record(a.accountId, "提现", "-" + money(amount));
            return StandInServer.ok(null);
        });

        // 实名认证：a verify token for the name and ID card, then the result the face check reported
        s.on("/br/realPersonAuth/getAliVerifyToken", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("name")) || empty(p.get("idCard"))) {
                return StandInServer.fail("请先开通钱包完成实名信息");
            }
            String token = "V" + Store.nextId();
            wallet(a.accountId).put("verifyToken", token);
            return StandInServer.ok(token);
        });
        s.on("/br/realPersonAuth/aliVerifyCallBack", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> w = wallet(a.accountId);
            if (w.remove("verifyToken") == null) {
                return StandInServer.fail("人脸比对失败");
            }
            w.put("faceVerified", Boolean.TRUE);
            return StandInServer.ok(null);
        });

        // 交易记录
        s.on("/sunday/mobile/wallet/record/select", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            int size = Integer.parseInt(orDefault(p.get("pageSize"), "10"));
            int page = Integer.parseInt(orDefault(p.get("pageNumber"), "1"));
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (Store.list("walletRecords")) {
                for (Map<String, Object> r : Store.list("walletRecords")) {
                    if (a.accountId.equals(r.get("accountId"))) {
                        mine.add(0, r);
                    }
                }
            }
            int from = Math.min((page - 1) * size, mine.size());
            return StandInServer.ok(mine.subList(from, Math.min(from + size, mine.size())));
        });
    }

    private static Map<String, Object> ownCard(Map<String, String> p, Map<String, String> h) {
        Store.Account a = Store.caller(h);
        Map<String, Object> card = findById(Store.list("bankCards"), p.get("accountId"));
        return a == null || card == null || !a.accountId.equals(card.get("accountId")) ? null : card;
    }

    private static boolean walletPasswordOk(Store.Account a, String randomKey, String cipher) {
        Object set = wallet(a.accountId).get("walletPassword");
        if (set == null) {
            return false;
        }
        String typed = decrypt(randomKey, cipher);
        if (typed == null) {
            typed = cipher;   // the six-cell dialog sends the digits as typed
        }
        return set.equals(typed);
    }

    /** The secure field's ciphertext opened with the keys handed out under randomKey: RSA, then AES; null when not one. */
    private static String decrypt(String randomKey, String cipherText) {
        if (empty(randomKey) || empty(cipherText)) {
            return null;
        }
        for (Map<String, Object> k : Store.list("randomKeys")) {
            if (randomKey.equals(k.get("random_key"))) {
                try {
                    Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    rsa.init(Cipher.DECRYPT_MODE, (PrivateKey) k.get("privateKey"));
                    byte[] inner = rsa.doFinal(Base64.getDecoder().decode(cipherText));
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(str(k.get("random_value")).getBytes(StandardCharsets.UTF_8));
                    Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
                    aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
                    return new String(aes.doFinal(inner), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The account's wallet row, made on first use with a zero balance. */
    public static Map<String, Object> wallet(String accountId) {
        synchronized (Store.list("wallets")) {
            for (Map<String, Object> w : Store.list("wallets")) {
                if (accountId.equals(w.get("accountId"))) {
                    return w;
                }
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("accountId", accountId);
            w.put("balance", "0.00");
            w.put("opened", Boolean.FALSE);
            Store.list("wallets").add(w);
            return w;
        }
    }

    private static void record(String accountId, String title, String amount) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("accountId", accountId);
        r.put("title", title);
        r.put("amount", amount);
        r.put("createDate", now());
        Store.list("walletRecords").add(r);
    }

    private static String bankOf(String cardNo) {
        String[][] bins = {{"622202", "中国工商银行"}, {"621226", "中国工商银行"}, {"622848", "中国农业银行"},
                {"621700", "中国建设银行"}, {"436742", "中国建设银行"}, {"622588", "招商银行"}, {"621483", "招商银行"},
                {"621661", "中国银行"}, {"622262", "交通银行"}};
        for (String[] bin : bins) {
            if (cardNo.startsWith(bin[0])) {
                return bin[1];
            }
        }
        return "银联卡";
    }

    // ---------------------------------------------------------------- helpers

    private static String notLoggedIn() {
        return StandInServer.fail("9999", "未登录");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> productsOf(Map<String, Object> shop) {
        return (List<Map<String, Object>>) shop.get("products");
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id, Store.Account a) {
        Map<String, Object> r = findById(rows, id);
        return r == null || !a.accountId.equals(r.get("accountId")) ? null : r;
    }

    private static Map<String, Object> findById(List<Map<String, Object>> rows, String id) {
        if (id == null) {
            return null;
        }
        synchronized (rows) {
            for (Map<String, Object> r : rows) {
                if (id.equals(str(r.get("id")))) {
                    return r;
                }
            }
        }
        return null;
    }

    private static BigDecimal sum(List<Map<String, Object>> lines) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> l : lines) {
            total = total.add(amount(l.get("price")).multiply(new BigDecimal(str(l.get("num")))));
        }
        return total;
    }

    private static int count(List<Map<String, Object>> lines) {
        int n = 0;
        for (Map<String, Object> l : lines) {
            n += Integer.parseInt(str(l.get("num")));
        }
        return n;
    }

    private static BigDecimal amount(Object v) {
        return empty(str(v)) ? BigDecimal.ZERO : new BigDecimal(str(v));
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A list param (values joined by ","), without empty entries. */
    private static List<String> list(String joined) {
        List<String> values = new ArrayList<>();
        if (joined != null) {
            for (String v : joined.split(",")) {
                if (!v.trim().isEmpty() && !"null".equals(v.trim())) {
                    values.add(v.trim());
                }
            }
        }
        return values;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String str(Object v) {
        return v == null ? "" : String.valueOf(v);
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String orDefault(String v, String byDefault) {
        return empty(v) ? byDefault : v;
    }
}
