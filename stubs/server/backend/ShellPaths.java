// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.List;

/**
 * Paths of the start and shell screens beyond the start flow (StartPaths): the web page's activity
 * info and the welfare money of the month.
 */
public class ShellPaths {
    public static void register(Router router) {
        router.on("/activity/subsidy/info", ShellPaths::webPageInfo);
        router.on("/activity/welfare/money/total", ShellPaths::welfareMoney);
    }

    /**
     * What a web page shows beside the page (WebviewIsShowBean): its rule page, the order list it
     * leads to (type) and whether the income button is shown (inocme: only for a signed-in user with
     * orders of that platform). The page is named by its title.
     */
    static Reply webPageInfo(Call call) {
        String title = call.param("title", "");
        int platform = title.contains("淘宝") ? 3 : title.contains("拼多多") || title.contains("补贴") ? 2 : 0;
        Store.User user = call.user();
        boolean income = false;
        if (user != null && platform != 0) {
            for (Store.Order order : call.store().ordersOf(user.id)) {
                income |= order.platformId == platform;
            }
        }
        String rule = platform == 0 ? "" : "https://h5.example/rule/platform-" + platform + ".html";
        return Reply.ok(Json.obj("rule", rule, "type", platform, "inocme", income ? 1 : 0));
    }

    /**
     * The welfare money of a month (month "yyyy-MM"): the commissions of the user's own valid
     * orders created that month (self) and those of the team they invited (team).
     */
    static Reply welfareMoney(Call call) {
        Store.User user = call.requireUser();
        String month = call.param("month", "");
        double self = commissionOf(call.store().ordersOf(user.id), month);
        double team = 0;
        for (Store.User member : call.store().team(user.id)) {
            team += commissionOf(call.store().ordersOf(member.id), month);
        }
        return Reply.ok(Json.obj("total", round(self + team), "self", round(self), "team", round(team)));
    }

    private static double commissionOf(List<Store.Order> orders, String month) {
        double sum = 0;
        for (Store.Order order : orders) {
            if (order.status != 3 && order.createTime != null && order.createTime.startsWith(month)) {
                sum += Double.parseDouble(order.commission);
            }
        }
        return sum;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
