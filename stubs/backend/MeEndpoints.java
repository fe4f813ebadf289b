// The stand-in backend: endpoints of the me and partner part (me/, partner/): the member's profile and its
// changes, uploads, receive addresses, feedback, push switches, the about and recommend pages, collections,
// footprints, reviews, the wallet balance and its WeChat / Alipay records, and the partner pages
// (index, address, commissions, moving commission to the wallet, clients, business orders, activity fees).
//
// State, in Store lists:
//   "addresses"        one row per receive address: id, accountId, receiveName, receiveMobile, provinceId,
//                      provinceName, cityId, cityName, districtId, districtName, receiveAddress,
//                      floorOrHouseNumber, lng, lat, isDefault ("1" default).
//   "profiles"         accountId, birthDate, name, idCard, faceFlag, partnerFlag (beside Store.Account).
//   "feedback"         accountId, feedbackContent, feedbackImageList, feedbackTime, answerFlag, ...
//   "pushSwitches"     accountId, name, status, in the order shown.
//   "collections"      accountId, type ("1" goods, "3" shops), otherId, name/nickName, image, price, distance.
//   "footprints", "comments"   accountId plus the fields the lists show.
//   "partners"         accountId, name, address, provinceId, cityId, districtId, addressMonth, surplusCommissionFee.
//   "partnerCommissions" accountId, kind ("3" 旺街邮, "4" 关联合伙人, "help" 帮企), id, name, image, fee, time (yyyy-MM-dd).
//   "partnerCustomers", "helpOrders", "activityFees".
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
                a.mobile = mobile;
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
            if (p.containsKey("sex")) {
                a.sex = p.get("sex");
            }
            if (p.containsKey("image")) {
                a.image = p.get("image");
            }
            if (p.containsKey("birthDate")) {
                profile.put("birthDate", p.get("birthDate"));
            }
            return StandInServer.ok(a);
        });

        StandInServer.Endpoint upload = (p, h) -> {
            String file = p.get("file");
            if (empty(file) || Store.uploaded(file) == null) {
                return StandInServer.fail("请选择文件");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("halfPath", StandInServer.baseUrl() + "/upload/" + file);
            r.put("fullPath", StandInServer.baseUrl() + "/upload/" + file);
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
        m.put("birthDate", profile.get("birthDate"));
        m.put("name", profile.get("name"));
        m.put("idCard", profile.get("idCard"));
        m.put("faceFlag", profile.get("faceFlag"));
        m.put("partnerFlag", partner(a) == null ? "0" : "1");
        m.put("alreadyOpenWalletFlag", Boolean.TRUE.equals(OrderEndpoints.wallet(a.accountId).get("opened")) ? "1" : "0");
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
                p.put("faceFlag", "0");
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
            return StandInServer.ok(rows);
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
        s.on("/sunday/mobile/comment/getData", (p, h) -> {
            Store.Account a = Store.caller(h);
            return a == null ? notLoggedIn() : StandInServer.ok(page(mine(Store.list("comments"), a, null), p));
        });

        s.on("/sunday/mobile/wallet/getWallet", (p, h) -> {
            Store.Account a = Store.caller(h);
            if (a == null) {
                return notLoggedIn();
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("totalAmount", OrderEndpoints.wallet(a.accountId).get("balance"));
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
            page.put("requestShowStatus", 0);
            page.put("requestStatus", 0);
            page.put("partnerRuleImage", Store.text("partnerRuleImage", StandInServer.baseUrl() + "/img/partnerRule.png"));
            page.put("partnerRuleTitle", Store.text("partnerRuleTitle", "合伙人说明"));
            List<Map<String, Object>> monthList = new ArrayList<>();
            monthList.add(row("剩余提成", "", money(surplus(partner)), 1));
            monthList.add(row("关联合伙人提成", "本月", money(commission(a, "4", month)), 2));
            monthList.add(row("旺街邮提成", "本月", money(commission(a, "3", month)), 3));
            monthList.add(row("旺街帮企提成", "本月", money(commission(a, "help", month)), 4));
            page.put("monthList", monthList);
            List<Map<String, Object>> secondList = new ArrayList<>();
            secondList.add(row("企业业务单", "", String.valueOf(mine(Store.list("helpOrders"), a, null).size()), 8));
            secondList.add(row("我的客户", "", String.valueOf(mine(Store.list("partnerCustomers"), a, null).size()), 9));
            page.put("secondList", secondList);
            page.put("memberList", new ArrayList<>());
            return StandInServer.ok(page);
        });

        s.on("/br/partner/updateAddress", (p, h) -> {
            Store.Account a = Store.caller(h);
            Map<String, Object> partner = a == null ? null : partner(a);
            if (partner == null) {
                return a == null ? notLoggedIn() : StandInServer.fail("您还不是合伙人");
            }
            if (empty(p.get("provinceId")) || empty(p.get("cityId")) || empty(p.get("districtId"))) {
                return StandInServer.fail("请选择所在地");
            }
            String month = month(now());
            if (month.equals(partner.get("addressMonth"))) {
                return StandInServer.fail("当月已经修改过地址");
            }
            partner.put("provinceId", p.get("provinceId"));
            partner.put("cityId", p.get("cityId"));
            partner.put("districtId", p.get("districtId"));
            partner.put("addressMonth", month);
            return StandInServer.ok(null);
        });

        StandInServer.Endpoint youCommission = (p, h) -> commissionPage(p, h, "3");
        s.on("/br/partner/getYouCommissionPageData", youCommission);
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
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (Store.list("partnerCommissions")) {
            for (Map<String, Object> c : Store.list("partnerCommissions")) {
                if (a.accountId.equals(c.get("accountId")) && (kind == null || kind.equals(c.get("kind")))
                        && String.valueOf(c.get("time")).startsWith(time)) {
                    rows.add(c);
                }
            }
        }
        return rows;
    }

    private static BigDecimal commission(Store.Account a, String kind, String time) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> c : commissions(a, kind, time)) {
            sum = sum.add(new BigDecimal(String.valueOf(c.get("fee"))));
        }
        return sum;
    }

    private static BigDecimal surplus(Map<String, Object> partner) {
        Object v = partner.get("surplusCommissionFee");
        return v == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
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
