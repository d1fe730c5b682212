// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The paths of login and the account: SMS codes, phone login and registration, binding a phone and an inviter,
 * the profile and its edits, changing the phone, cancelling the account and the upgrade progress. Answers in the
 * shapes of UserBean, UpgradeBean, InviterInfoBean, EditUserBean, CheckCodeBean and LeaveInfoBean.
 */
public class LoginPaths {

    /** A user whose invite code is "0" has not yet been bound to an inviter. */
    static final String UNBOUND = "0";

    /**
     * One-use proofs handed out by a check and asked for by the step after it (identifi of the old phone, the secret
     * of the old withdrawal password, the sign of the old Alipay account), by user and kind.
     */
    private static final Map<Store.User, Map<String, String>> GRANTS = new WeakHashMap<>();

    public static void register(Router router) {
        router.on("/user/login/myzmNo", LoginPaths::loginCode);
        router.on("/user/login/myzm", LoginPaths::bindCode);
        router.on("/user/login/appMobileLogin", LoginPaths::mobileLogin);
        router.on("/user/login/mbind", LoginPaths::bindPhone);
        router.on("/user/info/yqinfo", LoginPaths::inviterInfo);
        router.on("/user/info/register", LoginPaths::bindInviter);
        router.on("/user/login/canCell/yzm", LoginPaths::cancelCode);
        router.on("/user/login/cancellation", LoginPaths::cancel);
        router.on("/user/info/data", LoginPaths::profile);
        router.on("/user/info/data/edit", LoginPaths::editProfile);
        router.on("/wechatapp/user/data/userDataConfig.json", LoginPaths::labelConfig);
        router.on("/user/info/mobileVcode", LoginPaths::oldPhoneCode);
        router.on("/user/info/vcodeCheck", LoginPaths::checkOldPhone);
        router.on("/user/info/mobileVcodeNew", LoginPaths::newPhoneCode);
        router.on("/user/info/mobileChange", LoginPaths::changePhone);
        router.on("/user/team/upLevel/info", LoginPaths::upLevelInfo);
        router.on("/user/team/upLevel/full", LoginPaths::upLevelApply);
    }

    // ---- login and registration

    /** The code for logging in by phone: any valid number may ask for one. */
    static Reply loginCode(Call call) {
        String mobile = validMobile(call);
        call.store().issueSmsCode(mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /** The code for binding a phone to the signed-in account: the number must not belong to another account. */
    static Reply bindCode(Call call) {
        Store.User user = call.requireUser();
        String mobile = freeMobile(call, user);
        call.store().issueSmsCode(mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /**
     * Login by phone and SMS code (type 2). A number without an account gets a new one, not yet bound to an inviter
     * (mcode "0"). Answers UserBean: a new token and the user.
     */
    static Reply mobileLogin(Call call) {
        String mobile = validMobile(call);
        if (call.intParam("type", 0) != 2) {
            return Reply.fail(Reply.FAILED, "请使用短信验证码登录");
        }
        checkCode(call, mobile, call.param("yzm"));
        Store store = call.store();
        Store.User user = store.userByPhone(mobile);
        if (user == null) {
            user = store.register(mobile, null);
            user.mcode = UNBOUND;
        }
        String token = store.login(user);
        return Reply.ok(Json.obj("token", token, "user", Shapes.user(user)), "登录成功");
    }

    /** Binds a phone to the signed-in account; the answer says where to go next (the inviter step if still unbound). */
    static Reply bindPhone(Call call) {
        Store.User user = call.requireUser();
        String mobile = freeMobile(call, user);
        checkCode(call, mobile, call.param("yzm"));
        user.mobile = mobile;
        return Reply.ok(next(user), "绑定成功");
    }

    /** Who owns an invite code (the preview before binding). */
    static Reply inviterInfo(Call call) {
        Store.User inviter = inviter(call);
        return Reply.ok(Json.obj(
                "uid", inviter.id,
                "nickName", inviter.nickName,
                "avatarUrl", inviter.avatarUrl,
                "regTime", inviter.registerTime));
    }

    /** Binds the signed-in, still unbound user to the owner of an invite code; the user gets a code of their own. */
    static Reply bindInviter(Call call) {
        Store.User user = call.requireUser();
        if (!UNBOUND.equals(user.mcode)) {
            return Reply.fail(Reply.FAILED, "您已绑定过邀请人");
        }
        Store.User inviter = inviter(call);
        if (inviter == user) {
            return Reply.fail(Reply.FAILED, "不能填写自己的邀请码");
        }
        user.inviterId = inviter.id;
        user.mcode = "M" + (100000 + user.id);
        return Reply.ok(next(user), "注册成功");
    }

    /** Where the app goes after a bind (UpgradeBean.Bean): the inviter step while unbound, else the home page. */
    private static Map<String, Object> next(Store.User user) {
        return Json.obj(
                "type", "2",
                "content", UNBOUND.equals(user.mcode) ? "mcode_regist" : "home",
                "params", "",
                "schemeUrl", "",
                "user", Shapes.user(user));
    }

    private static Store.User inviter(Call call) {
        String mcode = call.param("mcode", "").trim();
        Store.User inviter = UNBOUND.equals(mcode) ? null
                : Store.first(call.store().users, u -> u.mcode.equalsIgnoreCase(mcode));
        if (inviter == null) {
            throw new Reply.Refused(Reply.FAILED, "邀请码不存在");
        }
        return inviter;
    }

    // ---- cancelling the account

    static Reply cancelCode(Call call) {
        Store.User user = call.requireUser();
        String mobile = ownMobile(call, user);
        call.store().issueSmsCode(mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /** Removes the account and its sessions after the code sent to its own phone. */
    static Reply cancel(Call call) {
        Store.User user = call.requireUser();
        String mobile = ownMobile(call, user);
        checkCode(call, mobile, call.param("yzm"));
        Store store = call.store();
        store.users.remove(user);
        store.sessions.values().removeIf(id -> id == user.id);
        return Reply.ok(null, "账户已注销");
    }

    // ---- profile

    /** The profile (EditUserBean): the user's own fields and what they edited. */
    static Reply profile(Call call) {
        Store.User user = call.requireUser();
        Map<String, String> p = user.profile;
        return Reply.ok(Json.obj(
                "avatarUrl", user.avatarUrl,
                "nickName", user.nickName,
                "realname", p.getOrDefault("realname", ""),
                "phone", user.mobile,
                "regTime", user.registerTime,
                "recvAddress", p.getOrDefault("recvAddress", ""),
                "shoppingPreferences", p.getOrDefault("shoppingPreferences", ""),
                "region", p.getOrDefault("region", ""),
                "job", p.getOrDefault("job", ""),
                "birthday", p.getOrDefault("birthday", ""),
                "wechat", user.wxId,
                "sex", user.gender,
                "userReceiveInfo", p.containsKey("recvName") ? Json.obj(
                        "nickName", p.get("recvName"),
                        "phone", p.get("recvPhone"),
                        "region", p.get("recvRegion")) : null));
    }

    /**
     * Saves the profile fields the request carries. The delivery address comes as one JSON text (name, phone, region,
     * address): the address itself is kept as recvAddress, the rest as the receiver.
     */
    static Reply editProfile(Call call) {
        Store.User user = call.requireUser();
        int changed = 0;
        for (String key : new String[]{"realname", "job", "birthday", "region", "shoppingPreferences"}) {
            String value = call.param(key);
            if (value != null) {
                user.profile.put(key, value);
                changed++;
            }
        }
        String wechat = call.param("wechat");
        if (wechat != null) {
            user.wxId = wechat;
            changed++;
        }
        String sex = call.param("sex");
        if (sex != null) {
            user.gender = parseInt(sex);
            changed++;
        }
        String address = call.param("recvAddress");
        if (address != null) {
            JsonObject json;
            try {
                json = JsonParser.parseString(address).getAsJsonObject();
            } catch (RuntimeException e) {
                return Reply.fail(Reply.FAILED, "收货地址格式错误");
            }
            user.profile.put("recvName", text(json, "name"));
            user.profile.put("recvPhone", text(json, "phone"));
            user.profile.put("recvRegion", text(json, "region"));
            user.profile.put("recvAddress", text(json, "address"));
            changed++;
        }
        if (changed == 0) {
            return Reply.fail(Reply.FAILED, "没有要修改的内容");
        }
        return Reply.ok(null, "修改成功");
    }

    /** The labels a user may pick as shopping preferences: the names of the goods categories. */
    static Reply labelConfig(Call call) {
        List<Object> like = new ArrayList<>();
        for (Store.Category category : call.store().categories) {
            like.add(Json.obj("name", category.name));
        }
        return Reply.json(Json.obj("like", like));
    }

    // ---- changing the phone

    /** The code to the phone the account has now, given whole or masked as the app shows it (135****8625). */
    static Reply oldPhoneCode(Call call) {
        Store.User user = call.requireUser();
        String mobile = call.param("mobile", "");
        if (!mobile.equals(user.mobile) && !mobile.equals(user.mobile.replaceFirst("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))) {
            return Reply.fail(Reply.FAILED, "请输入当前绑定的手机号");
        }
        call.store().issueSmsCode(user.mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /** Checks the code of the current phone and hands out the proof (identifi) the change asks for. */
    static Reply checkOldPhone(Call call) {
        Store.User user = call.requireUser();
        checkCode(call, user.mobile, call.param("vcode"));
        return Reply.ok(Json.obj("identifi", grant(user, "identifi")));
    }

    static Reply newPhoneCode(Call call) {
        Store.User user = call.requireUser();
        String mobile = freeMobile(call, user);
        call.store().issueSmsCode(mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /** Moves the account to a new phone: the proof of the old phone and the code of the new one. */
    static Reply changePhone(Call call) {
        Store.User user = call.requireUser();
        String mobile = freeMobile(call, user);
        if (!hasGrant(user, "identifi", call.param("identifi"))) {
            return Reply.fail(Reply.FAILED, "请先验证原手机号");
        }
        checkCode(call, mobile, call.param("vcode"));
        useGrant(user, "identifi");
        user.mobile = mobile;
        return Reply.ok(null, "绑定成功");
    }

    // ---- upgrade progress

    /**
     * The numbers the upgrade goals count: valid direct and indirect members, the commission settled and all valid
     * commission of the user's own orders.
     */
    static Reply upLevelInfo(Call call) {
        Store.User user = call.requireUser();
        Progress p = new Progress(call.store(), user);
        return Reply.ok(Json.obj(
                "zhiShuNum", p.direct,
                "notZhiShuNum", p.indirect,
                "commission", money(p.settled),
                "sumCommission", money(p.total)));
    }

    /**
     * An application for the next level: a member (role 3) needs 50 direct and 150 members in all and 600 settled
     * or 1000 in all; a mentor (role 2) 15 direct, 8 indirect and 50000 settled. One application at a time.
     */
    static Reply upLevelApply(Call call) {
        Store.User user = call.requireUser();
        if (user.upLevelApplied) {
            return Reply.fail(Reply.FAILED, "已提交过申请，请耐心等待");
        }
        Progress p = new Progress(call.store(), user);
        boolean able;
        if (user.role == 3) {
            able = p.direct >= 50 && p.direct + p.indirect >= 150 && (p.settled >= 600 || p.total >= 1000);
        } else if (user.role == 2) {
            able = p.direct >= 15 && p.indirect >= 8 && p.settled >= 50000;
        } else {
            able = false;
        }
        if (!able) {
            return Reply.fail(Reply.FAILED, "未满足升级条件，不可申请升级");
        }
        user.upLevelApplied = true;
        return Reply.ok(null, "申请成功");
    }

    private static class Progress {
        int direct;
        int indirect;
        double settled;
        double total;

        Progress(Store store, Store.User user) {
            List<Store.User> team = store.team(user.id);
            direct = team.size();
            for (Store.User member : team) {
                indirect += store.team(member.id).size();
            }
            for (Store.Order order : store.ordersOf(user.id)) {
                double commission = Double.parseDouble(order.commission);
                if (order.status == 2) {
                    settled += commission;
                }
                if (order.status != 3) {
                    total += commission;
                }
            }
        }
    }

    // ---- helpers shared with WithdrawPaths

    /** The request's mobile, refused unless it is 11 digits starting with 1. */
    static String validMobile(Call call) {
        String mobile = call.param("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Reply.Refused(Reply.FAILED, "请输入正确的手机号");
        }
        return mobile;
    }

    /** A valid mobile that no other account has. */
    private static String freeMobile(Call call, Store.User user) {
        String mobile = validMobile(call);
        Store.User owner = call.store().userByPhone(mobile);
        if (owner != null && owner != user) {
            throw new Reply.Refused(Reply.FAILED, "该手机号已绑定其他账号");
        }
        return mobile;
    }

    /** The request's mobile, which must be the account's own. */
    private static String ownMobile(Call call, Store.User user) {
        String mobile = call.param("mobile", "").trim();
        if (!mobile.equals(user.mobile)) {
            throw new Reply.Refused(Reply.FAILED, "请输入本账号绑定的手机号");
        }
        return mobile;
    }

    /** Refuses unless the code is the one last sent to the phone (a code serves once). */
    static void checkCode(Call call, String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw new Reply.Refused(Reply.FAILED, "请输入验证码");
        }
        if (!call.store().checkSmsCode(mobile, code)) {
            throw new Reply.Refused(Reply.FAILED, "验证码错误");
        }
    }

    static String grant(Store.User user, String kind) {
        String value = UUID.randomUUID().toString().replace("-", "");
        GRANTS.computeIfAbsent(user, u -> new HashMap<>()).put(kind, value);
        return value;
    }

    static boolean hasGrant(Store.User user, String kind, String value) {
        Map<String, String> grants = GRANTS.get(user);
        return value != null && grants != null && value.equals(grants.get(kind));
    }

    static void useGrant(Store.User user, String kind) {
        Map<String, String> grants = GRANTS.get(user);
        if (grants != null) {
            grants.remove(kind);
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }
}
