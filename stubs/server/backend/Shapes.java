// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The JSON shapes of store records that several beans share (field names as the app's getters read them), so every
 * path answers a user, a goods item or a banner the same way. Paths may add keys to the returned maps.
 */
public class Shapes {

    /** Role names by role, numbered as the app reads user_role: 1 partner (团长), 2 mentor, 3 member. */
    private static final String[] ROLE_NAMES = {"", "合伙人", "导师", "会员"};
    public static final int PARTNER = 1;
    public static final int MENTOR = 2;
    public static final int MEMBER = 3;

    /** The name of a role; "" for none. */
    public static String roleName(int role) {
        return role >= PARTNER && role <= MEMBER ? ROLE_NAMES[role] : "";
    }

    /** A user as UserBean.User reads it. */
    public static Map<String, Object> user(Store.User u) {
        return Json.obj(
                "uid", String.valueOf(u.id),
                "id", u.id,
                "nickName", u.nickName,
                "avatarUrl", u.avatarUrl,
                "mobile", u.mobile,
                "mcode", u.mcode,
                "role", u.role,
                "roleName", roleName(u.role),
                "roleImg", Store.image("role-" + u.role),
                "gender", u.gender,
                "weixin", u.wxId,
                "wxId", u.wxId,
                "inviterId", u.inviterId,
                "registerTime", u.registerTime);
    }

    /** A goods item as GoodsBean reads it; money is what the user earns on it. */
    public static Map<String, Object> goods(Store.Goods g) {
        return Json.obj(
                "id", g.goodsId,
                "goodsId", g.goodsId,
                "goodsSign", g.goodsSign,
                "platformId", g.platformId,
                "title", g.title,
                "desc", g.desc,
                "pic", g.pic,
                "imgUrl", Json.list(g.pic),
                "galleryUrls", new ArrayList<>(g.galleryUrls),
                "price", g.price,
                "oldPrice", g.oldPrice,
                "coupon", g.coupon,
                "couponPrice", g.coupon,
                "couponStartTime", g.couponStartTime,
                "couponEndTime", g.couponEndTime,
                "money", g.commission,
                "commission", g.commission,
                "sales", g.sales,
                "catId", g.categoryId,
                "mallId", g.mallId,
                "mallName", g.mallName,
                "zsId", g.zsId,
                "video", g.video,
                "subsidy", g.subsidy,
                "welfare", welfare(g),
                "categoryName", "",
                "activityTags", new ArrayList<>(g.activityTags));
    }

    /** The welfare tag of a goods: its welfare money, "" for none. */
    static String welfare(Store.Goods g) {
        return Double.parseDouble(g.welfareMoney) > 0 ? "福利金¥" + g.welfareMoney : "";
    }

    public static List<Object> goodsList(List<Store.Goods> goods) {
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : goods) {
            list.add(goods(g));
        }
        return list;
    }

    /** A banner as BannerBean.Banner reads it. */
    public static Map<String, Object> banner(Store.Banner b) {
        return Json.obj(
                "id", b.id,
                "placeId", b.placeId,
                "subPlaceId", b.subPlaceId,
                "title", b.title,
                "url", b.url,
                "bgUrl", b.bgUrl,
                "type", b.type,
                "content", b.content,
                "params", b.params,
                "schemeUrl", b.schemeUrl,
                "zsId", b.zsId,
                "showTime", b.showTime);
    }

    /** An icon as IconBean.IconsBean reads it. */
    public static Map<String, Object> icon(Store.Icon i) {
        return Json.obj(
                "id", i.id,
                "name", i.name,
                "subtitle", "",
                "url", i.url,
                "type", i.type,
                "content", i.content,
                "params", i.params,
                "schemeUrl", i.schemeUrl);
    }
}
