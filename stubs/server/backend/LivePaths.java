// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The paths of the live broadcast: members share goods with their own text and pictures ("shares"); reviewed shares
 * make the live list and are played in the live room one numbered file after another, beside the room's viewers,
 * likes, messages and the sharers' rocket board.
 */
public class LivePaths {

    private static final int PAGE_SIZE = 10;
    /** Shares a member may publish in one day. */
    static final int SHARES_PER_DAY = 3;
    /** Where the live room's numbered files are served: FILES + (id % 10) + "/" + id + ".json". */
    static final String FILES = "/live/file/";

    /** A share's review state. */
    static final int REVIEWING = 0;
    static final int PUBLISHED = 1;
    static final int REFUSED = 2;
    private static final String[] STATE_NAMES = {"审核中", "已发布", "未通过"};
    private static final String[] STATE_COLORS = {"#FF9900", "#34C759", "#FD3E3E"};

    static class Share {
        int id;
        long userId;
        String goodsId;
        String content;
        final List<String> images = new ArrayList<>();
        String time;
        int state;
        /** How often others shared it on. */
        int shareCount;
    }

    static class Room {
        final List<Share> shares = new ArrayList<>();
        int viewers;
        int likes;
    }

    private static final Map<Store, Room> ROOMS = new WeakHashMap<>();

    public static void register(Router router) {
        router.on("/goods/live/goods", LivePaths::liveList);
        router.on("/goods/live/myshare", LivePaths::myShares);
        router.on("/goods/live/check", LivePaths::checkPublish);
        router.on("/goods/live/search", LivePaths::searchGoods);
        router.on("/goods/live/publish", LivePaths::publish);
        router.on("/goods/live/del", LivePaths::delete);
        router.on("/goods/live/info", call -> roomInfo(call, true));
        router.on("/goods/live/show", call -> roomInfo(call, false));
        router.on("/goods/live/message", LivePaths::messages);
        router.on("/goods/live/like", LivePaths::like);
        router.on("/goods/live/rocket", LivePaths::rocket);
        router.on("/goods/live/new", LivePaths::newest);
        router.under(FILES, LivePaths::file);
    }

    static synchronized Room room(Store store) {
        Room room = ROOMS.get(store);
        if (room == null) {
            room = new Room();
            Store.LiveRoom live = store.liveRooms.isEmpty() ? null : store.liveRooms.get(0);
            room.viewers = live == null ? 0 : live.viewers;
            room.likes = room.viewers / 3;
            String[] texts = {
                    "这款回购第三次了，品质稳定，推荐！",
                    "今天券后价很划算，手慢无。",
                    "自用款，家里人都说好。",
                    "直播间专属价，买到就是赚到。",
                    "夏天必备，已经囤了两件。",
                    "朋友推荐的，用了一周来反馈：值。",
            };
            // members 2 to 5 shared over the last days; the sample user has one published and one refused share
            long[] authors = {2, 3, 4, 5, 2, 1, 1};
            int[] states = {PUBLISHED, PUBLISHED, PUBLISHED, PUBLISHED, PUBLISHED, PUBLISHED, REFUSED};
            for (int i = 0; i < authors.length; i++) {
                Store.Goods g = store.goods.get(i);
                Share share = new Share();
                share.id = i + 1;
                share.userId = authors[i];
                share.goodsId = g.goodsId;
                share.content = texts[i % texts.length];
                share.images.addAll(g.galleryUrls);
                share.images.add(Store.image("live-share-" + share.id));
                share.time = store.time(authors.length - i);
                share.state = states[i];
                share.shareCount = (authors.length - i) * 3;
                room.shares.add(share);
            }
            ROOMS.put(store, room);
        }
        return room;
    }

    /** The reviewed shares, oldest first; the live room numbers them 1, 2, ... in this order. */
    private static List<Share> published(Room room) {
        List<Share> list = new ArrayList<>();
        for (Share share : room.shares) {
            if (share.state == PUBLISHED) {
                list.add(share);
            }
        }
        return list;
    }

    /** A share as GoodsBean reads it: the goods, its sharer and text, pictures and review state. */
    private static Map<String, Object> share(Store store, Share share, int fileId) {
        Store.Goods g = store.goods(share.goodsId);
        Store.User author = store.user(share.userId);
        Map<String, Object> map = Shapes.goods(g);
        List<Object> sharers = new ArrayList<>();
        for (Store.User u : store.users) {
            if (u.id != share.userId && sharers.size() < Math.min(3, share.shareCount)) {
                sharers.add(u.avatarUrl);
            }
        }
        map.put("id", String.valueOf(share.id));
        map.put("count", String.valueOf(fileId));
        map.put("username", author.nickName);
        map.put("avatar", author.avatarUrl);
        map.put("content", share.content);
        map.put("showTime", share.time);
        map.put("imgUrl", new ArrayList<>(share.images));
        map.put("shareAvatar", sharers);
        map.put("shareCount", String.valueOf(share.shareCount));
        map.put("state", STATE_NAMES[share.state]);
        map.put("stateColor", STATE_COLORS[share.state]);
        return map;
    }

    /** The live list: reviewed shares, newest first, page by page (count). */
    static Reply liveList(Call call) {
        call.requireUser();
        Store store = call.store();
        List<Share> published = published(room(store));
        List<Object[]> newestFirst = new ArrayList<>();
        for (int i = published.size() - 1; i >= 0; i--) {
            newestFirst.add(new Object[]{published.get(i), i + 1});
        }
        List<Object> list = new ArrayList<>();
        for (Object[] row : Store.page(newestFirst, call.intParam("count", 1), PAGE_SIZE)) {
            list.add(share(store, (Share) row[0], (Integer) row[1]));
        }
        return Reply.ok(Json.obj("rows", String.valueOf(newestFirst.size()), "list", list));
    }

    /** The user's own shares in every state, newest first. */
    static Reply myShares(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        Room room = room(store);
        List<Share> published = published(room);
        List<Share> mine = new ArrayList<>();
        for (int i = room.shares.size() - 1; i >= 0; i--) {
            if (room.shares.get(i).userId == user.id) {
                mine.add(room.shares.get(i));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Share share : Store.page(mine, call.intParam("count", 1), PAGE_SIZE)) {
            list.add(share(store, share, published.indexOf(share) + 1));
        }
        return Reply.ok(Json.obj("rows", String.valueOf(mine.size()), "list", list));
    }

    private static int sharesToday(Store store, Room room, long userId) {
        String today = store.time(0).substring(0, 10);
        int n = 0;
        for (Share share : room.shares) {
            if (share.userId == userId && share.time.startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    /** Whether the user may publish another share today. */
    static Reply checkPublish(Call call) {
        Store.User user = call.requireUser();
        if (sharesToday(call.store(), room(call.store()), user.id) >= SHARES_PER_DAY) {
            return Reply.fail(Reply.FAILED, "今天最多发布" + SHARES_PER_DAY + "条，明天再来吧");
        }
        return Reply.ok(null, "可以发布");
    }

    /** The goods a share would promote (goodsId), with a suggested text and its pictures. */
    static Reply searchGoods(Call call) {
        call.requireUser();
        Store.Goods g = call.store().goods(call.param("goodsId", "").trim());
        if (g == null) {
            return Reply.fail(Reply.FAILED, "未找到该商品，请检查商品id");
        }
        List<Object> images = new ArrayList<>(g.galleryUrls);
        images.add(Store.image("live-goods-" + g.goodsId));
        return Reply.ok(Json.obj("goodsId", g.goodsId, "title", g.title, "goodsUrl", g.pic,
                "coupon", "券后价￥" + g.price, "makeMoney", "预计赚￥" + g.commission,
                "content", g.title + "，券后只要" + g.price + "元！", "imgUrl", images));
    }

    /** Publishes a share (goodsId, comma-separated imgUrl, content); it waits for review. */
    static Reply publish(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        Room room = room(store);
        Store.Goods g = store.goods(call.param("goodsId", ""));
        if (g == null) {
            return Reply.fail(Reply.FAILED, "商品不存在");
        }
        String content = call.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail(Reply.FAILED, "文案不能为空");
        }
        List<String> images = new ArrayList<>();
        for (String url : Arrays.asList(call.param("imgUrl", "").split(","))) {
            if (!url.trim().isEmpty()) {
                images.add(url.trim());
            }
        }
        if (images.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请至少选择一张图片");
        }
        if (sharesToday(store, room, user.id) >= SHARES_PER_DAY) {
            return Reply.fail(Reply.FAILED, "今天最多发布" + SHARES_PER_DAY + "条，明天再来吧");
        }
        Share share = new Share();
        for (Share other : room.shares) {
            share.id = Math.max(share.id, other.id);
        }
        share.id++;
        share.userId = user.id;
        share.goodsId = g.goodsId;
        share.content = content;
        share.images.addAll(images);
        share.time = store.time(0);
        share.state = REVIEWING;
        room.shares.add(share);
        return Reply.ok(null, "发布成功，审核通过后展示");
    }

    /** Deletes one of the user's shares (id). */
    static Reply delete(Call call) {
        Store.User user = call.requireUser();
        Room room = room(call.store());
        String id = call.param("id", "");
        for (Share share : room.shares) {
            if (String.valueOf(share.id).equals(id)) {
                if (share.userId != user.id) {
                    return Reply.fail(Reply.FAILED, "只能删除自己的分享");
                }
                room.shares.remove(share);
                return Reply.ok(Json.obj(), "删除成功");
            }
        }
        return Reply.fail(Reply.FAILED, "该分享已删除");
    }

    /** The room's viewers and likes; entering (info) counts the user as a viewer. */
    static Reply roomInfo(Call call, boolean enter) {
        call.requireUser();
        Room room = room(call.store());
        if (enter) {
            room.viewers++;
        }
        return Reply.ok(Json.obj("look", String.valueOf(room.viewers), "like", String.valueOf(room.likes)));
    }

    /** The newest shares as the room's message ticker. */
    static Reply messages(Call call) {
        call.requireUser();
        Store store = call.store();
        List<Share> published = published(room(store));
        List<Object> list = new ArrayList<>();
        for (int i = published.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            Share share = published.get(i);
            list.add(Json.obj("type", 1, "username", store.user(share.userId).nickName,
                    "title", "分享了 " + store.goods(share.goodsId).title));
        }
        return Reply.ok(Json.obj("list", list));
    }

    static Reply like(Call call) {
        call.requireUser();
        Room room = room(call.store());
        room.likes++;
        return Reply.ok(Json.obj("like", String.valueOf(room.likes)));
    }

    /** The rocket board: members by how often their shares were shared on. */
    static Reply rocket(Call call) {
        call.requireUser();
        Store store = call.store();
        List<Store.User> users = new ArrayList<>(store.users);
        Room room = room(store);
        List<Object[]> rows = new ArrayList<>();
        for (Store.User u : users) {
            int exp = 0;
            for (Share share : published(room)) {
                if (share.userId == u.id) {
                    exp += share.shareCount;
                }
            }
            if (exp > 0) {
                rows.add(new Object[]{u, exp});
            }
        }
        rows.sort((a, b) -> Integer.compare((Integer) b[1], (Integer) a[1]));
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows) {
            Store.User u = (Store.User) row[0];
            list.add(Json.obj("avatar", u.avatarUrl, "username", u.nickName,
                    "title", "分享被转发" + row[1] + "次", "exp", String.valueOf(row[1])));
        }
        // min tells one board from the last (the room skips a board of the same min): a hash of its entries
        return Reply.ok(Json.obj("min", list.hashCode(), "list", list));
    }

    /** The newest file of the room and where the files are. */
    static Reply newest(Call call) {
        call.requireUser();
        List<Share> published = published(room(call.store()));
        long start = published.isEmpty() ? 0 : fileTime(call.store(), published.get(0));
        return Reply.ok(Json.obj("maxId", published.size(), "count", PAGE_SIZE, "time", 10,
                "startTime", start, "url", "https://live.example" + FILES));
    }

    private static long fileTime(Store store, Share share) {
        return java.time.LocalDateTime.parse(share.time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault())
                .toEpochSecond();
    }

    /** One numbered file of the room (/live/file/3/13.json is file 13): a published share and its goods. */
    static Reply file(Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1);
        int id;
        try {
            id = Integer.parseInt(name.replace(".json", ""));
        } catch (NumberFormatException e) {
            return Reply.status(404, "no such file");
        }
        Store store = call.store();
        List<Share> published = published(room(store));
        if (id < 1 || id > published.size() || !call.path().equals(FILES + (id % 10) + "/" + id + ".json")) {
            return Reply.status(404, "no such file");
        }
        Share share = published.get(id - 1);
        Store.Goods g = store.goods(share.goodsId);
        Store.User author = store.user(share.userId);
        Map<String, Object> goods = Json.obj("goodsId", g.goodsId, "pic", g.pic, "title", g.title,
                "goodsSource", g.platformId, "categoryName", Store.PLATFORM_NAMES[g.platformId], "coupon", g.coupon,
                "price", g.price, "oldPrice", g.oldPrice, "money", g.commission);
        return Reply.json(Json.obj(
                "time", fileTime(store, share),
                "title", share.content,
                "imgUrl", new ArrayList<>(share.images),
                "user", Json.obj("avatar", author.avatarUrl, "username", author.nickName, "role", author.role),
                "master", goods,
                "duokeyuan", goods));
    }
}
