// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The free goods activity: the activity's goods (PDD goods bought first and paid back in full, "free", or in part,
 * "subsidy"), the users' activity orders and their exchange for money once the goods were received and a good
 * comment's screenshot passed review, the exchange rules and the share settings.
 */
public class FreePaths {

    /** Free order states: status 0 not open yet, 1 open for exchange, 2 expired. */
    static final int ORDER_NOT_OPEN = 0;
    static final int ORDER_OPEN = 1;
    static final int ORDER_EXPIRED = 2;

    /** The activity state of each store run. */
    private static final Map<Store, World> WORLDS = new WeakHashMap<>();

    public static void register(Router router) {
        router.on("/goods/act/freeSub/info", FreePaths::info);
        router.on("/goods/activity/v1/page", FreePaths::items);
        router.on("/goods/activity/v1/detail", FreePaths::itemDetail);
        router.on("/goods/activity/v1/share/config", FreePaths::shareConfig);
        router.on("/goods/activity/v1/share/min", FreePaths::buyLink);
        router.on("/money/free/activity/order/checkUserBlack", FreePaths::checkUser);
        router.on("/money/free/activity/order/checkUserConvert", FreePaths::checkConvert);
        router.on("/money/free/activity/order/v1/page", FreePaths::orders);
        router.on("/money/free/activity/order/v1/convert", call -> convert(call, 0));
        router.on("/money/subsidy/exchange", call -> convert(call, 2));
        router.on("/money/free/activity/order/v1/upload/comment/image", FreePaths::uploadComment);
        router.on("/money/free/rule", call -> rule(1));
        router.on("/money/subsidy/rule", call -> rule(2));
        router.on("/money/free/list", call -> exchangeList(call, 1));
        router.on("/money/subsidy/list", call -> exchangeList(call, 2));
        router.on("/money/free/query", call -> exchangeQuery(call, 1));
        router.on("/money/subsidy/query", call -> exchangeQuery(call, 2));
    }

    static World world(Store store) {
        return WORLDS.computeIfAbsent(store, World::new);
    }

    /** The activity's pictures, rules and mini program pages. */
    static Reply info(Call call) {
        return Reply.ok(Json.obj(
                "titleFree", "新人免单", "bgFree", Store.image("free-bg"), "picFree", Store.image("free-pic"),
                "ruleFree", ruleText(1),
                "titleSubsidies", "超值补贴", "bgSubsidies", Store.image("subsidy-bg"),
                "picSubsidies", Store.image("subsidy-pic"), "ruleSubsidies", ruleText(2),
                "appIdFree", "gh_sample0001", "urlFree", "pages/home/freeSubsidy/freeSubsidy",
                "appIdSubsidies", "gh_sample0001", "urlSubsidies", "pages/home/freeSubsidy/freeSubsidy?type=2"));
    }

    /** The activity's goods still on (status 1) or ended (status 2), page by page (pageNum, pageSize). */
    static Reply items(Call call) {
        World world = world(call.store());
        boolean ended = call.intParam("status", 1) == 2;
        long now = System.currentTimeMillis();
        List<Object> results = new ArrayList<>();
        List<Item> matching = Store.filter(world.items, i -> (i.endTime <= now) == ended);
        for (Item item : Store.page(matching, call.intParam("pageNum", 1), call.intParam("pageSize", 10))) {
            results.add(item.shape(now));
        }
        return Reply.ok(Json.obj("page", Json.obj("results", results, "total", matching.size())));
    }

    /** One activity goods (id) as it stands now. */
    static Reply itemDetail(Call call) {
        Item item = world(call.store()).item(call.intParam("id", 0));
        if (item == null) {
            return Reply.fail(Reply.FAILED, "活动商品不存在");
        }
        return Reply.ok(Json.obj("detail", item.shape(System.currentTimeMillis())));
    }

    /** The texts and pictures of the activity's share card and poster. */
    static Reply shareConfig(Call call) {
        return Reply.ok(Json.obj(
                "id", "free-share-1",
                "miniImg", Store.image("free-share-card"),
                "miniText", "[有人@我]新人免单，0元领好物",
                "posterImg", Store.image("free-share-poster"),
                "posterHeadText", "新人专享",
                "posterMiddleText", "免单好物 先买后返",
                "posterBottomText", "限量抢购 先到先得",
                "goodsShareText", "免单商品，下单后全额返还"));
    }

    /** The buy link of an activity goods (goodsId) for the calling user, while it is on and has stock. */
    static Reply buyLink(Call call) {
        Store.User user = call.requireUser();
        String goodsId = call.param("goodsId", "");
        World world = world(call.store());
        Item item = Store.first(world.items, i -> i.goods.goodsId.equals(goodsId) || i.goods.goodsSign.equals(goodsId));
        if (item == null) {
            return Reply.fail(Reply.FAILED, "活动商品不存在");
        }
        long now = System.currentTimeMillis();
        if (item.endTime <= now) {
            return Reply.fail(Reply.FAILED, "活动已结束");
        }
        if (item.remain <= 0) {
            return Reply.fail(Reply.FAILED, "商品已抢光");
        }
        String url = "https://mobile.pdd.example/goods.html?goods_id=" + item.goods.goodsId + "&pid=" + user.mcode + "&free=" + item.id;
        return Reply.ok(Json.obj("detail", Json.obj(
                "url", url, "urlTitle", item.goods.title, "priceTitle", "¥" + item.goods.price,
                "oldPriceTitle", "¥" + item.goods.oldPrice, "tbCommand", "", "qrCode", call.store().codeImage(url),
                "wxShortLink", url)));
    }

    /**
     * Whether the calling user must first verify their identity (auth "1": no real name known yet, the name of their
     * Alipay account) and whether the user may not take part (black).
     */
    static Reply checkUser(Call call) {
        Store.User user = call.requireUser();
        World world = world(call.store());
        return Reply.ok(Json.obj("auth", user.alipayName.isEmpty() ? "1" : "0", "black", world.blocked.contains(user.id)));
    }

    /** Whether the calling user may not exchange free orders. */
    static Reply checkConvert(Call call) {
        Store.User user = call.requireUser();
        return Reply.ok(Json.obj("black", world(call.store()).blocked.contains(user.id)));
    }

    /**
     * The calling user's activity orders not yet exchanged (convertStatus 0) or exchanged (1), optionally those whose
     * order number holds orderSn, page by page (pageNum, pageSize).
     */
    static Reply orders(Call call) {
        Store.User user = call.requireUser();
        boolean converted = call.intParam("convertStatus", 0) == 1;
        String orderSn = call.param("orderSn", "");
        List<Order> matching = Store.filter(world(call.store()).ordersOf(user.id),
                o -> o.converted == converted && o.orderSn.contains(orderSn));
        List<Object> results = new ArrayList<>();
        for (Order order : Store.page(matching, call.intParam("pageNum", 1), call.intParam("pageSize", 10))) {
            results.add(order.shape());
        }
        return Reply.ok(Json.obj("page", Json.obj("results", results, "total", matching.size())));
    }

    /**
     * Exchanges the calling user's orders (ids, comma separated, or one order number, orderNum) for money: each must
     * be open, received, with a reviewed comment screenshot and not exchanged yet. freeType 0 takes either kind.
     */
    static Reply convert(Call call, int freeType) {
        Store.User user = call.requireUser();
        World world = world(call.store());
        List<Order> chosen = new ArrayList<>();
        String ids = call.param("ids", "");
        String orderNum = call.param("orderNum", "");
        if (!ids.isEmpty()) {
            for (String id : ids.split(",")) {
                Order order = Store.first(world.ordersOf(user.id), o -> String.valueOf(o.id).equals(id.trim()));
                if (order == null) {
                    return Reply.fail(Reply.FAILED, "订单不存在");
                }
                chosen.add(order);
            }
        } else {
            Order order = Store.first(world.ordersOf(user.id), o -> o.orderSn.equals(orderNum));
            if (order == null) {
                return Reply.fail(8302, "未查询到该订单");
            }
            chosen.add(order);
        }
        if (world.blocked.contains(user.id)) {
            return Reply.fail(Reply.FAILED, "账号异常，暂不能兑换");
        }
        for (Order order : chosen) {
            String refusal = order.refusal(freeType);
            if (refusal != null) {
                return Reply.fail(order.received() ? Reply.FAILED : 8304, refusal);
            }
        }
        double total = 0;
        for (Order order : chosen) {
            order.converted = true;
            total += order.item.subsidyPrice;
        }
        user.balance = String.format("%.2f", Double.parseDouble(user.balance) + total);
        return Reply.ok(Json.obj("count", chosen.size(), "amount", String.format("%.2f", total), "balance", user.balance),
                "兑换成功");
    }

    /** Attaches the screenshot of a good comment (imageUrl) to the calling user's order (id); it waits for review. */
    static Reply uploadComment(Call call) {
        Store.User user = call.requireUser();
        int id = call.intParam("id", 0);
        Order order = Store.first(world(call.store()).ordersOf(user.id), o -> o.id == id);
        if (order == null) {
            return Reply.fail(Reply.FAILED, "订单不存在");
        }
        String imageUrl = call.param("imageUrl", "");
        if (imageUrl.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请先上传图片");
        }
        if (order.converted) {
            return Reply.fail(Reply.FAILED, "订单已兑换");
        }
        order.commentImage = imageUrl;
        order.examStatus = 0;
        return Reply.ok(Json.obj("id", order.id, "examStatus", order.examStatus));
    }

    static Reply rule(int freeType) {
        return Reply.ok(Json.obj("title", freeType == 1 ? "免单兑换规则" : "补贴兑换规则", "content", ruleText(freeType)));
    }

    private static String ruleText(int freeType) {
        String kind = freeType == 1 ? "免单" : "补贴";
        return "1. 活动商品需通过本应用跳转下单；\n2. 确认收货并好评后上传好评截图；\n3. 截图审核通过后即可兑换" + kind
                + "金额，兑换金额计入余额；\n4. 每个订单仅可兑换一次。";
    }

    /** The calling user's orders of one kind (1 free, 2 subsidy) not yet exchanged, page by page (count). */
    static Reply exchangeList(Call call, int freeType) {
        Store.User user = call.requireUser();
        List<Order> matching = Store.filter(world(call.store()).ordersOf(user.id),
                o -> o.item.freeType == freeType && !o.converted);
        List<Object> list = new ArrayList<>();
        for (Order order : Store.page(matching, call.intParam("count", 1), 10)) {
            list.add(order.exShape());
        }
        return Reply.ok(Json.obj("rows", matching.size(), "list", list));
    }

    /** The calling user's order of one kind with the order number orderNum; one not received yet is refused (8304). */
    static Reply exchangeQuery(Call call, int freeType) {
        Store.User user = call.requireUser();
        String orderNum = call.param("orderNum", "").trim();
        Order order = Store.first(world(call.store()).ordersOf(user.id),
                o -> o.item.freeType == freeType && o.orderSn.equals(orderNum));
        if (order == null) {
            return Reply.fail(8302, "未查询到该订单，请核对订单号");
        }
        if (!order.received()) {
            return Reply.fail(8304, "商品未收货");
        }
        return Reply.ok(Json.obj("rows", 1, "list", Json.list(order.exShape())));
    }

    /** The activity's goods and orders for one store run. */
    static class World {
        final List<Item> items = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        /** Users who may not take part. */
        final Set<Long> blocked = new HashSet<>();

        World(Store store) {
            long now = System.currentTimeMillis();
            long day = 24L * 3600 * 1000;
            int id = 1;
            for (Store.Goods g : Store.filter(store.goods, g -> g.platformId == 2 || g.platformId == 1)) {
                Item item = new Item();
                item.id = id;
                item.goods = g;
                item.freeType = id % 3 == 0 ? 2 : 1;
                item.userType = id % 3 + 1;
                item.startTime = id == 2 ? now + day : now - 3 * day;
                item.endTime = id % 4 == 3 ? now - day : now + (id + 2) * day;
                item.total = 100 + id * 50;
                item.remain = id == 4 ? 0 : item.total - id * 37;
                item.limitNum = item.userType == 2 ? 2 : 1;
                double price = Double.parseDouble(g.price);
                item.subsidyPrice = item.freeType == 1 ? price : Math.floor(price * 50) / 100;
                if (id == 1) {
                    item.question = "[{\"question\":\"免单商品需要在哪里下单？\",\"optionA\":\"通过本应用跳转拼多多下单\","
                            + "\"optionB\":\"直接在拼多多搜索下单\",\"optionC\":\"任意渠道下单\","
                            + "\"rightKey\":\"通过本应用跳转拼多多下单\",\"errorPrompt\":\"需通过本应用跳转下单才能免单哦\"}]";
                }
                items.add(item);
                id++;
            }
            // The sample user's orders: one ready to exchange, one not received, one without a screenshot, one
            // exchanged, and a subsidy order ready to exchange.
            int[][] rows = {
                    // item index, days ago, status, orderStatus, screenshot (1 reviewed, 0 waiting, -1 none), converted
                    {0, 6, ORDER_OPEN, 2, 1, 0},
                    {1, 2, ORDER_OPEN, 1, -1, 0},
                    {3, 4, ORDER_OPEN, 2, -1, 0},
                    {4, 20, ORDER_OPEN, 3, 1, 1},
                    {2, 5, ORDER_OPEN, 2, 1, 0},
                    {5, 1, ORDER_NOT_OPEN, 0, -1, 0},
            };
            int orderId = 501;
            for (int[] row : rows) {
                if (row[0] >= items.size()) {
                    continue;
                }
                Order order = new Order();
                order.id = orderId++;
                order.userId = 1;
                order.item = items.get(row[0]);
                order.payTime = now - row[1] * day;
                order.orderSn = "2301" + String.format("%08d", order.id * 7919L % 100000000);
                order.status = row[2];
                order.orderStatus = row[3];
                order.commentImage = row[4] < 0 ? "" : Store.image("comment-" + order.id);
                order.examStatus = Math.max(0, row[4]);
                order.converted = row[5] == 1;
                orders.add(order);
            }
        }

        Item item(int id) {
            return Store.first(items, i -> i.id == id);
        }

        List<Order> ordersOf(long userId) {
            return Store.filter(orders, o -> o.userId == userId);
        }
    }

    static class Item {
        int id;
        Store.Goods goods;
        /** 1 free (paid back in full), 2 subsidy (paid back in part). */
        int freeType;
        /** 1 new users, 2 everyone, 3 members. */
        int userType;
        long startTime;
        long endTime;
        int total;
        int remain;
        int limitNum;
        double subsidyPrice;
        String question = "";

        Map<String, Object> shape(long now) {
            return Json.obj(
                    "id", id,
                    "goodsId", goods.goodsId,
                    "goodsSign", goods.goodsSign,
                    "zsId", goods.zsId,
                    "goodsImgUrl", goods.pic,
                    "goodsShortName", goods.title,
                    "categoryName", "",
                    "commission", goods.commission,
                    "daoshoujia", String.format("%.2f", Double.parseDouble(goods.price) - subsidyPrice),
                    "oldPrice", Double.parseDouble(goods.oldPrice),
                    "payPrice", Double.parseDouble(goods.price),
                    "subsidyPrice", subsidyPrice,
                    "goodsTotalCoupon", total,
                    "goodsRemainCoupon", remain,
                    "isRepeat", limitNum > 1 ? 1 : 0,
                    "limitNum", limitNum,
                    "freeType", freeType,
                    "userType", userType,
                    "startTime", startTime,
                    "endTime", endTime,
                    "nowTime", now,
                    "question", question,
                    "remark", "下单后请在拼多多确认收货并好评",
                    // the remark pictures travel as the text of a JSON list of {url}
                    "remarkImgUrl", Json.write(Json.list(Json.obj("url", Store.image("free-remark-" + id)))),
                    "status", endTime <= now ? 2 : 1);
        }
    }

    static class Order {
        int id;
        long userId;
        Item item;
        String orderSn;
        long payTime;
        int status;
        /** 0 paid, 1 shipped, 2 received, 3 commented. */
        int orderStatus;
        String commentImage;
        /** 0 waiting for review, 1 passed. */
        int examStatus;
        boolean converted;

        boolean received() {
            return orderStatus == 2 || orderStatus == 3;
        }

        /** Why this order cannot be exchanged now (null: it can), for the given kind (0 any). */
        String refusal(int freeType) {
            if (freeType != 0 && item.freeType != freeType) {
                return "该订单不是" + (freeType == 1 ? "免单" : "补贴") + "订单";
            }
            if (converted) {
                return "该订单已兑换";
            }
            if (status == ORDER_NOT_OPEN) {
                return "该订单暂未开启兑换";
            }
            if (status == ORDER_EXPIRED) {
                return "该订单已过期";
            }
            if (!received()) {
                return "您还未确认收货，请先去拼多多确认收货，并好评！";
            }
            if (commentImage.isEmpty()) {
                return "该免单还未上传好评截图，请上传后再进行兑换";
            }
            if (examStatus != 1) {
                return "好评截图审核中，请审核通过后再兑换";
            }
            return null;
        }

        Map<String, Object> shape() {
            return Json.obj(
                    "id", id,
                    "orderSn", orderSn,
                    "orderPayTime", payTime,
                    "goodsShortName", item.goods.title,
                    "goodsImgUrl", item.goods.pic,
                    "categoryName", "",
                    "subsidyPrice", item.subsidyPrice,
                    "freeType", item.freeType,
                    "userType", item.userType,
                    "status", status,
                    "orderStatus", orderStatus,
                    "commentImage", commentImage,
                    "examStatus", examStatus);
        }

        /** As the exchange lists show it: exchangeStatus 2 when it can be exchanged now, else 1. */
        Map<String, Object> exShape() {
            String refusal = refusal(0);
            return Json.obj(
                    "goodsId", item.goods.goodsId,
                    "orderNum", orderSn,
                    "pic", item.goods.pic,
                    "goodsName", item.goods.title,
                    "orderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(payTime)),
                    "orderAmount", item.goods.price,
                    "orderStatusStr", received() ? "已收货" : "未收货",
                    "orderVerifyStr", refusal == null ? "可兑换" : refusal,
                    "orderStatus", orderStatus,
                    "exchangeStatus", refusal == null ? 2 : 1);
        }
    }
}
