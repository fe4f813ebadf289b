// The stand-in backend: endpoints of the me and partner part (me/, partner/): the member's profile and its
// changes, uploads, receive addresses, feedback, push switches, the about and recommend pages, collections,
// footprints, reviewing an order and my reviews, after-sale requests, invoice titles, the wallet balance and its
// WeChat / Alipay records, and the partner pages (applying, index, address, commissions, moving commission to the
// wallet, clients and adding them, ranking awards, business orders, activity fees and their vouchers).
//
// State, in Store lists:
//   "addresses"        one row per receive address: id, accountId, receiveName, receiveMobile, provinceId,
//                      provinceName, cityId, cityName, districtId, districtName, receiveAddress,
//                      floorOrHouseNumber, lng, lat, isDefault ("1" default).
//   "profiles"         accountId, birthDate (beside Store.Account; the real name, ID card and face check are the
//                      wallet's, see OrderEndpoints).
//   "feedback"         accountId, feedbackContent, feedbackImageList, feedbackTime, answerFlag, ...
//   "pushSwitches"     accountId, name, status, in the order shown.
//   "collections"      accountId, type ("1" goods, "3" shops), otherId, name/nickName, image, price, distance.
//   "footprints"       accountId plus the fields the list shows.
//   "partners"         accountId, name, address, provinceId, cityId, districtId, addressMonth, surplusCommissionFee.
//   "partnerCommissions" accountId, kind ("3" 旺街邮, "4" 关联合伙人, "help" 帮企), id, name, image, fee, time (yyyy-MM-dd).
//   "partnerApplies"   accountId, createDate, status (applications waiting for review).
//   "partnerCustomers" accountId (the partner), kind ("3" customer, "4" linked partner), id, memberAccountId, mobile,
//                      name, image, remarkName, linkStatus, createDate; a commission row's id names the client it came by.
//   "helpOrders"       accountId, id, customerName, mobile, helpProduct, number, totalFee, imageList, createDate.
//   "activityFees"     accountId, id, subject, planFee, planImageList, voucherFee, voucherImageList, status, createDate.
//   "invoices"         accountId, id, type, name, taxNumber, mobile, address, bank, account.
// Reviews are the shop part's "reviews" rows (see ShopEndpoints), with the reviewer's accountId and the product shown.
// Wallet balances and records are the order part's ("wallets", "walletRecords", see OrderEndpoints).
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

final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(StandInServer s) {
        registerProfile(s);
        registerAddresses(s);
        registerPages(s);
        registerLists(s);
        registerPartner(s);
        registerOrderReview(s);
        registerPartnerClients(s);
        registerPartnerFees(s);
    }

    // ---------------------------------------------------------------- profile

    private static void registerProfile(StandInServer s) {
        StandInServer.Endpoint memberInfo = (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(memberInfo(a));
        };
        s.on("/br/member/getMemberInfo", memberInfo);
        s.on("/sunday/mobile/member/getMember", memberInfo);

        // One update endpoint for each profile field, and (type 10) for a new phone number with its SMS code.
        s.on("/sunday/mobile/member/update", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if ("10".equals(p.get("type"))) {
                String mobile = p.get("mobile");
                if (empty(mobile)) {
                    return StandInServer.fail("请输入手机号");
                }
                if (!Store.checkCode(mobile, p.get("code"))) {
                    return StandInServer.fail("验证码错误");
                }
                if (!Store.rekey(a.mobile, mobile)) {
                    return StandInServer.fail("该手机号已注册");
                }
                Store.useCode(mobile);
                return StandInServer.ok(a);
            }
            Map<String, Object> profile = profile(a);
            if (p.containsKey("nickName")) {
                if (empty(p.get("nickName"))) {
                    return StandInServer.fail("昵称不能为空");
                }
                a.nickName = p.get("nickName");
            }
            // Sex is "0" (female) or "1" (male); an empty image or birth date leaves the kept one.
            if ("0".equals(p.get("sex")) || "1".equals(p.get("sex"))) {
                a.sex = p.get("sex");
            }
            if (!empty(p.get("image")) && !"null".equals(p.get("image"))) {
                a.image = p.get("image");
            }
            if (!empty(p.get("birthDate"))) {
                profile.put("birthDate", p.get("birthDate"));
            }
            return StandInServer.ok(a);
        });

        StandInServer.Endpoint upload = (p, h) -> {
            String file = p.get("file");
            if (empty(file) || Store.uploaded(file) == null) {
                return StandInServer.fail("请选择文件");
            }
            // Each upload is kept under its own name, so a later file of the same name overwrites none.
            String stored = Store.nextId() + "/" + file;
            Store.upload(stored, Store.uploaded(file));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("halfPath", StandInServer.baseUrl() + "/upload/" + stored);
            r.put("fullPath", StandInServer.baseUrl() + "/upload/" + stored);
            return StandInServer.ok(r);
        };
        s.on("/sunday/mobile/upload/uploadSingle", upload);
        s.on("/br/upload/uploadSingle", upload);

        // The newest package kept under the text "apkVersionCode" (none: this build is the newest).
        s.on("/sunday/mobile/apk/getApkInfo", (p, h) -> {
            Map<String, Object> apk = new LinkedHashMap<>();
            apk.put("versionCode", Store.text("apkVersionCode", empty(p.get("versionCode")) ? "1" : p.get("versionCode")));
            apk.put("downLoadUrl", Store.text("apkDownLoadUrl", StandInServer.baseUrl() + "/apk/wangjie.apk"));
            apk.put("fileLogs", Store.text("apkFileLogs", ""));
            apk.put("upgradeType", Store.text("apkUpgradeType", "1"));
            return StandInServer.ok(apk);
        });
    }

    private static Map<String, Object> memberInfo(Store.Account a) {
        Map<String, Object> profile = profile(a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accountId", a.accountId);
        m.put("loginId", a.loginId);
        m.put("mobile", a.mobile);
        m.put("nickName", a.nickName);
        m.put("sex", a.sex);
        m.put("image", a.image);
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        String face = Boolean.TRUE.equals(w.get("faceVerified")) ? "1" : "0";
        m.put("birthDate", profile.get("birthDate"));
        m.put("name", w.get("name"));
        m.put("idCard", w.get("idCard"));
        m.put("faceFlag", face);
        m.put("realPersonAuthFlag", face);
        m.put("partnerFlag", partner(a) == null ? "0" : "1");
        m.put("alreadyOpenWalletFlag", Boolean.TRUE.equals(w.get("opened")) ? "1" : "0");
        return m;
    }

    /** The account's profile row (fields Store.Account lacks), made on first use. */
    static Map<String, Object> profile(Store.Account a) {
        synchronized (Store.list("profiles")) {
            Map<String, Object> p = own(Store.list("profiles"), a);
            if (p == null) {
                p = new LinkedHashMap<>();
                p.put("accountId", a.accountId);
                p.put("birthDate", "");
                Store.list("profiles").add(p);
            }
            return p;
        }
    }

    // ---------------------------------------------------------------- addresses

    private static void registerAddresses(StandInServer s) {
        StandInServer.Endpoint list = (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (Store.list("addresses")) {
                for (Map<String, Object> r : Store.list("addresses")) {
                    if (a.accountId.equals(r.get("accountId"))) {
                        if ("1".equals(r.get("isDefault"))) {
                            rows.add(0, r);
                        } else {
                            rows.add(r);
                        }
                    }
                }
            }
            return StandInServer.ok(page(rows, p));
        };
        s.on("/br/receiveAddress/list", list);
        s.on("/sunday/mobile/address/select", list);

        StandInServer.Endpoint save = (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("receiveName"))) {
                return StandInServer.fail("请输入收货人");
            }
            if (empty(p.get("receiveMobile"))) {
                return StandInServer.fail("请输入手机号");
            }
            if (empty(p.get("receiveAddress"))) {
                return StandInServer.fail("请输入收货地址");
            }
            synchronized (Store.list("addresses")) {
                String id = p.get("id");
                Map<String, Object> r = empty(id) ? null : byId(Store.list("addresses"), id, a);
                if (r == null) {
                    r = new LinkedHashMap<>();
                    r.put("id", Store.nextId());
                    r.put("accountId", a.accountId);
                    Store.list("addresses").add(r);
                }
                for (String f : Arrays.asList("receiveName", "receiveMobile", "receiveAddress", "provinceId", "provinceName",
                        "cityId", "cityName", "districtId", "districtName", "floorOrHouseNumber", "lng", "lat")) {
                    if (p.containsKey(f)) {
                        r.put(f, p.get(f));
                    }
                }
                boolean first = count(Store.list("addresses"), a) == 1;
                if ("1".equals(p.get("isDefault")) || first) {
                    makeDefault(a, r);
                } else if (!r.containsKey("isDefault")) {
                    r.put("isDefault", "0");
                }
                return StandInServer.ok(r);
            }
        };
        s.on("/br/receiveAddress/save", save);
        s.on("/sunday/mobile/address/save", save);

        s.on("/sunday/mobile/address/setDefault", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            synchronized (Store.list("addresses")) {
                Map<String, Object> r = byId(Store.list("addresses"), p.get("addressId"), a);
                if (r == null) {
                    return StandInServer.fail("地址不存在");
                }
                makeDefault(a, r);
                return StandInServer.ok(null);
            }
        });

        s.on("/br/receiveAddress/delete", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            synchronized (Store.list("addresses")) {
                Map<String, Object> r = byId(Store.list("addresses"), p.get("addressId"), a);
                if (r == null) {
                    return StandInServer.fail("地址不存在");
                }
                Store.list("addresses").remove(r);
                return StandInServer.ok(null);
            }
        });
    }

    private static void makeDefault(Store.Account a, Map<String, Object> chosen) {
        for (Map<String, Object> r : Store.list("addresses")) {
            if (a.accountId.equals(r.get("accountId"))) {
                r.put("isDefault", r == chosen ? "1" : "0");
            }
        }
    }

    // ---------------------------------------------------------------- feedback, push switches, about pages

    private static void registerPages(StandInServer s) {
        s.on("/br/wangJie/problemFeedback/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("content"))) {
                return StandInServer.fail("请输入反馈内容");
            }
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("accountId", a.accountId);
            f.put("feedbackContent", p.get("content"));
            f.put("feedbackImageList", split(p.get("images")));
            f.put("feedbackTime", now());
            f.put("answerFlag", "0");
            f.put("answerContent", "");
            f.put("answerTime", "");
            Store.list("feedback").add(0, f);
            return StandInServer.ok(null);
        });
        s.on("/br/wangJie/problemFeedback/list", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(page(mine(Store.list("feedback"), a, null), p));
        });

        s.on("/br/memberSwitch/getPushSetPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("fieldList", switches(a));
            return StandInServer.ok(page);
        });
        s.on("/br/memberSwitch/change", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> list = switches(a);
            int type;
            try {
                type = Integer.parseInt(p.get("type"));
            } catch (NumberFormatException e) {
                return StandInServer.fail("type错误");
            }
            if (type < 0 || type >= list.size()) {
                return StandInServer.fail("type错误");
            }
            Map<String, Object> sw = list.get(type);
            sw.put("status", "1".equals(sw.get("status")) ? "0" : "1");
            return StandInServer.ok(null);
        });

        // The about page: the entries kept in the dictionary "aboutApp" (name, type, url, recommendThemeList).
        s.on("/br/my/getAboutAppPageData", (p, h) -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", Store.dictionary("aboutApp"));
            return StandInServer.ok(page);
        });
        s.on("/br/config/getRecommendTheme", (p, h) -> StandInServer.ok(Store.dictionary("recommendTheme")));
    }

    private static List<Map<String, Object>> switches(Store.Account a) {
        synchronized (Store.list("pushSwitches")) {
            List<Map<String, Object>> mine = mine(Store.list("pushSwitches"), a, null);
            if (mine.isEmpty()) {
                for (String name : new String[]{"订单消息", "活动消息", "系统消息"}) {
                    Map<String, Object> sw = new LinkedHashMap<>();
                    sw.put("accountId", a.accountId);
                    sw.put("name", name);
                    sw.put("status", "1");
                    Store.list("pushSwitches").add(sw);
                    mine.add(sw);
                }
            }
            return mine;
        }
    }

    // ---------------------------------------------------------------- lists of the me page, wallet

    private static void registerLists(StandInServer s) {
        s.on("/sunday/mobile/collection/select", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(page(mine(Store.list("collections"), a, p.get("type")), p));
        });
        s.on("/sunday/mobile/footprint/select", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(page(mine(Store.list("footprints"), a, null), p));
        });
        // Reviews are the shop part's "reviews" rows: a goods page asks by productId, my reviews page by its account.
        s.on("/sunday/mobile/comment/getData", (p, h) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            Store.Account a = Store.caller(h);
            synchronized (Store.list("reviews")) {
                for (Map<String, Object> r : Store.list("reviews")) {
                    if (empty(p.get("productId")) ? a != null && a.accountId.equals(r.get("accountId"))
                            : p.get("productId").equals(String.valueOf(r.get("productId")))) {
                        rows.add(r);
                    }
                }
            }
            if (empty(p.get("productId")) && a == null) {
                return notLoggedIn();
            }
            return StandInServer.ok(page(rows, p));
        });
        // The counts of the old me page.
        s.on("/sunday/mobile/my/getData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("productNumber", String.valueOf(mine(Store.list("collections"), a, "1").size()));
            m.put("storeNumber", String.valueOf(mine(Store.list("collections"), a, "3").size()));
            m.put("commentNumber", String.valueOf(mine(Store.list("reviews"), a, null).size()));
            m.put("footprintNumber", String.valueOf(mine(Store.list("footprints"), a, null).size()));
            return StandInServer.ok(m);
        });

        s.on("/sunday/mobile/wallet/getWallet", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("totalAmount", OrderEndpoints.wallet(a.accountId).get("balance"));
            Object deposit = OrderEndpoints.wallet(a.accountId).get("deposit");
            w.put("deposit", deposit == null ? "0.00" : deposit);
            return StandInServer.ok(w);
        });
        // WeChat and Alipay records: the wallet records whose "channel" is wx / ali.
        s.on("/sunday/mobile/wallet/record/wxList", (p, h) -> channelRecords(p, h, "wx"));
        s.on("/sunday/mobile/wallet/record/aliList", (p, h) -> channelRecords(p, h, "ali"));
    }

    private static String channelRecords(Map<String, String> p, Map<String, String> h, String channel) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (Store.list("walletRecords")) {
            for (Map<String, Object> r : Store.list("walletRecords")) {
                if (a.accountId.equals(r.get("accountId")) && channel.equals(r.get("channel"))) {
                    rows.add(r);
                }
            }
        }
        return StandInServer.ok(page(rows, p));
    }

    // ---------------------------------------------------------------- partner

    private static void registerPartner(StandInServer s) {
        s.on("/br/config/getConfigData", (p, h) -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("partnerVideoTitle", Store.text("partnerVideoTitle", "合伙人业务规则"));
            c.put("partnerVideoUrl", Store.text("partnerVideoUrl", StandInServer.baseUrl() + "/h5/partnerVideo"));
            c.put("helpProductList", split(Store.text("helpProductList", "企业邮寄,仓储配送")));
            c.put("pushAliasPrefix", Store.text("pushAliasPrefix", "wj_"));
            return StandInServer.ok(c);
        });

        s.on("/br/partner/getIndexData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> partner = partner(a);
            if (partner == null) {
                return StandInServer.fail("您还不是合伙人");
            }
            String month = month(now());
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("name", a.nickName);
            page.put("address", partner.get("address"));
            page.put("updateAddressFlag", month.equals(partner.get("addressMonth")) ? 0 : 1);
            // Today's task shows for every partner; it can be done until the partner has handed in a request today.
            boolean requested = mine(Store.list("courier.partnerRequests"), a, null).stream()
                    .anyMatch(r -> String.valueOf(r.get("createDate")).startsWith(now().substring(0, 10)));
            page.put("requestShowStatus", 1);
            page.put("requestStatus", requested ? 0 : 1);
            page.put("requestContent", "合伙人任务");
            page.put("requestStatusStr", requested ? "已提交" : "去完成");
            page.put("partnerRuleImage", Store.text("partnerRuleImage", StandInServer.baseUrl() + "/img/partnerRule.png"));
            page.put("partnerRuleTitle", Store.text("partnerRuleTitle", "合伙人说明"));
            List<Map<String, Object>> monthList = new ArrayList<>();
            monthList.add(row("剩余提成", "", money(surplus(partner)), 1));
            monthList.add(row("关联合伙人提成", "本月", money(commission(a, "4", month)), 2));
            monthList.add(row("旺街邮提成", "本月", money(commission(a, "3", month)), 3));
            monthList.add(row("旺街帮企提成", "本月", money(commission(a, "help", month)), 4));
            monthList.add(row("旺街邮排名奖励", "本月", "", 5));
            monthList.add(row("关联合伙人排名奖励", "本月", "", 6));
            monthList.add(row("帮企排名奖励", "本月", "", 7));
            page.put("monthList", monthList);
            List<Map<String, Object>> secondList = new ArrayList<>();
            secondList.add(row("企业业务单", "", String.valueOf(mine(Store.list("helpOrders"), a, null).size()), 8));
            secondList.add(row("我的客户", "", String.valueOf(clients(a, "3", true).size()), 9));   // what its page (type 1) lists
            secondList.add(row("活动费用", "", String.valueOf(mine(Store.list("activityFees"), a, null).size()), 10));
            page.put("secondList", secondList);
            List<Map<String, Object>> memberList = new ArrayList<>();
            for (Map<String, Object> c : mine(Store.list("partnerCustomers"), a, null)) {
                memberList.add(row(empty((String) c.get("remarkName")) ? String.valueOf(c.get("name")) : String.valueOf(c.get("remarkName")),
                        "", "3".equals(c.get("kind")) ? "旺街邮客户" : "关联合伙人", 0));
            }
            page.put("memberList", memberList);
            return StandInServer.ok(page);
        });

        s.on("/br/partner/updateAddress", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> partner = a == null ? null : partner(a);
            if (partner == null) {
                return a == null ? notLoggedIn() : StandInServer.fail("您还不是合伙人");
            }
            // each id an area under the one before (the dialog's 请选择市 / 请选择区 carry ids 1 and 2)
            String province = areaName("0", p.get("provinceId"));
            String city = province == null ? null : areaName(p.get("provinceId"), p.get("cityId"));
            String district = city == null ? null : areaName(p.get("cityId"), p.get("districtId"));
            if (district == null) {
                return StandInServer.fail("请选择所在地");
            }
            String month = month(now());
            if (month.equals(partner.get("addressMonth"))) {
                return StandInServer.fail("当月已经修改过地址");
            }
            partner.put("provinceId", p.get("provinceId"));
            partner.put("cityId", p.get("cityId"));
            partner.put("districtId", p.get("districtId"));
            partner.put("address", province + "/" + city + "/" + district);    // as the home shows a picked area
            partner.put("addressMonth", month);
            return StandInServer.ok(null);
        });

        s.on("/br/partner/getYouCommissionPageData", (p, h) -> commissionPage(p, h, "3"));
        s.on("/br/partner/getLinkPartnerCommissionPageData", (p, h) -> commissionPage(p, h, "4"));
        s.on("/br/partner/getHelpCommissionPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String time = empty(p.get("time")) ? month(now()) : p.get("time");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : commissions(a, "help", time)) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", c.get("id"));
                r.put("title", c.get("name"));
                r.put("value", c.get("fee"));
                r.put("time", c.get("time"));
                rows.add(r);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("commissionFee", money(commission(a, "help", time)));
            page.put("list", page(rows, p));
            return StandInServer.ok(page);
        });

        s.on("/br/partner/getCommissionSearchPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            String time = p.get("time") == null ? "" : p.get("time");
            BigDecimal you = commission(a, "3", time);
            BigDecimal link = commission(a, "4", time);
            BigDecimal help = commission(a, "help", time);
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(row("旺街邮提成", "", money(you), 3));
            rows.add(row("关联合伙人提成", "", money(link), 4));
            rows.add(row("旺街帮企提成", "", money(help), 0));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("totalFee", money(you.add(link).add(help)));
            page.put("taxStr", "以上为税前金额");
            page.put("list", rows);
            return StandInServer.ok(page);
        });

        s.on("/br/partner/getSurplusCommissionPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> partner = a == null ? null : partner(a);
            if (partner == null) {
                return a == null ? notLoggedIn() : StandInServer.fail("您还不是合伙人");
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("surplusCommissionName", "剩余提成(元)");
            page.put("surplusCommissionFee", money(surplus(partner)));
            page.put("surplusCommissionFeeStr", money(surplus(partner)));
            page.put("addCommissionFee", money(commission(a, null, month(now()))));
            page.put("bottomContent", "提成可转入钱包零钱");
            return StandInServer.ok(page);
        });

        // Moves part of the remaining commission into the wallet balance, with a wallet record.
        s.on("/br/partner/commissionToWallet", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> partner = a == null ? null : partner(a);
            if (partner == null) {
                return a == null ? notLoggedIn() : StandInServer.fail("您还不是合伙人");
            }
            BigDecimal fee;
            try {
                fee = new BigDecimal(p.get("fee"));
            } catch (RuntimeException e) {
                return StandInServer.fail("请输入金额");
            }
            synchronized (Store.list("partners")) {
                BigDecimal surplus = surplus(partner);
                if (fee.signum() <= 0 || fee.compareTo(surplus) > 0) {
                    return StandInServer.fail("金额超出剩余提成");
                }
                partner.put("surplusCommissionFee", money(surplus.subtract(fee)));
            }
            Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
            synchronized (Store.list("wallets")) {
                w.put("balance", money(new BigDecimal(String.valueOf(w.get("balance"))).add(fee)));
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("accountId", a.accountId);
            r.put("title", "提成转入");
            r.put("amount", money(fee));
            r.put("createDate", now());
            Store.list("walletRecords").add(r);
            return StandInServer.ok(null);
        });
    }

    private static String commissionPage(Map<String, String> p, Map<String, String> h, String kind) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        String time = empty(p.get("time")) ? month(now()) : p.get("time");
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map<String, Object> c : commissions(a, kind, time)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.get("id"));
            m.put("name", c.get("name"));
            m.put("image", c.get("image"));
            m.put("commissionFee", c.get("fee"));
            members.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("commissionFee", money(commission(a, kind, time)));
        page.put("memberList", page(members, p));
        return StandInServer.ok(page);
    }

    /** The account's commission rows of a kind (null: every kind) whose time starts with the given prefix. */
    private static List<Map<String, Object>> commissions(Store.Account a, String kind, String time) {
        return commissions(a.accountId, kind, time);
    }

    private static List<Map<String, Object>> commissions(String accountId, String kind, String time) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (Store.list("partnerCommissions")) {
            for (Map<String, Object> c : Store.list("partnerCommissions")) {
                if (accountId.equals(c.get("accountId")) && (kind == null || kind.equals(c.get("kind")))
                        && String.valueOf(c.get("time")).startsWith(time)) {
                    rows.add(c);
                }
            }
        }
        return rows;
    }

    private static BigDecimal commission(Store.Account a, String kind, String time) {
        return commission(a.accountId, kind, time);
    }

    private static BigDecimal commission(String accountId, String kind, String time) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> c : commissions(accountId, kind, time)) {
            sum = sum.add(new BigDecimal(String.valueOf(c.get("fee"))));
        }
        return sum;
    }

    private static BigDecimal surplus(Map<String, Object> partner) {
        Object v = partner.get("surplusCommissionFee");
        return v == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    /** The name of the area with this id under the parent id (as /br/guideArea/listSub lists them), or null. */
    private static String areaName(String parentId, String id) {
        for (Map<String, Object> area : RedPacketEndpoints.areas(parentId)) {
            if (String.valueOf(area.get("id")).equals(id)) {
                return String.valueOf(area.get("name"));
            }
        }
        return null;
    }

    /** The caller's partner row, or null when the account is no partner. */
    static Map<String, Object> partner(Store.Account a) {
        synchronized (Store.list("partners")) {
            return own(Store.list("partners"), a);
        }
    }

    private static Map<String, Object> row(String first, String second, String value, int type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("firstFieldName", first);
        r.put("secondFieldName", second);
        r.put("value", value);
        r.put("type", type);
        return r;
    }

    // ---------------------------------------------------------------- order reviews, after-sale, invoices, h5 pages

    private static void registerOrderReview(StandInServer s) {
        // One review per product of an order awaiting review (status 4), kept in the shop part's "reviews";
        // "images" carries each product's paths, with "noImage" for an empty slot.
        s.on("/sunday/mobile/order/comment", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> o = order(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!"4".equals(String.valueOf(o.get("status")))) {
                return StandInServer.fail("订单不是待评价状态");
            }
            List<String> ids = split(p.get("productIds"));
            if (ids.isEmpty()) {
                return StandInServer.fail("请选择评价的商品");
            }
            List<String> scores = split(p.get("scores"));
            List<String> contents = split(p.get("contents"));
            List<Map<String, Object>> images = new ArrayList<>();
            for (String path : split(p.get("images"))) {
                if (!"noImage".equals(path)) {
                    Map<String, Object> img = new LinkedHashMap<>();
                    img.put("url", path);
                    images.add(img);
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                Map<String, Object> product = null;
                for (Map<String, Object> line : (List<Map<String, Object>>) o.get("products")) {
                    if (ids.get(i).equals(String.valueOf(line.get("id")))) {
                        product = line;
                    }
                }
                if (product == null) {
                    return StandInServer.fail("商品不在订单中");
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("accountId", a.accountId);
                r.put("orderId", o.get("id"));
                r.put("productId", product.get("productId"));
                r.put("memberName", a.nickName);
                r.put("memberImage", a.image);
                r.put("shopName", o.get("shopName"));
                r.put("productName", product.get("name"));
                r.put("productImage", product.get("image"));
                r.put("productPrice", product.get("price"));
                r.put("productStandard", product.get("standard"));
                r.put("scoreStr", i < scores.size() ? scores.get(i) : "5");
                r.put("content", i < contents.size() ? contents.get(i) : "系统默认好评!");
                r.put("images", i == 0 ? images : new ArrayList<>());
                r.put("createTime", now());
                r.put("createDate", now());
                Store.list("reviews").add(0, r);
            }
            o.put("status", "666");
            return StandInServer.ok(null);
        });

        // After-sale for a paid order (待发货, 待收货 or 待评价): it moves to 售后 with the buyer's reason.
        s.on("/sunday/mobile/order/after/apply", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> o = order(a, p.get("orderId"));
            if (o == null) {
                return StandInServer.fail("订单不存在");
            }
            if (!Arrays.asList("2", "3", "4").contains(String.valueOf(o.get("status")))) {
                return StandInServer.fail("订单状态不允许申请售后");
            }
            if (empty(p.get("afterRemark")) || p.get("afterRemark").trim().isEmpty()) {
                return StandInServer.fail("请填写售后原因");
            }
            o.put("status", "5");
            o.put("afterRemark", p.get("afterRemark"));
            o.put("afterTime", now());
            return StandInServer.ok(null);
        });

        // Invoice titles: type 1 a person (name), type 2 a company (name and tax number, address, phone, bank).
        s.on("/sunday/mobile/invoice/save", (p, h) -> {
            if (empty(p.get("name"))) {
                return StandInServer.fail("请输入抬头名称");
            }
            if ("2".equals(p.get("type")) && empty(p.get("taxNumber"))) {
                return StandInServer.fail("请输入税号");
            }
            Store.Account a = Store.caller(h);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", Store.nextId());
            r.put("accountId", a == null ? "" : a.accountId);
            for (String f : Arrays.asList("type", "name", "taxNumber", "mobile", "address", "bank", "account")) {
                r.put(f, p.get(f));
            }
            Store.list("invoices").add(r);
            return StandInServer.ok(r);
        });

        // Pages shown in web views: the text kept under "html5" + zoneKey, and the help centre's questions.
        s.on("/sunday/mobile/advertisement/html5byCode", (p, h) -> StandInServer.ok(
                Store.text("html5" + p.get("zoneKey"), "<html><body>" + p.get("zoneKey") + "</body></html>")));
        s.on("/sunday/mobile/question/index", (p, h) -> StandInServer.ok(Store.dictionary("questions")));
    }

    private static Map<String, Object> order(Store.Account a, String id) {
        synchronized (Store.list("orders")) {
            return byId(Store.list("orders"), id, a);
        }
    }

    // ---------------------------------------------------------------- partner: applying, clients, ranking

    private static void registerPartnerClients(StandInServer s) {
        s.on("/br/partner/getApplyPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            boolean applied = partner(a) != null || mine(Store.list("partnerApplies"), a, null).size() > 0;
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("existPartnerApplyFlag", applied ? 1 : 0);
            page.put("bottomContent", applied ? "已提交申请" : "申请成为合伙人");
            page.put("alreadyContent", applied ? "您的申请已提交，请等待审核" : "");
            page.put("explainText", Store.text("partnerExplainText", "成为旺街合伙人\\n推广旺街邮，获得提成"));
            page.put("explainImage", Store.text("partnerExplainImage", StandInServer.baseUrl() + "/img/partnerExplain.png"));
            return StandInServer.ok(page);
        });

        // An application needs an opened wallet (real name) and a passed face check; one per account.
        s.on("/br/partner/apply", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (partner(a) != null || mine(Store.list("partnerApplies"), a, null).size() > 0) {
                return StandInServer.fail("您已提交过申请");
            }
            Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
            if (!Boolean.TRUE.equals(w.get("opened"))) {
                return StandInServer.fail("100010", "申请合伙人需要先实名认证，是否前往？");
            }
            if (!Boolean.TRUE.equals(w.get("faceVerified"))) {
                return StandInServer.fail("100011", "申请合伙人需要先进行人脸识别，是否前往？");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("accountId", a.accountId);
            r.put("createDate", now());
            r.put("status", "0");
            Store.list("partnerApplies").add(r);
            return StandInServer.ok(null);
        });

        // A customer (kind 3) or a linked partner (kind 4) joins with the SMS code sent to its phone.
        s.on("/br/partner/addCustomer", (p, h) -> addClient(p, h, "3"));
        s.on("/br/partner/addPartner", (p, h) -> addClient(p, h, "4"));

        s.on("/br/partner/getYouNotSendOrderCustomerPageData", (p, h) -> clientPage(p, h, "3", true));
        s.on("/br/partner/getYouCustomerPageData", (p, h) -> clientPage(p, h, "3", false));
        s.on("/br/partner/getLinkPartnerPageData", (p, h) -> clientPage(p, h, "4", false));
        s.on("/br/partner/getYouCustomerDetail", (p, h) -> clientDetail(p, h));
        s.on("/br/partner/getLinkPartnerDetail", (p, h) -> clientDetail(p, h));

        s.on("/br/partner/updateRemarkName", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("remarkName")) || p.get("remarkName").trim().isEmpty()) {
                return StandInServer.fail("请输入备注名");
            }
            Map<String, Object> c = byId(Store.list("partnerCustomers"), p.get("id"), a);
            if (c == null) {
                return StandInServer.fail("客户不存在");
            }
            c.put("remarkName", p.get("remarkName").trim());
            return StandInServer.ok(null);
        });

        // Ranking of the partners of the caller's city by a month's commissions of one kind (type 5: 旺街邮,
        // 6: 关联合伙人, 7: 帮企), with the awards per place kept in the dictionary "rankingAward" + type.
        s.on("/br/partner/getRankingAwardPageData", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> me = a == null ? null : partner(a);
            if (me == null) {
                return a == null ? notLoggedIn() : StandInServer.fail("您还不是合伙人");
            }
            String type = empty(p.get("type")) ? "5" : p.get("type");
            String kind = "6".equals(type) ? "4" : "7".equals(type) ? "help" : "3";
            String time = empty(p.get("time")) ? month(now()) : p.get("time");
            List<Map<String, Object>> ranked = new ArrayList<>();
            synchronized (Store.list("partners")) {
                for (Map<String, Object> other : Store.list("partners")) {
                    if (String.valueOf(me.get("cityId")).equals(String.valueOf(other.get("cityId")))) {
                        Map<String, Object> r = new LinkedHashMap<>();
                        r.put("accountId", other.get("accountId"));
                        r.put("name", other.get("name"));
                        r.put("fee", commission(String.valueOf(other.get("accountId")), kind, time));
                        ranked.add(r);
                    }
                }
            }
            ranked.sort((x, y) -> ((BigDecimal) y.get("fee")).compareTo((BigDecimal) x.get("fee")));
            List<Map<String, Object>> awards = Store.dictionary("rankingAward" + type);
            List<Map<String, Object>> rankingList = new ArrayList<>();
            int myPlace = 0;
            for (int i = 0; i < ranked.size(); i++) {
                boolean mine = a.accountId.equals(ranked.get(i).get("accountId"));
                myPlace = mine ? i + 1 : myPlace;
                Map<String, Object> r = row("第" + (i + 1) + "名", String.valueOf(ranked.get(i).get("name")),
                        money((BigDecimal) ranked.get(i).get("fee")), 0);
                r.put("secondValue", mine ? "1" : "0");
                r.put("thirdValue", "");
                rankingList.add(r);
            }
            List<Map<String, Object>> awardList = new ArrayList<>();
            for (int i = 0; i < awards.size(); i++) {
                awardList.add(row("第" + (i + 1) + "名", "奖励", String.valueOf(awards.get(i).get("value")), 0));
            }
            String myAward = myPlace > 0 && myPlace <= awards.size() ? String.valueOf(awards.get(myPlace - 1).get("value")) : "0.00";
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("title", "5".equals(type) ? "旺街邮排名奖励" : "6".equals(type) ? "关联合伙人排名奖励" : "帮企排名奖励");
            page.put("awardFee", myAward);
            page.put("settlementStr", time + "月结算");
            page.put("areaName", me.get("address"));
            page.put("myRankingTitle", "我的排名");
            page.put("myRankingName", myPlace > 0 ? "第" + myPlace + "名" : "未上榜");
            page.put("myRankingAwardFee", myAward);
            page.put("myRankingFieldName", "提成");
            page.put("myRankingFieldValue", money(commission(a.accountId, kind, time)));
            page.put("monthAwardFeeTitle", "排名奖励");
            page.put("monthRankingTitle", "本月排名");
            page.put("monthAwardFeeList", awardList);
            page.put("monthRankingList", rankingList);
            return StandInServer.ok(page);
        });
    }

    private static String addClient(Map<String, String> p, Map<String, String> h, String kind) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        if (partner(a) == null) {
            return StandInServer.fail("您还不是合伙人");
        }
        String mobile = p.get("mobile");
        if (empty(mobile)) {
            return StandInServer.fail("请输入手机号");
        }
        if (!Store.checkCode(mobile, p.get("code"))) {
            return StandInServer.fail("验证码错误");
        }
        Store.Account member = Store.accountOf(mobile);
        if (member == a) {
            return StandInServer.fail("不能添加自己");
        }
        if ("4".equals(kind) && partner(member) == null) {
            return StandInServer.fail("该手机号不是合伙人");
        }
        synchronized (Store.list("partnerCustomers")) {
            for (Map<String, Object> c : Store.list("partnerCustomers")) {
                if (kind.equals(c.get("kind")) && member.accountId.equals(c.get("memberAccountId"))) {
                    return StandInServer.fail("该用户已被添加");
                }
            }
            Store.useCode(mobile);
            addCustomer(a, kind, member);
            return StandInServer.ok(null);
        }
    }

    /** Adds the member to the partner's clients of the kind ("3" customer, "4" linked partner); the row added. */
    static Map<String, Object> addCustomer(Store.Account a, String kind, Store.Account member) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("accountId", a.accountId);
        c.put("kind", kind);
        c.put("id", Store.nextId());
        c.put("memberAccountId", member.accountId);
        c.put("mobile", member.mobile);
        c.put("name", member.nickName);
        c.put("image", member.image);
        c.put("remarkName", "");
        c.put("linkStatus", 0);
        c.put("createDate", now());
        Store.list("partnerCustomers").add(c);
        return c;
    }

    /** The caller's clients of a kind (notSent: customers with no commission yet), with their month and total fees. */
    private static String clientPage(Map<String, String> p, Map<String, String> h, String kind, boolean notSent) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        String month = month(now());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : clients(a, kind, notSent)) {
            List<Map<String, Object>> fees = memberFees(a, String.valueOf(c.get("id")), null);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", c.get("id"));
            r.put("name", empty((String) c.get("remarkName")) ? c.get("name") : c.get("remarkName"));
            r.put("image", c.get("image"));
            r.put("linkStatus", c.get("linkStatus"));
            r.put("superFlag", 0);
            String last = fees.isEmpty() ? String.valueOf(c.get("createDate")) : String.valueOf(fees.get(fees.size() - 1).get("time"));
            r.put("noPerformanceDay", days(last) + "天无业绩");
            r.put("monthOrderFeeFieldName", "本月提成");
            r.put("monthOrderFee", money(sum(memberFees(a, String.valueOf(c.get("id")), month))));
            r.put("totalOrderFeeFieldName", "累计提成");
            r.put("totalOrderFee", money(sum(fees)));
            r.put("helpPerformanceFeeFieldName", "帮企业绩");
            r.put("helpPerformanceFee", money(sum(memberFees(a, String.valueOf(c.get("id")), month), "help")));
            r.put("youPerformanceFeeFieldName", "旺街邮业绩");
            r.put("youPerformanceFee", money(sum(memberFees(a, String.valueOf(c.get("id")), month), "3")));
            rows.add(r);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("commissionFee", money(commission(a.accountId, kind, month)));
        Map<String, Object> sup = superior(a);
        page.put("existSuperFlag", sup == null ? 0 : 1);
        page.put("superId", sup == null ? 0 : Integer.valueOf(String.valueOf(sup.get("id"))));
        page.put("list", page(rows, p));
        return StandInServer.ok(page);
    }

    /** The caller's clients of a kind as its client page lists them (notSent: customers with no commission yet). */
    private static List<Map<String, Object>> clients(Store.Account a, String kind, boolean notSent) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : mine(Store.list("partnerCustomers"), a, null)) {
            if (kind.equals(c.get("kind")) && (!notSent || memberFees(a, String.valueOf(c.get("id")), null).isEmpty())) {
                list.add(c);
            }
        }
        return list;
    }

    /** A client's card: one of the caller's clients, or the partner who added the caller (its superior). */
    private static String clientDetail(Map<String, String> p, Map<String, String> h) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        Map<String, Object> c = byId(Store.list("partnerCustomers"), p.get("id"), a);
        Map<String, Object> sup = superior(a);
        boolean isSuper = c == null && sup != null && String.valueOf(sup.get("id")).equals(p.get("id"));
        Store.Account shown = null;
        if (isSuper) {
            Map<String, String> by = new LinkedHashMap<>();
            by.put("accountId", String.valueOf(sup.get("accountId")));
            shown = Store.caller(by);
        } else if (c == null) {
            return StandInServer.fail("客户不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> name = row("备注名", "", isSuper ? shown.nickName : empty((String) c.get("remarkName")) ? String.valueOf(c.get("name")) : String.valueOf(c.get("remarkName")), 1);
        list.add(name);
        list.add(row("电话", "", isSuper ? shown.mobile : String.valueOf(c.get("mobile")), 6));
        Map<String, Object> status = row("状态", "", "", 7);
        status.put("secondValue", !isSuper && Integer.valueOf(1).equals(c.get("linkStatus")) ? "已解除" : "正常");
        list.add(status);
        if (!isSuper) {
            list.add(row("添加时间", "", String.valueOf(c.get("createDate")), 0));
            list.add(row("累计提成", "", money(sum(memberFees(a, String.valueOf(c.get("id")), null))), 0));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("image", isSuper ? shown.image : c.get("image"));
        page.put("superFlag", isSuper ? 1 : 0);
        page.put("list", list);
        return StandInServer.ok(page);
    }

    /** The linked-partner row by which another partner added the caller, or null. */
    private static Map<String, Object> superior(Store.Account a) {
        synchronized (Store.list("partnerCustomers")) {
            for (Map<String, Object> c : Store.list("partnerCustomers")) {
                if ("4".equals(c.get("kind")) && a.accountId.equals(c.get("memberAccountId"))) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The caller's commission rows earned through one client (month prefix, null: all), oldest first. */
    private static List<Map<String, Object>> memberFees(Store.Account a, String memberId, String month) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : commissions(a, null, month == null ? "" : month)) {
            if (memberId.equals(String.valueOf(c.get("id")))) {
                rows.add(c);
            }
        }
        rows.sort((x, y) -> String.valueOf(x.get("time")).compareTo(String.valueOf(y.get("time"))));
        return rows;
    }

    private static BigDecimal sum(List<Map<String, Object>> fees, String... kinds) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> c : fees) {
            if (kinds.length == 0 || Arrays.asList(kinds).contains(String.valueOf(c.get("kind")))) {
                total = total.add(new BigDecimal(String.valueOf(c.get("fee"))));
            }
        }
        return total;
    }

    private static long days(String since) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(since);
            return Math.max(0, (System.currentTimeMillis() - d.getTime()) / 86400000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- partner: activity fees, business orders

    private static void registerPartnerFees(StandInServer s) {
        // Activity fees: a plan (subject, fee, images) goes for review (status 1; 2 passed, 3 rejected), then the
        // voucher of what was spent (4 in review; 5 passed, 6 rejected), 7 paid out. Reviews are the backend's.
        s.on("/br/partnerActivityFee/listWithPage", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> f : mine(Store.list("activityFees"), a, null)) {
                if (empty(p.get("time")) || String.valueOf(f.get("createDate")).substring(0, 10).compareTo(p.get("time")) <= 0) {
                    Map<String, Object> r = new LinkedHashMap<>(f);
                    r.put("type", 2);
                    r.put("statusStr", FEE_STATUS[Integer.parseInt(String.valueOf(f.get("status")))]);
                    r.put("nowTime", now());
                    List<Map<String, Object>> fields = new ArrayList<>();
                    fields.add(fieldRow("活动方案", String.valueOf(f.get("subject")), 1));
                    fields.add(fieldRow("方案费用", String.valueOf(f.get("planFee")), 2));
                    if (!empty((String) f.get("voucherFee"))) {
                        fields.add(fieldRow("报销金额", String.valueOf(f.get("voucherFee")), 4));
                    }
                    r.put("fieldList", fields);
                    rows.add(0, r);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", page(rows, p));
            return StandInServer.ok(page);
        });

        s.on("/br/partnerActivityFee/getActivityFeeDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> f = "0".equals(p.get("id")) ? new LinkedHashMap<>() : byId(Store.list("activityFees"), p.get("id"), a);
            if (f == null) {
                return StandInServer.fail("记录不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", f.containsKey("id") ? f.get("id") : "0");
            d.put("title", f.containsKey("id") ? "修改活动方案" : "申请活动费用");
            d.put("subjectFieldName", "活动主题");
            d.put("subject", f.containsKey("subject") ? f.get("subject") : "");
            d.put("subjectTipText", "请输入活动主题");
            d.put("subjectMaxWordNumber", 20);
            d.put("planFeeFieldName", "方案费用");
            d.put("planFee", f.containsKey("planFee") ? f.get("planFee") : "");
            d.put("planFeeTipText", "最多" + ACTIVITY_MAX_FEE + "元");
            d.put("planImageFieldName", "方案图片");
            d.put("planImageList", f.containsKey("planImageList") ? f.get("planImageList") : new ArrayList<>());
            d.put("maxFee", ACTIVITY_MAX_FEE);
            d.put("desc", "说明");
            d.put("descContent", "方案审核通过后可上传报销凭证");
            d.put("bottomContent", "提交");
            return StandInServer.ok(d);
        });

        s.on("/br/partnerActivityFee/savePlan", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            if (empty(p.get("subject")) || empty(p.get("planFee"))) {
                return StandInServer.fail("请填写活动主题和费用");
            }
            String fee = checkFee(p.get("planFee"));
            if (fee == null) {
                return StandInServer.fail("费用不能超过" + ACTIVITY_MAX_FEE + "元");
            }
            Map<String, Object> f;
            if ("0".equals(p.get("id"))) {
                f = new LinkedHashMap<>();
                f.put("accountId", a.accountId);
                f.put("id", Store.nextId());
                f.put("createDate", now());
                Store.list("activityFees").add(f);
            } else {
                f = byId(Store.list("activityFees"), p.get("id"), a);
                if (f == null || !"3".equals(f.get("status"))) {
                    return StandInServer.fail("只有被驳回的方案可以修改");
                }
            }
            f.put("subject", p.get("subject"));
            f.put("planFee", fee);
            f.put("planImageList", split(p.get("planImages") == null ? null : p.get("planImages").replace(";", ",")));
            f.put("status", "1");
            return StandInServer.ok(null);
        });

        s.on("/br/partnerActivityFee/getVoucherImageDetail", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> f = byId(Store.list("activityFees"), p.get("id"), a);
            if (f == null) {
                return StandInServer.fail("记录不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", f.get("id"));
            d.put("title", "上传报销凭证");
            d.put("voucherFeeFieldName", "报销金额");
            d.put("voucherFee", f.containsKey("voucherFee") ? f.get("voucherFee") : "");
            d.put("voucherFeeTipText", "最多" + f.get("planFee") + "元");
            d.put("voucherImageFieldName", "凭证图片");
            d.put("voucherImageList", f.containsKey("voucherImageList") ? f.get("voucherImageList") : new ArrayList<>());
            d.put("maxFee", f.get("planFee"));
            d.put("desc", "说明");
            d.put("descContent", "报销金额不超过方案费用");
            d.put("bottomContent", "提交");
            return StandInServer.ok(d);
        });

        s.on("/br/partnerActivityFee/saveVoucher", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> f = byId(Store.list("activityFees"), p.get("id"), a);
            if (f == null || !Arrays.asList("2", "6").contains(String.valueOf(f.get("status")))) {
                return StandInServer.fail("方案审核通过后才能上传凭证");
            }
            BigDecimal fee;
            try {
                fee = new BigDecimal(p.get("voucherFee"));
            } catch (RuntimeException e) {
                return StandInServer.fail("请输入报销金额");
            }
            if (fee.signum() <= 0 || fee.compareTo(new BigDecimal(String.valueOf(f.get("planFee")))) > 0) {
                return StandInServer.fail("报销金额不能超过方案费用");
            }
            List<String> images = split(p.get("voucherImages") == null ? null : p.get("voucherImages").replace(";", ","));
            if (images.isEmpty()) {
                return StandInServer.fail("请上传凭证图片");
            }
            f.put("voucherFee", money(fee));
            f.put("voucherImageList", images);
            f.put("status", "4");
            return StandInServer.ok(null);
        });

        // 帮企业务单: the partner's orders for a company's help product, with their sales voucher images.
        s.on("/br/partnerHelpOrder/listWithPage", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : mine(Store.list("helpOrders"), a, null)) {
                if (empty(p.get("time")) || String.valueOf(o.get("createDate")).substring(0, 10).compareTo(p.get("time")) <= 0) {
                    rows.add(0, o);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", page(rows, p));
            return StandInServer.ok(page);
        });
        s.on("/br/partnerHelpOrder/getDetail", (p, h) -> helpOrder(p, h, false));
        s.on("/br/partnerHelpOrder/getImage", (p, h) -> helpOrder(p, h, true));
        s.on("/br/partnerHelpOrder/save", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            for (String f : Arrays.asList("customerName", "mobile", "helpProduct", "number", "totalFee", "images")) {
                if (empty(p.get(f))) {
                    return StandInServer.fail("请填写完整的业务单");
                }
            }
            if (!split(Store.text("helpProductList", "企业邮寄,仓储配送")).contains(p.get("helpProduct"))) {
                return StandInServer.fail("产品名称有误");
            }
            Map<String, Object> o = "0".equals(p.get("id")) ? new LinkedHashMap<>() : byId(Store.list("helpOrders"), p.get("id"), a);
            if (o == null) {
                return StandInServer.fail("业务单不存在");
            }
            if (!o.containsKey("id")) {
                o.put("accountId", a.accountId);
                o.put("id", Store.nextId());
                o.put("createDate", now());
                Store.list("helpOrders").add(o);
            }
            o.put("customerName", p.get("customerName"));
            o.put("mobile", p.get("mobile"));
            o.put("helpProduct", p.get("helpProduct"));
            o.put("number", Integer.parseInt(p.get("number")));
            o.put("totalFee", money(new BigDecimal(p.get("totalFee"))));
            o.put("imageList", split(p.get("images").replace(";", ",")));
            return StandInServer.ok(null);
        });
    }

    private static final String ACTIVITY_MAX_FEE = "2000";
    private static final String[] FEE_STATUS = {"", "方案审核中", "方案已通过", "方案被驳回", "凭证审核中", "凭证已通过",
            "凭证被驳回", "已发放"};

    /** The fee as money when it is above 0 and within the activity maximum, else null. */
    private static String checkFee(String fee) {
        try {
            BigDecimal v = new BigDecimal(fee);
            return v.signum() > 0 && v.compareTo(new BigDecimal(ACTIVITY_MAX_FEE)) <= 0 ? money(v) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> fieldRow(String name, String value, int type) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("firstFieldName", name);
        r.put("value", value);
        r.put("type", type);
        return r;
    }

    private static String helpOrder(Map<String, String> p, Map<String, String> h, boolean imagesOnly) {
        Store.Account a = Store.caller(h);
        if (a == null) {
            return notLoggedIn();
        }
        Map<String, Object> o = byId(Store.list("helpOrders"), p.get("id"), a);
        if (o == null) {
            return StandInServer.fail("业务单不存在");
        }
        if (imagesOnly) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("imageList", o.get("imageList"));
            return StandInServer.ok(r);
        }
        return StandInServer.ok(o);
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> own(List<Map<String, Object>> rows, Store.Account a) {
        for (Map<String, Object> r : rows) {
            if (a.accountId.equals(r.get("accountId"))) {
                return r;
            }
        }
        return null;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id, Store.Account a) {
        for (Map<String, Object> r : rows) {
            if (String.valueOf(r.get("id")).equals(id) && a.accountId.equals(r.get("accountId"))) {
                return r;
            }
        }
        return null;
    }

    private static int count(List<Map<String, Object>> rows, Store.Account a) {
        int n = 0;
        for (Map<String, Object> r : rows) {
            if (a.accountId.equals(r.get("accountId"))) {
                n++;
            }
        }
        return n;
    }

    /** The account's rows, in the list's order, of the given type (null: any). */
    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Store.Account a, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, Object> r : rows) {
                if (a.accountId.equals(r.get("accountId")) && (type == null || type.equals(String.valueOf(r.get("type"))))) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** One page of rows by pageNumber (from 1) and pageSize (default 10); no paging params: all rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> p) {
        if (empty(p.get("pageNumber"))) {
            return rows;
        }
        int number = Math.max(1, Integer.parseInt(p.get("pageNumber")));
        int size = empty(p.get("pageSize")) ? 10 : Integer.parseInt(p.get("pageSize"));
        int from = Math.min(rows.size(), (number - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        if (!empty(joined)) {
            for (String part : joined.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    private static String notLoggedIn() {
        return StandInServer.fail("9999", "未登录");
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String month(String time) {
        return time.substring(0, 7);
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
