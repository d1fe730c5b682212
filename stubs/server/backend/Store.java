// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The sample store behind the paths: users (with their sessions, SMS codes and collections), goods of several
 * platforms and categories, orders, settlements, messages, banners, icons, headlines, malls, videos, live rooms and
 * the latest release. Built fresh for each server start; routes read and change it (the server answers one request
 * at a time). Times are relative to now (days ago), so in the first days of a month "this month" holds few of them.
 */
public class Store {

    /** The code every SMS "sent" by the stand-in carries. */
    public static final String SMS_CODE = "123456";
    /** A session of user 1 that exists from the start, for runs that begin logged in. */
    public static final String SAMPLE_TOKEN = "sample-token-1";

    /** Platforms as the app numbers them (IconTextView): 1 own, 2 PDD, 3 Taobao, 4 VIP, 5 JD, 6 Suning, 7 Douyin. */
    public static final String[] PLATFORM_NAMES = {"", "自营", "拼多多", "淘宝", "唯品会", "京东", "苏宁", "抖音"};

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public final List<User> users = new ArrayList<>();
    public final Map<String, Long> sessions = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** What each code picture handed out encodes, by its image name. */
    public final Map<String, String> codes = new HashMap<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Settlement> settlements = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Icon> icons = new ArrayList<>();
    public final List<Headline> headlines = new ArrayList<>();
    public final List<Mall> malls = new ArrayList<>();
    public final List<Video> videos = new ArrayList<>();
    public final List<LiveRoom> liveRooms = new ArrayList<>();
    public final List<String> hotWords = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    public final Release release = new Release();
    /** The official notice shown once on the home tab; null shows none. */
    public Notice notice;
    /** The goods recommended once in the home tab's goods pop (after the notice); null shows none. */
    public String popGoodsId = "1002";
    /** The official service WeChat account, for users nobody invited. */
    public String serviceWeixin = "kefu_official";

    private final LocalDateTime now = LocalDateTime.now().withNano(0);

    public Store() {
        addUsers();
        addCategories();
        addMalls();
        addGoods();
        addOrders();
        addMessages();
        addBanners();
        addIcons();
        addHeadlines();
        addMedia();
        addActivities();
        Collections.addAll(hotWords, "连衣裙", "坚果礼盒", "蓝牙耳机", "收纳箱", "防晒霜", "运动鞋");
        sessions.put(SAMPLE_TOKEN, 1L);
        notice = new Notice();
        notice.id = "notice-1";
        notice.title = "平台公告";
        notice.summary = "新版本上线：首页改版，收益明细更清晰。";
        notice.backgroundUrl = image("notice-bg");
        notice.buttonUrl = image("notice-button");
        notice.type = 2;
        notice.content = "income_detail";
    }

    // ---- users, sessions, codes

    public User user(long id) {
        return first(users, u -> u.id == id);
    }

    public User userByPhone(String phone) {
        return first(users, u -> u.mobile.equals(phone));
    }

    public User userByToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    /** Opens a session for the user and returns its new token. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        return token;
    }

    public void logout(String token) {
        sessions.remove(token);
    }

    /** "Sends" an SMS code to the phone: the code is always {@link #SMS_CODE}. */
    public String issueSmsCode(String phone) {
        smsCodes.put(phone, SMS_CODE);
        return SMS_CODE;
    }

    /** True when the code is the one last issued to the phone; a code is good for one use. */
    public boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Adds a user for a phone that has none yet (registration), invited by the owner of the invite code. */
    public User register(String phone, String inviteCode) {
        User user = new User();
        user.id = users.stream().mapToLong(u -> u.id).max().orElse(0) + 1;
        user.mobile = phone;
        user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.avatarUrl = image("avatar-" + user.id);
        user.mcode = "M" + (100000 + user.id);
        user.password = "";
        User inviter = first(users, u -> u.mcode.equalsIgnoreCase(inviteCode == null ? "" : inviteCode));
        user.inviterId = inviter == null ? 0 : inviter.id;
        user.registerTime = time(0);
        users.add(user);
        return user;
    }

    /** The users the given user invited. */
    public List<User> team(long userId) {
        return filter(users, u -> u.inviterId == userId);
    }

    // ---- goods

    public Goods goods(String goodsId) {
        return first(goods, g -> g.goodsId.equals(goodsId) || g.goodsSign.equals(goodsId));
    }

    /** The category and its second-level children. */
    public List<Category> children(String parentId) {
        return filter(categories, c -> parentId.equals(c.parentId));
    }

    /** Goods of a category (a top-level one takes its children's goods too). */
    public List<Goods> goodsOfCategory(String categoryId) {
        Set<String> ids = new HashSet<>();
        ids.add(categoryId);
        for (Category child : children(categoryId)) {
            ids.add(child.id);
        }
        return filter(goods, g -> ids.contains(g.categoryId));
    }

    /** Goods whose title or shop name holds the keyword. */
    public List<Goods> search(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return filter(goods, g -> g.title.contains(k) || g.mallName.contains(k));
    }

    public List<Goods> collected(long userId) {
        User user = user(userId);
        return user == null ? new ArrayList<>() : filter(goods, g -> user.collected.contains(g.goodsId));
    }

    // ---- orders and money

    public List<Order> ordersOf(long userId) {
        return filter(orders, o -> o.userId == userId);
    }

    public List<Settlement> settlementsOf(long userId) {
        return filter(settlements, s -> s.userId == userId);
    }

    // ---- messages, banners, icons

    public List<Message> messagesFor(long userId, String kind) {
        return filter(messages, m -> (m.userId == 0 || m.userId == userId) && m.kind.equals(kind));
    }

    public int unread(User user, String kind) {
        int count = 0;
        for (Message m : messagesFor(user.id, kind)) {
            if (!user.readMessages.contains(m.id)) {
                count++;
            }
        }
        return count;
    }

    public List<Banner> bannersOf(int placeId) {
        return filter(banners, b -> b.placeId == placeId);
    }

    public List<Icon> iconsOf(int placeId) {
        return filter(icons, i -> i.placeId == placeId);
    }

    // ---- helpers for routes

    /** Items of page (from 1) of the given size; an empty list past the end. */
    public static <T> List<T> page(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    public static <T> List<T> filter(List<T> items, Predicate<T> test) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> T first(List<T> items, Predicate<T> test) {
        for (T item : items) {
            if (test.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** An image address on the server's own images path; it draws it (see StartPaths). */
    public static String image(String name) {
        return Backend.base() + "/img/" + name + ".png";
    }

    /** The address of a code picture that encodes the text; the server draws it as a QR code. */
    public String codeImage(String text) {
        String name = "code-" + Integer.toHexString(text.hashCode());
        codes.put(name, text);
        return image(name);
    }

    /** The time daysAgo days before now, as "yyyy-MM-dd HH:mm:ss". */
    public String time(int daysAgo) {
        return now.minusDays(daysAgo).format(TIME);
    }

    // ---- the sample data

    private void addUsers() {
        String[][] rows = {
                // id, name, phone, password, invite code, inviter, role
                {"1", "样例用户", "13800000001", "abc123", "SAMPLE1", "0", "2"},
                {"2", "小明", "13800000002", "abc123", "M100002", "1", "3"},
                {"3", "小红", "13800000003", "abc123", "M100003", "1", "3"},
                {"4", "阿强", "13800000004", "abc123", "M100004", "1", "1"},
                {"5", "小美", "13800000005", "abc123", "M100005", "1", "3"},
                {"6", "老王", "13800000006", "abc123", "M100006", "2", "3"},
                {"7", "晓雨", "13800000007", "abc123", "M100007", "2", "3"},
                {"8", "大刘", "13800000008", "abc123", "M100008", "4", "3"},
        };
        for (String[] row : rows) {
            User user = new User();
            user.id = Long.parseLong(row[0]);
            user.nickName = row[1];
            user.mobile = row[2];
            user.password = row[3];
            user.mcode = row[4];
            user.inviterId = Long.parseLong(row[5]);
            user.role = Integer.parseInt(row[6]);
            user.avatarUrl = image("avatar-" + user.id);
            user.wxId = "wx_sample_" + user.id;
            user.registerTime = time(200 - (int) user.id * 10);
            users.add(user);
        }
        User sample = user(1);
        sample.balance = "128.50";
        sample.alipayAccount = "13800000001";
        sample.alipayName = "样例用户";
        // the withdrawal password is kept as the app sends it: the MD5 of its 6 digits
        sample.withdrawPassword = md5("258369");
        sample.profile.put("realname", "样例用户");
        // daily settlement applications: the sample user's approved, 阿强's rejected
        sample.profile.put("dailySettle", time(10).substring(0, 10));
        sample.profile.put("dailySettleVerify", "1");
        user(4).profile.put("dailySettle", time(6).substring(0, 10));
        user(4).profile.put("dailySettleVerify", "2");
        user(4).profile.put("dailySettleRemark", "本月有订单退款，销售额未达标，请下月再申请");
        String[][] paid = {
                // money, channel id, status, days ago
                {"50.00", "1", "收款成功", "20"}, {"30.00", "0", "收款成功", "45"},
        };
        for (String[] row : paid) {
            Withdrawal w = new Withdrawal();
            w.money = row[0];
            w.channelId = Integer.parseInt(row[1]);
            w.status = row[2];
            w.time = time(Integer.parseInt(row[3]));
            sample.withdrawals.add(w);
        }
    }

    /** 32 lower-case hex digits of the MD5 of a text, as the app's MD5Util gives them. */
    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addCategories() {
        String[][] rows = {
                // id, parent, name, subtitle
                {"1", "", "女装", "当季新款"},
                {"2", "", "美食", "零食特产"},
                {"3", "", "数码", "潮流电子"},
                {"4", "", "家居", "品质生活"},
                {"11", "1", "连衣裙", ""},
                {"12", "1", "T恤", ""},
                {"21", "2", "坚果", ""},
                {"22", "2", "饮品", ""},
                {"31", "3", "耳机", ""},
                {"32", "3", "充电", ""},
                {"41", "4", "收纳", ""},
                {"42", "4", "床品", ""},
        };
        for (String[] row : rows) {
            Category category = new Category();
            category.id = row[0];
            category.parentId = row[1];
            category.name = row[2];
            category.subTitle = row[3];
            category.pic = image("type-" + row[0]);
            categories.add(category);
        }
    }

    private void addMalls() {
        String[][] rows = {
                // id, name, platform, scores of description, service, logistics
                {"101", "优选女装旗舰店", "3", "4.9", "4.6", "4.5"},
                {"102", "良品零食铺", "2", "4.7", "4.6", "4.4"},
                {"103", "数码潮玩馆", "5", "4.8", "4.9", "4.9"},
                {"104", "家居生活馆", "1", "4.6", "4.4", "4.7"},
                {"105", "品牌特卖", "4", "4.3", "4.5", "4.2"},
                {"106", "直播好物", "7", "4.9", "4.7", "4.5"},
        };
        for (String[] row : rows) {
            Mall mall = new Mall();
            mall.id = row[0];
            mall.name = row[1];
            mall.platformId = Integer.parseInt(row[2]);
            mall.logo = image("mall-" + row[0]);
            mall.desc = PLATFORM_NAMES[mall.platformId] + "精选店铺";
            mall.descScore = Double.parseDouble(row[3]);
            mall.servScore = Double.parseDouble(row[4]);
            mall.lgstScore = Double.parseDouble(row[5]);
            malls.add(mall);
        }
    }

    private void addGoods() {
        String[][] rows = {
                // title, category, mall, price, coupon, sales
                {"法式碎花连衣裙 收腰显瘦", "11", "101", "89.00", "20", "5210"},
                {"纯棉宽松短袖T恤 多色可选", "12", "101", "39.90", "10", "12800"},
                {"真丝印花连衣裙 夏季新款", "11", "105", "159.00", "30", "860"},
                {"基础款圆领T恤 三件装", "12", "105", "69.00", "5", "3300"},
                {"每日坚果礼盒 30袋装", "21", "102", "99.00", "30", "20500"},
                {"手剥山核桃 500g", "21", "102", "45.80", "8", "7400"},
                {"冷萃咖啡液 12条", "22", "106", "59.00", "15", "9100"},
                {"无糖乌龙茶 15瓶整箱", "22", "102", "49.90", "10", "15600"},
                {"降噪蓝牙耳机 长续航", "31", "103", "199.00", "50", "4300"},
                {"运动无线耳机 防水", "31", "106", "129.00", "20", "6100"},
                {"65W氮化镓快充头", "32", "103", "89.00", "20", "8800"},
                {"20000毫安充电宝 双向快充", "32", "103", "119.00", "30", "5900"},
                {"可折叠收纳箱 三只装", "41", "104", "59.90", "10", "11200"},
                {"桌面收纳盒 多格", "41", "104", "29.90", "5", "16300"},
                {"纯棉四件套 1.8米床", "42", "104", "239.00", "60", "2100"},
                {"夏凉被 可机洗", "42", "105", "129.00", "20", "3800"},
        };
        int[] platforms = {3, 2, 4, 7, 2, 2, 7, 2, 5, 7, 5, 5, 1, 1, 1, 4};
        for (int i = 0; i < rows.length; i++) {
            String[] row = rows[i];
            Goods g = new Goods();
            g.goodsId = String.valueOf(1001 + i);
            g.goodsSign = "sign-" + g.goodsId;
            g.title = row[0];
            g.categoryId = row[1];
            Mall mall = first(malls, m -> m.id.equals(row[2]));
            g.mallId = mall.id;
            g.mallName = mall.name;
            g.platformId = platforms[i];
            double oldPrice = Double.parseDouble(row[3]);
            double coupon = Double.parseDouble(row[4]);
            g.oldPrice = money(oldPrice);
            g.coupon = row[4];
            g.price = money(oldPrice - coupon);
            // the own goods earn 20%, the others 10%
            g.commission = money((oldPrice - coupon) * (g.platformId == 1 ? 0.2 : 0.1));
            g.sales = row[5];
            g.pic = image("goods-" + g.goodsId);
            g.galleryUrls.add(g.pic);
            g.galleryUrls.add(image("goods-" + g.goodsId + "-2"));
            g.zsId = "zs" + g.goodsId;
            g.desc = g.title + "，" + PLATFORM_NAMES[g.platformId] + "正品，领券下单更划算。";
            g.couponStartTime = time(3).substring(0, 10);
            g.couponEndTime = time(-27).substring(0, 10);
            // places of the recommend lists: 2 the home's hot zone, 3 the home's recommend list
            if (i % 3 == 0) {
                g.places.add(2);
            }
            g.places.add(3);
            // the goods lists' places: 4 high commission, 5 best sellers, 6 picked goods, 8 brand goods
            if (i % 2 == 1) {
                g.places.add(4);
            }
            if (i % 4 == 1) {
                g.places.add(5);
            }
            if (i % 3 == 1) {
                g.places.add(6);
            }
            if (i % 5 == 0) {
                g.places.add(8);
            }
            if (g.platformId == 2) {
                g.activityTags.add(10851);
            }
            // the subsidies: the PDD subsidy list (1), coupons (5) on the Taobao goods, double commission (7) on the boxes
            g.subsidyType = g.platformId == 2 ? 1 : g.platformId == 3 ? 5 : i == 12 ? 7 : 0;
            // the platform's subsidy: the goods under a subsidy have one
            if (g.subsidyType > 0) {
                g.subsidy = money(coupon / 5);
            }
            if (i % 5 == 2) {
                g.welfareMoney = money(coupon / 10);
            }
            goods.add(g);
        }
        // PDD gift money on the oolong tea
        goods.get(7).giftMoney = "3.00";
    }

    private void addOrders() {
        // user, goods index, days ago, status (1 paid, estimated; 2 settled; 3 invalid)
        int[][] rows = {
                {1, 0, 1, 1}, {1, 4, 2, 1}, {1, 8, 5, 1}, {1, 12, 12, 2}, {1, 2, 20, 2},
                {1, 10, 35, 2}, {1, 6, 40, 3}, {2, 1, 3, 1}, {2, 5, 15, 2}, {3, 9, 4, 1},
                {4, 14, 8, 2}, {5, 13, 2, 1}, {6, 7, 6, 1}, {7, 11, 9, 2}, {8, 3, 11, 1},
        };
        int n = 0;
        for (int[] row : rows) {
            Goods g = goods.get(row[1]);
            Order order = new Order();
            order.orderSn = String.format("%s%06d", time(row[2]).substring(0, 10).replace("-", ""), ++n);
            order.userId = row[0];
            order.goodsId = g.goodsId;
            order.title = g.title;
            order.pic = g.pic;
            order.platformId = g.platformId;
            order.payAmount = g.price;
            order.commission = g.commission;
            order.status = row[3];
            order.createTime = time(row[2]);
            order.settleTime = order.status == 2 ? time(Math.max(0, row[2] - 7)) : "";
            orders.add(order);
        }
        String[][] rows2 = {
                // user, month offset, amount, status (1 paid out, 0 pending)
                {"1", "1", "86.40", "1"}, {"1", "2", "120.00", "1"}, {"1", "0", "32.10", "0"},
        };
        for (String[] row : rows2) {
            Settlement s = new Settlement();
            s.userId = Long.parseLong(row[0]);
            s.month = now.minusMonths(Integer.parseInt(row[1])).format(DateTimeFormatter.ofPattern("yyyy-MM"));
            s.amount = row[2];
            s.status = Integer.parseInt(row[3]);
            s.time = now.minusMonths(Integer.parseInt(row[1])).withDayOfMonth(25).format(TIME);
            s.id = settlements.size() + 1;
            settlements.add(s);
        }
    }

    private void addMessages() {
        String[][] rows = {
                // user (0 all), kind, title, content, days ago (, the exchanged goods' index)
                {"0", "office", "系统升级通知", "本周日凌晨系统维护两小时，期间暂停提现。", "1"},
                {"0", "office", "新人福利上线", "新注册用户可领取专属免单商品。", "6"},
                {"1", "business", "订单已结算", "您的订单收益 8.90 元已结算到账。", "0"},
                {"1", "business", "团队新成员", "您的好友 小美 加入了您的团队。", "3"},
                {"1", "exchange", "兑换成功", "您兑换的免单商品已发货。", "4", "4"},
        };
        long id = 1;
        for (String[] row : rows) {
            Message m = new Message();
            m.id = id++;
            m.userId = Long.parseLong(row[0]);
            m.kind = row[1];
            m.title = row[2];
            m.content = row[3];
            m.time = time(Integer.parseInt(row[4]));
            m.goodsId = row.length > 5 ? goods.get(Integer.parseInt(row[5])).goodsId : "";
            messages.add(m);
        }
    }

    private void addBanners() {
        Object[][] rows = {
                // place, sub place, title, type, content, params
                {1, 0, "开屏广告", "2", "yxdp", ""},
                {2, 3, "夏日焕新 全场满减", "2", "yxdp", ""},
                {2, 3, "邀请好友 一起赚", "2", "share_register", ""},
                {2, 3, "新人免单专区", "2", "free_sub", ""},
                {2, 4, "首页背景", "0", "", ""},
                {2, 5, "收益明细", "2", "income_detail", ""},
                {2, 6, "列表推荐", "2", "my_collection", ""},
                {2, 7, "专享头图", "0", "", ""},
                {2, 8, "会员专享一", "2", "yxdp", ""},
                {2, 9, "会员专享二", "2", "my_family", ""},
                {2, 201, "品牌特卖", "2", "yxdp", ""},
                {60, 61, "首页活动", "2", "share_register", ""},
                {70, 71, "首页浮窗", "2", "income_detail", ""},
                {70, 72, "我的浮窗", "2", "my_family", ""},
                {20, 21, "爆款好物 每日更新", "2", "yxdp", ""},
                // the invitation posters (MinePaths.POSTER_PLACE): a sub place is a category
                {80, 81, "新人福利", "0", "", ""},
                {80, 81, "新人福利", "0", "", ""},
                {80, 82, "省钱攻略", "0", "", ""},
                {80, 83, "团队招募", "0", "", ""},
        };
        int id = 1;
        for (Object[] row : rows) {
            Banner b = new Banner();
            b.id = id++;
            b.placeId = (Integer) row[0];
            b.subPlaceId = (Integer) row[1];
            b.title = (String) row[2];
            b.type = (String) row[3];
            b.content = (String) row[4];
            b.params = (String) row[5];
            b.url = image("banner-" + b.id);
            b.bgUrl = image("banner-bg-" + b.id);
            b.showTime = 3;
            banners.add(b);
        }
    }

    private void addIcons() {
        String[][] rows = {
                // name, type, content
                {"优选店铺", "2", "yxdp"},
                {"我的收藏", "2", "my_collection"},
                {"我的团队", "2", "my_family"},
                {"收益明细", "2", "income_detail"},
                {"邀请好友", "2", "share_register"},
                {"订单明细", "2", "my_order_detail"},
                {"免单专区", "2", "free_sub"},
                {"收益报表", "2", "income_report"},
                {"关于我们", "2", "about_us"},
                {"新手教程", "3", "https://app.example/html/guide.html"},
        };
        int id = 1;
        for (String[] row : rows) {
            Icon icon = new Icon();
            icon.id = id++;
            icon.placeId = 3;
            icon.name = row[0];
            icon.type = Integer.parseInt(row[1]);
            icon.content = row[2];
            icon.url = image("icon-" + icon.id);
            icons.add(icon);
        }
        String[][] mine = {
                // the mine tab's menu (place 1): name, type, content
                {"我的家人", "2", "my_family"},
                {"我的导师", "2", "my_teacher_page"},
                {"我的顾客", "2", "my_client"},
                {"订单明细", "2", "my_order_detail"},
                {"收益明细", "2", "income_detail"},
                {"收益报表", "2", "income_report"},
                {"活动中心", "2", "active_center"},
                {"升级费率", "2", "dk_upgrade_rate"},
                {"专属客服", "2", "zskf"},
                {"邀请好友", "2", "share_register"},
                {"设置", "2", "setting"},
                {"关于我们", "2", "about_us"},
        };
        for (String[] row : mine) {
            Icon icon = new Icon();
            icon.id = id++;
            icon.placeId = 1;
            icon.name = row[0];
            icon.type = Integer.parseInt(row[1]);
            icon.content = row[2];
            icon.url = image("icon-" + icon.id);
            icons.add(icon);
        }
    }

    private void addActivities() {
        String[][] rows = {
                // title, sub title, page (web address or page name), started days ago, ends in days (negative: ended)
                {"邀请好友赢现金", "每邀请1人奖励5元", "https://app.example/html/invite-award.html", "10", "20"},
                {"618购物节", "全场补贴 最高返50%", "yxdp", "30", "-2"},
                {"新人免单", "新用户首单免费拿", "free_sub", "5", "25"},
        };
        long day = 24L * 3600 * 1000;
        long today = now.toLocalDate().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (String[] row : rows) {
            Activity a = new Activity();
            a.id = activities.size() + 1;
            a.title = row[0];
            a.subTitle = row[1];
            a.pagePath = row[2];
            a.pic = image("activity-" + a.id);
            a.startTime = today - Long.parseLong(row[3]) * day;
            a.endTime = today + Long.parseLong(row[4]) * day;
            activities.add(a);
        }
    }

    private void addHeadlines() {
        String[][] rows = {
                // title, type, content, days ago
                {"如何快速邀请好友加入团队？", "2", "share_register", "1"},
                {"收益什么时候结算？一文看懂", "2", "income_detail", "2"},
                {"本周爆款清单已更新", "2", "yxdp", "3"},
                {"新人必读：三分钟上手", "3", "https://app.example/html/guide.html", "5"},
        };
        int id = 1;
        for (String[] row : rows) {
            Headline h = new Headline();
            h.id = id++;
            h.title = row[0];
            h.type = row[1];
            h.content = row[2];
            h.addTime = time(Integer.parseInt(row[3])).substring(0, 10);
            h.imgUrl = image("headline-" + h.id);
            h.showType = h.id % 2 == 1 ? 1 : 2;
            h.people = String.valueOf(1000 + h.id * 357);
            headlines.add(h);
        }
    }

    private void addMedia() {
        for (int i = 0; i < 4; i++) {
            Goods g = goods.get(i * 4);
            Video v = new Video();
            v.id = i + 1;
            v.title = g.title + " 实拍";
            v.cover = image("video-" + v.id);
            v.url = "https://video.example/video/" + v.id + ".mp4";
            v.goodsId = g.goodsId;
            v.duration = 30 + i * 15;
            videos.add(v);
            // goods with a video are listed under recommend place 1 (the video coupon list)
            g.video = v.url;
            g.places.add(1);
        }
        String[][] rows = {
                // title, anchor, live (1) or ended (0), viewers
                {"夏装上新 限时秒杀", "主播小鹿", "1", "2310"},
                {"零食狂欢夜", "吃货阿飞", "1", "980"},
                {"数码好物测评", "老张说数码", "0", "4520"},
        };
        int id = 1;
        for (String[] row : rows) {
            LiveRoom room = new LiveRoom();
            room.id = id++;
            room.title = row[0];
            room.anchorName = row[1];
            room.anchorAvatar = image("anchor-" + room.id);
            room.cover = image("live-" + room.id);
            room.status = Integer.parseInt(row[2]);
            room.viewers = Integer.parseInt(row[3]);
            room.goodsIds.add(goods.get(room.id * 2).goodsId);
            room.goodsIds.add(goods.get(room.id * 2 + 1).goodsId);
            liveRooms.add(room);
        }
        user(1).collected.add(goods.get(0).goodsId);
        user(1).collected.add(goods.get(4).goodsId);
        user(1).collected.add(goods.get(8).goodsId);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    // ---- record classes (public fields; routes shape them into the JSON each bean reads)

    public static class User {
        public long id;
        public String nickName;
        public String avatarUrl;
        public String mobile;
        public String password;
        /** The user's own invite code. */
        public String mcode;
        public long inviterId;
        /** As the app numbers it: 1 partner, 2 mentor, 3 member (Shapes.PARTNER, MENTOR, MEMBER). */
        public int role = Shapes.MEMBER;
        public String wxId = "";
        /** 0 unknown, 1 male, 2 female. */
        public int gender;
        public String registerTime;
        /** Withdrawable money. */
        public String balance = "0.00";
        public String alipayAccount = "";
        public String alipayName = "";
        /** MD5 of the 6-digit withdrawal password; "" while none is set. */
        public String withdrawPassword = "";
        /**
         * Profile fields the user edits (realname, sex, job, birthday, region, shoppingPreferences, ...) and the daily
         * settlement application (dailySettle: the day applied; dailySettleVerify: "1" approved, "2" rejected, none
         * while under review; dailySettleRemark: why it was rejected).
         */
        public final Map<String, String> profile = new HashMap<>();
        /** Withdrawals the user asked for, newest first. */
        public final List<Withdrawal> withdrawals = new ArrayList<>();
        /** Whether the user has applied for the next level (upLevel/full). */
        public boolean upLevelApplied;
        /** Whether the member service has synced this account (see /common/api/verification). */
        public boolean memberVerified;
        public boolean shopKeeper;
        /** Whether the home tab's guide has been shown to this user. */
        public boolean guideShown;
        public final Set<String> collected = new LinkedHashSet<>();
        public final Set<Long> readMessages = new HashSet<>();
        /** Team members this user praised, by invite code. */
        public final Set<String> liked = new HashSet<>();
        /** Names this user gave team members and customers, by invite code. */
        public final Map<String, String> aliases = new HashMap<>();
    }

    public static class Withdrawal {
        /** The money asked for, in yuan. */
        public String money;
        /** 0 WeChat, 1 Alipay. */
        public int channelId;
        public String status;
        public String time;
    }

    public static class Category {
        public String id;
        /** "" for a top-level category. */
        public String parentId;
        public String name;
        public String subTitle;
        public String pic;
    }

    public static class Goods {
        public String goodsId;
        public String goodsSign;
        public int platformId;
        public String title;
        public String desc;
        public String pic;
        public final List<String> galleryUrls = new ArrayList<>();
        /** Price after the coupon. */
        public String price;
        public String oldPrice;
        /** Coupon value in yuan. */
        public String coupon;
        public String couponStartTime;
        public String couponEndTime;
        /** What the user earns on it. */
        public String commission;
        public String sales;
        public String categoryId;
        public String mallId;
        public String mallName;
        public String zsId;
        /** Activity tags (10851: the PDD subsidy list). */
        public final List<Integer> activityTags = new ArrayList<>();
        /** Recommend places it is listed under. */
        public final Set<Integer> places = new HashSet<>();
        /** Its video's address ("" for none). */
        public String video = "";
        /** The PDD gift money (多多礼金) on it in yuan, "0" for none. */
        public String giftMoney = "0";
        /** The platform's subsidy on it in yuan (the goods under a subsidy), "0" for none. */
        public String subsidy = "0";
        /** The subsidy it is under (subsidyType): 1 the PDD subsidy list (activity 10851), 7 double commission, 5 coupons; 0 none. */
        public int subsidyType;
        /** The welfare money it earns besides the commission, in yuan, "0" for none. */
        public String welfareMoney = "0";
    }

    public static class Order {
        public String orderSn;
        public long userId;
        public String goodsId;
        public String title;
        public String pic;
        public int platformId;
        public String payAmount;
        public String commission;
        /** 1 paid (estimated income), 2 settled, 3 invalid. */
        public int status;
        public String createTime;
        public String settleTime;
    }

    public static class Settlement {
        public long id;
        public long userId;
        /** yyyy-MM */
        public String month;
        public String amount;
        /** 1 paid out, 0 pending. */
        public int status;
        public String time;
    }

    public static class Activity {
        public int id;
        public String title;
        public String subTitle;
        public String pic;
        /** A web address, or a page name the app opens (RouterUtil.toEveryWhere type "2"). */
        public String pagePath;
        /** Epoch milliseconds. */
        public long startTime;
        public long endTime;
    }

    public static class Message {
        public long id;
        /** 0: everyone. */
        public long userId;
        /** "business", "office" or "exchange". */
        public String kind;
        public String title;
        public String content;
        public String time;
        /** The goods an exchange message is about. */
        public String goodsId = "";
    }

    public static class Banner {
        public int id;
        public int placeId;
        public int subPlaceId;
        public String title;
        public String url;
        public String bgUrl;
        /** How the app opens it (RouterUtil.toEveryWhere): "2" a page named by content, "3" a web page. */
        public String type;
        public String content;
        public String params;
        public String schemeUrl = "";
        public String zsId = "";
        public int showTime;
    }

    public static class Icon {
        public int id;
        public int placeId;
        public String name;
        public String url;
        public int type;
        public String content;
        public String params = "";
        public String schemeUrl = "";
    }

    public static class Headline {
        public int id;
        public String title;
        public String type;
        public String content;
        public String params = "";
        public String schemeUrl = "";
        /** 1 small image, else video. */
        public int showType;
        public String imgUrl;
        public String addTime;
        public String people;
    }

    public static class Mall {
        public String id;
        public String name;
        public String logo;
        public int platformId;
        public String desc;
        /** Its scores (out of 5) of description, service and logistics. */
        public double descScore;
        public double servScore;
        public double lgstScore;
    }

    public static class Video {
        public int id;
        public String title;
        public String cover;
        public String url;
        public String goodsId;
        public int duration;
    }

    public static class LiveRoom {
        public int id;
        public String title;
        public String anchorName;
        public String anchorAvatar;
        public String cover;
        /** 1 live now, 0 ended. */
        public int status;
        public int viewers;
        public final List<String> goodsIds = new ArrayList<>();
    }

    /** The latest release; a client with a lower version name (or code) is offered it. */
    public static class Release {
        public int versionCode = 2022012070;
        public String version = "2.3.9";
        public String content = "修复已知问题，提升稳定性。";
        /** 1 optional, 2 forced. */
        public int upType = 1;
        /** 1 in-app download, else the browser. */
        public int downType = 1;
        public String url = "https://download.example/download/collage-2.3.9.apk";
    }

    public static class Notice {
        public String id;
        public String title;
        public String summary;
        public String backgroundUrl;
        public String buttonUrl;
        public int type;
        public String content;
        public String params = "";
        public String schemeUrl = "";
    }
}
