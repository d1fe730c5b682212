// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The paths of the user's income: the mine tab's estimates, the income detail and its lists, the income reports by
 * period and platform, settlements, withdrawals made, the daily settlement and the income module's totals and
 * trend. An order's commission is the user's estimate from the day it is paid; settled orders (status 2) are the
 * verified money; members' orders count as team promotion. Answers in the shapes of IncomeBean, IncomeDetailBean,
 * IncomeListBean, IncomePayBean, IncomePayNewBean / SettlementBean, PlateIncomeItemBean, PlateItemDetailBean,
 * SettleInfo, SettleConfigBean, SettleInfoBean, ApplyBean, IncomeTotalBean and TrendBean.
 */
public class IncomePaths {

    /** Income kinds of the income detail (IncomeDetailBean type). */
    static final int OWN = 1;
    static final int TEAM = 2;
    static final int SETTLED = 8;
    /** A member's order earns the user this share of its commission. */
    static final double TEAM_SHARE = 0.1;
    /** The daily settlement asks for this month's commission and sales. */
    static final double DAILY_COMMISSION = 20;
    static final double DAILY_SALES = 200;
    /** The highest role the daily settlement is offered to (the app shows it when user_role is not above it). */
    static final int DAILY_ROLE = 2;

    public static void register(Router router) {
        router.on("/income/info/v2", IncomePaths::summary);
        router.on("/income/estimated", IncomePaths::estimated);
        router.on("/income/estimated/detail/page", IncomePaths::detailPage);
        router.on("/income/account/cash/out/detail/list", IncomePaths::withdrawals);
        router.on("/income/settle/info", IncomePaths::settleInfo);
        router.on("/income/statement", IncomePaths::statement);
        router.on("/income/total/more", IncomePaths::platformDetail);
        router.on("/income/stay/settle/info", IncomePaths::settled);
        router.on("/income/daily/settleConfig", IncomePaths::dailyConfig);
        router.on("/income/daily/settleInfo", IncomePaths::dailyInfo);
        router.on("/income/daily/apply", IncomePaths::dailyApply);
        router.on("/income/total", IncomePaths::total);
        router.on("/income/trend", IncomePaths::trend);
    }

    /** The balance and the estimates of today, this month and last month. */
    static Reply summary(Call call) {
        Store.User user = call.requireUser();
        List<Store.Order> own = MinePaths.valid(call.store(), user.id);
        LocalDate today = LocalDate.now();
        return Reply.ok(Json.obj("money", user.balance, "list", Json.list(
                money("今日预估", MinePaths.commission(own, today.toString())),
                money("本月预估", MinePaths.commission(own, month(today))),
                money("上月预估", MinePaths.commission(own, month(today.minusMonths(1)))))));
    }

    /** The month's income by kind (date yyyyMM): own orders, the team's share and what was settled. */
    static Reply estimated(Call call) {
        Store.User user = call.requireUser();
        String month = monthParam(call.param("date", ""));
        List<Object> list = new ArrayList<>();
        for (int type : new int[]{OWN, TEAM, SETTLED}) {
            list.add(Json.obj("type", type, "title", kindName(type), "icon", Store.image("income-" + type),
                    "amount", round(sum(rows(call.store(), user, type, month)))));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /**
     * The rows (times as yyyyMMdd) of one income kind (type) on a day (date yyyyMMdd) or in a month (yyyyMM), pageNum and pageSize in
     * page.results; or, with tab (0 today, 1 yesterday, 2 this month, 3 last month), the user's own rows of that
     * period in list.
     */
    static Reply detailPage(Call call) {
        Store.User user = call.requireUser();
        if (call.param("tab") != null) {
            List<Map<String, Object>> rows = rows(call.store(), user, OWN, period(call.intParam("tab", 0)));
            return Reply.ok(Json.obj("list", rows, "page", null));
        }
        String date = call.param("date", "");
        String prefix = date.length() == 8 ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) : monthParam(date);
        List<Map<String, Object>> rows = rows(call.store(), user, call.intParam("type", OWN), prefix);
        return Reply.ok(Json.obj("list", null, "page",
                Json.obj("results", Store.page(rows, call.intParam("pageNum", 1), call.intParam("pageSize", 10)))));
    }

    /** The withdrawals made in a month (month yyyyMM). */
    static Reply withdrawals(Call call) {
        Store.User user = call.requireUser();
        String month = monthParam(call.param("month", ""));
        List<Object> list = new ArrayList<>();
        for (Store.Withdrawal w : user.withdrawals) {
            if (w.time.startsWith(month)) {
                boolean done = w.status.contains("成功");
                list.add(Json.obj("title", w.channelId == 1 ? "提现到支付宝" : "提现到微信", "icon", Store.image("pay-" + w.channelId),
                        "createTime", w.time, "channelId", w.channelId, "type", 2, "status", done ? 1 : 0,
                        "statusName", w.status, "openId", "", "money", w.money));
            }
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** What was settled in a month (dateKey yyyyMM): orders and money by platform, with the total. */
    static Reply settleInfo(Call call) {
        Store.User user = call.requireUser();
        String month = monthParam(call.param("dateKey", ""));
        List<Store.Order> settled = Store.filter(call.store().ordersOf(user.id), o -> o.status == 2 && o.settleTime.startsWith(month));
        List<Object> expect = new ArrayList<>();
        for (int platform = 1; platform < Store.PLATFORM_NAMES.length; platform++) {
            int p = platform;
            List<Store.Order> of = Store.filter(settled, o -> o.platformId == p);
            if (!of.isEmpty()) {
                expect.add(Json.obj("platform", Store.PLATFORM_NAMES[p], "nums", String.valueOf(of.size()),
                        "money", MinePaths.money(MinePaths.commission(of, ""))));
            }
        }
        return Reply.ok(Json.obj("expectList", expect,
                "total", Json.obj("money", MinePaths.money(MinePaths.commission(settled, "")), "nums", String.valueOf(settled.size())),
                "desc", Json.list("每月25日结算上月已确认收货的订单", "结算金额计入可提现余额")));
    }

    /** A period's promotion (tab), own and team orders together, in total and by platform. */
    static Reply statement(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        String prefix = period(call.intParam("tab", 0));
        List<Store.Order> orders = Store.filter(promoted(store, user), o -> o.createTime.startsWith(prefix));
        List<Long> buyers = new ArrayList<>();
        for (Store.Order o : orders) {
            if (!buyers.contains(o.userId)) {
                buyers.add(o.userId);
            }
        }
        List<Object> platforms = new ArrayList<>();
        for (int platform = 1; platform < Store.PLATFORM_NAMES.length; platform++) {
            int p = platform;
            List<Store.Order> of = Store.filter(orders, o -> o.platformId == p);
            if (!of.isEmpty()) {
                platforms.add(Json.obj("platform", p, "orders", of.size(), "sales", round(sales(of)), "commission", round(earned(user, of))));
            }
        }
        return Reply.ok(Json.obj("orders", orders.size(), "commission", round(earned(user, orders)), "sales", round(sales(orders)),
                "validPerson", buyers.size(), "platformList", platforms));
    }

    /** One platform's promotion in a period: "1" all, "2" own, "3" direct members', "4" indirect members'. */
    static Reply platformDetail(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        String prefix = period(call.intParam("tab", 0));
        int platform = call.intParam("platform", 0);
        List<Store.Order> own = MinePaths.valid(store, user.id);
        List<Store.Order> direct = new ArrayList<>();
        for (Store.User u : store.team(user.id)) {
            direct.addAll(MinePaths.valid(store, u.id));
        }
        List<Store.Order> indirect = new ArrayList<>();
        for (Store.User u : MinePaths.indirect(store, user)) {
            indirect.addAll(MinePaths.valid(store, u.id));
        }
        List<Store.Order> all = new ArrayList<>(own);
        all.addAll(direct);
        all.addAll(indirect);
        return Reply.ok(Json.obj("orders", Json.obj(
                "1", promotion(user, all, prefix, platform),
                "2", promotion(user, own, prefix, platform),
                "3", promotion(user, direct, prefix, platform),
                "4", promotion(user, indirect, prefix, platform))));
    }

    /** All settled money, this month's estimate still to settle, and that estimate by platform. */
    static Reply settled(Call call) {
        Store.User user = call.requireUser();
        List<Store.Order> orders = call.store().ordersOf(user.id);
        List<Store.Order> pending = Store.filter(orders, o -> o.status == 1 && o.createTime.startsWith(month(LocalDate.now())));
        List<Object> byPlatform = new ArrayList<>();
        for (int platform = 1; platform < Store.PLATFORM_NAMES.length; platform++) {
            int p = platform;
            List<Store.Order> of = Store.filter(pending, o -> o.platformId == p);
            if (!of.isEmpty()) {
                byPlatform.add(Json.obj("plat", Store.PLATFORM_NAMES[p] + "：￥", "money", round(MinePaths.commission(of, ""))));
            }
        }
        return Reply.ok(Json.obj("settleTotal", round(MinePaths.commission(Store.filter(orders, o -> o.status == 2), "")),
                "settleMonth", round(MinePaths.commission(pending, "")), "settleDesc", "每月25日结算", "settleMonthList", byPlatform));
    }

    static Reply dailyConfig(Call call) {
        call.requireUser();
        return Reply.ok(Json.obj("config", Json.obj("role", DAILY_ROLE)));
    }

    /** The daily settlement's conditions, the user's progress this month and their application. */
    static Reply dailyInfo(Call call) {
        Store.User user = call.requireUser();
        List<Store.Order> orders = Store.filter(MinePaths.valid(call.store(), user.id), o -> o.createTime.startsWith(month(LocalDate.now())));
        boolean applied = user.profile.containsKey("dailySettle");
        return Reply.ok(Json.obj("salesRequire", DAILY_SALES, "commissionRequire", DAILY_COMMISSION, "roleRequire", DAILY_ROLE,
                "byCom", round(MinePaths.commission(orders, "")), "bySales", round(sales(orders)),
                "ruleDesc", "满足以下全部条件即可申请日结\\n审核通过后收益按日结算", "applyStatus", applied,
                "verifyStatus", Integer.parseInt(user.profile.getOrDefault("dailySettleVerify", "0")),
                "remark", user.profile.getOrDefault("dailySettleRemark", "")));
    }

    /** An application: once, and only when this month's commission and sales reach the conditions. */
    static Reply dailyApply(Call call) {
        Store.User user = call.requireUser();
        if (user.profile.containsKey("dailySettle")) {
            return Reply.fail(Reply.FAILED, "您已提交过日结申请");
        }
        List<Store.Order> orders = Store.filter(MinePaths.valid(call.store(), user.id), o -> o.createTime.startsWith(month(LocalDate.now())));
        if (MinePaths.commission(orders, "") < DAILY_COMMISSION || sales(orders) < DAILY_SALES) {
            return Reply.fail(Reply.FAILED, "未达到日结申请条件");
        }
        user.profile.put("dailySettle", LocalDate.now().toString());
        return Reply.ok(null, "申请已提交");
    }

    /** The income module: a tab per kind with its total, the platforms, the last six months and the statistics. */
    static Reply total(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<Object> types = new ArrayList<>();
        for (int type : new int[]{OWN, TEAM}) {
            types.add(Json.obj("typeId", type, "typeName", kindName(type), "totalMoney", MinePaths.money(sum(rows(store, user, type, ""))),
                    "ruleTxt", Json.list(type == OWN ? "自己下单所得佣金" : "团队成员下单，您获得其佣金的10%"), "desc", kindName(type) + "(元)"));
        }
        List<Object> platforms = new ArrayList<>();
        for (int platform = 1; platform < Store.PLATFORM_NAMES.length; platform++) {
            platforms.add(Json.obj("platformId", platform, "name", Store.PLATFORM_NAMES[platform], "showIconUrl", Store.image("platform-" + platform)));
        }
        List<Object> months = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 6; i++) {
            LocalDate m = today.minusMonths(i);
            months.add(Json.obj("month", m.format(DateTimeFormatter.ofPattern("M月")), "monthId",
                    Integer.parseInt(m.format(DateTimeFormatter.ofPattern("yyyyMM"))), "checked", false));
        }
        return Reply.ok(Json.obj("incomeTypes", types,
                "monthGains", Json.obj("money", MinePaths.money(sum(rows(store, user, OWN, month(today)))), "desc", "本月预估收益(元)"),
                "platformTypes", platforms, "monthList", months,
                "statisList", Json.list(Json.obj("statisId", 1, "statisName", "收益"), Json.obj("statisId", 2, "statisName", "订单数"))));
    }

    /** Day by day within a month (monthId yyyyMM) of one kind (incomeId) and platform (platformId, 0 all): money or orders (statisId 2). */
    static Reply trend(Call call) {
        Store.User user = call.requireUser();
        int monthId = call.intParam("monthId", Integer.parseInt(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"))));
        LocalDate first = LocalDate.of(monthId / 100, monthId % 100, 1);
        int platform = call.intParam("platformId", 0);
        boolean orders = call.intParam("statisId", 1) == 2;
        List<Store.Order> source = Store.filter(call.intParam("incomeId", OWN) == TEAM ? teamOrders(call.store(), user)
                : MinePaths.valid(call.store(), user.id), o -> platform == 0 || o.platformId == platform);
        double total = 0;
        List<Object> days = new ArrayList<>();
        for (LocalDate d = first; d.getMonthValue() == first.getMonthValue() && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            String day = d.toString();
            List<Store.Order> ofDay = Store.filter(source, o -> o.createTime.startsWith(day));
            double value = orders ? ofDay.size() : MinePaths.commission(ofDay, "") * (call.intParam("incomeId", OWN) == TEAM ? TEAM_SHARE : 1);
            total += value;
            String text = orders ? String.valueOf((int) value) : MinePaths.money(value);
            days.add(Json.obj("day", d.getDayOfMonth(), "dayTxt", d.format(DateTimeFormatter.ofPattern("MM.dd")), "amount", text,
                    "amountTxt", orders ? text + "单" : "￥" + text));
        }
        return Reply.ok(Json.obj("amountTitle", orders ? "本月订单数" : "本月收益(元)",
                "amount", orders ? String.valueOf((int) total) : MinePaths.money(total), "monthList", days));
    }

    // ---- helpers

    /** The income rows of a kind whose time starts with prefix: title, amount, orderSn, time, settleTime. */
    static List<Map<String, Object>> rows(Store store, Store.User user, int type, String prefix) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (type == SETTLED) {
            for (Store.Settlement s : store.settlementsOf(user.id)) {
                if (s.time.startsWith(prefix) && s.status == 1) {
                    rows.add(Json.obj("title", s.month + " 月度结算", "amount", Double.parseDouble(s.amount), "orderSn", "S" + s.id,
                            "time", day(s.time), "settleTime", day(s.time)));
                }
            }
            return rows;
        }
        List<Store.Order> orders = type == TEAM ? teamOrders(store, user) : MinePaths.valid(store, user.id);
        for (Store.Order o : MinePaths.newestOrders(orders)) {
            if (o.createTime.startsWith(prefix)) {
                Store.User buyer = store.user(o.userId);
                String title = type == TEAM ? buyer.nickName + " 的订单：" + o.title : o.title;
                double amount = Double.parseDouble(o.commission) * (type == TEAM ? TEAM_SHARE : 1);
                rows.add(Json.obj("title", title, "amount", round(amount), "orderSn", o.orderSn, "time", day(o.createTime),
                        "settleTime", day(o.settleTime)));
            }
        }
        return rows;
    }

    static List<Store.Order> teamOrders(Store store, Store.User user) {
        List<Store.Order> out = new ArrayList<>();
        for (Store.User u : MinePaths.members(store, user)) {
            out.addAll(MinePaths.valid(store, u.id));
        }
        return out;
    }

    /** The user's own valid orders and the team's. */
    static List<Store.Order> promoted(Store store, Store.User user) {
        List<Store.Order> out = new ArrayList<>(MinePaths.valid(store, user.id));
        out.addAll(teamOrders(store, user));
        return out;
    }

    /** What the user earns on the orders: all of their own commission, the team share of the others'. */
    static double earned(Store.User user, List<Store.Order> orders) {
        double sum = 0;
        for (Store.Order o : orders) {
            sum += Double.parseDouble(o.commission) * (o.userId == user.id ? 1 : TEAM_SHARE);
        }
        return sum;
    }

    static Map<String, Object> promotion(Store.User user, List<Store.Order> orders, String prefix, int platform) {
        List<Store.Order> of = Store.filter(orders, o -> o.createTime.startsWith(prefix) && (platform == 0 || o.platformId == platform));
        return Json.obj("esAmount", round(earned(user, of)), "examMoney", round(earned(user, Store.filter(of, o -> o.status == 2))),
                "orderAmount", round(sales(of)), "orderCount", of.size());
    }

    static double sales(List<Store.Order> orders) {
        double sum = 0;
        for (Store.Order o : orders) {
            sum += Double.parseDouble(o.payAmount);
        }
        return sum;
    }

    static double sum(List<Map<String, Object>> rows) {
        double sum = 0;
        for (Map<String, Object> row : rows) {
            sum += ((Number) row.get("amount")).doubleValue();
        }
        return sum;
    }

    /** The time prefix of a report tab: 0 today, 1 yesterday, 2 this month, 3 last month. */
    static String period(int tab) {
        LocalDate today = LocalDate.now();
        switch (tab) {
            case 1:
                return today.minusDays(1).toString();
            case 2:
                return month(today);
            case 3:
                return month(today.minusMonths(1));
            default:
                return today.toString();
        }
    }

    /** "yyyyMMdd" of a "yyyy-MM-dd HH:mm:ss" time, as the income rows carry it ("" stays ""). */
    static String day(String time) {
        return time.length() < 10 ? time : time.substring(0, 10).replace("-", "");
    }

    static String month(LocalDate day) {
        return day.toString().substring(0, 7);
    }

    /** "yyyyMM" (or "yyyy-MM") as the "yyyy-MM" prefix of times; this month when absent. */
    static String monthParam(String value) {
        String digits = value.replace("-", "");
        return digits.length() >= 6 ? digits.substring(0, 4) + "-" + digits.substring(4, 6) : month(LocalDate.now());
    }

    static String kindName(int type) {
        return type == OWN ? "自购收益" : type == TEAM ? "团队收益" : "结算收入";
    }

    static Map<String, Object> money(String title, double amount) {
        return Json.obj("title", title, "amount", round(amount), "unit", "元");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
