// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The paths of the start flow: domain info, version check, banners (advert, home, float button, active dialogs),
 * icons, the home tab's lists and counts, the official pop, the user's info and collection list, the member
 * verification, the mini program settings file, and the images and downloads those name.
 */
public class StartPaths {

    private static final int PAGE_SIZE = 10;

    public static void register(Router router) {
        router.on("/system/domain/info", StartPaths::domain);
        router.on("/system/version/check", StartPaths::versionCheck);
        router.on("/system/banner/list", StartPaths::banners);
        router.on("/system/icon/info", StartPaths::icons);
        router.on("/system/official/pop", StartPaths::officialPop);
        router.on("/system/headline/index", StartPaths::headlineIndex);
        router.on("/system/message/indexCount", StartPaths::messageIndexCount);
        router.on("/active/guide/show", StartPaths::guideShow);
        router.on("/activity/subsidy/activityInfo", StartPaths::subsidyInfo);
        router.on("/activity/hb/show", StartPaths::redPacket);
        router.on("/goods/search/rolls", call -> Reply.ok(new ArrayList<>(call.store().hotWords)));
        router.on("/goods/recommend/info", StartPaths::recommend);
        router.on("/goods/icon/list", StartPaths::activityGoods);
        router.on("/goods/type/list", StartPaths::typeList);
        router.on("/goods/type/detail", StartPaths::typeDetail);
        router.on("/goods/type/goods", StartPaths::typeGoods);
        router.on("/goods/collect/list", StartPaths::collectList);
        router.on("/user/login/info", call -> Reply.ok(Shapes.user(call.requireUser())));
        router.on("/user/yxx/check/shopkeeper", call -> Reply.ok(Json.obj("shopkeeper", call.requireUser().shopKeeper)));
        router.on("/common/api/getVerification", StartPaths::memberState);
        router.on("/common/api/verification", StartPaths::memberVerify);
        router.on("/set/set.json", StartPaths::miniAppSettings);
        router.under("/collect/", StartPaths::collectFile);
        router.under("/img/", StartPaths::image);
        router.under("/download/", StartPaths::download);
    }

    /** The hosts of the app's services. */
    static Reply domain(Call call) {
        return Reply.ok(Json.obj("api", "https://api.example", "ann", "https://ann.example", "pic", "https://pic.example"));
    }

    /**
     * Offers the latest release when the app's version name (version) is lower, or, without a name, its version code
     * (appVersion); upType 0 means up to date.
     */
    static Reply versionCheck(Call call) {
        Store.Release release = call.store().release;
        String version = call.param("version");
        boolean older = version == null
                ? call.intParam("appVersion", 0) < release.versionCode
                : compareVersions(version, release.version) < 0;
        return Reply.ok(Json.obj(
                "version", release.version,
                "versionCode", release.versionCode,
                "content", release.content,
                "upType", older ? release.upType : 0,
                "downType", release.downType,
                "url", release.url));
    }

    /** Compares dotted version names number by number ("2.3.9" < "2.4.0"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOrZero(x[i]) : 0;
            int q = i < y.length ? parseOrZero(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOrZero(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Banners of a place (placeId), each with its sub place. */
    static Reply banners(Call call) {
        List<Object> list = new ArrayList<>();
        for (Store.Banner banner : call.store().bannersOf(call.intParam("placeId", 0))) {
            list.add(Shapes.banner(banner));
        }
        return Reply.ok(list);
    }

    /** The icon groups of a place (placeId): one group holding its icons. */
    static Reply icons(Call call) {
        int placeId = call.intParam("placeId", 0);
        List<Object> icons = new ArrayList<>();
        for (Store.Icon icon : call.store().iconsOf(placeId)) {
            icons.add(Shapes.icon(icon));
        }
        List<Object> groups = new ArrayList<>();
        if (!icons.isEmpty()) {
            groups.add(Json.obj("placeId", placeId, "title", "", "icons", icons));
        }
        return Reply.ok(groups);
    }

    /** The official notice of the home tab (guanfang) and the goods pop of the recommended goods, opening its detail. */
    static Reply officialPop(Call call) {
        Store.Notice n = call.store().notice;
        Object guanfang = n == null ? null : Json.obj(
                "id", n.id, "title", n.title, "summary", n.summary, "backgroundUrl", n.backgroundUrl,
                "buttonUrl", n.buttonUrl, "type", n.type, "content", n.content, "params", n.params,
                "schemeUrl", n.schemeUrl);
        Store.Goods g = call.store().goods(call.store().popGoodsId);
        Object goods = g == null ? null : Json.obj(
                "id", "goods-" + g.goodsId, "summary", g.title + " 券后 ¥" + g.price, "backgroundUrl", Store.image("pop-bg"),
                "goodsUrl", g.pic, "type", "2", "content", "goods_detail", "params", Json.write(Json.obj("id", g.goodsId)),
                "schemeUrl", "");
        return Reply.ok(Json.obj("guanfang", guanfang, "goods", goods));
    }

    /** The newest headlines for the home tab's notice bar. */
    static Reply headlineIndex(Call call) {
        List<Store.Headline> headlines = new ArrayList<>(call.store().headlines);
        headlines.sort(Comparator.comparing((Store.Headline h) -> h.addTime).reversed());
        return Reply.ok(Store.page(headlines, 1, 5));
    }

    /** Unread message counts of the calling user; all zero without one. */
    static Reply messageIndexCount(Call call) {
        Store.User user = call.user();
        Store store = call.store();
        int business = user == null ? 0 : store.unread(user, "business");
        int office = user == null ? 0 : store.unread(user, "office");
        int exchange = user == null ? 0 : store.unread(user, "exchange");
        return Reply.ok(Json.obj("sumCount", business + office + exchange, "businessCount", business,
                "officeCount", office, "exchangeCount", exchange));
    }

    /** The home guide shows once to each logged-in user ("1"), then no more ("0"). */
    static Reply guideShow(Call call) {
        Store.User user = call.user();
        boolean show = user != null && !user.guideShown;
        if (show) {
            user.guideShown = true;
        }
        return Reply.ok(Json.obj("isShow", show ? "1" : "0"));
    }

    /** The subsidy activity is open (status 1) while the store has goods in the subsidy list. */
    static Reply subsidyInfo(Call call) {
        boolean open = !Store.filter(call.store().goods, g -> g.activityTags.contains(10851)).isEmpty();
        return Reply.ok(Json.obj("subsidyType", call.intParam("subsidyType", 1), "status", open ? 1 : 0));
    }

    /** The store holds no red packet: the object says not to show one. */
    static Reply redPacket(Call call) {
        return Reply.envelope(Reply.OK, "success", null, Json.obj("object", Json.obj("show", 0, "img", "", "url", "")));
    }

    /** Goods listed under a recommend place (placeId), page by page (count is the page). */
    static Reply recommend(Call call) {
        int placeId = call.intParam("placeId", 3);
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> g.places.contains(placeId));
        return goodsPage(goods, call.intParam("count", 1));
    }

    /**
     * Goods carrying any of the activity tags in param ({"activity_tags":[...]}, or the array as a string:
     * "[...]"), sorted by its sort_type (3/4 sales, 13/14 price, 5/6 commission; odd low to high, even high to
     * low), page by page (count).
     */
    static Reply activityGoods(Call call) {
        Set<Integer> tags = new HashSet<>();
        int sortType = 0;
        try {
            JsonObject param = JsonParser.parseString(call.param("param", "{}")).getAsJsonObject();
            JsonElement list = param.get("activity_tags");
            if (list.isJsonPrimitive()) {
                list = JsonParser.parseString(list.getAsString());
            }
            for (JsonElement tag : list.getAsJsonArray()) {
                tags.add(tag.getAsInt());
            }
            sortType = param.has("sort_type") ? param.get("sort_type").getAsInt() : 0;
        } catch (RuntimeException e) {
            // no tags: no goods
        }
        List<Store.Goods> goods = Store.filter(call.store().goods, g -> g.activityTags.stream().anyMatch(tags::contains));
        int by = sortType == 13 || sortType == 14 ? 1 : sortType == 5 || sortType == 6 ? 2 : sortType == 3 || sortType == 4 ? 3 : 0;
        GoodsPaths.sort(goods, by, sortType % 2 == 1);
        return goodsPage(goods, call.intParam("count", 1));
    }

    /** The home tab's types: "0" (the recommend list) first, then the top-level categories. */
    static Reply typeList(Call call) {
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("id", "0", "cid", "0", "name", "精选", "subTitle", "猜你喜欢", "pic", Store.image("type-0")));
        for (Store.Category c : call.store().children("")) {
            list.add(Json.obj("id", c.id, "cid", c.id, "name", c.name, "subTitle", c.subTitle, "pic", c.pic));
        }
        return Reply.ok(list);
    }

    /** A type's second-level types (typeId), with the banners of its ads. */
    static Reply typeDetail(Call call) {
        String typeId = call.param("typeId", "0");
        List<Object> types = new ArrayList<>();
        for (Store.Category c : call.store().children(typeId)) {
            types.add(Json.obj("id", c.id, "name", c.name, "pic", c.pic, "selected", false));
        }
        return Reply.ok(Json.obj("ad", new ArrayList<>(), "types", types));
    }

    /**
     * Goods of a type (id; -1 all goods), sorted by shortName (0 as listed, 1 price, 2 earning, 3 sales) in the order
     * of shortType (0 high to low, 1 low to high), page by page (count is the page).
     */
    static Reply typeGoods(Call call) {
        String id = call.param("id", "-1");
        Store store = call.store();
        List<Store.Goods> goods = "-1".equals(id) || "0".equals(id) ? new ArrayList<>(store.goods) : store.goodsOfCategory(id);
        Comparator<Store.Goods> order;
        switch (call.intParam("shortName", 0)) {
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
                order = null;
                break;
        }
        if (order != null) {
            goods.sort(call.intParam("shortType", 0) == 1 ? order : order.reversed());
        }
        return goodsPage(goods, call.intParam("count", 1));
    }

    static Reply goodsPage(List<Store.Goods> goods, int page) {
        return Reply.ok(Json.obj("list", Shapes.goodsList(Store.page(goods, page, PAGE_SIZE)), "page", page,
                "total", goods.size()));
    }

    /**
     * Where the calling user's collected goods ids are kept: a file address that changes whenever the collection
     * does.
     */
    static Reply collectList(Call call) {
        Store.User user = call.requireUser();
        String version = Integer.toHexString(user.collected.hashCode());
        return Reply.ok(Json.obj("url", "https://oss.shop.example/collect/" + user.id + ".json?v=" + version));
    }

    /** The collection file: a plain array of goods ids. */
    static Reply collectFile(Call call) {
        String name = call.path().substring("/collect/".length()).replace(".json", "");
        Store.User user;
        try {
            user = call.store().user(Long.parseLong(name));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) {
            return Reply.status(404, "no such file");
        }
        return Reply.json(new ArrayList<>(user.collected));
    }

    /** The member service's state of the caller: code "1" once the account is verified, else 0. */
    static Reply memberState(Call call) {
        Store.User user = call.requireUser();
        return user.memberVerified ? Reply.fail(1, "已验证") : Reply.ok(Json.obj("uid", user.id), "未验证");
    }

    /** Syncs the caller's account (id, mobile, mcode...) with the member service; answers code "1". */
    static Reply memberVerify(Call call) {
        Store.User user = call.store().userByToken(call.param("wshwToken", call.token()));
        if (user == null) {
            throw new Reply.Refused(Reply.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        user.memberVerified = true;
        return Reply.fail(1, "已验证");
    }

    /** The mini program settings file (no envelope). */
    static Reply miniAppSettings(Call call) {
        return Reply.json(Json.obj("miniAppId", "gh_sample0001", "miniAppName", "样例小程序",
                "miniAppRegister", "pages/register/index"));
    }

    /** Draws the named image: the QR code of a code picture, else a plain square whose colour follows the name. */
    static Reply image(Call call) throws IOException, WriterException {
        String name = call.path().substring("/img/".length());
        String code = call.store().codes.get(name.replaceFirst("\\.png$", ""));
        BufferedImage image;
        if (code != null) {
            BitMatrix bits = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            image = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < bits.getHeight(); y++) {
                for (int x = 0; x < bits.getWidth(); x++) {
                    image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
        } else {
            image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x808080 | (name.hashCode() & 0x7f7f7f)));
            g.fillRect(0, 0, 120, 120);
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }

    /** A release download: bytes that are no signed package, so the app refuses to install them. */
    static Reply download(Call call) {
        return Reply.bytes("application/octet-stream",
                ("sample download " + call.path()).getBytes(StandardCharsets.UTF_8));
    }
}
