// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The paths of the home and hot-goods tabs and the activities they open: the rank lists, the headline list, the
 * coupon list, the user's activity level, the PDD and Taobao activity links, the meeting places (one per shop) and
 * the video coupon counters.
 */
public class HomePaths {

    private static final int PAGE_SIZE = 10;

    /** Rank types as the hot-goods tab numbers them: 1 best sellers, 2 most shared (highest earning). */
    private static final int RANK_HOT = 1;
    private static final int RANK_SHARE = 2;

    /** Valid PDD activity types (PddLoadPageActivity sends its type as text). */
    /** The PDD activities running, by type: the activity pages' and those the app asks for goods share links. */
    private static final Map<Integer, String> PDD_ACTIVITIES = Map.of(1, "百亿补贴", 2, "天天领现金", 3, "限时秒杀",
            4, "品牌清仓", 5, "新人红包", 25, "搜索商品推广", 198, "品牌优选", 204, "商品分享");

    /** The type asking for the PDD authorisation address (AuthorizeBiz, the chain change and auth view models). */
    private static final int PDD_AUTH = 115;

    /** Views of each goods' video, per store run. */
    private static final Map<Store, Map<String, Integer>> VIDEO_VIEWS = new WeakHashMap<>();

    public static void register(Router router) {
        router.on("/goods/rank/info", HomePaths::rankInfo);
        router.on("/goods/rank/list", HomePaths::rankList);
        router.on("/system/headline/list", HomePaths::headlineList);
        router.on("/system/headline/read", HomePaths::headlineRead);
        router.on("/goods/coupon/info", HomePaths::couponList);
        router.on("/active/info", HomePaths::activeInfo);
        router.on("/activity/pdd/link/app", HomePaths::pddLink);
        router.on("/activity/tb9/page", HomePaths::taobaoPage);
        router.on("/activity/conference/info", HomePaths::conferenceInfo);
        router.on("/activity/conference/goods/list", HomePaths::conferenceGoods);
        router.on("/goods/video/message", HomePaths::videoMessages);
        router.on("/goods/video/see", HomePaths::videoSee);
    }

    /** The two rank groups: one tab per top-level category, after the all-goods tab (rankId 0). */
    static Reply rankInfo(Call call) {
        Store store = call.store();
        return Reply.ok(Json.obj(
                "background", Store.image("rank-bg"),
                "rankHot", rankGroup(store, RANK_HOT, "热销榜", "销量"),
                "rankShare", rankGroup(store, RANK_SHARE, "分享榜", "高佣")));
    }

    private static Map<String, Object> rankGroup(Store store, int type, String name, String sub) {
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("rankId", 0, "rankName", "全部", "rankSubName", sub + "总榜", "fromType", "rank_" + type));
        for (Store.Category c : store.children("")) {
            list.add(Json.obj("rankId", Integer.parseInt(c.id), "rankName", c.name, "rankSubName", c.subTitle,
                    "fromType", "rank_" + type));
        }
        return Json.obj("type", type, "rankName", name, "picMax", Store.image("rank-" + type + "-max"),
                "picMin", Store.image("rank-" + type + "-min"), "list", list);
    }

    /**
     * Goods of a rank tab (rankId: a category, 0 all goods), best sellers first for type 1 and highest earning first
     * for type 2, page by page (count is the page).
     */
    static Reply rankList(Call call) {
        Store store = call.store();
        int rankId = call.intParam("rankId", 0);
        List<Store.Goods> goods = rankId == 0 ? new ArrayList<>(store.goods) : store.goodsOfCategory(String.valueOf(rankId));
        if (call.intParam("type", RANK_HOT) == RANK_SHARE) {
            goods.sort(Comparator.comparingDouble((Store.Goods g) -> Double.parseDouble(g.commission)).reversed());
        } else {
            goods.sort(Comparator.comparingLong((Store.Goods g) -> Long.parseLong(g.sales)).reversed());
        }
        return Reply.ok(Shapes.goodsList(Store.page(goods, call.intParam("count", 1), PAGE_SIZE)));
    }

    /** All headlines, newest first, page by page (count is the page); rows is their number. */
    static Reply headlineList(Call call) {
        List<Store.Headline> headlines = new ArrayList<>(call.store().headlines);
        headlines.sort(Comparator.comparing((Store.Headline h) -> h.addTime).reversed());
        return Reply.ok(Json.obj("rows", headlines.size(),
                "list", Store.page(headlines, call.intParam("count", 1), PAGE_SIZE)));
    }

    /** Counts one more reader of the headline (id). */
    static Reply headlineRead(Call call) {
        int id = call.intParam("id", 0);
        Store.Headline headline = Store.first(call.store().headlines, h -> h.id == id);
        if (headline == null) {
            return Reply.fail(Reply.FAILED, "头条不存在");
        }
        headline.people = String.valueOf(Long.parseLong(headline.people) + 1);
        return Reply.ok(Json.obj("id", headline.id, "people", headline.people));
    }

    /** The coupons a goods hands out. */
    static int couponTotal(Store.Goods g) {
        return 1000 + Integer.parseInt(g.goodsId) % 7 * 500;
    }

    /** The coupons of a goods not taken yet: one was taken for each ten sold. */
    static int couponRemain(Store.Goods g) {
        return couponTotal(g) - (int) Math.min(couponTotal(g), Long.parseLong(g.sales) / 10);
    }

    /** Goods with a coupon, biggest coupon first, page by page (count is the page). */
    static Reply couponList(Call call) {
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> Double.parseDouble(g.coupon) > 0);
        goods.sort(Comparator.comparingDouble((Store.Goods g) -> Double.parseDouble(g.coupon)).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : Store.page(goods, call.intParam("count", 1), PAGE_SIZE)) {
            int total = couponTotal(g);
            int taken = total - couponRemain(g);
            Store.Category category = Store.first(call.store().categories, c -> c.id.equals(g.categoryId));
            list.add(Json.obj(
                    "id", g.goodsId,
                    "pic", g.pic,
                    "icon", Store.image("platform-" + g.platformId),
                    "title", g.title,
                    "coupon", g.coupon,
                    "subtitle", g.desc,
                    "oldPrice", g.oldPrice,
                    "price", g.price,
                    "money", g.commission,
                    "couponCount", total,
                    "couponSurplus", total - taken,
                    "couponRate", taken * 100 / total,
                    "minCoupon", g.oldPrice,
                    "categoryName", category == null ? "" : category.name));
        }
        return Reply.ok(Json.obj("background", Store.image("coupon-bg"), "bgColor", "#FF5A3C",
                "rows", goods.size(), "list", list));
    }

    /**
     * The calling user's activity: own orders (10 points each), team members (5 each) and shared orders of the team
     * (2 each) over the last seven days, with the level that total reaches and the user's rank among all users.
     */
    static Reply activeInfo(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        LocalDate today = LocalDate.now();
        List<Object> trend = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            String day = today.minusDays(i).toString();
            int value = 0;
            for (Store.Order order : store.ordersOf(user.id)) {
                if (order.status != 3 && order.createTime.startsWith(day)) {
                    value += 10;
                }
            }
            trend.add(Json.obj("day", day.substring(5), "value", value));
        }
        int own = activity(store, user.id, true, false);
        int team = activity(store, user.id, false, true);
        int total = own + team;
        int rank = 1;
        for (Store.User other : store.users) {
            if (other.id != user.id && activity(store, other.id, true, true) > total) {
                rank++;
            }
        }
        int levelNum = Math.min(5, total / 50 + 1);
        long levelMax = levelNum * 50L;
        List<Object> situation = Json.list(
                Json.obj("title", "自购活跃", "value", ratio(own, levelMax)),
                Json.obj("title", "团队活跃", "value", ratio(team, levelMax)));
        return Reply.ok(Json.obj(
                "img", Store.image("active-banner"),
                "total", String.valueOf(total),
                "level", Store.image("active-level-" + levelNum),
                "levelMax", levelMax,
                "levelNum", levelNum,
                "rank", String.valueOf(rank),
                "trend", trend,
                "situation", situation,
                "rule", Json.list("每笔有效自购订单 +10 活跃度", "每邀请一位好友 +5 活跃度",
                        "好友每笔有效订单 +2 活跃度", "失效订单不计活跃度")));
    }

    private static int activity(Store store, long userId, boolean own, boolean team) {
        int points = 0;
        if (own) {
            for (Store.Order order : store.ordersOf(userId)) {
                if (order.status != 3) {
                    points += 10;
                }
            }
        }
        if (team) {
            for (Store.User member : store.team(userId)) {
                points += 5;
                for (Store.Order order : store.ordersOf(member.id)) {
                    if (order.status != 3) {
                        points += 2;
                    }
                }
            }
        }
        return points;
    }

    private static String ratio(int value, long max) {
        return String.format("%.2f", Math.min(1.0, value / (double) max));
    }

    /**
     * The links of a PDD activity (type; of a goods in it by goodsSign), or of the PDD authorisation (type 115),
     * carrying the calling user's invite code as the promotion id.
     */
    static Reply pddLink(Call call) {
        Store.User user = call.requireUser();
        int type;
        try {
            type = Integer.parseInt(call.param("type", "0"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        boolean auth = type == PDD_AUTH;
        if (!auth && !PDD_ACTIVITIES.containsKey(type)) {
            return Reply.fail(Reply.FAILED, "活动已结束");
        }
        String page = auth ? "auth" : "act";
        String query = "type=" + type + "&pid=" + user.mcode
                + (call.param("goodsSign", "").isEmpty() ? "" : "&goods_sign=" + call.param("goodsSign", ""));
        return Reply.ok(Json.obj(
                "url", "https://mobile.pdd.example/" + page + ".html?" + query,
                "scheme", "pddapp://" + page + "?" + query,
                "weAppInfo", Json.obj("pagePath", "package_a/welfare_coupon/welfare_coupon?" + query,
                        "title", auth ? "拼多多授权" : PDD_ACTIVITIES.get(type))));
    }

    /** The Taobao activity page of an activity (activityId) on a platform: its command, link and agreement link. */
    static Reply taobaoPage(Call call) {
        Store.User user = call.requireUser();
        String activityId = call.param("activityId", "");
        if (activityId.isEmpty()) {
            return Reply.fail(Reply.FAILED, "活动不存在");
        }
        int platform = call.intParam("platform", 3);
        String code = Integer.toHexString((activityId + ":" + platform + ":" + user.mcode).hashCode()).toUpperCase();
        return Reply.ok(Json.obj(
                "tbCommand", platform == 5 ? "" : "￥" + code + "￥",
                "url", "https://s.tb.example/act/" + activityId + "?p=" + platform + "&c=" + code,
                "protocol", "https://app.example/html/tb-protocol.html"));
    }

    /** A meeting place (id: a shop's id): its name, pictures, share texts and the categories of the shop's goods. */
    static Reply conferenceInfo(Call call) {
        Store store = call.store();
        String id = call.param("id", "");
        Store.Mall mall = Store.first(store.malls, m -> m.id.equals(id));
        if (mall == null) {
            return Reply.fail(Reply.FAILED, "会场不存在");
        }
        Set<String> topIds = new LinkedHashSet<>();
        for (Store.Goods g : Store.filter(store.goods, g -> g.mallId.equals(mall.id))) {
            Store.Category category = Store.first(store.categories, c -> c.id.equals(g.categoryId));
            if (category != null) {
                topIds.add(category.parentId.isEmpty() ? category.id : category.parentId);
            }
        }
        List<Object> cateList = new ArrayList<>();
        int sort = 1;
        for (String topId : topIds) {
            Store.Category top = Store.first(store.categories, c -> c.id.equals(topId));
            cateList.add(Json.obj("catName", top.name, "id", top.id, "sort", String.valueOf(sort++)));
        }
        return Reply.ok(Json.obj(
                "activityName", mall.name + "专场",
                "activityPic", Store.image("conference-" + mall.id),
                "activityUrl", "https://app.example/conference/" + mall.id,
                "sharePic", Store.image("conference-share-" + mall.id),
                "shareTitle", mall.name + "专场",
                "shareContent", "：" + mall.desc + "，好物低至券后价",
                "cateList", cateList));
    }

    /** Goods of a meeting place's shop (id) in a category (cid), ordered as GoodsPaths.sort (sort, order), page by page (pageNum, pageSize). */
    static Reply conferenceGoods(Call call) {
        Store store = call.store();
        String id = call.param("id", "");
        String cid = call.param("cid", "");
        Set<String> inCategory = new LinkedHashSet<>();
        for (Store.Goods g : store.goodsOfCategory(cid)) {
            inCategory.add(g.goodsId);
        }
        List<Store.Goods> goods = Store.filter(store.goods,
                g -> g.mallId.equals(id) && (cid.isEmpty() || inCategory.contains(g.goodsId)));
        GoodsPaths.sort(goods, call.intParam("sort", 0), call.intParam("order", 0) == 0);
        List<Object> list = new ArrayList<>();
        int sort = 1;
        for (Store.Goods g : Store.page(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE))) {
            Map<String, Object> item = Shapes.goods(g);
            item.put("activityId", id);
            item.put("sort", String.valueOf(sort++));
            item.put("icon", Store.image("platform-" + g.platformId));
            item.put("extraCouponAmount", "0");
            item.put("platformId", String.valueOf(g.platformId));
            list.add(item);
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** Who recently bought the goods (goodsId): one line per order, buyer names masked. */
    static Reply videoMessages(Call call) {
        Store store = call.store();
        String goodsId = call.param("goodsId", "");
        Store.Goods goods = store.goods(goodsId);
        if (goods == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Order order : Store.filter(store.orders, o -> o.goodsId.equals(goods.goodsId) && o.status != 3)) {
            Store.User buyer = store.user(order.userId);
            String name = buyer == null ? "用户" : buyer.nickName.substring(0, 1) + "**";
            list.add(Json.obj("type", order.status, "username", name, "name", goods.title));
        }
        return Reply.ok(list);
    }

    /** Counts one more view of the goods' video (goodsId) and answers the views so far. */
    static Reply videoSee(Call call) {
        Store store = call.store();
        String goodsId = call.param("goodsId", "");
        if (store.goods(goodsId) == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        Map<String, Integer> views = VIDEO_VIEWS.computeIfAbsent(store, s -> new HashMap<>());
        int count = views.merge(goodsId, 1, Integer::sum);
        return Reply.ok(Json.obj("count", String.valueOf(count)));
    }
}
