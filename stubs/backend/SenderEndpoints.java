// The stand-in backend: endpoints of the sender part (wjy_two/wjy_two_addresser/): the sender's address book
// (list by type, save new or edited, delete), company invoice titles (list, get, save, delete) and order complaints.
// Records live in Store lists keyed by the caller's login id, so each account sees its own.
package backend;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SenderEndpoints {

    private static final String[] ADDRESS_FIELDS = {"type", "isDefault", "provinceId", "provinceName", "cityId", "cityName",
            "districtId", "districtName", "detail", "name", "companyName", "mobile", "lng", "lat", "provinceAdCode",
            "cityAdCode", "districtAdCode"};
    private static final String[] TITLE_FIELDS = {"name", "taxNumber", "receiveName", "receiveMobile", "receiveAddress"};

    private SenderEndpoints() {
    }

    static void register(StandInServer s) {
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
