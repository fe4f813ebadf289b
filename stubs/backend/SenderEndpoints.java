// The stand-in backend: endpoints of the sender part (wjy_two/wjy_two_addresser/): the sender's address book
// (list by type, save new or edited, delete), company invoice titles (list, get, save, delete), order complaints;
// the send page, fees and delivery time, placing and editing an order, the sender's order tabs, an order's detail,
// progress and withdrawal; answering a courier's asks (delay, price difference); what the sender pays besides the
// order (collect-and-pay, pay after delivery, raises, raise-price dispatch, tips, invoices, a courier's deposit);
// coupons; special lines (search, detail, collect, place an order); the referrer page and the history gallery.
// Records live in Store lists keyed by the caller's login id, so each account sees its own:
//   "senderAddress.<loginId>", "invoiceTitle.<loginId>", "senderCoupon.<loginId>" (id, type, amount, discountStr,
//   number, useRule, minFee), "specialLineCollect.<loginId>" (ids), "specialLineOrders" (special-line order requests),
//   "senderPays" (what the sender owes besides placing an order, see registerPaying).
// Shared lists: "wjy.orders" (see ShellEndpoints; a sender's order keeps senderId and the fields the order pages
// read, with "progress" its steps) and "specialLines" (id, courierId, lineNumber, sendType, status, sendPrice,
// siteList: each site a map with name, address, lng, lat).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SenderEndpoints {

    private static final String[] ADDRESS_FIELDS = {"type", "isDefault", "provinceId", "provinceName", "cityId", "cityName",
            "districtId", "districtName", "detail", "name", "companyName", "mobile", "lng", "lat", "provinceAdCode",
            "cityAdCode", "districtAdCode"};
    private static final String[] TITLE_FIELDS = {"name", "taxNumber", "receiveName", "receiveMobile", "receiveAddress"};

    private SenderEndpoints() {
    }

    static void register(StandInServer s) {
        registerOrders(s);
        registerLines(s);
        registerPaying(s);
        s.on("/br/order/sender/listSenderAddress", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            String type = params.get("type");
            int size = parse(params.get("pageSize"), 10);
            int page = Math.max(1, parse(params.get("pageNumber"), 1));
            List<Map<String, Object>> mine = new ArrayList<>();
            List<Map<String, Object>> all = Store.list("senderAddress." + a.loginId);
            synchronized (all) {
                for (Map<String, Object> r : all) {
                    if (type == null || type.equals(r.get("type"))) {
                        mine.add(r);
                    }
                }
            }
            int from = Math.min(mine.size(), (page - 1) * size);
            return StandInServer.ok(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size))));
        });

        s.on("/br/order/sender/saveSenderAddress", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (empty(params.get("name")) || empty(params.get("mobile")) || empty(params.get("detail"))) {
                return StandInServer.fail("请填写姓名、电话和详细地址");
            }
            List<Map<String, Object>> all = Store.list("senderAddress." + a.loginId);
            synchronized (all) {
                Map<String, Object> r = find(all, params.get("id"));
                if (r == null) {
                    r = new LinkedHashMap<>();
                    r.put("id", Store.nextId());
                    all.add(r);
                }
                for (String f : ADDRESS_FIELDS) {
                    r.put(f, params.containsKey(f) ? params.get(f) : r.get(f));
                }
                r.put("address", "" + r.get("provinceName") + r.get("cityName") + r.get("districtName") + r.get("detail"));
                return StandInServer.ok(r);
            }
        });

        s.on("/br/order/sender/deleteSenderAddress", (params, headers) ->
                remove(headers, "senderAddress.", params.get("senderAddressId"), "地址不存在"));

        s.on("/br/companyInvoice/listTitle", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            List<Map<String, Object>> all = Store.list("invoiceTitle." + a.loginId);
            synchronized (all) {
                return StandInServer.ok(new ArrayList<>(all));
            }
        });

        s.on("/br/companyInvoice/getTitle", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            List<Map<String, Object>> all = Store.list("invoiceTitle." + a.loginId);
            synchronized (all) {
                Map<String, Object> r = find(all, params.get("id"));
                return r == null ? StandInServer.fail("抬头不存在") : StandInServer.ok(r);
            }
        });

        s.on("/br/companyInvoice/saveTitle", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (empty(params.get("name")) || empty(params.get("taxNumber"))) {
                return StandInServer.fail("请填写抬头名称和税号");
            }
            List<Map<String, Object>> all = Store.list("invoiceTitle." + a.loginId);
            synchronized (all) {
                Map<String, Object> r = find(all, params.get("id"));
                if (r == null) {
                    if (!empty(params.get("id"))) {
                        return StandInServer.fail("抬头不存在");
                    }
                    r = new LinkedHashMap<>();
                    r.put("id", Store.nextId());
                    all.add(r);
                }
                for (String f : TITLE_FIELDS) {
                    r.put(f, params.containsKey(f) ? params.get(f) : r.get(f));
                }
                return StandInServer.ok(r);
            }
        });

        s.on("/br/companyInvoice/deleteTitle", (params, headers) ->
                remove(headers, "invoiceTitle.", params.get("id"), "抬头不存在"));

        s.on("/br/order/sender/complaint", (params, headers) -> {
            Store.Account a = Store.caller(headers);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (empty(params.get("orderId")) || empty(params.get("content"))) {
                return StandInServer.fail("请输入投诉内容");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", Store.nextId());
            r.put("loginId", a.loginId);
            r.put("orderId", params.get("orderId"));
            r.put("content", params.get("content"));
            Store.list("complaint").add(r);
            return StandInServer.ok(null);
        });
    }

    // ---------------------------------------------------------------- orders of the sender
    static final String[] ORDER_FIELDS = {"way", "type", "goodsWeight", "goodsVolume", "goodsType", "collectTimeStart",
            "collectTimeEnd", "deliveryLimitTime", "deliveryLimitMinutes", "discountCouponId", "valuationType", "packageType",
            "packageNumber", "receiveTimeWeekStart", "receiveTimeWeekEnd", "receiveTimeStart", "receiveTimeEnd",
            "specialSendOption", "specialSendDesc", "lng", "lat", "spaceLength", "spaceWidth", "spaceHigh"};
    static final String[] STATUS = {"", "待支付", "待发布", "待接单", "待揽收", "配送中", "已完成", "已失效"};
    static final List<String> GOODS_TYPES = Arrays.asList("文件", "食品", "日用品", "数码产品", "服饰", "其他");
    /** The send pages' notice; the pages link its mention of the second-delivery fee. */
    static final String NOTES = "收件人不在需再次派送的，按订单收取二次派送费。";
    static final List<String> PACKAGE_TYPES = Arrays.asList("纸箱", "编织袋", "木箱", "无包装");

    static void registerOrders(StandInServer s) {
        s.on("/br/config/listConfigGoodsType", (p, h) -> StandInServer.ok(GOODS_TYPES));
        s.on("/br/config/listPackageType", (p, h) -> StandInServer.ok(PACKAGE_TYPES));
        s.on("/br/sender/getSendPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            Map<String, Object> o = empty(p.get("orderId")) ? null : senderOrder(a, p.get("orderId"));
            if (o != null) {
                r.putAll(o);
                r.put("goodsImageList", o.get("goodsImages"));
                r.put("realFee", o.get("fee"));
                r.put("oldFee", o.get("fee"));
                r.put("originalFee", o.get("fee"));
                r.put("realSecondFee", o.get("secondFee"));
            } else {
                r.put("way", empty(p.get("way")) ? "1" : p.get("way"));
                r.put("type", "0");
                r.put("goodsImageList", new ArrayList<>());
                r.put("senderAddressList", defaults(a, "1"));
                r.put("receiverAddressList", defaults(a, "2"));
            }
            r.put("goodsTypeList", GOODS_TYPES);
            r.put("packageTypeList", PACKAGE_TYPES);
            List<Map<String, Object>> options = new ArrayList<>();
            for (String v : new String[]{"易碎", "需搬运", "需回单"}) {
                options.add(map("value", v));
            }
            r.put("specialSendOptionNewList", options);
            // pay first ("0") or publish first and pay on loading ("1"): the order's own, else the platform's rule for a new one
            r.put("noPay", o != null ? o.get("noPay") : Store.text("sender.noPay", "1"));
            r.put("adjustPriceRemindFlag", 0);
            // the pickup window the time picker offers: 24 hours from the chosen start
            r.put("collectDefaultIntervalTime", 24);
            r.put("collectDefaultIntervalTimeContent", "默认设置24小时，点击时间可修改");
            r.put("agreementName", "发货协议");
            r.put("noticeName", "发货须知");
            r.put("notesTitle", "公告");
            r.put("notesContent", NOTES);
            r.put("tags", new ArrayList<>());
            r.put("goodsWeightDescTitle", "总重量");
            r.put("goodsWeightDescContent", "单位千克");
            r.put("goodsVolumeDescTitle", "总体积");
            r.put("goodsVolumeDescContent", "单位立方米");
            return StandInServer.ok(r);
        });
        s.on("/br/order/sender/judgeValuationType", (p, h) -> {
            // weight-priced unless the goods are light for their volume (over 200 kg a cubic metre is dense)
            BigDecimal w = num(p.get("goodsWeight"));
            BigDecimal v = num(p.get("goodsVolume"));
            boolean byVolume = v.signum() > 0 && w.divide(v, 2, RoundingMode.HALF_UP).compareTo(new BigDecimal(200)) < 0;
            return StandInServer.ok(map("key", byVolume ? "2" : "1"));
        });
        s.on("/br/order/sender/checkWayHold", (p, h) -> {
            boolean heavy = num(p.get("goodsWeight")).compareTo(new BigDecimal(50)) > 0;
            Map<String, Object> r = map("showFlag", heavy ? 1 : 0);
            r.put("showContent", heavy ? "快件重量不能超过50千克，请改发物流" : "");
            return StandInServer.ok(r);
        });
        s.on("/br/order/sender/new/calculateDeliveryTime", (p, h) -> {
            int legs = count(p.get("senderAddressIdList")) + count(p.get("receiverAddressIdList"));
            if (legs < 2) {
                return StandInServer.fail("请选择装货和卸货地址");
            }
            int minutes = ("2".equals(p.get("way")) ? 240 : 120) + 30 * (legs - 2);
            Map<String, Object> r = map("minutes", String.valueOf(minutes));
            r.put("time", (minutes / 60) + "小时" + (minutes % 60 == 0 ? "" : (minutes % 60) + "分钟"));
            return StandInServer.ok(r);
        });
        s.on("/br/order/sender/new/calculateFee", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (count(p.get("senderAddressIdList")) == 0 || count(p.get("receiverAddressIdList")) == 0) {
                return StandInServer.fail("请选择装货和卸货地址");
            }
            return StandInServer.ok(fee(a, p, null));
        });
        s.on("/br/order/sender/save", (p, h) -> saveOrder(p, h, null));
        s.on("/br/order/sender/update", (p, h) -> saveOrder(p, h, p.get("orderId")));
        s.on("/br/config/getOrderShareInfo", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            return o == null ? StandInServer.fail("订单不存在") : StandInServer.ok(shareInfo(o));
        });
        s.on("/br/order/sender/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            // tab 1 is all orders; tabs 2..8 show the orders whose status is the tab less one
            int tab = parse(p.get("type"), 1);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (a.loginId.equals(o.get("senderId")) && (tab == 1 || String.valueOf(tab - 1).equals(o.get("status")))) {
                    // the row's buttons: edit (key 4) while waiting to be taken, order again (key 10) once done or lapsed
                    Map<String, Object> row = new LinkedHashMap<>(o);
                    List<Map<String, Object>> buttons = new ArrayList<>();
                    if ("3".equals(o.get("status"))) {
                        buttons.add(button(4, "修改订单"));
                    } else if ("6".equals(o.get("status")) || "7".equals(o.get("status"))) {
                        buttons.add(button(10, "再来一单"));
                    }
                    row.put("bottomTypeList", buttons);
                    rows.add(0, row);
                }
            }
            int size = parse(p.get("pageSize"), 10);
            int from = Math.min(rows.size(), (Math.max(1, parse(p.get("pageNumber"), 1)) - 1) * size);
            return StandInServer.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        });
        s.on("/br/order/sender/getDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            // the order's receiver reads it too (我的收货's 订单信息)
            o = o == null && a != null ? ShopEndpoints.receivedOrder(a, p.get("orderId")) : o;
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            // what the details tab reads besides the row, as the courier's details answer it: weight and volume with their units,
            // the km from the loading addresses through the receiving ones (a special line's fee at 1.00 a km), the requirements
            Map<String, Object> r = new LinkedHashMap<>(o);
            CourierEndpoints.goodsAndRequests(r, o);
            r.put("deliveryDistance", lineFee(map("sendPrice", "1"), (List<?>) o.get("senderAddressList"), (List<?>) o.get("receiverAddressList")).get("fee"));
            return StandInServer.ok(r);
        });
        s.on("/br/order/sender/getProgress", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> r = new LinkedHashMap<>(o);
            r.put("orderId", o.get("id"));
            // the status in the order page's numbering: 9 done, 10 lapsed (from 10 on it shows no buttons); an order type up to 5
            // (the waiting row's 撤单 and 加价) only while no courier has the order. A waiting order counts down to the end of its
            // pickup window (3 with issueOrderTimeEnd); once that has passed it shows the waiting row (1) with 竞价 and 延长时间
            int status = Integer.parseInt(String.valueOf(o.get("status")));
            String end = plusHours(String.valueOf(o.get("collectTimeEnd")), 0) + ":00";
            boolean over = status == 3 && end.compareTo(now()) <= 0;
            r.put("status", status == 6 ? 9 : status == 7 ? 10 : over ? 1 : status);
            r.put("orderType", status <= 3 ? status : 6);
            r.put("issueOrderTimeEnd", status == 3 ? end : "");
            r.put("addTimeFlag", over ? "1" : "0");
            // a courier's open asks on the order: a price difference shows as a step of type 12 with its button, a delivery
            // asked for while delivering (申请送达) as a step of type 57 with 确认收货
            List<Map<String, Object>> steps = new ArrayList<>((List<Map<String, Object>>) o.get("progress"));
            Map<String, Object> spread = pending(o, "applySpreadPrice");
            if (spread != null) {
                Map<String, Object> e = map("type", "12");
                e.put("progressContent", "自邮人申请补差价");
                e.put("spreadFee", spread(o, spread).toPlainString());
                e.put("time", spread.get("createDate"));
                steps.add(0, e);
            }
            Map<String, Object> delivered = "5".equals(o.get("status")) ? pending(o, "applyDelivery") : null;
            if (delivered != null) {
                Map<String, Object> e = map("type", "57");
                e.put("progressContent", "自邮人申请送达");
                e.put("time", delivered.get("createDate"));
                steps.add(0, e);
            }
            Map<String, Object> delayed = pending(o, "applyDelayed");
            r.put("applySpreadPriceFlag", spread == null ? "0" : "1");
            r.put("applyDelayedFlag", delayed == null ? "0" : "1");
            r.put("haveApplyDelayedIn", delayed == null ? "0" : "1");
            // taken and loaded by the courier (his 确认装货): the sender confirms the loading (paying then when the order is paid on loading)
            r.put("showConfirmCollect", "4".equals(o.get("status")) && pending(o, "applyCollect") != null ? "1" : "0");
            r.put("showConfirmDelivery", delivered == null ? "0" : "1");
            // a done order offers 申请发票 until its invoice fee is paid, and 投诉 until the sender has complained (as checkComplaint answers)
            boolean complained = false;
            for (Map<String, Object> c : snapshot("complaint")) {
                complained |= String.valueOf(o.get("id")).equals(c.get("orderId"));
            }
            r.put("complaintFlag", complained ? "1" : "0");
            r.put("applyInvoiceFlag", status == 6 && !"1".equals(o.get("invoicePaid")) ? 1 : 0);
            r.put("delayedHour", delayed == null ? "" : delayed.get("hour"));
            r.put("list", steps);
            // only a waiting order may be raised (as orderRaiseFeePay rules): the others have nothing left, which disables 加价
            r.put("maxRaiseFee", status != 3 ? "0.00" : RAISE_LIMIT.subtract(num(String.valueOf(o.get("raiseFee")))).setScale(2, RoundingMode.HALF_UP).toPlainString());
            r.put("courierRaisePriceList", "3".equals(o.get("status")) ? raiseOptions(o) : new ArrayList<>());
            r.put("nowTime", now());
            return StandInServer.ok(r);
        });
        s.on("/br/order/sender/senderBack", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            synchronized (o) {
                int status = Integer.parseInt(String.valueOf(o.get("status")));
                if (status > 4) {
                    return StandInServer.fail("订单已揽收，不能撤单");
                }
                setStatus(o, "7", "发货人撤单");
            }
            return StandInServer.ok(null);
        });
        s.on("/br/order/sender/checkComplaint", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            for (Map<String, Object> c : snapshot("complaint")) {
                if (String.valueOf(o.get("id")).equals(c.get("orderId"))) {
                    return StandInServer.fail("该订单已投诉");
                }
            }
            return StandInServer.ok(null);
        });
        // the sender confirms the courier collected the goods (to collect -> delivering), then their delivery (-> done,
        // which pays the courier as his own delivery does)
        s.on("/br/order/sender/confirmCollect", (p, h) -> step(p, h, "4", "5", "发货人确认揽收"));
        s.on("/br/order/sender/confirmDelivery", (p, h) -> {
            String done = step(p, h, "5", "6", "发货人确认送达");
            if (done.equals(StandInServer.ok(null))) {
                Map<String, Object> o = senderOrder(Store.caller(h), p.get("orderId"));
                CourierEndpoints.creditCourier(courierOf(o), o);
            }
            return done;
        });
        s.on("/br/order/sender/addTime", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            int hours = parse(p.get("hour"), 0);
            if (hours <= 0 || !"3".equals(o.get("status"))) {
                return StandInServer.fail("只有待接单的订单可以延长时间");
            }
            synchronized (o) {
                o.put("collectTimeEnd", plusHours(String.valueOf(o.get("collectTimeEnd")), hours));
                setStatus(o, "3", "发货人延长接单时间" + hours + "小时");
            }
            return StandInServer.ok(null);
        });
        // questions couriers ask on an order (kept by the courier part as "wjy.orderQuestions": id, orderNo, content, answer)
        s.on("/br/order/faq/listWithSender", (p, h) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> q : snapshot("wjy.orderQuestions")) {
                if (String.valueOf(q.get("orderNo")).equals(p.get("orderNo"))) {
                    // each question with the sender's answers: passed (status 2, the sender may add to it) when answers
                    // are audited automatically ("faq.autoAudit", as the courier part reads it), else under review (1)
                    Map<String, Object> row = new LinkedHashMap<>(q);
                    List<Map<String, Object>> answers = new ArrayList<>();
                    if (!empty((String) q.get("answer"))) {
                        boolean passed = "1".equals(Store.text("faq.autoAudit", "1"));
                        Map<String, Object> answer = map("content", q.get("answer"));
                        answer.put("status", passed ? "2" : "1");
                        answer.put("statusStr", passed ? "已通过" : "审核中");
                        answers.add(answer);
                    }
                    row.put("answerList", answers);
                    rows.add(row);
                }
            }
            return StandInServer.ok(rows);
        });
        s.on("/br/order/faq/getNumberWithSender", (p, h) -> {
            int open = 0;
            for (Map<String, Object> q : snapshot("wjy.orderQuestions")) {
                if (String.valueOf(q.get("orderNo")).equals(p.get("orderNo")) && empty((String) q.get("answer"))) {
                    open++;
                }
            }
            return StandInServer.ok(map("faqNumber", String.valueOf(open)));
        });
        s.on("/br/order/faq/answer", (p, h) -> {
            if (empty(p.get("content"))) {
                return StandInServer.fail("请输入回答内容");
            }
            for (Map<String, Object> q : snapshot("wjy.orderQuestions")) {
                if (String.valueOf(q.get("id")).equals(p.get("questionId"))) {
                    q.put("answer", p.get("content"));
                    return StandInServer.ok(null);
                }
            }
            return StandInServer.fail("问题不存在");
        });
        s.on("/br/share/sender/getShareInfoSender", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            return o == null ? StandInServer.fail("订单不存在") : StandInServer.ok(shareInfo(o));
        });
        s.on("/br/order/sender/listOrderImage", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            List<String> images = new ArrayList<>();
            for (Map<String, Object> o : snapshot("wjy.orders")) {
                if (a.loginId.equals(o.get("senderId")) && o.get("goodsImages") instanceof List) {
                    for (Object i : (List<?>) o.get("goodsImages")) {
                        if (!images.contains(String.valueOf(i))) {
                            images.add(String.valueOf(i));
                        }
                    }
                }
            }
            return StandInServer.ok(images);
        });
        s.on("/br/discountCoupon/new/getPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            BigDecimal total = num(p.get("orderTotalFee"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : snapshot("senderCoupon." + a.loginId)) {
                if (c.get("orderId") != null && !c.get("orderId").equals(p.get("orderId"))) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("canUse", String.valueOf(total.compareTo(num(String.valueOf(c.get("minFee")))) >= 0));
                list.add(row);
            }
            Map<String, Object> r = map("list", list);
            r.put("activeNumber", String.valueOf(list.size()));
            r.put("activeDeadline", "");
            r.put("levelName", "普通会员");
            r.put("signMemberFlag", "0");
            r.put("realAuthPass", "0");
            r.put("show", "0");
            r.put("bidGiveDialogFlag", "0");
            r.put("bidGiveDialogMessage", "");
            r.put("bidMealList", new ArrayList<>());
            return StandInServer.ok(r);
        });
        s.on("/br/sender/getReferrerDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            // the referrer set through /br/sender/setReferrer (kept by CourierEndpoints in "courier.referrers")
            Map<String, Object> r = map("referrerName", "");
            r.put("image", "");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> ref : snapshot("courier.referrers")) {
                if (a.accountId.equals(ref.get("accountId")) && "referrer".equals(ref.get("type"))) {
                    Map<String, String> byId = new LinkedHashMap<>();
                    byId.put("accountId", String.valueOf(ref.get("referrerId")));
                    Store.Account referrer = Store.caller(byId);
                    if (referrer != null) {
                        r.put("referrerName", referrer.nickName);
                        r.put("image", referrer.image);
                        // the rows the page lists: type 2 a plain value, type 3 a phone shown masked until tapped
                        rows.clear();
                        rows.add(field(2, "推荐人", referrer.nickName));
                        rows.add(field(3, "联系电话", referrer.mobile));
                    }
                }
            }
            r.put("list", rows);
            // the new-member notice shows until the page reports it shown (/br/dialogHidden/new/save type 5, kept by CourierEndpoints)
            boolean hidden = false;
            for (Map<String, Object> d : snapshot("courier.dialogHidden")) {
                hidden |= (a.loginId + "/5").equals(d.get("key"));
            }
            Map<String, Object> notice = map("hiddenFlag", hidden ? 1 : 0);
            notice.put("content", Store.text("dialog.5", "新人礼包：首单立减5元"));
            r.put("dialogContent", notice);
            return StandInServer.ok(r);
        });
    }

    // ---------------------------------------------------------------- paying and answering the courier
    /** The most a sender may add to an order's fee while it waits to be taken. */
    static final BigDecimal RAISE_LIMIT = new BigDecimal(50);
    /** The invoice service fee: tax on the invoiced amount. */
    static final BigDecimal INVOICE_RATE = new BigDecimal("0.06");

    /**
     * What the sender pays besides placing an order: each call keeps an unpaid record in "senderPays" (id, senderId,
     * orderId, flag as the pay page's type_intent, amount, status) whose id the pay page sends to /br/pay/prePay as mainId.
     * An order that is paid on loading (noPay "1", payCompleteFlag "0") takes a raise or a price difference into its fee
     * at once. A courier's deposit paid from the balance (recharge type 1, after the password check) debits the wallet then.
     */
    static void registerPaying(StandInServer s) {
        // paid as the collection is confirmed (to collect), or when the courier asks for it (delivering or done)
        s.on("/br/pay/confirmCollectPay", (p, h) -> orderPay(p, h, "4", "12", "orderTotalFee"));
        s.on("/br/pay/orderAfterPay", (p, h) -> orderPay(p, h, "56", "8", "payFee"));
        s.on("/br/order/sender/reward", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (Integer.parseInt(String.valueOf(o.get("status"))) < 4 || "7".equals(o.get("status"))) {
                return StandInServer.fail("订单还未被接单，不能赞赏");
            }
            BigDecimal money = num(p.get("money"));
            return money.signum() <= 0 ? StandInServer.fail("请输入正确的金额") : StandInServer.ok(pay(a, o, "4", money));
        });
        s.on("/br/pay/orderRaiseFeePay", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            BigDecimal price = num(p.get("price"));
            synchronized (o) {
                BigDecimal raised = num(String.valueOf(o.get("raiseFee")));
                BigDecimal max = RAISE_LIMIT.subtract(raised);
                if (!"3".equals(o.get("status"))) {
                    return StandInServer.fail("只有待接单的订单可以加价");
                }
                if (price.signum() <= 0 || price.compareTo(max) > 0) {
                    return StandInServer.fail("加价金额需大于0且不超过" + max.setScale(2, RoundingMode.HALF_UP) + "元");
                }
                if (!payLater(o)) {
                    return StandInServer.ok(pay(a, o, "6", price));
                }
                charge(o, "6", price, null);
            }
            return StandInServer.ok(null);
        });
        // a raise-price dispatch: the option (from getProgress) is paid now, or with the order when it is paid on loading
        s.on("/br/pay/raisePriceSendOrder", (p, h) -> raiseDispatch(p, h, true));
        s.on("/br/order/sender/raisePriceSendOrder", (p, h) -> raiseDispatch(p, h, false));
        s.on("/br/order/sender/checkBid", (p, h) -> {
            // a bid may go down to 80% of the fee, never above it
            BigDecimal fee = num(p.get("fee"));
            BigDecimal bid = num(p.get("bidFee"));
            BigDecimal min = fee.multiply(new BigDecimal("0.8")).setScale(2, RoundingMode.HALF_UP);
            if (bid.compareTo(min) < 0) {
                return StandInServer.fail("喊价不能低于" + min.toPlainString() + "元");
            }
            return bid.compareTo(fee) > 0 ? StandInServer.fail("喊价不能高于原运费") : StandInServer.ok(null);
        });
        s.on("/br/order/sender/agreeDelayed", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            Map<String, Object> ask = o == null ? null : pending(o, "applyDelayed");
            if (ask == null) {
                return StandInServer.fail("没有待处理的延时申请");
            }
            synchronized (o) {
                ask.put("answer", "agreed");
                int hours = parse(String.valueOf(ask.get("hour")), 0);
                o.put("delayedHour", String.valueOf(parse(String.valueOf(o.get("delayedHour")), 0) + hours));
                setStatus(o, String.valueOf(o.get("status")), "发货人同意延时" + hours + "小时");
            }
            return StandInServer.ok(null);
        });
        s.on("/br/order/sender/agreeSpreadPrice", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            Map<String, Object> ask = o == null ? null : pending(o, "applySpreadPrice");
            if (ask == null) {
                return StandInServer.fail("没有待处理的补差价申请");
            }
            Map<String, Object> r = map("id", "");
            synchronized (o) {
                BigDecimal diff = spread(o, ask);
                ask.put("answer", "agreed");
                o.put("goodsWeight", ask.get("goodsWeight"));
                o.put("goodsVolume", ask.get("goodsVolume"));
                o.put("goodsWeightAndVolume", ask.get("goodsWeight") + "kg/" + ask.get("goodsVolume") + "m³");
                o.put("spreadFee", diff.toPlainString());
                if (payLater(o)) {
                    charge(o, "2", diff, null);
                } else {
                    r.put("id", pay(a, o, "2", diff));
                }
                setStatus(o, String.valueOf(o.get("status")), "发货人同意补差价" + diff + "元");
                r.put("price", diff.toPlainString());
            }
            return StandInServer.ok(r);
        });
        // the courier's amend page: what his order costs by the order fee rule at the new weight and volume
        s.on("/br/order/sender/calculateFeeSpreadPrice", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = null;
            for (Map<String, Object> x : snapshot("wjy.orders")) {
                if (a != null && a.loginId.equals(x.get("courierId")) && String.valueOf(x.get("id")).equals(p.get("orderId"))) {
                    o = x;
                }
            }
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            return num(p.get("goodsWeight")).signum() <= 0 ? StandInServer.fail("请输入修改后的物品总重量")
                    : StandInServer.ok(amendedFee(o, p.get("goodsWeight"), p.get("goodsVolume")));
        });
        s.on("/br/companyInvoice/getMakeInvoiceInfo", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!"6".equals(o.get("status"))) {
                return StandInServer.fail("订单完成后才能开票");
            }
            List<Map<String, Object>> titles = snapshot("invoiceTitle." + a.loginId);
            if (titles.isEmpty()) {
                return StandInServer.fail("10007", "企业开票资料未完善");
            }
            BigDecimal amount = num(String.valueOf(o.get("orderTotalFee")));
            BigDecimal service = amount.multiply(INVOICE_RATE).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> r = map("invoiceMoney", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            r.put("serviceMoney", service.toPlainString());
            r.put("isPay", service.signum() > 0 ? "1" : "0");
            r.put("titleList", titles);
            return StandInServer.ok(r);
        });
        s.on("/br/pay/invoicePay", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null || !"6".equals(o.get("status"))) {
                return StandInServer.fail("订单完成后才能开票");
            }
            if (find(snapshot("invoiceTitle." + a.loginId), p.get("titleId")) == null) {
                return StandInServer.fail("请选择发票抬头");
            }
            BigDecimal service = num(String.valueOf(o.get("orderTotalFee"))).multiply(INVOICE_RATE).setScale(2, RoundingMode.HALF_UP);
            if (num(p.get("price")).compareTo(service) != 0) {
                return StandInServer.fail("开票服务费已变化，请刷新");
            }
            o.put("invoiceTitleId", p.get("titleId"));
            return StandInServer.ok(service.signum() > 0 ? pay(a, o, "7", service) : null);
        });
        s.on("/br/pay/getForAnotherShareInfo", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            Map<String, Object> owed = find(snapshot("senderPays"), p.get("mainId"));
            Map<String, Object> r = map("name", a.nickName + "请你帮忙代付");
            r.put("desc", "订单" + o.get("orderNo") + "待付¥" + (owed != null ? owed.get("amount") : o.get("orderTotalFee")));
            r.put("image", "");
            r.put("url", StandInServer.baseUrl() + "/share/payForAnother/" + (owed != null ? owed.get("id") : o.get("id")));
            return StandInServer.ok(r);
        });
        s.on("/br/depositCash/recharge", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            BigDecimal money = num(p.get("money"));
            if (money.signum() <= 0) {
                return StandInServer.fail("请输入正确的金额");
            }
            if (!"1".equals(p.get("type"))) {
                return StandInServer.ok(pay(a, null, "3", money));
            }
            Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
            Map<String, Object> c = CourierEndpoints.courier(a);
            synchronized (w) {
                BigDecimal balance = num(String.valueOf(w.get("balance")));
                if (balance.compareTo(money) < 0) {
                    return StandInServer.fail("余额不足");
                }
                w.put("balance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            synchronized (c) {
                c.put("depositCash", num(String.valueOf(c.get("depositCash"))).add(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            }
            Map<String, Object> record = map("id", Store.nextId());
            record.put("accountId", a.accountId);
            record.put("title", "缴纳保证金");
            record.put("amount", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.put("createDate", now());
            Store.list("courier.records").add(record);
            return StandInServer.ok(record.get("id"));
        });
    }

    /** A payment of the order in one of the given statuses, for the amount it holds under amountField; the price sent must match it. */
    private static String orderPay(Map<String, String> p, Map<String, String> h, String statuses, String flag, String amountField) {
        Store.Account a = Store.caller(h);
        Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
        if (o == null) {
            return StandInServer.fail("订单不存在");
        }
        BigDecimal amount = num(String.valueOf(o.get(amountField)));
        if (!statuses.contains(String.valueOf(o.get("status"))) || amount.compareTo(num(p.get("price"))) != 0 || amount.signum() <= 0) {
            return StandInServer.fail("订单状态已变化，请刷新");
        }
        return StandInServer.ok(pay(a, o, flag, amount));
    }

    private static String raiseDispatch(Map<String, String> p, Map<String, String> h, boolean paidNow) {
        Store.Account a = Store.caller(h);
        String id = String.valueOf(p.get("orderRecordId"));
        Map<String, Object> o = a == null || !id.contains("_") ? null : senderOrder(a, id.substring(0, id.indexOf('_')));
        Map<String, Object> option = null;
        for (Map<String, Object> r : o == null ? new ArrayList<Map<String, Object>>() : raiseOptions(o)) {
            option = id.equals(r.get("id")) ? r : option;
        }
        if (option == null || !"3".equals(o.get("status"))) {
            return StandInServer.fail("喊价已失效，请刷新");
        }
        BigDecimal fee = num(String.valueOf(option.get("payFee")));
        if (paidNow) {
            if (num(p.get("price")).compareTo(fee) != 0) {
                return StandInServer.fail("喊价金额有误");
            }
            // the record keeps the option's step, taken as its balance payment applies it
            String owed = pay(a, o, "13", fee);
            find(snapshot("senderPays"), owed).put("content", option.get("content"));
            return StandInServer.ok(owed);
        }
        if (!payLater(o)) {
            return StandInServer.fail("请先支付喊价费用");
        }
        charge(o, "13", fee, option.get("content"));
        return StandInServer.ok(null);
    }

    /** The raise-price dispatch options of an order waiting to be taken: 3.00 for 30 minutes, 5.00 for 60 minutes of priority. */
    private static List<Map<String, Object>> raiseOptions(Map<String, Object> o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] m : new int[][]{{30, 3}, {60, 5}}) {
            Map<String, Object> r = map("id", o.get("id") + "_" + m[0]);
            r.put("content", "加价" + m[1] + "元，" + m[0] + "分钟内优先派单");
            r.put("minute", String.valueOf(m[0]));
            r.put("payFee", new BigDecimal(m[1]).setScale(2, RoundingMode.HALF_UP).toPlainString());
            r.put("payFlag", payLater(o) ? 0 : 1);
            out.add(r);
        }
        return out;
    }

    private static boolean payLater(Map<String, Object> o) {
        return "1".equals(o.get("noPay")) && "0".equals(o.get("payCompleteFlag"));
    }

    /** An order paid first that is not paid yet: it owes its total before it is published. */
    private static boolean owes(Map<String, Object> o) {
        return "0".equals(o.get("noPay")) && "0".equals(o.get("payCompleteFlag"));
    }

    /**
     * What a raise (flag 6), a raise-price dispatch (13, its option's step) or a price difference (2) does to the order:
     * at once when it is paid on loading, else as its record is paid from the balance.
     */
    private static void charge(Map<String, Object> o, String flag, BigDecimal amount, Object step) {
        synchronized (o) {
            if ("6".equals(flag)) {
                o.put("raiseFee", num(String.valueOf(o.get("raiseFee"))).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
                step = "发货人加价" + amount.setScale(2, RoundingMode.HALF_UP) + "元";
            }
            addFee(o, amount);
            if (step != null) {
                setStatus(o, String.valueOf(o.get("status")), String.valueOf(step));
            }
        }
    }

    /** Adds an amount to every fee the order pages show. */
    private static void addFee(Map<String, Object> o, BigDecimal amount) {
        for (String f : new String[]{"fee", "realFee", "totalFee", "realTotalFee", "orderTotalFee", "payFee"}) {
            o.put(f, num(String.valueOf(o.get(f))).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
    }

    /** What the weight and volume a courier asks for add to the order's fee, by the order fee rule. */
    private static BigDecimal spread(Map<String, Object> o, Map<String, Object> ask) {
        BigDecimal now = num(String.valueOf(amendedFee(o, o.get("goodsWeight"), o.get("goodsVolume")).get("totalFee")));
        return num(String.valueOf(amendedFee(o, ask.get("goodsWeight"), ask.get("goodsVolume")).get("totalFee"))).subtract(now)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /** The order's fee by the fee rule, without a coupon, at the given weight and volume. */
    private static Map<String, Object> amendedFee(Map<String, Object> o, Object weight, Object volume) {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("way", String.valueOf(o.get("way")));
        q.put("goodsWeight", String.valueOf(weight));
        q.put("goodsVolume", String.valueOf(volume));
        int receivers = o.get("receiverAddressList") instanceof List ? ((List<?>) o.get("receiverAddressList")).size() : 1;
        q.put("receiverAddressIdList", String.join(",", java.util.Collections.nCopies(Math.max(1, receivers), "0")));
        q.put("noUseDiscountFlag", "1");
        return fee(null, q, null);
    }

    /** The courier's latest unanswered ask of the given action on the order (kept by the courier part in "wjy.orderEvents"). */
    private static Map<String, Object> pending(Map<String, Object> o, String action) {
        Map<String, Object> found = null;
        for (Map<String, Object> e : snapshot("wjy.orderEvents")) {
            if (action.equals(e.get("action")) && String.valueOf(o.get("id")).equals(e.get("orderId")) && e.get("answer") == null) {
                found = e;
            }
        }
        return found;
    }

    /**
     * A balance payment (prePay type 2) of what the sender owes: a record of "senderPays", or an unpaid order (mainId its id) for
     * its total, which is then paid (and published when it waited for that); the record of an order's payment as its collection
     * is confirmed (flag 12) or after delivery (8) pays the order too (moving on to delivering from 12), and an order already
     * paid is refused; a raise, raise-price dispatch or price difference goes into its order's fee (charge), a tip to the
     * order's courier, and an invoice fee paid stops 申请发票. Debits the wallet and settles it; a courier's deposit record
     * (already debited) is confirmed; null when mainId is none of these.
     */
    static String balancePay(Store.Account a, String mainId) {
        Map<String, Object> owed = find(snapshot("senderPays"), mainId);
        Map<String, Object> order = owed == null ? senderOrder(a, mainId) : null;
        if (order != null) {
            owed = map("amount", order.get("orderTotalFee"));
            owed.put("senderId", a.loginId);
            owed.put("status", "unpaid");
        }
        String flag = owed == null ? "" : String.valueOf(owed.get("flag"));
        Map<String, Object> of = owed == null ? null : senderOrder(a, String.valueOf(owed.get("orderId")));
        order = flag.matches("12|8") ? of : order;
        Map<String, Object> deposit = find(snapshot("courier.records"), mainId);
        if (owed == null && deposit != null && a.accountId.equals(deposit.get("accountId"))) {
            // a courier's deposit paid from the balance: debited as it was recharged (recharge type 1)
            return StandInServer.ok(null);
        }
        if (owed == null || !a.loginId.equals(owed.get("senderId"))) {
            return null;
        }
        BigDecimal money = num(String.valueOf(owed.get("amount")));
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        synchronized (w) {
            // an order already paid (or lapsed) refuses another payment, whose record stays unpaid
            boolean open = "unpaid".equals(owed.get("status"))
                    && (order == null || "0".equals(order.get("payCompleteFlag")) && !"7".equals(order.get("status")));
            BigDecimal balance = num(String.valueOf(w.get("balance")));
            if (!open || balance.compareTo(money) < 0) {
                return StandInServer.fail(open ? "余额不足" : "订单已支付");
            }
            w.put("balance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            owed.put("status", "paid");
            if (of != null && flag.matches("6|13|2")) {
                charge(of, flag, money, owed.get("content"));
            } else if (of != null && "4".equals(flag)) {
                Store.Account courier = courierOf(of);
                if (courier != null) {
                    RedPacketEndpoints.credit(courier, money.toPlainString(), "赞赏");
                }
            } else if (of != null && "7".equals(flag)) {
                of.put("invoicePaid", "1");
            }
            if (order != null) {
                synchronized (order) {
                    order.put("payCompleteFlag", "1");
                    setStatus(order, "1".equals(order.get("status")) ? "3" : String.valueOf(order.get("status")), "订单已支付");
                    if ("12".equals(owed.get("flag")) && "4".equals(order.get("status"))) {
                        setStatus(order, "5", "发货人确认揽收");
                    }
                }
            }
        }
        return StandInServer.ok(null);
    }

    private static String pay(Store.Account a, Map<String, Object> o, String flag, BigDecimal amount) {
        Map<String, Object> r = map("id", Store.nextId());
        r.put("senderId", a.loginId);
        r.put("orderId", o == null ? null : o.get("id"));
        r.put("flag", flag);
        r.put("amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.put("status", "unpaid");
        Store.list("senderPays").add(r);
        return (String) r.get("id");
    }

    // ---------------------------------------------------------------- special lines
    static void registerLines(StandInServer s) {
        s.on("/br/config/listSpecialLineSendTypeConfig", (p, h) -> {
            return StandInServer.ok(Arrays.asList("小面包车", "中面包车", "厢式货车"));
        });
        s.on("/br/sender/specialLine/new/getFindSpecialLinePageData", (p, h) -> {
            // open lines of the asked vehicle type and line number (either may be empty), their sites in the asked city
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : snapshot("specialLines")) {
                if ("1".equals(l.get("status")) && (empty(p.get("sendType")) || p.get("sendType").equals(l.get("sendType")))
                        && (empty(p.get("lineNumber")) || String.valueOf(l.get("lineNumber")).contains(p.get("lineNumber")))
                        && (empty(p.get("cityId")) || servesCity(l, p.get("cityId")))) {
                    rows.add(line(l));
                }
            }
            int size = parse(p.get("pageSize"), 10);
            int from = Math.min(rows.size(), (Math.max(1, parse(p.get("pageNumber"), 1)) - 1) * size);
            Map<String, Object> r = map("specialLineList", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            r.put("distance", "");
            return StandInServer.ok(r);
        });
        s.on("/br/sender/specialLine/getDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (l == null) {
                return StandInServer.fail("专线不存在");
            }
            Map<String, Object> r = line(l);
            r.put("alreadyCollectFlag", a != null && collected(a).contains(String.valueOf(l.get("id"))) ? "1" : "0");
            r.put("senderAddressId", p.get("senderAddressId"));
            r.put("receiverAddressId", p.get("receiverAddressId"));
            r.put("carImageList", new ArrayList<>());
            return StandInServer.ok(r);
        });
        s.on("/br/collect/specialLineCollect", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            if (specialLine(p.get("dataId")) == null) {
                return StandInServer.fail("专线不存在");
            }
            // a second tap takes the line off the collection
            List<Map<String, Object>> mine = Store.list("specialLineCollect." + a.loginId);
            synchronized (mine) {
                if (!mine.removeIf(r -> String.valueOf(r.get("id")).equals(p.get("dataId")))) {
                    mine.add(map("id", p.get("dataId")));
                }
            }
            return StandInServer.ok(null);
        });
        s.on("/br/sender/specialLine/listCollect", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : collected(a)) {
                Map<String, Object> l = specialLine(id);
                if (l != null) {
                    rows.add(line(l));
                }
            }
            int size = parse(p.get("pageSize"), 10);
            int from = Math.min(rows.size(), (Math.max(1, parse(p.get("pageNumber"), 1)) - 1) * size);
            return StandInServer.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        });
        s.on("/br/sender/specialLine/new/getSpecialLinePlaceOrderPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (a == null || l == null) {
                return StandInServer.fail("专线不存在");
            }
            Map<String, Object> r = line(l);
            r.putAll(lineFee(l, defaults(a, "1"), defaults(a, "2")));
            r.put("noPay", "1");
            r.put("existWaitFlag", "0");
            r.put("notesTitle", "公告");
            r.put("notesContent", NOTES);
            r.put("agreementName", "发货协议");
            r.put("noticeName", "发货须知");
            r.put("senderAddressList", defaults(a, "1"));
            r.put("receiverAddressList", defaults(a, "2"));
            return StandInServer.ok(r);
        });
        // a courier previews ordering on his own line (saved by CourierEndpoints): its first site sends, its last receives
        s.on("/br/courier/specialLine/simulation/getPlaceOrderPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (a == null || l == null || !a.loginId.equals(l.get("courierId"))) {
                return StandInServer.fail("专线不存在");
            }
            Map<String, Object> r = line(l);
            List<?> sites = (List<?>) r.get("siteList");
            if (sites.isEmpty()) {
                return StandInServer.fail("专线还没有站点");
            }
            r.putAll(lineFee(l, sites.subList(0, 1), sites.subList(sites.size() - 1, sites.size())));
            r.put("senderAddressList", sites.subList(0, 1));
            r.put("receiverAddressList", sites.subList(sites.size() - 1, sites.size()));
            r.put("noPay", "1");
            r.put("notesTitle", "公告");
            r.put("notesContent", NOTES);
            return StandInServer.ok(r);
        });
        s.on("/br/sender/specialLine/calculateSpecialLineOrderFee", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (a == null || l == null) {
                return StandInServer.fail("专线不存在");
            }
            List<Map<String, Object>> senders = addresses(a, p.get("senderAddressIdList"));
            List<Map<String, Object>> receivers = addresses(a, p.get("receiverAddressIdList"));
            if (senders.isEmpty() || receivers.isEmpty()) {
                return StandInServer.fail("请选择装货和卸货地址");
            }
            return StandInServer.ok(lineFee(l, senders, receivers));
        });
        s.on("/br/sender/specialLine/checkPlaceOrder", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (a == null || l == null) {
                return StandInServer.fail("专线不存在");
            }
            if (addresses(a, p.get("senderAddressIdList")).isEmpty() || addresses(a, p.get("receiverAddressIdList")).isEmpty()) {
                return StandInServer.fail("请选择装货和卸货地址");
            }
            return StandInServer.ok(null);
        });
        s.on("/br/sender/specialLine/placeOrder", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> l = specialLine(p.get("specialLineId"));
            if (a == null || l == null) {
                return StandInServer.fail("专线不存在");
            }
            List<Map<String, Object>> senders = addresses(a, p.get("senderAddressIdList"));
            List<Map<String, Object>> receivers = addresses(a, p.get("receiverAddressIdList"));
            if (senders.isEmpty() || receivers.isEmpty()) {
                return StandInServer.fail("请选择装货和卸货地址");
            }
            // the request waits ten minutes for the line's courier to take it
            long nowMillis = System.currentTimeMillis();
            Map<String, Object> r = map("id", Store.nextId());
            r.put("placeOrderRecordId", r.get("id"));
            r.put("specialLineId", l.get("id"));
            r.put("courierId", l.get("courierId"));
            r.put("senderId", a.loginId);
            r.put("senderAddressList", senders);
            r.put("receiverAddressList", receivers);
            r.putAll(lineFee(l, senders, receivers));
            r.put("status", "0");
            r.put("nowTime", String.valueOf(nowMillis));
            r.put("waitEndTime", String.valueOf(nowMillis + 10 * 60 * 1000));
            Store.list("specialLineOrders").add(r);
            return StandInServer.ok(r);
        });
        s.on("/br/sender/specialLine/cancelWait", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return StandInServer.fail("9999", "未登录");
            }
            for (Map<String, Object> r : snapshot("specialLineOrders")) {
                if (String.valueOf(r.get("id")).equals(p.get("placeOrderRecordId")) && a.loginId.equals(r.get("senderId"))) {
                    r.put("status", "2");
                    return StandInServer.ok(null);
                }
            }
            return StandInServer.fail("下单记录不存在");
        });
    }

    /** A line as the list and detail pages read it. */
    private static Map<String, Object> line(Map<String, Object> l) {
        Map<String, Object> r = new LinkedHashMap<>(l);
        r.put("sendPriceStr", l.get("sendPrice") + "元/公里");
        r.put("sendPriceContent", l.get("sendPrice") + "元/公里");
        r.put("sendPriceUnit", "元/公里");
        List<?> sites = l.get("siteList") instanceof List ? (List<?>) l.get("siteList") : new ArrayList<>();
        r.put("siteList", sites);
        r.put("siteNumber", sites.size());
        r.put("statusStr", "1".equals(l.get("status")) ? "接单中" : "已停止");
        return r;
    }

    /**
     * The fee of a special-line order: the line's price a kilometre of the way from the loading addresses through the receiving
     * ones in turn (straight legs between those with lng and lat), plus 5.00 second delivery a receiving address.
     */
    private static Map<String, Object> lineFee(Map<String, Object> l, List<?> senders, List<?> receivers) {
        double km = 0;
        double[] last = null;
        List<Object> way = new ArrayList<>(senders);
        way.addAll(receivers);
        for (Object point : way) {
            Map<?, ?> m = (Map<?, ?>) point;
            BigDecimal lat = num(String.valueOf(m.get("lat")));
            BigDecimal lng = num(String.valueOf(m.get("lng")));
            if (lat.signum() == 0 && lng.signum() == 0) {
                continue;
            }
            double[] here = {Math.toRadians(lat.doubleValue()), Math.toRadians(lng.doubleValue())};
            if (last != null) {
                double h = Math.pow(Math.sin((here[0] - last[0]) / 2), 2)
                        + Math.cos(last[0]) * Math.cos(here[0]) * Math.pow(Math.sin((here[1] - last[1]) / 2), 2);
                km += 2 * 6371.0 * Math.asin(Math.sqrt(h));
            }
            last = here;
        }
        BigDecimal distance = new BigDecimal(km).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = num(String.valueOf(l.get("sendPrice"))).multiply(distance).setScale(2, RoundingMode.HALF_UP);
        BigDecimal second = new BigDecimal(5 * receivers.size()).setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> r = map("fee", fee.toPlainString());
        r.put("secondFee", second.toPlainString());
        r.put("totalFee", fee.add(second).toPlainString());
        return r;
    }

    private static boolean servesCity(Map<String, Object> l, String cityId) {
        if (l.get("siteList") instanceof List) {
            for (Object site : (List<?>) l.get("siteList")) {
                if (site instanceof Map && cityId.equals(String.valueOf(((Map<?, ?>) site).get("cityId")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Object> specialLine(String id) {
        for (Map<String, Object> l : snapshot("specialLines")) {
            if (String.valueOf(l.get("id")).equals(id)) {
                return l;
            }
        }
        return null;
    }

    private static List<String> collected(Store.Account a) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> r : snapshot("specialLineCollect." + a.loginId)) {
            ids.add(String.valueOf(r.get("id")));
        }
        return ids;
    }

    private static String saveOrder(Map<String, String> p, Map<String, String> h, String orderId) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return StandInServer.fail("9999", "未登录");
        }
        List<Map<String, Object>> senders = addresses(a, p.get("senderAddressIdList"));
        List<Map<String, Object>> receivers = addresses(a, p.get("receiverAddressIdList"));
        if (senders.isEmpty() || receivers.isEmpty()) {
            return StandInServer.fail("请选择装货和卸货地址");
        }
        if (empty(p.get("goodsType")) || num(p.get("goodsWeight")).signum() <= 0) {
            return StandInServer.fail("请填写物品类型和重量");
        }
        Map<String, Object> o;
        if (orderId != null) {
            o = senderOrder(a, orderId);
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (Integer.parseInt(String.valueOf(o.get("status"))) > 3) {
                return StandInServer.fail("订单已被接单，不能修改");
            }
        } else {
            o = new LinkedHashMap<>();
            o.put("id", Store.nextId());
            o.put("orderNo", "WJ" + System.currentTimeMillis() % 100000000L + o.get("id"));
            o.put("senderId", a.loginId);
            o.put("createTime", now());
            o.put("progress", new ArrayList<Map<String, Object>>());
            o.put("noPay", Store.text("sender.noPay", "1"));
            o.put("payCompleteFlag", "0");
            o.put("backContent", "确定要撤销该订单吗？");
        }
        synchronized (o) {
            for (String f : ORDER_FIELDS) {
                o.put(f, p.get(f));
            }
            Map<String, Object> fee = fee(a, p, (String) o.get("id"));
            o.putAll(fee);
            // a coupon is used once: it is kept by the order that applied it
            for (Map<String, Object> c : snapshot("senderCoupon." + a.loginId)) {
                boolean applied = String.valueOf(c.get("id")).equals(String.valueOf(fee.get("discountCouponId")));
                if (applied || o.get("id").equals(c.get("orderId"))) {
                    c.put("orderId", applied ? o.get("id") : null);
                }
            }
            o.put("orderTotalFee", fee.get("realFee"));
            o.put("goodsImages", empty(p.get("goodsImages")) ? new ArrayList<>() : Arrays.asList(p.get("goodsImages").split(";")));
            o.put("senderAddressList", senders);
            o.put("receiverAddressList", receivers);
            o.put("senderName", senders.get(0).get("name"));
            o.put("senderMobile", senders.get(0).get("mobile"));
            o.put("senderAddress", senders.get(0).get("address"));
            o.put("receiverName", receivers.get(0).get("name"));
            o.put("receiverMobile", receivers.get(0).get("mobile"));
            o.put("receiverAddress", receivers.get(0).get("address"));
            o.put("typeAndWay", ("2".equals(p.get("way")) ? "物流" : "快件"));
            o.put("goodsWeightAndVolume", p.get("goodsWeight") + "kg/" + p.get("goodsVolume") + "m³");
            o.put("typeStr", o.get("typeAndWay"));
            o.put("payFee", fee.get("realTotalFee"));
            // paid on loading (noPay "1"): published at once; paid first: waits for its payment (待支付)
            setStatus(o, owes(o) ? "1" : "3", orderId == null ? (owes(o) ? "订单已生成，待支付" : "订单已发布，等待快递员接单") : "订单已修改");
        }
        if (orderId == null) {
            Store.list("wjy.orders").add(o);
        }
        Map<String, Object> r = shareInfo(o);
        r.put("id", o.get("id"));
        r.put("money", owes(o) ? o.get("orderTotalFee") : "0.00");
        return StandInServer.ok(r);
    }

    /**
     * The fee of an order: 8.00 a receiving address plus 2.00 a kilo over the first (logistics also 100.00 a cubic metre), a 5.00
     * second-delivery fee a receiver, less the coupon the request names when the fee reaches its minimum. A quote with none named
     * (nor declined) offers the first unused coupon that fits; an order (saved under orderId) takes only a named one that no other
     * order has used.
     */
    private static Map<String, Object> fee(Store.Account a, Map<String, String> p, String orderId) {
        int receivers = Math.max(1, count(p.get("receiverAddressIdList")));
        BigDecimal weight = num(p.get("goodsWeight"));
        BigDecimal extra = weight.subtract(BigDecimal.ONE).max(BigDecimal.ZERO).setScale(0, RoundingMode.CEILING);
        BigDecimal fee = new BigDecimal(8).add(extra.multiply(new BigDecimal(2)));
        if ("2".equals(p.get("way"))) {
            fee = fee.add(num(p.get("goodsVolume")).multiply(new BigDecimal(100)));
        }
        fee = fee.multiply(new BigDecimal(receivers)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal second = new BigDecimal(5).multiply(new BigDecimal(receivers)).setScale(2, RoundingMode.HALF_UP);
        BigDecimal discount = BigDecimal.ZERO;
        int couponId = 0;
        if (!"1".equals(p.get("noUseDiscountFlag"))) {
            for (Map<String, Object> c : snapshot("senderCoupon." + a.loginId)) {
                boolean chosen = String.valueOf(c.get("id")).equals(p.get("discountCouponId"));
                boolean unused = c.get("orderId") == null || c.get("orderId").equals(orderId);
                if ((orderId == null ? chosen || (unused && empty(p.get("discountCouponId")) && couponId == 0) : chosen && unused)
                        && fee.compareTo(num(String.valueOf(c.get("minFee")))) >= 0) {
                    discount = num(String.valueOf(c.get("amount"))).min(fee);
                    couponId = parse(String.valueOf(c.get("id")), 0);
                }
            }
        }
        BigDecimal realFee = fee.subtract(discount).setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> r = map("fee", fee.toPlainString());
        r.put("secondFee", second.toPlainString());
        r.put("totalFee", fee.add(second).toPlainString());
        r.put("realFee", realFee.toPlainString());
        // an order paid first is charged its fee alone (the second-delivery fee only once a second delivery happens)
        r.put("realTotalFee", ("0".equals(Store.text("sender.noPay", "1")) ? realFee : realFee.add(second)).toPlainString());
        r.put("discountCouponId", couponId);
        r.put("discountAmount", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.put("discountFee", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.put("discountSecondFee", "0.00");
        r.put("discountTotalFee", discount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.put("orderBidMinFee", fee.multiply(new BigDecimal("0.8")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.put("courierCommission", realFee.multiply(new BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return r;
    }

    private static String step(Map<String, String> p, Map<String, String> h, String from, String to, String what) {
        Store.Account a = Store.caller(h);
        Map<String, Object> o = a == null ? null : senderOrder(a, p.get("orderId"));
        if (o == null) {
            return StandInServer.fail("订单不存在");
        }
        synchronized (o) {
            if (!from.equals(o.get("status"))) {
                return StandInServer.fail("订单状态已变化，请刷新");
            }
            setStatus(o, to, what);
        }
        return StandInServer.ok(null);
    }

    private static String plusHours(String time, int hours) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            return f.format(new Date(f.parse(time).getTime() + hours * 3600000L));
        } catch (java.text.ParseException e) {
            return f.format(new Date(System.currentTimeMillis() + hours * 3600000L));
        }
    }

    static void setStatus(Map<String, Object> o, String status, String step) {
        o.put("status", status);
        o.put("statusStr", STATUS[Integer.parseInt(status)]);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> progress = (List<Map<String, Object>>) o.get("progress");
        Map<String, Object> e = map("progressContent", step);
        // the step's type as the progress page reads it: 1 dispatching (with 去支付: unpaid), 45 waiting for a courier (the waiting
        // row's buttons), 4 taken and on its way, 13 done, 3 withdrawn
        e.put("type", "7".equals(status) ? "3" : "6".equals(status) ? "13" : Integer.parseInt(status) >= 4 ? "4" : "3".equals(status) ? "45" : "1");
        e.put("time", now());
        e.put("typeStr", o.get("statusStr"));
        e.put("orderId", o.get("id"));
        progress.add(0, e);
    }

    private static Map<String, Object> shareInfo(Map<String, Object> o) {
        Map<String, Object> r = map("shareFriendTitle", "我发了一单" + o.get("typeAndWay"));
        r.put("shareFriendContent", o.get("senderAddress") + " 至 " + o.get("receiverAddress"));
        r.put("shareImage", "");
        r.put("shareUrl", StandInServer.baseUrl() + "/share/order/" + o.get("id"));
        r.put("receiverMobile", o.get("receiverMobile"));
        r.put("smsContent", "您的快件订单" + o.get("orderNo") + "已发出");
        return r;
    }

    /** The caller's addresses of the given type marked default, else the first one of the type. */
    private static List<Map<String, Object>> defaults(Store.Account a, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : snapshot("senderAddress." + a.loginId)) {
            if (type.equals(r.get("type")) && (out.isEmpty() || "1".equals(r.get("isDefault")))) {
                out.clear();
                out.add(r);
            }
        }
        return out;
    }

    /** The caller's addresses named by a comma-separated id list, in that order; empty when any is unknown. */
    private static List<Map<String, Object>> addresses(Store.Account a, String ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (empty(ids)) {
            return out;
        }
        List<Map<String, Object>> all = snapshot("senderAddress." + a.loginId);
        for (String id : ids.split(",")) {
            Map<String, Object> r = find(all, id);
            if (r == null) {
                return new ArrayList<>();
            }
            out.add(r);
        }
        return out;
    }

    /** The account of the courier who has the order (its courierId), or null. */
    private static Store.Account courierOf(Map<String, Object> o) {
        return Store.caller(java.util.Collections.singletonMap("wjyId", String.valueOf(o.get("courierId"))));
    }

    static Map<String, Object> senderOrder(Store.Account a, String id) {
        for (Map<String, Object> o : snapshot("wjy.orders")) {
            if (String.valueOf(o.get("id")).equals(id) && a.loginId.equals(o.get("senderId"))) {
                return o;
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

    private static Map<String, Object> field(int type, String name, String value) {
        Map<String, Object> f = map("type", type);
        f.put("firstFieldName", name);
        f.put("value", value);
        return f;
    }

    private static Map<String, Object> button(int key, String value) {
        Map<String, Object> b = map("key", key);
        b.put("value", value);
        return b;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int count(String ids) {
        return empty(ids) ? 0 : ids.split(",").length;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String remove(Map<String, String> headers, String listPrefix, String id, String missing) {
        Store.Account a = Store.caller(headers);
        if (a == null) {
            return StandInServer.fail("9999", "未登录");
        }
        List<Map<String, Object>> all = Store.list(listPrefix + a.loginId);
        synchronized (all) {
            for (Iterator<Map<String, Object>> it = all.iterator(); it.hasNext(); ) {
                if (String.valueOf(it.next().get("id")).equals(id)) {
                    it.remove();
                    return StandInServer.ok(null);
                }
            }
        }
        return StandInServer.fail(missing);
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, String id) {
        if (empty(id)) {
            return null;
        }
        for (Map<String, Object> r : all) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parse(String s, int byDefault) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return byDefault;
        }
    }
}
