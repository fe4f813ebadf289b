// The stand-in backend: endpoints of the start and shell part: SMS codes (send, check), log in, log out,
// cancelling the account, push binding, and what the login screen loads as it opens (dictionary, advert text,
// agreement pages).
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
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
    }
}
