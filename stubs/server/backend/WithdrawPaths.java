// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * The paths of the withdrawal screens: the Alipay account (bind, check, change), the withdrawal password (set,
 * check, change), the withdrawable account, the withdrawal itself and its records. Answers in the shapes of
 * AliUserInfoBean, AliPayVerifyBean, AccountBean, BalanceBean, WithDrawResultBean and WithDrawDetailBean.
 */
public class WithdrawPaths {

    /** The one account the money of the store's user sits in. */
    static final int ACCOUNT_ID = 1;
    /** Whole yuan a withdrawal may ask for. */
    static final int MIN_MONEY = 1;
    static final int MAX_MONEY = 5000;
    /** Records per page of the withdrawal list. */
    static final int PAGE_SIZE = 10;
    /** Channels in the order of the screen's tabs: WeChat, bank card, Alipay. */
    static final int[] CHANNELS = {0, 2, 1};

    public static void register(Router router) {
        router.on("/income/account/alipay/isBind", WithdrawPaths::alipayInfo);
        router.on("/income/account/alipay/bindNew", WithdrawPaths::alipayBindNew);
        router.on("/income/account/alipay/captcha", WithdrawPaths::alipayCode);
        router.on("/income/account/alipay/bind", WithdrawPaths::alipayBind);
        router.on("/income/account/alipay/check", WithdrawPaths::alipayCheck);
        router.on("/income/account/security/query", WithdrawPaths::passwordState);
        router.on("/income/account/security/yzm", WithdrawPaths::passwordCode);
        router.on("/income/account/security/add", WithdrawPaths::passwordAdd);
        router.on("/income/account/security/check", WithdrawPaths::passwordCheck);
        router.on("/income/account/security/update", WithdrawPaths::passwordUpdate);
        router.on("/income/account/info", WithdrawPaths::accounts);
        router.on("/income/account/cashout/info", WithdrawPaths::cashoutInfo);
        router.on("/income/account/cashout", WithdrawPaths::cashout);
        router.on("/income/account/cashout/details", WithdrawPaths::cashoutDetails);
    }

    // ---- the Alipay account

    /** The bound Alipay account and bank card (empty when none). */
    static Reply alipayInfo(Call call) {
        Store.User user = call.requireUser();
        return Reply.ok(Json.obj(
                "alipayAccount", user.alipayAccount,
                "alipayRealName", user.alipayName,
                "bankBind", user.profile.containsKey("bankNum"),
                "bankNum", user.profile.getOrDefault("bankNum", ""),
                "bankName", user.profile.getOrDefault("bankName", ""),
                "bankDevName", user.profile.getOrDefault("bankDevName", ""),
                "bankRealName", user.profile.getOrDefault("bankRealName", "")));
    }

    /** The profile's first bind of an Alipay account, by name and account. */
    static Reply alipayBindNew(Call call) {
        Store.User user = call.requireUser();
        if (!user.alipayAccount.isEmpty()) {
            return Reply.fail(Reply.FAILED, "已绑定支付宝账户");
        }
        String name = call.param("alipayRealName", "").trim();
        String account = call.param("alipayAccount", "").trim();
        if (name.isEmpty() || account.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写支付宝姓名和账号");
        }
        user.alipayName = name;
        user.alipayAccount = account;
        return Reply.ok(null, "绑定成功");
    }

    /** The SMS code for binding Alipay goes to the account's own phone. */
    static Reply alipayCode(Call call) {
        Store.User user = call.requireUser();
        call.store().issueSmsCode(ownPhone(user));
        return Reply.ok(null, "验证码已发送");
    }

    /**
     * Binds an Alipay account with the code of the user's phone. An account already bound is only replaced with the
     * sign its check handed out (verifySign), or with "update", which the signed-in user's own account pages send.
     */
    static Reply alipayBind(Call call) {
        Store.User user = call.requireUser();
        String account = call.param("accountNum", "").trim();
        String name = call.param("accountName", "").trim();
        String sign = call.param("verifySign", "");
        if (account.isEmpty() || name.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写支付宝姓名和账号");
        }
        boolean modify = !user.alipayAccount.isEmpty();
        if (modify && !"update".equals(sign) && !LoginPaths.hasGrant(user, "verifySign", sign)) {
            return Reply.fail(Reply.FAILED, "已绑定支付宝，修改前请先验证原账户");
        }
        LoginPaths.checkCode(call, ownPhone(user), call.param("captcha"));
        LoginPaths.useGrant(user, "verifySign");
        user.alipayAccount = account;
        user.alipayName = name;
        return Reply.ok(null, modify ? "修改成功" : "绑定成功");
    }

    /** Checks the bound account and its name and hands out the sign the change asks for. */
    static Reply alipayCheck(Call call) {
        Store.User user = call.requireUser();
        if (user.alipayAccount.isEmpty()) {
            return Reply.fail(Reply.FAILED, "尚未绑定支付宝账户");
        }
        if (!user.alipayAccount.equals(call.param("accountNum", "").trim())
                || !user.alipayName.equals(call.param("accountName", "").trim())) {
            return Reply.fail(Reply.FAILED, "原支付宝账号或姓名不正确");
        }
        return Reply.ok(Json.obj("verifySign", LoginPaths.grant(user, "verifySign")));
    }

    // ---- the withdrawal password

    static Reply passwordState(Call call) {
        Store.User user = call.requireUser();
        return Reply.ok(Json.obj("flag", !user.withdrawPassword.isEmpty()));
    }

    /** The code for setting (type 1) or changing (type 2) the password, to the account's phone. */
    static Reply passwordCode(Call call) {
        Store.User user = call.requireUser();
        call.store().issueSmsCode(ownPhone(user));
        return Reply.ok(null, "验证码已发送");
    }

    /** Sets the first password (the app sends its MD5). */
    static Reply passwordAdd(Call call) {
        Store.User user = call.requireUser();
        if (!user.withdrawPassword.isEmpty()) {
            return Reply.fail(Reply.FAILED, "已设置提现密码");
        }
        String password = call.param("passWord", "");
        if (password.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入提现密码");
        }
        LoginPaths.checkCode(call, ownPhone(user), call.param("yzm"));
        user.withdrawPassword = password;
        return Reply.ok(Json.obj("result", "提现密码设置成功"));
    }

    /** Checks the old password with a code and hands out the secret the change asks for. */
    static Reply passwordCheck(Call call) {
        Store.User user = call.requireUser();
        if (user.withdrawPassword.isEmpty()) {
            return Reply.fail(Reply.FAILED, "尚未设置提现密码");
        }
        LoginPaths.checkCode(call, ownPhone(user), call.param("yzm"));
        if (!user.withdrawPassword.equals(call.param("passWord"))) {
            return Reply.fail(Reply.FAILED, "原密码错误");
        }
        return Reply.ok(Json.obj("secret", LoginPaths.grant(user, "secret")));
    }

    static Reply passwordUpdate(Call call) {
        Store.User user = call.requireUser();
        if (!LoginPaths.hasGrant(user, "secret", call.param("code"))) {
            return Reply.fail(Reply.FAILED, "验证已失效，请重新验证原密码");
        }
        String password = call.param("passWord", "");
        if (password.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入新密码");
        }
        LoginPaths.useGrant(user, "secret");
        user.withdrawPassword = password;
        return Reply.ok(Json.obj("result", "提现密码修改成功"));
    }

    // ---- withdrawing

    /** The withdrawable accounts (AccountBean): the user's commission balance. */
    static Reply accounts(Call call) {
        Store.User user = call.requireUser();
        return Reply.ok(Json.obj(
                "desc", "佣金结算后即可提现，单笔" + MIN_MONEY + "-" + MAX_MONEY + "元",
                "accountList", Json.list(Json.obj(
                        "accountId", ACCOUNT_ID,
                        "accountName", "佣金账户",
                        "enable", Double.parseDouble(user.balance) >= MIN_MONEY,
                        "money", user.balance,
                        "icon", Store.image("account-commission")))));
    }

    /** The balance and the channels of an account (BalanceBean), in the order of the screen's tabs. */
    static Reply cashoutInfo(Call call) {
        Store.User user = call.requireUser();
        checkAccount(call);
        List<Object> types = new ArrayList<>();
        for (int channel : CHANNELS) {
            boolean bound = channel == 1 && !user.alipayAccount.isEmpty();
            types.add(Json.obj(
                    "channelId", channel,
                    "tips", "",
                    "isBinded", bound,
                    "channelInfo", bound ? Json.obj("accountNum", user.alipayAccount, "accountName", user.alipayName) : null,
                    "desc", channel == 2
                            ? Json.list("暂不支持提现到银行卡")
                            : Json.list("单笔提现" + MIN_MONEY + "-" + MAX_MONEY + "元", "提现申请后1-3个工作日到账")));
        }
        return Reply.ok(Json.obj(
                "money", user.balance,
                "min", MIN_MONEY,
                "max", MAX_MONEY,
                "descTxt", "提现申请已提交",
                "types", types));
    }

    /**
     * A withdrawal: the password (MD5), a channel the user can take (WeChat with a name, a bound Alipay), whole yuan
     * within the limits and the balance. The money leaves the balance at once and the record starts as under review.
     */
    static Reply cashout(Call call) {
        Store.User user = call.requireUser();
        checkAccount(call);
        if (user.withdrawPassword.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请先设置提现密码");
        }
        if (!user.withdrawPassword.equals(call.param("passWord"))) {
            return Reply.fail(Reply.FAILED, "提现密码错误");
        }
        int channel = call.intParam("channelId", -1);
        if (channel == 1 && user.alipayAccount.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请先绑定支付宝账户");
        }
        if (channel == 0 && call.param("accountName", "").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入微信绑定人的姓名");
        }
        if (channel != 0 && channel != 1) {
            return Reply.fail(Reply.FAILED, "暂不支持该提现方式");
        }
        int money = call.intParam("money", 0);
        if (money < MIN_MONEY || money > MAX_MONEY) {
            return Reply.fail(Reply.FAILED, "单笔提现金额为" + MIN_MONEY + "-" + MAX_MONEY + "元");
        }
        double balance = Double.parseDouble(user.balance);
        if (money > balance) {
            return Reply.fail(Reply.FAILED, "余额不足");
        }
        user.balance = LoginPaths.money(balance - money);
        Store.Withdrawal record = new Store.Withdrawal();
        record.money = LoginPaths.money(money);
        record.channelId = channel;
        record.status = "审核中";
        record.time = call.store().time(0);
        user.withdrawals.add(0, record);
        return Reply.ok(Json.obj("money", user.balance, "descTxt", "提现申请已提交，预计1-3个工作日到账"), "提现成功");
    }

    /** A page of the withdrawal records (count is the page number the screen asks for), newest first. */
    static Reply cashoutDetails(Call call) {
        Store.User user = call.requireUser();
        checkAccount(call);
        List<Object> details = new ArrayList<>();
        for (Store.Withdrawal w : Store.page(user.withdrawals, call.intParam("count", 1), PAGE_SIZE)) {
            boolean done = "收款成功".equals(w.status);
            details.add(Json.obj(
                    "time", w.time,
                    "channelName", w.channelId == 1 ? "支付宝" : "微信",
                    "cashMoney", w.money,
                    "rateMoney", "0.00",
                    "money", w.money,
                    "status", w.status,
                    "statusColor", done ? "#4CAF50" : "#F5955D",
                    "backgroundColor", done ? "#F1FAF1" : "#FFF6F0",
                    "nowMonth", w.time.startsWith(call.store().time(0).substring(0, 7)) ? 1 : 0));
        }
        return Reply.ok(Json.obj("rows", user.withdrawals.size(), "details", details));
    }

    private static void checkAccount(Call call) {
        if (call.intParam("accountId", ACCOUNT_ID) != ACCOUNT_ID) {
            throw new Reply.Refused(Reply.FAILED, "提现账户不存在");
        }
    }

    /** The account's phone, which codes go to; an account without one must bind it first. */
    private static String ownPhone(Store.User user) {
        if (user.mobile == null || !user.mobile.matches("1\\d{10}")) {
            throw new Reply.Refused(Reply.FAILED, "请先绑定手机号");
        }
        return user.mobile;
    }
}
