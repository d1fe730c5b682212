// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of the order screens: the order lists by owner, platform and status, the search by order number and
 * times, the whole-platform query by order number with its rules, and the goods bought most. Answers in the shapes of
 * OrderBean (both), OSearchBean and RankBean.
 */
public class OrderPaths {

    /** The order status names by store status: 1 paid, 2 settled, 3 invalid. */
    static final String[] STATUS_NAMES = {"", "已付款", "已结算", "已失效"};

    public static void register(Router router) {
        router.on("/order/query", OrderPaths::query);
        router.on("/order/search", OrderPaths::search);
        router.on("/order/all/rule", OrderPaths::rule);
        router.on("/order/all/query", OrderPaths::queryAll);
        router.on("/goods/buy/rank", OrderPaths::rank);
    }

    /** One page (count, 10 a page) of the orders of an owner (belongId), platform (platformId) and status (statusId). */
    static Reply query(Call call) {
        Store.User user = call.requireUser();
        List<Store.Order> found = filtered(call, user);
        return page(call.store(), user, found, call.intParam("count", 1), 10);
    }

    /**
     * Like query, and also by order number or goods title (orderSn, a part of either) and by the time bought
     * (buyStartTime, buyEndTime) or settled (verifyStartTime, verifyEndTime), in epoch milliseconds; pageNumber and
     * pageSize.
     */
    static Reply search(Call call) {
        Store.User user = call.requireUser();
        String sn = call.param("orderSn", "").trim();
        List<Store.Order> found = Store.filter(filtered(call, user), o -> (o.orderSn.contains(sn) || o.title.contains(sn))
                && within(o.createTime, call.param("buyStartTime"), call.param("buyEndTime"))
                && (call.param("verifyStartTime") == null && call.param("verifyEndTime") == null
                || !o.settleTime.isEmpty() && within(o.settleTime, call.param("verifyStartTime"), call.param("verifyEndTime"))));
        return page(call.store(), user, found, call.intParam("pageNumber", 1), call.intParam("pageSize", 10));
    }

    /** The search's guide, its example pictures (where each platform shows the order number) and rules. */
    static Reply rule(Call call) {
        return Reply.ok(Json.obj("searchGuide", "输入完整订单号，查询订单是否计入您的收益",
                "sxamples", Json.list(Store.image("order-example-pdd"), Store.image("order-example-taobao")),
                "rules", Json.list("仅支持查询近90天的订单", "订单号需完整输入", "只能查询本人或团队成员的订单")));
    }

    /** One order by its whole number, if it is the user's or a team member's. */
    static Reply queryAll(Call call) {
        Store.User user = call.requireUser();
        String sn = call.param("orderSn", "").trim();
        if (sn.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入订单号");
        }
        Store.Order order = Store.first(mine(call.store(), user), o -> o.orderSn.equals(sn));
        if (order == null) {
            return Reply.fail(Reply.FAILED, "未查询到该订单");
        }
        List<Object> list = new ArrayList<>();
        list.add(shape(call.store(), user, order));
        return Reply.ok(Json.obj("rows", 1, "list", list));
    }

    /**
     * The goods bought most by the user (team "0") or their team ("1") in a period (type: 1 today, 2 yesterday,
     * 3 the last seven days), on a platform (platform; all when absent).
     */
    static Reply rank(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        int period = call.intParam("type", 1);
        int platform = call.intParam("platform", 0);
        LocalDate today = LocalDate.now();
        LocalDate from = period == 2 ? today.minusDays(1) : period == 3 ? today.minusDays(6) : today;
        LocalDate to = period == 2 ? today.minusDays(1) : today;
        List<Store.Order> orders = "1".equals(call.param("team")) ? IncomePaths.teamOrders(store, user) : MinePaths.valid(store, user.id);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Order o : orders) {
            LocalDate day = LocalDate.parse(o.createTime.substring(0, 10));
            if (!day.isBefore(from) && !day.isAfter(to) && (platform == 0 || o.platformId == platform)) {
                counts.merge(o.goodsId, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : ranked) {
            Store.Goods g = store.goods(e.getKey());
            list.add(Json.obj("rank", list.size() + 1, "goodsId", g.goodsId, "goodsSign", g.goodsSign, "goodsName", g.title,
                    "goodsImgUrl", g.pic, "nums", e.getValue(), "type", g.platformId));
        }
        return Reply.ok(Json.obj("list", list));
    }

    // ---- helpers

    /** The user's and the team's orders, newest first. */
    static List<Store.Order> mine(Store store, Store.User user) {
        List<Store.Order> out = new ArrayList<>(store.ordersOf(user.id));
        for (Store.User u : MinePaths.members(store, user)) {
            out.addAll(store.ordersOf(u.id));
        }
        return MinePaths.newestOrders(out);
    }

    /**
     * The orders of an owner (belongId: -1 all, 0 the user's own, 4 the customers (direct members), 1 the rest of the
     * team), a platform (platformId, 0 all) and a status (statusId: 0 all, 1 valid, 2 invalid, 3 settled).
     */
    static List<Store.Order> filtered(Call call, Store.User user) {
        Store store = call.store();
        int belong = call.intParam("belongId", -1);
        int platform = call.intParam("platformId", 0);
        int status = call.intParam("statusId", 0);
        List<Store.User> direct = store.team(user.id);
        return Store.filter(mine(store, user), o -> {
            boolean own = o.userId == user.id;
            boolean customer = direct.contains(store.user(o.userId));
            boolean owner = belong == 0 ? own : belong == 4 ? customer : belong == 1 ? !own && !customer : true;
            boolean state = status == 1 ? o.status != 3 : status == 2 ? o.status == 3 : status == 3 ? o.status == 2 : true;
            return owner && state && (platform == 0 || o.platformId == platform);
        });
    }

    static Reply page(Store store, Store.User user, List<Store.Order> found, int page, int size) {
        List<Object> list = new ArrayList<>();
        for (Store.Order o : Store.page(found, page, size)) {
            list.add(shape(store, user, o));
        }
        return Reply.ok(Json.obj("rows", found.size(), "list", list));
    }

    /** An order as both OrderBean.OrderItemBean read it; the income line is the user's share of it. */
    static Map<String, Object> shape(Store store, Store.User user, Store.Order o) {
        BigDecimal commission = new BigDecimal(o.commission).multiply(BigDecimal.valueOf(o.userId == user.id ? 1 : IncomePaths.TEAM_SHARE));
        String share = String.format("%.2f", commission);
        Store.User buyer = store.user(o.userId);
        return Json.obj("nickName", buyer.nickName, "avatarUrl", buyer.avatarUrl, "belongId", String.valueOf(buyer.id),"orderSn", o.orderSn, "goodsId", o.goodsId, "goodsSign", store.goods(o.goodsId) == null ? o.goodsId : store.goods(o.goodsId).goodsSign, "goodsName", o.title,
                "goodsThumbnailUrl", o.pic, "platformId", String.valueOf(o.platformId), "goodsSource", o.platformId,
                "orderAmount", Double.parseDouble(o.payAmount), "orderStatus", o.status,
                "orderStatusName", STATUS_NAMES[o.status], "color", o.status == 3 ? "#999999" : "#FF4D4D",
                "commission", share, "promotionAmount", commission.stripTrailingZeros().toPlainString(), "commissionRate", "10%",
                "orderMoneyTip", o.userId == user.id ? "自购订单：收益为佣金的100%"
                        : String.format("团队订单：收益为佣金的%.0f%%", IncomePaths.TEAM_SHARE * 100), "orderDate", o.createTime, "orderShowTime", o.createTime,
                "settleDesc", o.settleTime.isEmpty() ? "" : "结算时间 " + o.settleTime, "categoryName", "",
                "moneyShowList", Json.list(Json.obj("title", "付款金额", "value", "¥" + o.payAmount),
                        Json.obj("title", "预估收益", "value", "¥" + share)));
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies between two epoch milliseconds (either may be absent). */
    static boolean within(String time, String start, String end) {
        long at = MinePaths.unixTime(time) * 1000;
        return (start == null || start.isEmpty() || at >= Long.parseLong(start)) && (end == null || end.isEmpty() || at <= Long.parseLong(end));
    }
}
