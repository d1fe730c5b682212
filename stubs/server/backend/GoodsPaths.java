// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.ToDoubleFunction;

/**
 * The paths of the goods screens: goods details (with comments, materials, similar and liked goods, price
 * comparison), search (keywords, hot goods, keyword and Douyin searches), the platform malls' lists, themes and
 * zones, shops (list, detail, official shop, the user's own shop), the user's collection, the Douyin live rooms,
 * the million-subsidy lists and orders, and the share links and codes of goods and shops.
 */
public class GoodsPaths {

    private static final int PAGE_SIZE = 10;
    /** A subsidy order's status as MillionSubsidyOrderAdapter reads it, by order status: paid 1 (待审核), settled 3 (审核成功), invalid 4 (审核失败). */
    private static final int[] AUDIT_STATUS = {0, 1, 3, 4};

    /** The goods each user put into their own shop (goods ids), per store run. */
    private static final Map<Store, Map<Long, Set<String>>> SHOPS = new WeakHashMap<>();

    public static void register(Router router) {
        // goods detail and what it shows beside
        router.on("/goods/detail", GoodsPaths::detail);
        router.on("/goods/goods/detail", GoodsPaths::goodsDetail);
        router.on("/money/income/goods/share", GoodsPaths::incomeShare);
        router.on("/goods/like/page", GoodsPaths::likePage);
        router.on("/goods/search/resemble", GoodsPaths::resemble);
        router.on("/goods/price/compare", GoodsPaths::priceCompare);
        router.on("/goods/goods/material", GoodsPaths::material);
        router.on("/goods/mall/info/base", GoodsPaths::mallInfoBase);
        router.under("/mall/", GoodsPaths::pddMallInfo);
        router.under("/reviews/", GoodsPaths::reviews);
        router.on("/api/memberCard/updateVoucher", call -> Reply.ok(Json.obj("id", call.param("id", ""))));
        // collection and the user's own shop
        router.on("/goods/collect/operating", GoodsPaths::collectOperating);
        router.on("/goods/collect/page", GoodsPaths::collectPage);
        router.on("/goods/url/convert", GoodsPaths::urlConvert);
        router.on("/goods/min/choose/collect/share", GoodsPaths::collectXcxShare);
        router.on("/goods/star/mall/save", GoodsPaths::shopSave);
        router.on("/goods/star/mall/additive", GoodsPaths::shopAdditive);
        router.on("/goods/star/mall/page", GoodsPaths::shopPage);
        router.on("/goods/star/mall/batch/delete", GoodsPaths::shopDelete);
        // search
        router.on("/goods/search/keywords", GoodsPaths::keywords);
        router.on("/goods/hot/page", GoodsPaths::hotPage);
        router.on("/goods/page/by/keyword", GoodsPaths::keywordPage);
        router.on("/goods/dy/goods/search", GoodsPaths::dyGoodsSearch);
        router.on("/goods/dy/goods/cids", GoodsPaths::dyCategories);
        router.on("/goods/dy/live/search", GoodsPaths::dyLiveSearch);
        router.on("/goods/dy/live/goods", GoodsPaths::dyLiveGoods);
        // platform malls
        router.on("/goods/su/ning/page", call -> platformPage(call, 6));
        router.on("/goods/jd/page", call -> platformPage(call, 5));
        router.on("/goods/vip/page", call -> platformPage(call, 4));
        router.on("/goods/recommend/boutique", GoodsPaths::boutique);
        router.on("/goods/recommend/duoke", GoodsPaths::duoke);
        // themes and zones
        router.on("/goods/theme/youpin", GoodsPaths::themes);
        router.on("/goods/theme/zhuanqu", GoodsPaths::zones);
        router.on("/goods/theme/goods/list", GoodsPaths::themeGoods);
        router.on("/goods/recommend/star", GoodsPaths::star);
        // shops
        router.on("/goods/mall/list", GoodsPaths::mallList);
        router.on("/goods/mall/info", GoodsPaths::mallInfo);
        router.on("/goods/mall/goods", GoodsPaths::mallGoods);
        router.on("/goods/mall/urlGen", GoodsPaths::mallUrl);
        router.on("/goods/mall/seeLook", GoodsPaths::mallSeeLook);
        router.on("/system/official/shop", GoodsPaths::officialShop);
        // million subsidies
        router.on("/activity/subsidy/brandGoodsList", GoodsPaths::brandGoods);
        router.on("/activity/subsidy/myOrder", GoodsPaths::subsidyOrders);
        router.on("/activity/subsidy/tenMillionOrder", GoodsPaths::subsidyOrders);
        router.on("/activity/subsidy/subsidyCount", GoodsPaths::subsidyMoney);
        router.on("/activity/subsidy/tenMillionMoney", GoodsPaths::subsidyMoney);
        router.on("/activity/welfare/order/list", GoodsPaths::welfareOrders);
        // share links and codes
        router.on("/goods/share/information", GoodsPaths::shareInformation);
        router.on("/goods/goods/share", GoodsPaths::goodsShare);
        router.on("/goods/pdd/xcxm", GoodsPaths::goodsShare);
        router.on("/goods/share/success", call -> Reply.ok(Json.obj("goodsId", call.param("goodsId", ""))));
        router.on("/goods/share/bd/actid", GoodsPaths::shareLock);
        router.on("/yxx-goods/app/sign/public/mid", GoodsPaths::signToId);
        router.on("/pdd/usercenter/generateGoodsImg", GoodsPaths::codeImage);
        router.on("/pdd/usercenter/goods/qrcode", GoodsPaths::codeImage);
        router.on("/pdd/usercenter/generateMeetListImg", GoodsPaths::codeImage);
    }

    // ---- goods detail

    /**
     * One goods (goodsId or goodsSign) with its shop's scores; an unknown goods is sold out (8205).
     */
    static Reply detail(Call call) {
        Store.Goods g = call.store().goods(call.param("goodsId", call.param("goodsSign", "")));
        if (g == null) {
            return Reply.fail(8205, "商品已下架");
        }
        return Reply.ok(Json.obj("detail", detailOf(call, g)));
    }

    /** The goods (id) as the share pages read it: data is the goods itself. */
    static Reply goodsDetail(Call call) {
        Store.Goods g = call.store().goods(call.param("id", call.param("goodsId", "")));
        if (g == null) {
            return Reply.fail(8205, "商品已下架");
        }
        return Reply.ok(detailOf(call, g));
    }

    private static Map<String, Object> detailOf(Call call, Store.Goods g) {
        Map<String, Object> item = Shapes.goods(g);
        Store.User user = call.user();
        item.put("collect", user != null && user.collected.contains(g.goodsId));
        item.put("additive", user != null && shopOf(call.store(), user.id).contains(g.goodsId));
        double commission = Double.parseDouble(g.commission);
        item.put("memberMoney", g.commission);
        item.put("dkBossMoney", String.format("%.2f", commission * 1.5));
        Store.Mall mall = Store.first(call.store().malls, m -> m.id.equals(g.mallId));
        item.put("avgDesc", level(mall.descScore));
        item.put("avgServ", level(mall.servScore));
        item.put("avgLgst", level(mall.lgstScore));
        item.put("icon", Store.image("mall-" + g.mallId));
        item.put("couponStart", g.couponStartTime);
        item.put("couponEnd", g.couponEndTime);
        item.put("couponLink", "https://coupon.example/" + g.goodsSign);
        item.put("couponRemain", String.valueOf(HomePaths.couponRemain(g)));
        item.put("couponTotal", String.valueOf(HomePaths.couponTotal(g)));
        item.put("materialUrl", "https://item.example/" + g.goodsSign);
        item.put("imgs", new ArrayList<>(g.galleryUrls));
        item.put("welfareMoney", g.welfareMoney);
        item.put("welfareNum", Double.parseDouble(g.welfareMoney) > 0 ? g.welfareMoney : "");
        item.put("tbCommission", g.commission);
        item.put("tbSubsidy", g.subsidy);
        return item;
    }

    /** Who shared the goods (id) lately: the buyers of its orders, newest first. */
    static Reply incomeShare(Call call) {
        Store store = call.store();
        Store.Goods g = store.goods(call.param("id", ""));
        List<Object> list = new ArrayList<>();
        if (g != null) {
            for (Store.Order order : Store.filter(store.orders, o -> o.goodsId.equals(g.goodsId))) {
                Store.User buyer = store.user(order.userId);
                if (buyer != null) {
                    list.add(Json.obj("uid", buyer.id, "userName", buyer.nickName, "avatar", buyer.avatarUrl,
                            "title", g.title, "content", "分享赚了 ¥" + order.commission, "registTime", order.createTime));
                }
            }
        }
        return Reply.ok(list);
    }

    /** Goods of the same category as the goods (goodsId), page by page (pageNum, pageSize). */
    static Reply likePage(Call call) {
        Store store = call.store();
        Store.Goods g = store.goods(call.param("goodsId", ""));
        List<Store.Goods> goods = g == null ? new ArrayList<>(store.goods)
                : Store.filter(store.goods, o -> !o.goodsId.equals(g.goodsId) && sameTop(store, o, g));
        return newPage(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE), "");
    }

    /** Goods like the given one (goodsId, title) on the other platforms, cheapest first. */
    static Reply resemble(Call call) {
        Store store = call.store();
        Store.Goods g = store.goods(call.param("goodsId", ""));
        List<Store.Goods> goods = g == null ? new ArrayList<>()
                : Store.filter(store.goods, o -> !o.goodsId.equals(g.goodsId) && o.categoryId.equals(g.categoryId));
        goods.sort(Comparator.comparingDouble(o -> Double.parseDouble(o.price)));
        return Reply.ok(Shapes.goodsList(goods));
    }

    /** How much better than the listed price a search result (id) is: 0 when no other goods is cheaper. */
    static Reply priceCompare(Call call) {
        Store store = call.store();
        Store.Goods g = store.goods(call.param("id", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        double best = Double.parseDouble(g.price);
        for (Store.Goods o : Store.filter(store.goods, o -> o.categoryId.equals(g.categoryId))) {
            best = Math.min(best, Double.parseDouble(o.price));
        }
        double rate = (Double.parseDouble(g.price) - best) / Double.parseDouble(g.price) * 100;
        return Reply.ok(Json.obj("predict_promotion_rate", String.format("%.2f", rate)));
    }

    /** The share materials of the goods (goodsId): a text (type 2), its pictures (1) and its video (0). */
    static Reply material(Call call) {
        Store.Goods g = call.store().goods(call.param("goodsId", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        Map<String, Object> article = Json.obj("id", "1", "data", g.desc, "type", 2, "thumbnail_url", "");
        List<Object> images = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        all.add(article);
        int id = 2;
        for (String url : g.galleryUrls) {
            Map<String, Object> m = Json.obj("id", String.valueOf(id++), "data", url, "type", 1, "thumbnail_url", url);
            images.add(m);
            all.add(m);
        }
        if (!g.video.isEmpty()) {
            all.add(Json.obj("id", String.valueOf(id), "data", g.video, "type", 0, "thumbnail_url", g.pic));
        }
        return Reply.ok(Json.obj("goodsId", g.goodsId, "articleShare", 0, "articles", Json.list(article), "imageUrls", images,
                "allMedias", all));
    }

    /** A shop found by its name (name). */
    static Reply mallInfoBase(Call call) {
        Store.Mall mall = Store.first(call.store().malls, m -> m.name.equals(call.param("name", "")));
        if (mall == null) {
            return Reply.fail(Reply.FAILED, "店铺不存在");
        }
        return Reply.ok(Json.obj("shopIcon", mall.logo, "shopName", mall.name, "allItemCount",
                String.valueOf(goodsOfMall(call.store(), mall.id).size())));
    }

    /** A shop's page on the PDD site (/mall/{id}/info). */
    static Reply pddMallInfo(Call call) {
        String id = call.path().substring("/mall/".length()).replace("/info", "");
        Store.Mall mall = Store.first(call.store().malls, m -> m.id.equals(id));
        if (mall == null) {
            return Reply.status(404, "no such mall");
        }
        return Reply.json(Json.obj("logo", mall.logo, "mall_name", mall.name, "goods_num",
                goodsOfMall(call.store(), mall.id).size(), "sales_tip", "已拼" + salesOfMall(call.store(), mall.id) + "件"));
    }

    /**
     * The reviews of a goods (/reviews/{goodsId}, page, size): one per order of it, written by its buyer.
     */
    static Reply reviews(Call call) {
        Store store = call.store();
        Store.Goods g = store.goods(call.path().substring("/reviews/".length()));
        if (g == null) {
            return Reply.status(404, "no such goods");
        }
        List<Object> list = new ArrayList<>();
        for (Store.Order order : Store.filter(store.orders, o -> o.goodsId.equals(g.goodsId) && o.status != 3)) {
            Store.User buyer = store.user(order.userId);
            String name = buyer == null ? "用户" : buyer.nickName;
            list.add(Json.obj(
                    "name", name,
                    "avatar", buyer == null ? "" : buyer.avatarUrl,
                    "comment", "收到了，" + g.title + "，和描述一致。",
                    "time", String.valueOf(java.sql.Timestamp.valueOf(order.createTime).getTime() / 1000),
                    "pictures", Json.list(Json.obj("url", g.pic)),
                    "specs", Json.list(Json.obj("spec_key", "规格", "spec_value", "默认"))));
        }
        List<Object> page = Store.page(list, call.intParam("page", 1), call.intParam("size", 20));
        return Reply.envelope(Reply.OK, "success", page, Json.obj("commentCount", String.valueOf(list.size())));
    }

    // ---- collection and the user's own shop

    /** Collects (type 1) or drops (type 0) the goods (goodsId) for the caller. */
    static Reply collectOperating(Call call) {
        Store.User user = call.requireUser();
        Store.Goods g = call.store().goods(call.param("goodsId", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        if (call.intParam("type", 1) == 1) {
            user.collected.add(g.goodsId);
        } else {
            user.collected.remove(g.goodsId);
        }
        return Reply.ok(Json.obj("collect", user.collected.contains(g.goodsId)));
    }

    /** The caller's collected goods of a platform (type), page by page (pageNum, pageSize). */
    static Reply collectPage(Call call) {
        Store.User user = call.requireUser();
        int platform = call.intParam("type", 2);
        List<Store.Goods> goods = Store.filter(call.store().collected(user.id), g -> g.platformId == platform);
        return newPage(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE), "");
    }

    /** A short link for a parameter (param): the same parameter always gets the same link. */
    static Reply urlConvert(Call call) {
        String param = call.param("param", "");
        if (param.isEmpty()) {
            return Reply.fail(Reply.FAILED, "参数错误");
        }
        return Reply.ok(Json.obj("short", "s" + Integer.toHexString(param.hashCode())));
    }

    /** The mini program page that shows the chosen goods (goodsListJson) of a platform (type). */
    static Reply collectXcxShare(Call call) {
        Store.User user = call.requireUser();
        List<String> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(call.param("goodsListJson", "[]")).getAsJsonArray()) {
                ids.add(e.getAsJsonObject().get("goodsId").getAsString());
            }
        } catch (RuntimeException e) {
            return Reply.fail(Reply.FAILED, "参数错误");
        }
        if (ids.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择商品");
        }
        return Reply.ok(Json.obj("minAppId", "gh_sample_mini", "minAppUrl",
                "/pages/collect/collect?type=" + call.intParam("type", 2) + "&isLock=" + call.intParam("isLock", 0)
                        + "&shareId=" + user.mcode + "&ids=" + String.join(",", ids)));
    }

    private static Set<String> shopOf(Store store, long userId) {
        return SHOPS.computeIfAbsent(store, s -> new java.util.HashMap<>()).computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** Puts the goods (goodsSign) into the caller's shop. */
    static Reply shopSave(Call call) {
        Store.User user = call.requireUser();
        Store.Goods g = call.store().goods(call.param("goodsSign", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        shopOf(call.store(), user.id).add(g.goodsId);
        return Reply.ok(Json.obj("additive", true));
    }

    /** Whether the goods (goodsSign) is in the caller's shop. */
    static Reply shopAdditive(Call call) {
        Store.User user = call.requireUser();
        Store.Goods g = call.store().goods(call.param("goodsSign", ""));
        return Reply.ok(Json.obj("additive", g != null && shopOf(call.store(), user.id).contains(g.goodsId)));
    }

    /** The caller's shop, page by page (pageNum, pageSize). */
    static Reply shopPage(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<Store.Goods> goods = new ArrayList<>();
        for (String id : shopOf(store, user.id)) {
            goods.add(store.goods(id));
        }
        int pageNum = call.intParam("pageNum", 1);
        int pageSize = call.intParam("pageSize", PAGE_SIZE);
        List<Object> results = new ArrayList<>();
        for (Store.Goods g : Store.page(goods, pageNum, pageSize)) {
            Store.Category category = Store.first(store.categories, c -> c.id.equals(g.categoryId));
            String rate = java.math.BigDecimal.valueOf(rate(g.commission, g.price)).stripTrailingZeros().toPlainString();
            results.add(Json.obj(
                    "id", g.goodsId, "goodsSign", g.goodsSign, "zsId", g.zsId, "title", g.title, "pic", g.pic,
                    "price", g.price, "oldPrice", g.oldPrice, "coupon", g.coupon, "commission", g.commission,
                    "commissionRate", rate, "rate", rate, "activityPromotionRate", "0", "sales", g.sales,
                    "mallId", g.mallId, "mallName", g.mallName, "brandName", g.mallName,
                    "catId", Integer.parseInt(category.parentId.isEmpty() ? category.id : category.parentId),
                    "cat2Id", Integer.parseInt(category.id), "catIds", Json.list(Integer.parseInt(category.id)),
                    "couponRemain", String.valueOf(HomePaths.couponRemain(g)), "couponTotal",
                    String.valueOf(HomePaths.couponTotal(g)), "subsidyAmount", g.subsidy, "welfare", Shapes.welfare(g)));
        }
        int pages = (goods.size() + pageSize - 1) / Math.max(1, pageSize);
        return Reply.envelope(Reply.OK, "success", Json.obj("page", Json.obj(
                "hasNext", pageNum < pages, "pageNum", pageNum, "pageSize", pageSize, "results", results,
                "totalCount", goods.size(), "totalPages", pages)), Json.obj("expires", 0));
    }

    /** Takes the goods (ids, comma separated) out of the caller's shop. */
    static Reply shopDelete(Call call) {
        Store.User user = call.requireUser();
        String ids = call.param("ids", "");
        if (ids.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择商品");
        }
        Set<String> shop = shopOf(call.store(), user.id);
        int removed = 0;
        for (String id : ids.split(",")) {
            if (shop.remove(id.trim())) {
                removed++;
            }
        }
        return Reply.ok(Json.obj("count", removed));
    }

    // ---- search

    /** The hot words of a platform (platformId): the store's hot words holding any goods of it first. */
    static Reply keywords(Call call) {
        Store store = call.store();
        int platform = call.intParam("platformId", 0);
        List<Object> list = new ArrayList<>();
        for (String word : store.hotWords) {
            boolean found = !Store.filter(store.search(word), g -> platform <= 0 || g.platformId == platform).isEmpty();
            Map<String, Object> item = Json.obj("name", word, "schemeUrl", "");
            if (found) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** The best sellers of a platform (type; 0 all), page by page (pageNum, pageSize). */
    static Reply hotPage(Call call) {
        int platform = call.intParam("type", 0);
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> platform <= 0 || g.platformId == platform);
        goods.sort(Comparator.comparingLong((Store.Goods g) -> Long.parseLong(g.sales)).reversed());
        return newPage(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE), "");
    }

    /**
     * Goods of a platform (type) holding the keyword, only those with a coupon when isCoupon is 1, in the order
     * asked for (sort: 1 price, 2 commission, 3 sales; order 0 ascending, 1 descending), page by page (pageNum, pageSize).
     */
    static Reply keywordPage(Call call) {
        String keyword = call.param("keyword", "").trim();
        if (keyword.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入搜索内容");
        }
        int platform = call.intParam("type", 0);
        boolean coupon = call.intParam("isCoupon", 0) == 1;
        List<Store.Goods> goods = Store.filter(call.store().search(keyword),
                g -> (platform <= 0 || g.platformId == platform) && (!coupon || Double.parseDouble(g.coupon) > 0));
        sort(goods, call.intParam("sort", 0), call.intParam("order", 0) == 0);
        String listId = "list-" + Integer.toHexString((keyword + platform).hashCode());
        return newPage(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE), listId);
    }

    /**
     * Douyin goods holding the title (title; all when empty) in a category (cid), ordered (searchType: 1 price,
     * 2 commission, 3 sales; sortType 0 ascending, 1 descending), page by page (pageNum or page, pageSize).
     */
    static Reply dyGoodsSearch(Call call) {
        Store store = call.store();
        String title = call.param("title", "").trim();
        String cid = call.param("cid", "");
        List<Store.Goods> inCategory = cid.isEmpty() || "0".equals(cid) ? store.goods : store.goodsOfCategory(cid);
        List<Store.Goods> goods = Store.filter(inCategory,
                g -> g.platformId == 7 && (title.isEmpty() || g.title.contains(title) || g.mallName.contains(title)));
        sort(goods, call.intParam("searchType", 0), call.intParam("sortType", 0) == 0);
        return newPage(goods, call.intParam("pageNum", call.intParam("page", 1)), call.intParam("pageSize", PAGE_SIZE), "");
    }

    /** The top-level categories, as the Douyin mall's tabs. */
    static Reply dyCategories(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Category c : call.store().children("")) {
            list.add(Json.obj("id", c.id, "cid", c.id, "name", c.name, "subTitle", c.subTitle, "pic", c.pic));
        }
        return Reply.envelope(Reply.OK, "success", Json.obj("list", list), Json.obj("error_code", 0));
    }

    /**
     * The live rooms (the anchors) whose name or title holds authorInfo (all when empty), with their goods, page by
     * page (page, pageSize).
     */
    static Reply dyLiveSearch(Call call) {
        Store store = call.store();
        String author = call.param("authorInfo", "").trim();
        List<Store.LiveRoom> rooms = Store.filter(store.liveRooms,
                r -> author.isEmpty() || r.anchorName.contains(author) || r.title.contains(author));
        List<Object> results = new ArrayList<>();
        for (Store.LiveRoom room : Store.page(rooms, call.intParam("page", 1), call.intParam("pageSize", PAGE_SIZE))) {
            List<Object> items = new ArrayList<>();
            for (String id : room.goodsIds) {
                Store.Goods g = store.goods(id);
                items.add(Json.obj("goodsId", g.goodsId, "zsId", g.zsId, "pic", g.pic, "price", g.price,
                        "oldPrice", g.oldPrice, "money", g.commission));
            }
            results.add(Json.obj("buyinId", "buyin-" + room.id, "authorName", room.anchorName, "authorPic", room.anchorAvatar,
                    "averageGmv", averageGmv(store, room),
                    "goodsCnt", String.valueOf(room.goodsIds.size()), "isEcom", room.status == 1, "goodsItems", items));
        }
        return Reply.envelope(Reply.OK, "success", Json.obj("page", Json.obj("results", results)),
                Json.obj("expires", "buyin"));
    }

    /** The goods of a live room (buyinId "buyin-{id}"), page by page (pageNum, pageSize). */
    static Reply dyLiveGoods(Call call) {
        Store store = call.store();
        Store.LiveRoom room = roomOf(store, call.param("buyinId", ""));
        if (room == null) {
            return Reply.fail(Reply.FAILED, "直播间不存在");
        }
        List<Object> results = new ArrayList<>();
        List<String> ids = Store.page(room.goodsIds, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE));
        for (String id : ids) {
            Store.Goods g = store.goods(id);
            results.add(Json.obj("goodsId", g.goodsId, "title", g.title, "pic", g.pic, "price", g.price,
                    "oldPrice", g.oldPrice, "commission", g.commission, "money", g.commission));
        }
        return Reply.ok(Json.obj("page", Json.obj("results", results)));
    }

    private static Store.LiveRoom roomOf(Store store, String buyinId) {
        return Store.first(store.liveRooms, r -> ("buyin-" + r.id).equals(buyinId));
    }

    /** A room's average sales per goods (price times sales), in whole yuan. */
    static String averageGmv(Store store, Store.LiveRoom room) {
        double gmv = 0;
        for (String id : room.goodsIds) {
            Store.Goods g = store.goods(id);
            gmv += Double.parseDouble(g.price) * Long.parseLong(g.sales);
        }
        return String.format("%.0f", gmv / Math.max(1, room.goodsIds.size()));
    }

    // ---- platform malls

    /**
     * Goods of a platform, ordered (sort: 1 price, 2 commission, 3 sales; order 0 ascending, 1 descending), page by page (pageNum,
     * pageSize). The platform's own type (type) names none of the store's categories, so every type lists them all.
     */
    static Reply platformPage(Call call, int platform) {
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> g.platformId == platform);
        sort(goods, call.intParam("sort", 0), call.intParam("order", 0) == 0);
        return newPage(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE), "");
    }

    /** The Taobao picks: the Taobao goods, best sellers first. */
    static Reply boutique(Call call) {
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> g.platformId == 3);
        goods.sort(Comparator.comparingLong((Store.Goods g) -> Long.parseLong(g.sales)).reversed());
        return Reply.ok(Shapes.goodsList(goods));
    }

    /** The PDD goods recommended beside a goods (goodsId), page by page (count). */
    static Reply duoke(Call call) {
        Store store = call.store();
        String goodsId = call.param("goodsId", "");
        List<Store.Goods> goods = Store.filter(store.goods, g -> g.platformId == 2 && !g.goodsId.equals(goodsId));
        return StartPaths.goodsPage(goods, call.intParam("count", 1));
    }

    // ---- themes and zones (a theme is a top-level category and its goods)

    /** The themes, page by page (count; 0 all). */
    static Reply themes(Call call) {
        List<Store.Category> tops = call.store().children("");
        int count = call.intParam("count", 0);
        List<Object> list = new ArrayList<>();
        for (Store.Category c : count <= 0 ? tops : Store.page(tops, count, PAGE_SIZE)) {
            list.add(Json.obj("id", c.id, "title", c.name + "优品", "subtitle", c.subTitle, "advertiseUrl", Store.image("theme-" + c.id)));
        }
        return Reply.ok(list);
    }

    /** The zones, page by page (count): each theme with its first goods. */
    static Reply zones(Call call) {
        Store store = call.store();
        List<Object> list = new ArrayList<>();
        for (Store.Category c : Store.page(store.children(""), call.intParam("count", 1), PAGE_SIZE)) {
            list.add(Json.obj("id", c.id, "title", c.name + "专区", "advertiseUrl", Store.image("zone-" + c.id),
                    "lableUrl", Store.image("zone-label-" + c.id),
                    "list", Shapes.goodsList(Store.page(store.goodsOfCategory(c.id), 1, 6))));
        }
        return Reply.ok(list);
    }

    /**
     * The goods of a theme (themeId: a category; "PDD_..." the PDD goods), page by page (count).
     */
    static Reply themeGoods(Call call) {
        Store store = call.store();
        String themeId = call.param("themeId", "");
        List<Store.Goods> goods;
        if (themeId.startsWith("PDD_")) {
            goods = Store.filter(store.goods, g -> g.platformId == 2);
        } else {
            goods = store.goodsOfCategory(themeId);
        }
        return StartPaths.goodsPage(goods, call.intParam("count", 1));
    }

    /** The star goods: the best seller of each platform. */
    static Reply star(Call call) {
        List<Store.Goods> best = new ArrayList<>();
        for (int platform = 1; platform < Store.PLATFORM_NAMES.length; platform++) {
            final int p = platform;
            Store.filter(call.store().goods, g -> g.platformId == p).stream()
                    .max(Comparator.comparingLong(g -> Long.parseLong(g.sales))).ifPresent(best::add);
        }
        return Reply.ok(Json.obj("bgUrl", Store.image("star-bg"), "list", Shapes.goodsList(best)));
    }

    // ---- shops

    private static List<Store.Goods> goodsOfMall(Store store, String mallId) {
        return Store.filter(store.goods, g -> g.mallId.equals(mallId));
    }

    private static long salesOfMall(Store store, String mallId) {
        long sum = 0;
        for (Store.Goods g : goodsOfMall(store, mallId)) {
            sum += Long.parseLong(g.sales);
        }
        return sum;
    }

    /** A shop as MallListBean.MallItem reads it: its coupon is its goods' biggest one. */
    private static Map<String, Object> mallItem(Store store, Store.Mall mall) {
        List<Store.Goods> goods = goodsOfMall(store, mall.id);
        double coupon = 0;
        List<Object> top = new ArrayList<>();
        for (Store.Goods g : goods) {
            coupon = Math.max(coupon, Double.parseDouble(g.coupon));
            if (top.size() < 3) {
                top.add(Json.obj("goodsId", g.goodsId, "goodsImageUrl", g.pic, "minGroupPrice", g.price,
                        "categoryName", Store.PLATFORM_NAMES[g.platformId]));
            }
        }
        return Json.obj(
                "mallId", mall.id, "imgUrl", mall.logo, "mallName", mall.name, "goodsList", top,
                "categoryName", Store.PLATFORM_NAMES[mall.platformId], "discount", coupon > 0 ? String.format("%.0f", coupon) : "",
                "soldQuantity", String.valueOf(salesOfMall(store, mall.id)), "mallTags", mall.desc,
                "mallRate", String.format("%.1f", (mall.descScore + mall.servScore + mall.lgstScore) / 3),
                "avgDesc", level(mall.descScore), "avgServ", level(mall.servScore), "avgLgst", level(mall.lgstScore),
                "descPct", beaten(store, mall, m -> m.descScore), "servPct", beaten(store, mall, m -> m.servScore),
                "lgstPct", beaten(store, mall, m -> m.lgstScore),
                "couponType", coupon > 0 ? 224 : 0, "validity", store.time(-30).substring(0, 10),
                "surplus", String.valueOf(goods.size() * 100));
    }

    /** A shop's score as MallAvgType draws it: 高 from 4.8, 中 from 4.6, else 低. */
    private static String level(double score) {
        return score >= 4.8 ? "高" : score >= 4.6 ? "中" : "低";
    }

    /** The share of the other shops that score lower than the shop, as "N%". */
    private static String beaten(Store store, Store.Mall mall, ToDoubleFunction<Store.Mall> score) {
        long lower = Store.filter(store.malls, m -> score.applyAsDouble(m) < score.applyAsDouble(mall)).size();
        return Math.round(lower * 100.0 / Math.max(1, store.malls.size() - 1)) + "%";
    }

    /** The shops, page by page (count). */
    static Reply mallList(Call call) {
        Store store = call.store();
        List<Object> list = new ArrayList<>();
        for (Store.Mall mall : Store.page(store.malls, call.intParam("count", 1), PAGE_SIZE)) {
            list.add(mallItem(store, mall));
        }
        return Reply.ok(Json.obj("rows", store.malls.size(), "list", list));
    }

    /** One shop (mallId); an unknown shop is closed (8904). */
    static Reply mallInfo(Call call) {
        Store store = call.store();
        Store.Mall mall = Store.first(store.malls, m -> m.id.equals(call.param("mallId", "")));
        if (mall == null) {
            return Reply.fail(8904, "该店铺已关闭");
        }
        return Reply.ok(Json.obj("rows", 1, "list", Json.list(mallItem(store, mall))));
    }

    /** The goods of a shop (mallId; 0 the official shop: the own goods), page by page (count). */
    static Reply mallGoods(Call call) {
        Store store = call.store();
        String mallId = call.param("mallId", "");
        List<Store.Goods> goods = "0".equals(mallId) ? Store.filter(store.goods, g -> g.platformId == 1) : goodsOfMall(store, mallId);
        return StartPaths.goodsPage(goods, call.intParam("count", 1));
    }

    /** The caller's promotion link of a shop (mallId). */
    static Reply mallUrl(Call call) {
        Store.User user = call.requireUser();
        Store.Mall mall = Store.first(call.store().malls, m -> m.id.equals(call.param("mallId", "")));
        if (mall == null) {
            return Reply.fail(8904, "该店铺已关闭");
        }
        return Reply.ok("https://h5.mall.example/shop/" + mall.id + "?c=" + call.intParam("couponType", 0) + "&u=" + user.mcode);
    }

    /** Counts a look at a shop (mallId). */
    static Reply mallSeeLook(Call call) {
        Store.Mall mall = Store.first(call.store().malls, m -> m.id.equals(call.param("mallId", "")));
        return mall == null ? Reply.fail(Reply.FAILED, "店铺不存在") : Reply.ok(Json.obj("mallId", mall.id));
    }

    /** The official shop: its pictures, share link and the downloads of its materials. */
    static Reply officialShop(Call call) {
        Store store = call.store();
        Store.Mall mall = Store.first(store.malls, m -> m.platformId == 1);
        List<Object> downs = new ArrayList<>();
        for (Store.Goods g : goodsOfMall(store, mall.id)) {
            downs.add(Json.obj("url", g.pic, "title", g.title));
        }
        return Reply.ok(Json.obj("bgColor", "#FF5A3C", "bgImg", Store.image("official-bg"),
                "wpUrl", "https://h5.mall.example/shop/" + mall.id, "downImg", downs));
    }

    // ---- million subsidies

    /** The PDD subsidised goods, page by page (pageNum, pageSize). */
    static Reply brandGoods(Call call) {
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> g.activityTags.contains(10851));
        return Reply.ok(Json.obj("list", Shapes.goodsList(Store.page(goods, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE)))));
    }

    /** The subsidised orders (PDD) of the caller (belong 0) or their direct members (belong 1) in a month (year, month). */
    private static List<Store.Order> subsidisedOrders(Call call, Store.User user, int belong, String month) {
        Store store = call.store();
        List<Store.Order> orders = new ArrayList<>();
        if (belong == 0) {
            orders.addAll(store.ordersOf(user.id));
        } else {
            for (Store.User member : store.team(user.id)) {
                orders.addAll(store.ordersOf(member.id));
            }
        }
        String keyword = call.param("keyWord", call.param("keyword", ""));
        return Store.filter(orders, o -> o.createTime.startsWith(month) && (keyword.isEmpty() || o.title.contains(keyword)));
    }

    private static String month(Call call) {
        String month = call.param("month", "");
        if (month.contains("-")) {
            return month;
        }
        return String.format("%s-%02d", call.param("year", String.valueOf(LocalDate.now().getYear())), call.intParam("month", 1));
    }

    /** The orders of the goods under the subsidy the call names (subsidyType). */
    private static List<Store.Order> ofSubsidy(Call call, List<Store.Order> orders) {
        int type = call.intParam("subsidyType", 1);
        return Store.filter(orders, o -> call.store().goods(o.goodsId).subsidyType == type);
    }

    /** The subsidy orders of a month as MillionOrderBean reads them, each with its goods' subsidy. */
    static Reply subsidyOrders(Call call) {
        Store.User user = call.requireUser();
        List<Object> list = new ArrayList<>();
        List<Store.Order> orders = ofSubsidy(call, subsidisedOrders(call, user, call.intParam("belong", 0), month(call)));
        for (Store.Order o : Store.page(orders, call.intParam("pageNum", 1), call.intParam("pageSize", PAGE_SIZE))) {
            Store.Goods g = call.store().goods(o.goodsId);
            double subsidy = Double.parseDouble(g.subsidy);
            list.add(Json.obj("id", list.size() + 1, "goodsId", g.goodsId, "goodsSign", g.goodsSign, "goodsName", g.title,
                    "goodsPic", g.pic, "orderId", o.orderSn, "orderStatus", AUDIT_STATUS[o.status], "platformId", o.platformId,
                    "ticketPrice", Double.parseDouble(o.payAmount), "originalPrice", Double.parseDouble(g.oldPrice),
                    "commission", Double.parseDouble(o.commission), "subsidyAmount", o.status == 3 ? 0 : subsidy, "rate", rate(o.commission, o.payAmount),
                    "subsidyType", call.intParam("subsidyType", 1), "settleMonth", o.settleTime.isEmpty() ? "" : o.settleTime.substring(0, 7),
                    "settleStatus", o.status == 2 ? 1 : 0, "buyTime", java.sql.Timestamp.valueOf(o.createTime).getTime(),
                    "buyUid", String.valueOf(o.userId), "createTime", o.createTime, "updateTime", o.createTime,
                    "categoryName", Store.PLATFORM_NAMES[o.platformId], "noSubsidyReason", o.status == 3 ? "订单已失效" : ""));
        }
        return Reply.ok(list);
    }

    /** The subsidy money of a month: the caller's (ownMoney), the team's (subMoney) and both (count). */
    static Reply subsidyMoney(Call call) {
        Store.User user = call.requireUser();
        String month = month(call);
        double own = sum(call.store(), ofSubsidy(call, subsidisedOrders(call, user, 0, month)));
        double team = sum(call.store(), ofSubsidy(call, subsidisedOrders(call, user, 1, month)));
        return Reply.ok(Json.obj("count", round(own + team), "ownMoney", round(own), "subMoney", round(team)));
    }

    /** The welfare orders of a month (month "yyyy-MM") as MillionOrderBeans reads them. */
    static Reply welfareOrders(Call call) {
        Store.User user = call.requireUser();
        List<Object> list = new ArrayList<>();
        int belong = call.intParam("odType", call.intParam("belong", 0));
        for (Store.Order o : Store.page(subsidisedOrders(call, user, belong, month(call)), call.intParam("pageNum", 1),
                call.intParam("pageSize", PAGE_SIZE))) {
            Store.Goods g = call.store().goods(o.goodsId);
            list.add(Json.obj("goodsId", g.goodsId, "goodsSign", g.goodsSign, "goodsName", g.title, "goodsPic", g.pic,
                    "orderSn", o.orderSn, "orderCreateTime", o.createTime, "orderStatus", String.valueOf(o.status),
                    "money", o.commission, "commission", Double.parseDouble(o.commission),
                    "orderAmount", Double.parseDouble(o.payAmount), "rate", rate(o.commission, o.payAmount)));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** A rate: the commission over the price, in percent. */
    private static double rate(String commission, String price) {
        return round(Double.parseDouble(commission) / Double.parseDouble(price) * 100);
    }

    private static double sum(Store store, List<Store.Order> orders) {
        double sum = 0;
        for (Store.Order o : orders) {
            if (o.status != 3) {
                sum += Double.parseDouble(store.goods(o.goodsId).subsidy);
            }
        }
        return sum;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- share links and codes

    /**
     * The caller's promotion link of a goods (goodsId or goodsSign), or of a live room (buyinId): texts, link,
     * command and code.
     */
    static Reply shareInformation(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        String buyinId = call.param("buyinId", "");
        Store.LiveRoom room = buyinId.isEmpty() ? null : roomOf(store, buyinId);
        Store.Goods g = store.goods(call.param("goodsId", call.param("goodsSign", "")));
        if (room != null && g == null) {
            String url = "https://live.example/room/" + room.id + "?u=" + user.mcode;
            return Reply.ok(Json.obj("shareInfo", Json.obj("urlTitle", room.anchorName + "正在直播：" + room.title, "url", url),
                    "detail", Json.obj("url", url, "urlTitle", room.title, "qrCode", call.store().codeImage(url))));
        }
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        String url = "https://s.goods.example/" + g.goodsSign + "?u=" + user.mcode;
        Map<String, Object> detail = Json.obj("url", url, "urlTitle", "下单链接:", "priceTitle", "券后价 ¥",
                "oldPriceTitle", "原价 ¥", "tbCommand", g.platformId == 3 ? "￥" + Integer.toHexString(url.hashCode()) + "￥" : "",
                "qrCode", call.store().codeImage(url), "wxShortLink", "#小程序://好物/" + g.goodsId);
        return Reply.ok(Json.obj("detail", detail, "shareInfo", Json.obj("urlTitle", "下单链接:", "url", url)));
    }

    /** The caller's share texts of a goods (goodsId) as GoodsShareBean reads them. */
    static Reply goodsShare(Call call) {
        Store.User user = call.requireUser();
        Store.Goods g = call.store().goods(call.param("goodsId", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        return Reply.ok(Json.obj("url", "https://s.goods.example/" + g.goodsSign + "?u=" + user.mcode, "urlTitle", "下单链接:",
                "oldPriceTitle", "原价 ¥", "nowPriceTitle", "券后价 ¥"));
    }

    /** Whether sharing a goods (goodsSign) needs the lock: isBD 1 for goods of the PDD subsidy. */
    static Reply shareLock(Call call) {
        Store.Goods g = call.store().goods(call.param("goodsSign", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        return Reply.ok(Json.obj("isBD", g.activityTags.contains(10851) ? 1 : 0));
    }

    /** The goods id of a goods sign (goodsSign). */
    static Reply signToId(Call call) {
        Store.Goods g = call.store().goods(call.param("goodsSign", ""));
        return g == null ? Reply.fail(Reply.FAILED, "商品不存在") : Reply.ok(g.goodsId);
    }

    /** A mini program code picture for the caller (mcode) and the page asked for; imgPath is beside data. */
    static Reply codeImage(Call call) {
        String mcode = call.param("mcode", call.param("shareId", ""));
        if (mcode.isEmpty()) {
            return Reply.fail(Reply.FAILED, "用户信息错误");
        }
        String key = mcode + ":" + call.param("goodsId", "") + ":" + call.param("sharePage", "") + ":" + call.param("type", "");
        String imgPath = call.store().codeImage(key);
        return Reply.envelope(Reply.OK, "success", Json.obj("imgPath", imgPath), Json.obj("imgPath", imgPath));
    }

    // ---- helpers

    /** A page of goods as NewGoodListBean reads it (data.page.results). */
    static Reply newPage(List<Store.Goods> goods, int page, int size, String listId) {
        return Reply.ok(Json.obj("page", Json.obj("totalCount", goods.size(), "listId", listId,
                "results", Shapes.goodsList(Store.page(goods, page, size)))));
    }

    /** Orders goods by price (1), commission (2) or sales (3), ascending or not; 0 keeps them as they are. */
    static void sort(List<Store.Goods> goods, int by, boolean ascending) {
        Comparator<Store.Goods> order;
        switch (by) {
            case 1:
                order = Comparator.comparingDouble(g -> Double.parseDouble(g.price));
                break;
            case 2:
                order = Comparator.comparingDouble(g -> Double.parseDouble(g.commission));
                break;
            case 3:
                order = Comparator.comparingLong(g -> Long.parseLong(g.sales));
                break;
            default:
                return;
        }
        goods.sort(ascending ? order : order.reversed());
    }

    private static boolean sameTop(Store store, Store.Goods a, Store.Goods b) {
        return topOf(store, a).equals(topOf(store, b));
    }

    private static String topOf(Store store, Store.Goods g) {
        Store.Category c = Store.first(store.categories, x -> x.id.equals(g.categoryId));
        return c == null ? "" : c.parentId.isEmpty() ? c.id : c.parentId;
    }
}
