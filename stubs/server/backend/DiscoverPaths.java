// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The paths of the discover and VIP tabs and the screens they open: the discover categories and posts (with their
 * statistics and the posting robot), the link conversion with its platform authorizations, the member center
 * (trend, team ranks, upgrade conditions, top earners, tutorial videos) and the coupon-used order.
 */
public class DiscoverPaths {

    private static final int PAGE_SIZE = 10;

    /** The banner place of the discover tab; each category's banners carry its placeId as sub place. */
    static final int DISCOVER_BANNER_PLACE = 10;
    /**
     * The icon places: 1 the mine tab's menu, whose robot manager entry turns the discover tab's one-button posting on;
     * 2 the member center's menu (six entries).
     */
    static final int DISCOVER_ICON_PLACE = 1;
    static final int MEMBER_ICON_PLACE = 2;

    /** The code the app reads as "the Taobao account is authorized". */
    static final int TAOBAO_AUTHORIZED = 8911;

    /** Upgrade conditions: direct members and valid team orders. */
    static final int UPGRADE_MEMBERS = 5;
    static final int UPGRADE_ORDERS = 10;

    private static final Pattern LINK = Pattern.compile("https?://[^\\s]+");
    private static final Pattern NUMBER = Pattern.compile("\\d+");
    /** A live room's share address (GoodsPaths.shareInformation): https://live.example/room/{id}?u=... */
    private static final Pattern ROOM_LINK = Pattern.compile("^https?://live\\.example/room/(\\d+)");

    /** A discover category and its sub categories. */
    static class Type {
        String id;
        String name;
        int placeId;
        final List<Child> children = new ArrayList<>();
    }

    static class Child {
        String id;
        String name;
        String fromType;
    }

    /** A discover post: text, pictures or a video, and the goods it promotes (if any). */
    static class Post {
        String id;
        String typeId;
        String article;
        String time;
        String goodsId;
        String videoUrl = "";
        String videoCover = "";
        final List<String> images = new ArrayList<>();
        int shares;
        int saves;
        int plays;
    }

    /** What the discover and member screens keep per store run. */
    static class State {
        final List<Type> types = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        /** Users whose PDD account is bound, and whose Taobao account is authorized. */
        final Set<Long> pddBound = new HashSet<>();
        final Set<Long> taobaoAuthorized = new HashSet<>();
        /** The device of each user's logged-in posting robot. */
        final Map<Long, String> robots = new HashMap<>();
        /** Used coupons: voucher id to the order it was used on. */
        final Map<String, String> vouchers = new LinkedHashMap<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    public static void register(Router router) {
        Store store = Backend.store();
        if (store != null) {
            seed(store);
        }
        router.on("/discover/type/cat", DiscoverPaths::types);
        router.on("/goods/discover/listNew", DiscoverPaths::posts);
        router.on("/goods/discover/statistics", DiscoverPaths::statistics);
        router.on("/goods/discover/income", DiscoverPaths::incomes);
        router.on("/robot/check_online", DiscoverPaths::robotOnline);
        router.on("/robotApi/check_online", DiscoverPaths::robotOnline);
        router.on("/robot/send_fc", DiscoverPaths::robotSend);
        router.on("/robotApi/send_fc", DiscoverPaths::robotSend);
        router.on("/robotApi/api_type", call -> Reply.envelope(Reply.OK, "success", null, Json.obj("content", 1)));
        router.on("/goods/check/records", DiscoverPaths::pddRecords);
        router.on("/goods/authorize/address", DiscoverPaths::taobaoAddress);
        router.on("/goods/batch/goods/chain/change", DiscoverPaths::chainChange);
        router.on("/money/income/trend", DiscoverPaths::trend);
        router.on("/money/order/rank", call -> teamRank(call, "orders"));
        router.on("/money/account/rank", call -> teamRank(call, "money"));
        router.on("/user/team/rank", call -> teamRank(call, "people"));
        router.on("/user/info/upinfo", DiscoverPaths::upgradeConditions);
        router.on("/user/info/reginfo", DiscoverPaths::newMembers);
        router.on("/user/info/uplevel", DiscoverPaths::upgrade);
        router.on("/money/account/spread", DiscoverPaths::topEarners);
        router.on("/system/video/info", DiscoverPaths::videos);
        router.on("/order/member/orderSn", DiscoverPaths::voucherOrder);
    }

    /** The banners and icons of the discover tab and the member center. */
    private static void seed(Store store) {
        Object[][] banners = {
                // sub place (a category's placeId), title, type, content
                {11, "发现好物 每日更新", "2", "yxdp"},
                {12, "素材库 一键转发", "2", "share_register"},
        };
        for (Object[] row : banners) {
            Store.Banner b = new Store.Banner();
            b.id = store.banners.size() + 1;
            b.placeId = DISCOVER_BANNER_PLACE;
            b.subPlaceId = (Integer) row[0];
            b.title = (String) row[1];
            b.type = (String) row[2];
            b.content = (String) row[3];
            b.params = "";
            b.url = Store.image("banner-" + b.id);
            b.bgUrl = Store.image("banner-bg-" + b.id);
            b.showTime = 3;
            store.banners.add(b);
        }
        Object[][] icons = {
                // place, name, type, content
                {DISCOVER_ICON_PLACE, "葫芦管家", 3, "https://api.shop.example/wsRobot/dist/#/"},
                {MEMBER_ICON_PLACE, "我的团队", 2, "my_family"},
                {MEMBER_ICON_PLACE, "收益明细", 2, "income_detail"},
                {MEMBER_ICON_PLACE, "邀请好友", 2, "share_register"},
                {MEMBER_ICON_PLACE, "订单明细", 2, "my_order_detail"},
                {MEMBER_ICON_PLACE, "专属客服", 2, "zskf"},
                {MEMBER_ICON_PLACE, "新手教程", 3, "https://app.example/html/guide.html"},
        };
        for (Object[] row : icons) {
            Store.Icon icon = new Store.Icon();
            icon.id = store.icons.size() + 1;
            icon.placeId = (Integer) row[0];
            icon.name = (String) row[1];
            icon.type = (Integer) row[2];
            icon.content = (String) row[3];
            icon.url = Store.image("icon-" + icon.id);
            store.icons.add(icon);
        }
    }

    static synchronized State state(Store store) {
        State state = STATES.get(store);
        if (state == null) {
            state = newState(store);
            STATES.put(store, state);
        }
        return state;
    }

    private static State newState(Store store) {
        State state = new State();
        String[][] types = {
                // id, name, placeId
                {"1", "每日爆款", "11"},
                {"2", "宣传素材", "12"},
        };
        String[][] children = {
                // type, id, name, from type
                {"1", "101", "爆款推荐", "discover_hot"},
                {"1", "102", "今日上新", "discover_new"},
                {"2", "201", "新手必发", "discover_material"},
        };
        for (String[] row : types) {
            Type type = new Type();
            type.id = row[0];
            type.name = row[1];
            type.placeId = Integer.parseInt(row[2]);
            for (String[] c : children) {
                if (c[0].equals(type.id)) {
                    Child child = new Child();
                    child.id = c[1];
                    child.name = c[2];
                    child.fromType = c[3];
                    type.children.add(child);
                }
            }
            state.types.add(type);
        }
        // one post per goods, newest first; goods with a video are video posts
        for (int i = 0; i < store.goods.size(); i++) {
            Store.Goods g = store.goods.get(i);
            Post post = new Post();
            post.id = String.valueOf(5001 + i);
            post.typeId = i % 2 == 0 ? "101" : "102";
            post.goodsId = g.goodsId;
            post.article = "【" + g.title + "】" + g.desc + " 券后￥" + g.price;
            post.time = store.time(i / 4);
            post.images.addAll(g.galleryUrls);
            for (Store.Video v : store.videos) {
                if (v.goodsId.equals(g.goodsId)) {
                    post.videoUrl = v.url;
                    post.videoCover = v.cover;
                }
            }
            state.posts.add(post);
        }
        String[] materials = {
                "每天分享三条好物，坚持一周就有收获。",
                "邀请好友注册，好友下单你也有收益。",
                "先自己用过再推荐，朋友更愿意相信你。",
        };
        for (int i = 0; i < materials.length; i++) {
            Post post = new Post();
            post.id = String.valueOf(6001 + i);
            post.typeId = "201";
            post.article = materials[i];
            post.time = store.time(i);
            post.images.add(Store.image("material-" + (i + 1)));
            state.posts.add(post);
        }
        // the sample user has bound PDD; nobody has authorized Taobao yet
        state.pddBound.add(1L);
        // every settled or paid PDD order of the sample user used a coupon
        for (Store.Order order : store.orders) {
            if (order.platformId == 2 && order.status != 3) {
                state.vouchers.put("Q" + order.orderSn, order.orderSn);
            }
        }
        return state;
    }

    // ---- discover

    static Reply types(Call call) {
        List<Object> list = new ArrayList<>();
        for (Type type : state(call.store()).types) {
            List<Object> children = new ArrayList<>();
            for (Child c : type.children) {
                children.add(Json.obj("id", c.id, "name", c.name, "fromType", c.fromType));
            }
            int newest = 0;
            for (Post post : state(call.store()).posts) {
                if (childOf(type, post.typeId)) {
                    newest = Math.max(newest, Integer.parseInt(post.id));
                }
            }
            list.add(Json.obj("id", type.id, "name", type.name, "maxId", String.valueOf(newest),
                    "placeId", type.placeId, "children", children));
        }
        return Reply.ok(Json.obj("type", list));
    }

    private static boolean childOf(Type type, String childId) {
        for (Child c : type.children) {
            if (c.id.equals(childId)) {
                return true;
            }
        }
        return false;
    }

    /** A sub category's posts (typeId), page by page (count), optionally those whose text holds keywords. */
    static Reply posts(Call call) {
        Store store = call.store();
        String typeId = call.param("typeId", "");
        String keywords = call.param("keywords", "").trim();
        List<Post> found = new ArrayList<>();
        for (Post post : state(store).posts) {
            if (post.typeId.equals(typeId) && (keywords.isEmpty() || post.article.contains(keywords))) {
                found.add(post);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Post post : Store.page(found, call.intParam("count", 1), PAGE_SIZE)) {
            list.add(post(store, post));
        }
        return Reply.ok(Json.obj("rows", found.size(), "list", list));
    }

    private static Map<String, Object> post(Store store, Post post) {
        Store.Goods g = post.goodsId == null ? null : store.goods(post.goodsId);
        List<Object> sharers = new ArrayList<>();
        for (int i = 0; i < Math.min(post.shares, 3) && i < store.users.size(); i++) {
            sharers.add(store.users.get(i).avatarUrl);
        }
        List<Object> buyers = new ArrayList<>();
        if (g != null) {
            for (Store.Order order : store.orders) {
                if (order.goodsId.equals(g.goodsId) && order.status != 3) {
                    Store.User buyer = store.user(order.userId);
                    buyers.add(Json.obj("text", buyer.nickName + " 购买了此商品", "pic", buyer.avatarUrl));
                }
            }
        }
        return Json.obj(
                "id", post.id,
                "name", "发现小助手",
                "pic", Store.image("discover-author"),
                "color", "",
                "time", post.time,
                "article", post.article,
                "discount", g == null ? "" : "领券立减" + g.coupon + "元",
                "image", new ArrayList<>(post.images),
                "videoPath", post.videoCover,
                "videoUrl", post.videoUrl,
                "shareInfo", post.article,
                "shareUserPic", sharers,
                "shareType", 1,
                "saveType", 1,
                "buyList", buyers,
                "goodsInfo", g == null ? null : Shapes.goods(g),
                "seeNumber", post.plays,
                "seeText", post.plays + "人看过");
    }

    /** Counts a post's use: type 1 copied and shared, 2 saved, 3 played. */
    static Reply statistics(Call call) {
        String id = call.param("discoverId", "");
        for (Post post : state(call.store()).posts) {
            if (post.id.equals(id)) {
                switch (call.intParam("type", 0)) {
                    case 1:
                        post.shares++;
                        break;
                    case 2:
                        post.saves++;
                        break;
                    case 3:
                        post.plays++;
                        break;
                    default:
                        return Reply.fail(Reply.FAILED, "统计类型错误");
                }
                return Reply.ok(Json.obj("shares", post.shares, "saves", post.saves, "plays", post.plays));
            }
        }
        return Reply.fail(Reply.FAILED, "素材不存在");
    }

    /** The newest earnings of the store's orders, as the discover tab scrolls them. */
    static Reply incomes(Call call) {
        Store store = call.store();
        List<Store.Order> orders = new ArrayList<>(store.orders);
        orders.removeIf(o -> o.status == 3);
        orders.sort(Comparator.comparing((Store.Order o) -> o.createTime).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Order order : Store.page(orders, 1, PAGE_SIZE)) {
            Store.User user = store.user(order.userId);
            list.add(Json.obj("pic", user.avatarUrl, "text", user.nickName + " 分享赚了 ￥" + order.commission,
                    "priority", list.size() + 1));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** The user's posting robot is online when one has been logged in for the user. */
    static Reply robotOnline(Call call) {
        Store.User user = call.requireUser();
        if (!state(call.store()).robots.containsKey(user.id)) {
            return Reply.fail(Reply.FAILED, "机器人未登录");
        }
        return Reply.ok(Json.obj("online", true));
    }

    /** Posts a text and image to the moments of the robot's account (device must be the user's robot). */
    static Reply robotSend(Call call) {
        Store.User user = call.requireUser();
        String device = state(call.store()).robots.get(user.id);
        if (device == null) {
            return Reply.fail(Reply.FAILED, "机器人未登录");
        }
        if (!device.equals(call.param("device", ""))) {
            return Reply.fail(Reply.FAILED, "发送失败");
        }
        if (call.param("content", "").isEmpty()) {
            return Reply.fail(Reply.FAILED, "发圈内容不能为空");
        }
        return Reply.ok(Json.obj("device", device));
    }

    // ---- platform authorizations and link conversion

    static Reply pddRecords(Call call) {
        Store.User user = call.requireUser();
        return Reply.ok(Json.obj("bind", state(call.store()).pddBound.contains(user.id) ? 1 : 0));
    }

    /** Authorized Taobao accounts answer code 8911; others get the authorization page. */
    static Reply taobaoAddress(Call call) {
        Store.User user = call.requireUser();
        if (state(call.store()).taobaoAuthorized.contains(user.id)) {
            return Reply.fail(TAOBAO_AUTHORIZED, "淘宝已授权");
        }
        return Reply.ok(Json.obj("url", "https://oauth.taobao.example/authorize?state=" + user.mcode));
    }

    /**
     * Converts every link of the pasted text (urls) that names a goods of the store (its id or sign) into the
     * user's promotion link, and every link of a live room into a live row; links of other goods count as failed.
     */
    static Reply chainChange(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        String text = call.param("urls", "");
        Matcher links = LINK.matcher(text);
        List<Object> list = new ArrayList<>();
        int success = 0;
        int fail = 0;
        boolean anyLink = false;
        while (links.find()) {
            anyLink = true;
            String link = links.group();
            Store.LiveRoom room = roomOfLink(store, link);
            if (room != null) {
                success++;
                list.add(liveRow(store, user, room, link));
                continue;
            }
            Store.Goods g = goodsOfLink(store, link);
            if (g == null) {
                fail++;
                continue;
            }
            success++;
            int type = g.platformId == 3 || g.platformId == 7 ? g.platformId : 0;
            List<Object> tags = new ArrayList<>();
            if (g.activityTags.contains(10851)) {
                tags.add("百亿补贴");
            }
            list.add(Json.obj(
                    "mallId", g.mallId,
                    "goodsId", g.goodsId,
                    "zsId", g.zsId,
                    "title", g.title,
                    "promotionRate", 100,
                    "goods_sign", g.goodsSign,
                    "oldPrice", g.oldPrice,
                    "price", g.price,
                    "pic", g.pic,
                    "coupon", g.coupon,
                    "giftMoney", Double.parseDouble(g.giftMoney),
                    "saleStr", g.sales,
                    "discount", g.platformId == 4 ? String.format("%.2f", Double.parseDouble(g.price) / Double.parseDouble(g.oldPrice)) : "",
                    "extraCouponAmount", g.giftMoney,
                    "money", g.commission,
                    "subsidy", g.subsidy,
                    "type", type,
                    "link", "https://s.shop.example/g/" + g.goodsId + "?pid=" + user.mcode,
                    "oldLink", link,
                    "tips", "",
                    "activityTags", new ArrayList<>(g.activityTags),
                    "tagList", tags,
                    "isLive", false,
                    "isEcom", false,
                    "buyinId", "",
                    "averageGmv", g.sales,
                    "wxShortLink", "#小程序://shop/" + g.goodsId));
        }
        if (!anyLink) {
            return Reply.fail(Reply.FAILED, "未识别到链接，请粘贴商品链接");
        }
        return Reply.ok(Json.obj("success", success, "fail", fail, "list", list));
    }

    /** A live room (a link as GoodsPaths.shareInformation gives it) as a live row: the room and its Douyin share. */
    private static Map<String, Object> liveRow(Store store, Store.User user, Store.LiveRoom room, String link) {
        String gmv = GoodsPaths.averageGmv(store, room);
        return Json.obj(
                "zsId", room.goodsIds.isEmpty() ? "" : store.goods(room.goodsIds.get(0)).zsId,
                "title", room.title,
                "pic", room.cover,
                "oldPrice", "",
                "price", "",
                "saleStr", gmv,
                "type", 7,
                "link", "https://live.example/room/" + room.id + "?u=" + user.mcode,
                "oldLink", link,
                "tips", "",
                "isLive", true,
                "isEcom", room.status == 1,
                "buyinId", "buyin-" + room.id,
                "averageGmv", gmv);
    }

    private static Store.LiveRoom roomOfLink(Store store, String link) {
        Matcher room = ROOM_LINK.matcher(link);
        return room.find() ? Store.first(store.liveRooms, r -> String.valueOf(r.id).equals(room.group(1))) : null;
    }

    private static Store.Goods goodsOfLink(Store store, String link) {
        for (Store.Goods g : store.goods) {
            if (link.contains(g.goodsSign)) {
                return g;
            }
        }
        Matcher numbers = NUMBER.matcher(link);
        while (numbers.find()) {
            Store.Goods g = store.goods(numbers.group());
            if (g != null) {
                return g;
            }
        }
        return null;
    }

    // ---- member center

    /** The user's earnings and orders of the last six months, oldest first. */
    static Reply trend(Call call) {
        Store.User user = call.requireUser();
        List<Store.Order> orders = call.store().ordersOf(user.id);
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyy-MM");
        LocalDate today = LocalDate.now();
        List<Object> gains = new ArrayList<>();
        List<Object> counts = new ArrayList<>();
        for (int i = 5; i >= 0; i--) {
            String m = today.minusMonths(i).format(month);
            double money = 0;
            int n = 0;
            for (Store.Order o : orders) {
                if (o.status != 3 && o.createTime.startsWith(m)) {
                    money += Double.parseDouble(o.commission);
                    n++;
                }
            }
            gains.add(Json.obj("month", m, "number", String.format("%.2f", money)));
            counts.add(Json.obj("month", m, "number", n));
        }
        return Reply.ok(Json.obj("gains", gains, "orders", counts));
    }

    /** The user's direct members ranked by their valid orders, their earnings or their own members. */
    static Reply teamRank(Call call, String by) {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<Object[]> rows = new ArrayList<>();
        for (Store.User member : store.team(user.id)) {
            double value;
            if ("orders".equals(by)) {
                value = MinePaths.valid(store, member.id).size();
            } else if ("money".equals(by)) {
                value = MinePaths.commission(MinePaths.valid(store, member.id), "");
            } else {
                value = store.team(member.id).size();
            }
            rows.add(new Object[]{member, value});
        }
        rows.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows) {
            Store.User member = (Store.User) row[0];
            double value = (Double) row[1];
            list.add(Json.obj("uid", String.valueOf(member.id), "mcode", member.mcode,
                    "number", "money".equals(by) ? String.format("%.2f", value) : String.valueOf((int) value),
                    "username", member.nickName, "rank", list.size() + 1, "avatar", member.avatarUrl));
        }
        return Reply.ok(list);
    }

    private static int teamOrders(Store store, Store.User user) {
        int n = MinePaths.valid(store, user.id).size();
        for (Store.User member : store.team(user.id)) {
            n += MinePaths.valid(store, member.id).size();
        }
        return n;
    }

    /** The newest members, newest first, for the member center's ticker. */
    static Reply newMembers(Call call) {
        call.requireUser();
        List<Store.User> users = new ArrayList<>(call.store().users);
        users.sort(Comparator.comparing((Store.User u) -> u.registerTime).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.User u : users.subList(0, Math.min(PAGE_SIZE, users.size()))) {
            list.add(Json.obj("uid", u.id, "userName", u.nickName, "avatar", u.avatarUrl, "registTime", u.registerTime,
                    "title", u.nickName + " 加入了会员"));
        }
        return Reply.ok(list);
    }

    /** How far the user is from the upgrade: direct members and the valid orders of user and members. */
    static Reply upgradeConditions(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        int members = store.team(user.id).size();
        int orders = teamOrders(store, user);
        List<Object> list = Json.list(
                Json.obj("count", String.valueOf(members), "explain", "直属会员", "target", String.valueOf(UPGRADE_MEMBERS), "unit", "人"),
                Json.obj("count", String.valueOf(orders), "explain", "团队有效订单", "target", String.valueOf(UPGRADE_ORDERS), "unit", "单"));
        boolean ready = members >= UPGRADE_MEMBERS && orders >= UPGRADE_ORDERS;
        return Reply.ok(Json.obj("upLevel", ready ? 1 : 0, "list", list));
    }

    /**
     * Upgrades a member to mentor (the app's roles: 1 leader, 2 mentor, 3 member) when both conditions are met; says
     * what is missing otherwise.
     */
    static Reply upgrade(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        if (user.role == 1 || user.role == 2) {
            return Reply.fail(Reply.FAILED, "您已是导师，无需升级");
        }
        int members = store.team(user.id).size();
        if (members < UPGRADE_MEMBERS) {
            return Reply.fail(Reply.FAILED, "还差" + (UPGRADE_MEMBERS - members) + "位直属会员才能升级");
        }
        int orders = teamOrders(store, user);
        if (orders < UPGRADE_ORDERS) {
            return Reply.fail(Reply.FAILED, "还差" + (UPGRADE_ORDERS - orders) + "单团队有效订单才能升级");
        }
        user.role = 2;
        return Reply.ok(Json.obj("content", "my_family", "params", "", "type", "2", "schemeUrl", "",
                "user", Shapes.user(user)), "升级成功");
    }

    /** The store's five best earners of all time. */
    static Reply topEarners(Call call) {
        Store store = call.store();
        List<Object[]> rows = new ArrayList<>();
        for (Store.User u : store.users) {
            rows.add(new Object[]{u, MinePaths.commission(MinePaths.valid(store, u.id), "")});
        }
        rows.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows.subList(0, Math.min(5, rows.size()))) {
            Store.User u = (Store.User) row[0];
            list.add(Json.obj("uid", String.valueOf(u.id), "rank", list.size() + 1, "avatar", u.avatarUrl,
                    "money", String.format("%.2f", (Double) row[1]), "username", u.nickName));
        }
        return Reply.ok(list);
    }

    /** The tutorial videos: the store's videos with their length. */
    static Reply videos(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Video v : call.store().videos) {
            list.add(Json.obj("name", v.title, "imgUrl", v.cover, "videoUrl", v.url,
                    "remark", String.format("%02d:%02d", v.duration / 60, v.duration % 60)));
        }
        return Reply.ok(Json.obj("title", "新手教程", "video", list));
    }

    /** The order a used coupon (voucherId) went to; only the owner of the order may ask. */
    static Reply voucherOrder(Call call) {
        Store.User user = call.requireUser();
        String orderSn = state(call.store()).vouchers.get(call.param("voucherId", ""));
        if (orderSn != null) {
            for (Store.Order order : call.store().ordersOf(user.id)) {
                if (order.orderSn.equals(orderSn)) {
                    return Reply.ok(Json.obj("orderSn", orderSn));
                }
            }
        }
        return Reply.fail(Reply.FAILED, "未查询到该券的使用订单");
    }
}
