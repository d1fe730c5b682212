// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of the mine tab's own screens: messages, the official service account, feedback, the team (up-line,
 * members, praise, names), the shopkeeper's customers, the activity centre, the upgrade task and rate, the share
 * page and the bank card. Answers in the shapes of MsgBean, ExMsgBean, MsgCountBean, ExServiceBean, MyTeamInfoBean,
 * PartnerBean, MyTeamDetailInfoBean, MyHomeBean, MemberInfo, MyClientList, ClientIncomeBean, ClientBuyGood,
 * ClientVisit, ActiveCenterBean, TaskStateBean, UserRateBean, UpLevelBean, NewPosterListBean,
 * ShareShortUrlBean and UserProfitBean.
 */
public class MinePaths {

    /** Direct members an upgrade asks for, and valid orders. */
    static final int UPGRADE_MEMBERS = 3;
    static final int UPGRADE_ORDERS = 5;
    /** The banner place of the invitation posters; a sub place is a category. */
    static final int POSTER_PLACE = 80;

    public static void register(Router router) {
        router.on("/system/message/message", MinePaths::officeMessages);
        router.on("/system/message/exchange", MinePaths::exchangeMessages);
        router.on("/system/message/count", MinePaths::messageCount);
        router.on("/system/official/user", MinePaths::serviceAccount);
        router.on("/system/feedback/add", MinePaths::feedback);
        router.on("/user/team/info", MinePaths::teamInfo);
        router.on("/user/nteam/info", MinePaths::teamInfo);
        router.on("/user/team/partnerInfo", MinePaths::partner);
        router.on("/user/team/like", MinePaths::like);
        router.on("/user/team/search", MinePaths::teamSearch);
        router.on("/user/nteam/search", MinePaths::familySearch);
        router.on("/user/nteam/member/info", MinePaths::memberInfo);
        router.on("/user/nteam/member/alias", MinePaths::memberAlias);
        router.on("/user/yxx/customerList", MinePaths::customers);
        router.on("/user/yxx/customer", MinePaths::customerTrade);
        router.on("/user/yxx/buy/goods", MinePaths::customerGoods);
        router.on("/yxx-goods/app/visit/public/get", MinePaths::customerVisits);
        router.on("/user/yxx/update/remark", MinePaths::customerRemark);
        router.on("/activity/center/list", MinePaths::activities);
        router.on("/dtask/state", MinePaths::taskState);
        router.on("/dtask/doing", MinePaths::taskProgress);
        router.on("/user/info/reuplevel", MinePaths::upgrade);
        router.on("/system/share/show", MinePaths::posters);
        router.on("/system/share/url", MinePaths::shareText);
        router.on("/system/share/money", MinePaths::shareEarning);
        router.on("/income/account/bank/captcha", MinePaths::bankCode);
        router.on("/income/account/bank/bind", MinePaths::bankBind);
    }

    // ---- messages

    /** One page (count = page number, 10 a page) of the official messages, newest first. */
    static Reply officeMessages(Call call) {
        Store.User user = call.requireUser();
        List<Object> list = new ArrayList<>();
        for (Store.Message m : Store.page(newestFirst(call.store().messagesFor(user.id, "office")), call.intParam("count", 1), 10)) {
            list.add(Json.obj("id", String.valueOf(m.id), "type", "1", "title", m.title, "summary", m.content,
                    "time", m.time, "unixTime", unixTime(m.time), "content", m.content, "params", "", "schemeUrl", ""));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** One page of the exchange messages: what the user exchanged, with its goods' price and platform, newest first. */
    static Reply exchangeMessages(Call call) {
        Store.User user = call.requireUser();
        List<Store.Message> all = newestFirst(call.store().messagesFor(user.id, "exchange"));
        List<Object> list = new ArrayList<>();
        for (Store.Message m : Store.page(all, call.intParam("count", 1), 10)) {
            Store.Goods g = call.store().goods(m.goodsId);
            list.add(Json.obj("id", String.valueOf(m.id), "type", "1", "title", m.title, "summary", m.content,
                    "quanhoujia", g.price, "orderTime", m.time, "endTime", "", "iconUrl", Store.image("exchange-" + m.id),
                    "unixTime", unixTime(m.time), "platform", g.platformId));
        }
        return Reply.ok(Json.obj("rows", all.size(), "list", list));
    }

    /** Unread counts by kind: official, business (system) and exchange. */
    static Reply messageCount(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        return Reply.ok(Json.obj("guanfangCount", store.unread(user, "office"),
                "businessCount", store.unread(user, "business"), "activityCount", store.unread(user, "exchange")));
    }

    // ---- service and feedback

    /** The user's service account: their inviter, else the official one; its WeChat number and a QR code of it. */
    static Reply serviceAccount(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        Store.User inviter = store.user(user.inviterId);
        String weixin = inviter == null ? store.serviceWeixin : inviter.wxId;
        return Reply.ok(Json.obj("alertBg", Store.image("service-alert"), "background", Store.image("service-bg"),
                "nickName", inviter == null ? "官方客服" : inviter.nickName, "qrcode", store.codeImage(weixin), "weixin", weixin,
                "weixinBg", Store.image("service-weixin-bg")));
    }

    /** Feedback needs its content; the contact is optional. */
    static Reply feedback(Call call) {
        call.requireUser();
        if (call.param("content", "").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写反馈内容");
        }
        return Reply.ok(null, "提交成功");
    }

    // ---- team

    /** The user's team: direct and indirect members, the leaders among them, and the up-line (inviter first). */
    static Reply teamInfo(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<Store.User> direct = store.team(user.id);
        List<Store.User> indirect = indirect(store, user);
        int leaders = 0;
        for (Store.User u : members(store, user)) {
            if (u.role == Shapes.PARTNER) {
                leaders++;
            }
        }
        List<Object> parent = new ArrayList<>();
        for (Store.User u : upLine(store, user)) {
            parent.add(parentShape(user, u));
        }
        return Reply.ok(Json.obj("totalNumber", direct.size() + indirect.size(), "subNumber", direct.size(),
                "subNextNumber", indirect.size(), "leaderNumber", leaders, "parent", parent));
    }

    /** The nearest partner up the line, or none. */
    static Reply partner(Call call) {
        Store.User user = call.requireUser();
        Store.User partner = Store.first(upLine(call.store(), user), u -> u.role == Shapes.PARTNER);
        return Reply.ok(Json.obj("partner", partner == null ? null : parentShape(user, partner)));
    }

    /** A praise for someone up the line, once each. */
    static Reply like(Call call) {
        Store.User user = call.requireUser();
        String code = call.param("pcode", "");
        if (Store.first(upLine(call.store(), user), u -> u.mcode.equals(code)) == null) {
            return Reply.fail(Reply.FAILED, "只能给自己的上级点赞");
        }
        if (!user.liked.add(code)) {
            return Reply.fail(Reply.FAILED, "已经点过赞了");
        }
        return Reply.ok(null, "点赞成功");
    }

    /**
     * Members of one kind (teamType 1 direct, 2 indirect, 3 leaders; anything else all), whose name, phone or invite
     * code holds search; sort (the tab index + 1) 2 puts the most orders first, 3 the largest contribution (commission
     * of valid orders), otherwise the newest come first. 10 a page.
     */
    static Reply teamSearch(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        int type = call.intParam("teamType", 0);
        List<Store.User> found = type == 1 ? store.team(user.id) : type == 2 ? indirect(store, user) : members(store, user);
        if (type == 3) {
            found = Store.filter(found, u -> u.role == Shapes.PARTNER);
        }
        String search = call.param("search", "").trim();
        found = Store.filter(found, u -> search.isEmpty() || u.nickName.contains(search) || u.mobile.contains(search)
                || u.mcode.equalsIgnoreCase(search));
        found = new ArrayList<>(found);
        int sort = call.intParam("sort", 0);
        if (sort == 2) {
            found.sort(Comparator.comparingInt((Store.User u) -> store.ordersOf(u.id).size()).reversed());
        } else if (sort == 3) {
            found.sort(Comparator.comparingDouble((Store.User u) -> commission(valid(store, u.id), "")).reversed());
        } else {
            found.sort(Comparator.comparing((Store.User u) -> u.registerTime).reversed());
        }
        List<Object> list = new ArrayList<>();
        for (Store.User u : Store.page(found, call.intParam("count", 1), 10)) {
            list.add(Json.obj("avatar", u.avatarUrl, "username", u.nickName, "mcode", u.mcode, "mobile", u.mobile,
                    "weixin", u.wxId, "registTime", u.registerTime, "teamNumber", store.team(u.id).size(),
                    "teamOrder", store.ordersOf(u.id).size()));
        }
        return Reply.ok(Json.obj("total", found.size(), "list", list));
    }

    /**
     * The family list: filter is {ship: 1 direct / 2 fans (indirect), role: 0 all or a role, enabled: 0 all,
     * 1 members with valid orders, 2 without}; search matches name or id. Sort 4 registered, 5 today's estimate,
     * 6 this month's, 7 today's invites, 8 all invites, 9 last seen; pageNumber and pageSize page it. A member's mcode
     * here is their numeric id, which the member dialogs send back as subCode.
     */
    static Reply familySearch(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        JsonObject filter = parse(call.param("filter", "{}"));
        int ship = filter.has("ship") ? filter.get("ship").getAsInt() : 1;
        int role = filter.has("role") ? filter.get("role").getAsInt() : 0;
        int enabled = filter.has("enabled") ? filter.get("enabled").getAsInt() : 0;
        List<Store.User> found = ship == 2 ? indirect(store, user) : store.team(user.id);
        String search = call.param("search", "").trim();
        found = Store.filter(found, u -> (role == 0 || u.role == role)
                && (enabled == 0 || (enabled == 1) == !valid(store, u.id).isEmpty())
                && (search.isEmpty() || u.nickName.contains(search) || String.valueOf(u.id).equals(search)));
        found = new ArrayList<>(found);
        int sort = call.intParam("sort", 4);
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        Comparator<Store.User> order;
        switch (sort) {
            case 5:
                order = Comparator.comparingDouble(u -> commission(valid(store, u.id), today));
                break;
            case 6:
                order = Comparator.comparingDouble(u -> commission(valid(store, u.id), month));
                break;
            case 7:
                order = Comparator.comparingInt(u -> Store.filter(store.team(u.id), t -> t.registerTime.startsWith(today)).size());
                break;
            case 8:
                order = Comparator.comparingInt(u -> store.team(u.id).size());
                break;
            default:
                order = Comparator.comparing(u -> u.registerTime);
                break;
        }
        found.sort(order.reversed());
        List<Object> list = new ArrayList<>();
        for (Store.User u : Store.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 10))) {
            List<Store.User> invited = store.team(u.id);
            list.add(Json.obj("avatar", u.avatarUrl, "username", u.nickName, "alias", user.aliases.getOrDefault(String.valueOf(u.id), ""),
                    "mcode", u.id, "registTime", u.registerTime, "updateTime", u.registerTime,
                    "dayyg", money(commission(valid(store, u.id), today)), "mouthyg", money(commission(valid(store, u.id), month)),
                    "role", u.role, "nowInvite", Store.filter(invited, t -> t.registerTime.startsWith(today)).size(),
                    "allInvite", invited.size()));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** A member's inviter (teacher), nearest mentor (tutor) and nearest partner, with the names the user gave them. */
    static Reply memberInfo(Call call) {
        Store.User user = call.requireUser();
        Store.User member = member(call, user);
        List<Store.User> line = upLine(call.store(), member);
        return Reply.ok(Json.obj(
                "teacher", line.isEmpty() ? null : memberShape(user, line.get(0)),
                "tutor", memberShape(user, Store.first(line, u -> u.role == Shapes.MENTOR)),
                "partner", memberShape(user, Store.first(line, u -> u.role == Shapes.PARTNER))));
    }

    /** Names a member (an empty name clears it). */
    static Reply memberAlias(Call call) {
        Store.User user = call.requireUser();
        Store.User member = member(call, user);
        String alias = call.param("alias", "").trim();
        if (alias.length() > 10) {
            return Reply.fail(Reply.FAILED, "备注最多10个字");
        }
        if (alias.isEmpty()) {
            user.aliases.remove(String.valueOf(member.id));
        } else {
            user.aliases.put(String.valueOf(member.id), alias);
        }
        return Reply.ok(null, "修改成功");
    }

    // ---- the shopkeeper's customers (the members the user invited)

    /**
     * One page (count, 10 a page) of the customers; sort "sales" by all sales, "monthSales" by this month's,
     * "joinTime" by join time, otherwise by uid; order "desc" or "asc". Goods dates are yyyyMMdd.
     */
    static Reply customers(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        List<Store.User> found = new ArrayList<>(store.team(user.id));
        String month = LocalDate.now().toString().substring(0, 7);
        Comparator<Store.User> order;
        switch (call.param("sort", "uid")) {
            case "sales":
                order = Comparator.comparingInt(u -> valid(store, u.id).size());
                break;
            case "monthSales":
                order = Comparator.comparingInt(u -> Store.filter(valid(store, u.id), o -> o.createTime.startsWith(month)).size());
                break;
            case "joinTime":
                order = Comparator.comparing(u -> u.registerTime);
                break;
            default:
                order = Comparator.comparingLong(u -> u.id);
                break;
        }
        found.sort("asc".equals(call.param("order")) ? order : order.reversed());
        List<Object> list = new ArrayList<>();
        for (Store.User u : Store.page(found, call.intParam("count", 1), 10)) {
            List<Store.Order> valid = valid(store, u.id);
            List<Store.Order> all = newestOrders(store.ordersOf(u.id));
            // one tile per goods, counted as the customer's page counts them (customerVisits)
            Map<String, List<Store.Order>> byGoods = new LinkedHashMap<>();
            for (Store.Order o : all) {
                byGoods.computeIfAbsent(o.goodsId, k -> new ArrayList<>()).add(o);
            }
            List<Object> goods = new ArrayList<>();
            for (List<Store.Order> orders : byGoods.values()) {
                goods.add(Json.obj("cnt", orders.size(), "date", orders.get(0).createTime.substring(0, 10).replace("-", ""),
                        "goodsResponse", goodsResponse(store.goods(orders.get(0).goodsId))));
            }
            // the days since the last order (since joining while there is none)
            String active = all.isEmpty() ? u.registerTime : all.get(0).createTime;
            list.add(Json.obj("uid", String.valueOf(u.id), "avatarUrl", u.avatarUrl, "nickName", u.nickName,
                    "remark", user.aliases.getOrDefault(String.valueOf(u.id), ""), "joinTime", u.registerTime,
                    "activeDay", ChronoUnit.DAYS.between(LocalDate.parse(active.substring(0, 10)), LocalDate.now()),
                    "monthSales", Store.filter(valid, o -> o.createTime.startsWith(month)).size(),
                    "sales", valid.size(), "monthMoney", money(commission(valid, month)), "money", money(commission(valid, "")),
                    "goodsList", goods));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** The customers' totals: people, people with valid orders (all and today), orders today and this month. */
    static Reply customerTrade(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        int valid = 0;
        int todayValid = 0;
        int todayOrders = 0;
        int monthOrders = 0;
        double commission = 0;
        for (Store.User u : store.team(user.id)) {
            List<Store.Order> orders = valid(store, u.id);
            valid += orders.isEmpty() ? 0 : 1;
            int ofToday = Store.filter(orders, o -> o.createTime.startsWith(today)).size();
            todayValid += ofToday > 0 ? 1 : 0;
            todayOrders += ofToday;
            monthOrders += Store.filter(orders, o -> o.createTime.startsWith(month)).size();
            commission += commission(orders, "");
        }
        return Reply.ok(Json.obj("trade", Json.obj("totalPeople", String.valueOf(store.team(user.id).size()),
                "validPeople", String.valueOf(valid), "todayValidPeople", String.valueOf(todayValid),
                "todayValidOrder", String.valueOf(todayOrders), "monthValidOrder", String.valueOf(monthOrders),
                "commission", money(commission))));
    }

    /** What one customer bought, by goods (pageNum, 20 a page). */
    static Reply customerGoods(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        Store.User customer = customer(call, user, "uid");
        Map<String, List<Store.Order>> byGoods = new LinkedHashMap<>();
        for (Store.Order o : newestOrders(valid(store, customer.id))) {
            byGoods.computeIfAbsent(o.goodsId, k -> new ArrayList<>()).add(o);
        }
        List<Object> list = new ArrayList<>();
        for (List<Store.Order> orders : Store.page(new ArrayList<>(byGoods.values()), call.intParam("pageNum", 1), 20)) {
            Store.Goods g = store.goods(orders.get(0).goodsId);
            Store.Category category = Store.first(store.categories, c -> c.id.equals(g.categoryId));
            list.add(Json.obj("catName", category == null ? "" : category.name, "commission", Double.parseDouble(g.commission),
                    "coupon", Double.parseDouble(g.coupon), "goodsId", g.goodsId, "goodsName", g.title, "goodsPic", g.pic,
                    "goodsPrice", Double.parseDouble(g.price), "lastBuyDay", orders.get(0).createTime,
                    "money", commission(orders, ""), "nums", orders.size(), "price", g.price, "status", 1));
        }
        return Reply.ok(Json.obj("list", list));
    }

    /** The goods a customer looked at (userId, pageNum, pageSize): those they ordered, with how often; date yyyyMMdd. */
    static Reply customerVisits(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        Store.User customer = customer(call, user, "userId");
        Map<String, List<Store.Order>> byGoods = new LinkedHashMap<>();
        for (Store.Order o : newestOrders(store.ordersOf(customer.id))) {
            byGoods.computeIfAbsent(o.goodsId, k -> new ArrayList<>()).add(o);
        }
        List<Object> list = new ArrayList<>();
        for (List<Store.Order> orders : Store.page(new ArrayList<>(byGoods.values()), call.intParam("pageNum", 1), call.intParam("pageSize", 20))) {
            Store.Goods g = store.goods(orders.get(0).goodsId);
            list.add(Json.obj("cnt", orders.size(), "date", orders.get(0).createTime.substring(0, 10).replace("-", ""), "goodsId", g.goodsId,
                    "goodsResponse", goodsResponse(g), "goodsSign", g.goodsSign, "orderTime", orders.get(0).createTime,
                    "userId", customer.id));
        }
        return Reply.envelope(Reply.OK, "success", list, Json.obj("message", "success"));
    }

    /** Sets the remark of a customer; result tells the app it was saved. */
    static Reply customerRemark(Call call) {
        Store.User user = call.requireUser();
        Store.User customer = customer(call, user, "uid");
        String remark = call.param("remark", "").trim();
        if (remark.length() > 10) {
            return Reply.fail(Reply.FAILED, "备注最多10个字");
        }
        user.aliases.put(String.valueOf(customer.id), remark);
        return Reply.ok(Json.obj("result", "修改成功"), "修改成功");
    }

    // ---- activities, task and upgrade

    /** The activities, the running ones first (isEnd 1: running). Times are epoch milliseconds. */
    static Reply activities(Call call) {
        long now = System.currentTimeMillis();
        List<Store.Activity> all = new ArrayList<>(call.store().activities);
        all.sort(Comparator.comparing((Store.Activity a) -> a.endTime < now));
        List<Object> list = new ArrayList<>();
        for (Store.Activity a : all) {
            list.add(Json.obj("id", String.valueOf(a.id), "title", a.title, "subTitle", a.subTitle, "pic", a.pic,
                    "pagePath", a.pagePath, "startTime", String.valueOf(a.startTime), "endTime", String.valueOf(a.endTime),
                    "isEnd", a.endTime < now ? 0 : 1));
        }
        return Reply.ok(Json.obj("infoList", list));
    }

    /** The upgrade task shows on the mine tab ("1") until the user has the highest role ("0"). */
    static Reply taskState(Call call) {
        Store.User user = call.requireUser();
        boolean open = user.role != Shapes.PARTNER;
        return Reply.ok(Json.obj("state", open ? "1" : "0", "url", Store.image("task-upgrade"), "dtaskType", 1,
                "jump", Json.obj("type", "2", "content", "dk_upgrade_rate", "params", "", "schemeUrl", "")));
    }

    /** Progress of the upgrade task (percent): direct members and valid orders; done 1 when both are reached. */
    static Reply taskProgress(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        int members = store.team(user.id).size();
        int orders = valid(store, user.id).size();
        boolean done = members >= UPGRADE_MEMBERS && orders >= UPGRADE_ORDERS && user.role != Shapes.PARTNER;
        return Reply.envelope(Reply.OK, "success", Json.list(
                Json.obj("explanTex", "直推好友", "targetTex", members + "/" + UPGRADE_MEMBERS,
                        "explanPercent", Math.min(100.0, members * 100.0 / UPGRADE_MEMBERS)),
                Json.obj("explanTex", "有效订单", "targetTex", orders + "/" + UPGRADE_ORDERS,
                        "explanPercent", Math.min(100.0, orders * 100.0 / UPGRADE_ORDERS))),
                Json.obj("done", done ? 1 : 0));
    }

    /** The upgrade itself: the task must be done; the user moves up one role. */
    static Reply upgrade(Call call) {
        Store.User user = call.requireUser();
        Store store = call.store();
        if (user.role == Shapes.PARTNER) {
            return Reply.fail(Reply.FAILED, "已是最高等级");
        }
        if (store.team(user.id).size() < UPGRADE_MEMBERS || valid(store, user.id).size() < UPGRADE_ORDERS) {
            return Reply.fail(Reply.FAILED, "升级条件未达成");
        }
        user.role--;
        return Reply.ok(Json.obj("user", Shapes.user(user), "jump",
                Json.obj("type", "2", "content", "my_family", "params", "", "schemeUrl", "")), "升级成功");
    }

    // ---- sharing

    /** The poster groups: one group of the poster categories (banners of place 80 by sub place), each with its posters. */
    static Reply posters(Call call) {
        call.requireUser();
        Map<Integer, List<Object>> posters = new LinkedHashMap<>();
        List<Object> subs = new ArrayList<>();
        for (Store.Banner b : call.store().bannersOf(POSTER_PLACE)) {
            if (!posters.containsKey(b.subPlaceId)) {
                posters.put(b.subPlaceId, new ArrayList<>());
                subs.add(Json.obj("cateName", b.title, "imgUrl", b.url, "subs", posters.get(b.subPlaceId)));
            }
            posters.get(b.subPlaceId).add(Json.obj("cateName", b.title, "imgUrl", b.url));
        }
        return Reply.ok(Json.list(Json.obj("cateName", "邀请海报", "imgUrl", Store.image("poster-cover"), "subs", subs)));
    }

    /** The invitation text with the given invite code's link. */
    static Reply shareText(Call call) {
        call.requireUser();
        Store.User owner = Store.first(call.store().users, u -> u.mcode.equals(call.param("mcode", "")));
        if (owner == null) {
            return Reply.fail(Reply.FAILED, "邀请码不存在");
        }
        return Reply.ok(Json.obj("content", Json.list("我在用示例商城购物省钱，邀请码 " + owner.mcode,
                "https://share.example/r/" + owner.mcode)));
    }

    /** The earnings shown on the income poster of that invite code: today, yesterday, this and last month. */
    static Reply shareEarning(Call call) {
        call.requireUser();
        Store store = call.store();
        Store.User owner = Store.first(store.users, u -> u.mcode.equals(call.param("mcode", "")));
        if (owner == null) {
            return Reply.fail(Reply.FAILED, "邀请码不存在");
        }
        LocalDate today = LocalDate.now();
        List<Store.Order> valid = valid(store, owner.id);
        String d = today.toString();
        String yd = today.minusDays(1).toString();
        String m = d.substring(0, 7);
        String lm = today.minusMonths(1).toString().substring(0, 7);
        return Reply.ok(Json.obj("url", "https://share.example/r/" + owner.mcode, "themeUrl", Store.image("poster-theme"),
                "localUserShareCodePath", "", "ptGains", money(commission(valid, "")),
                "dIncome", money(commission(valid, d)), "dOrder", count(valid, d),
                "ydIncome", money(commission(valid, yd)), "ydOrder", count(valid, yd),
                "mIncome", money(commission(valid, m)), "mOrder", count(valid, m),
                "lmIncome", money(commission(valid, lm)), "lmOrder", count(valid, lm)));
    }

    // ---- bank card

    /** A code to the user's phone before binding a card. */
    static Reply bankCode(Call call) {
        Store.User user = call.requireUser();
        call.store().issueSmsCode(user.mobile);
        return Reply.ok(null, "验证码已发送");
    }

    /** Binds (or, with first 1, rebinds) a card: all fields and the code sent to the user's phone. */
    static Reply bankBind(Call call) {
        Store.User user = call.requireUser();
        String num = call.param("bankNum", "").trim();
        String name = call.param("bankRealName", "").trim();
        if (num.isEmpty() || name.isEmpty() || call.param("bankName", "").trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写完整的银行卡信息");
        }
        if (!num.matches("\\d{12,19}")) {
            return Reply.fail(Reply.FAILED, "银行卡号格式不正确");
        }
        if (!call.store().checkSmsCode(user.mobile, call.param("captcha", ""))) {
            return Reply.fail(Reply.FAILED, "验证码错误");
        }
        user.profile.put("bankNum", num);
        user.profile.put("bankRealName", name);
        user.profile.put("bankName", call.param("bankName", ""));
        user.profile.put("bankDevName", call.param("bankDevName", ""));
        return Reply.ok(null, "绑定成功");
    }

    // ---- helpers

    static List<Store.User> indirect(Store store, Store.User user) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : store.team(user.id)) {
            out.addAll(store.team(u.id));
        }
        return out;
    }

    static List<Store.User> members(Store store, Store.User user) {
        List<Store.User> out = new ArrayList<>(store.team(user.id));
        out.addAll(indirect(store, user));
        return out;
    }

    /** The user's inviter, the inviter's inviter and so on. */
    static List<Store.User> upLine(Store store, Store.User user) {
        List<Store.User> out = new ArrayList<>();
        Store.User u = store.user(user.inviterId);
        while (u != null && !out.contains(u)) {
            out.add(u);
            u = store.user(u.inviterId);
        }
        return out;
    }

    static Map<String, Object> parentShape(Store.User viewer, Store.User u) {
        return Json.obj("avatar", u.avatarUrl, "username", u.nickName, "mcode", u.mcode,
                "roleName", Shapes.roleName(u.role), "role", String.valueOf(u.role), "mobile", u.mobile,
                "weixin", u.wxId, "registTime", u.registerTime, "like", viewer.liked.contains(u.mcode) ? 1 : 0);
    }

    static Map<String, Object> memberShape(Store.User viewer, Store.User u) {
        return u == null ? null : Json.obj("nickName", u.nickName,
                "alias", viewer.aliases.getOrDefault(String.valueOf(u.id), ""), "mcode", u.mcode);
    }

    /** The member named by subCode (their id) in the user's team. */
    static Store.User member(Call call, Store.User user) {
        Store.User member = call.store().user(call.intParam("subCode", 0));
        if (member == null || !members(call.store(), user).contains(member)) {
            throw new Reply.Refused(Reply.FAILED, "该成员不在您的团队中");
        }
        return member;
    }

    /** The customer named by the given parameter (their id) among the user's direct members. */
    static Store.User customer(Call call, Store.User user, String param) {
        Store.User customer = call.store().user(call.intParam(param, 0));
        if (customer == null || customer.inviterId != user.id) {
            throw new Reply.Refused(Reply.FAILED, "该顾客不存在");
        }
        return customer;
    }

    /** A goods item as the customer pages read it (MyClientList.GoodsResponse, ClientVisit.GoodsResponse). */
    static Map<String, Object> goodsResponse(Store.Goods g) {
        return Json.obj("goodsSign", g.goodsSign, "title", g.title, "desc", g.desc, "pic", g.pic,
                "images", Json.list(g.pic), "price", g.price, "oldPrice", g.oldPrice, "coupon", g.coupon,
                "commission", g.commission, "sales", g.sales, "mallId", g.mallId, "mallName", g.mallName,
                "catId", Integer.parseInt(g.categoryId), "merchantType", g.platformId, "isCollected", false);
    }

    /** The user's orders that count (paid or settled). */
    static List<Store.Order> valid(Store store, long userId) {
        return Store.filter(store.ordersOf(userId), o -> o.status != 3);
    }

    static List<Store.Order> newestOrders(List<Store.Order> orders) {
        List<Store.Order> out = new ArrayList<>(orders);
        out.sort(Comparator.comparing((Store.Order o) -> o.createTime).reversed());
        return out;
    }

    /** The commission of the orders made on a day or month that starts with prefix ("" for all). */
    static double commission(List<Store.Order> orders, String prefix) {
        double sum = 0;
        for (Store.Order o : orders) {
            if (o.createTime.startsWith(prefix)) {
                sum += Double.parseDouble(o.commission);
            }
        }
        return sum;
    }

    static int count(List<Store.Order> orders, String prefix) {
        return Store.filter(orders, o -> o.createTime.startsWith(prefix)).size();
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static List<Store.Message> newestFirst(List<Store.Message> messages) {
        List<Store.Message> out = new ArrayList<>(messages);
        out.sort(Comparator.comparing((Store.Message m) -> m.time).reversed());
        return out;
    }

    /** Seconds since the epoch of a "yyyy-MM-dd HH:mm:ss" time. */
    static long unixTime(String time) {
        return java.time.LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    static JsonObject parse(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
