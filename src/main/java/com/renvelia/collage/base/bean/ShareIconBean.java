/*
 * Describes one share option (an icon resource, a title, a subtitle and a numeric type id) and
 * provides static factories, each building a fresh ArrayList of options for one screen or flow.
 * The TYPE_ constants supply the ids. Titles repeat across options and icons are picked per entry
 * rather than derived from the id. Within each list returned here the ids are distinct. Each
 * factory returns a new mutable list, so a caller can reorder or remove items without affecting
 * later calls. List order follows the add calls, not the order in which the locals are created.
 */
package com.renvelia.collage.base.bean;

import com.renvelia.collage.base.R;

import java.util.ArrayList;
import java.util.List;

public class ShareIconBean {
    /**
     * Ids come in pairs by name: 1 and 3 are the _UNLOCK counterparts of 2 and 4. No constant
     * takes the values 5 to 9.
     */
    public static final int TYPE_SAVE_POST_UNLOCK = 1;//保存海报（不锁粉）
    public static final int TYPE_SHARE_XCX_UNLOCK = 3;//分享小程序（不锁粉）

    public static final int TYPE_SAVE_POST_LOCK = 2;//保存海报（锁粉）
    public static final int TYPE_SHARE_XCX_LOCK = 4;//分享小程序（锁粉）

    /**
     * Ids from 10 upward name further share actions; every value is distinct, and each returned
     * list holds a given id at most once.
     */
    public static final int TYPE_SHARE_FRIEND_UNLOCK = 10; //分享好友（商品分享）
    public static final int TYPE_SHARE_FRIEND_QUAN_UNLOCK = 11; //分享朋友圈（商品分享）
    public static final int TYPE_SHARE_APP_REGISTER_LOCK = 12; //分享APP注册（邀请）
    public static final int TYPE_SHARE_POST_SHOUYI_LOCK = 13; //分享收益海报（邀请）
    public static final int TYPE_SHARE_USER_XCX_UNLOCK = 14; //分享用户小程序（邀请）
    public static final int TYPE_SHARE_PDD_POST_UNLOCK = 15; //分享拼多多海报
    public static final int TYPE_SHARE_LINK_UNLOCK = 16; //分享链接

    public static final int TYPE_SHARE_YXX_XCX_LOCK = 17; //分享小程序（锁顾客）
    public static final int TYPE_SHARE_YXX_POST_LOCK = 18; //保存海报（锁顾客）


    /**
     * Android drawable resource id; every factory below passes an R.mipmap value.
     */
    private int iconRes;
    private String title;
    private String subTitle;
    /**
     * One of the TYPE_ constants in every factory here; the constructor takes it first and does
     * not check it.
     */
    private int id; //类型id

    /**
     * Stores the four values as given, with no validation or null handling, so title and subTitle
     * are null if a caller passes null.
     */
    public ShareIconBean(int id, int iconRes, String title, String subTitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subTitle;
        this.id = id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Two unlocked options, the poster first and then the mini-program (ids 1, 3). Local names
     * such as shareIconBean4 have no effect on order.
     */
    public static List<ShareIconBean> getShareIconsNoLock() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SAVE_POST_UNLOCK, R.mipmap.icon_save_post_unlock, "保存海报", "(不锁粉)");
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享小程序", "(不锁粉)");
        test.add(shareIconBean1);
        test.add(shareIconBean4);
        return test;
    }

    /**
     * Uses the title "分享小程序" twice; only the id (3 vs 4), the icon and the subtitle separate the
     * two entries.
     */
    public static List<ShareIconBean> getShareIconsXCX() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享小程序", "(不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "(可锁粉)");
        test.add(shareIconBean1);
        test.add(shareIconBean2);
        return test;
    }


    /**
     * Adds in the order 1, 3, 2, 4, so both unlocked options come before both locked ones, even
     * though the locals are numbered 1, 4, 2, 3.
     */
    public static List<ShareIconBean> getShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SAVE_POST_UNLOCK, R.mipmap.icon_save_post_unlock, "保存海报", "(不锁粉)");
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享小程序", "(不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SAVE_POST_LOCK, R.mipmap.icon_save_post_lock, "保存海报", "(可锁粉)");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "(可锁粉)");
        test.add(shareIconBean1);
        test.add(shareIconBean4);
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        return test;
    }


    /**
     * Three unlocked options with ids 1, 10, 11; the subtitles here have no parentheses, unlike
     * those in getShareIconsNoLock.
     */
    public static List<ShareIconBean> getTbGoodsShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SAVE_POST_UNLOCK, R.mipmap.icon_save_post_unlock, "保存海报", "分享不锁粉");
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_FRIEND_UNLOCK, R.mipmap.icon_share_friend_unlock, "分享好友", "分享不锁粉");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_FRIEND_QUAN_UNLOCK, R.mipmap.icon_share_friend_quan_unlock, "分享朋友圈", "分享不锁粉");

        test.add(shareIconBean1);
        test.add(shareIconBean4);
        test.add(shareIconBean2);
        return test;
    }


    /**
     * Same ids as the last two entries of getTbGoodsShareIcons, but with parenthesized subtitles
     * and no poster option.
     */
    public static List<ShareIconBean> getMallShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_FRIEND_UNLOCK, R.mipmap.icon_share_friend_unlock, "分享好友", "(分享不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_FRIEND_QUAN_UNLOCK, R.mipmap.icon_share_friend_quan_unlock, "分享朋友圈", "(分享不锁粉)");

        test.add(shareIconBean4);
        test.add(shareIconBean2);
        return test;
    }

    /**
     * Extends the getMallShareIcons pair with a third entry that uses TYPE_SHARE_LINK_UNLOCK (16)
     * and the share_live_yao icon.
     */
    public static List<ShareIconBean> getDYMallShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_FRIEND_UNLOCK, R.mipmap.icon_share_friend_unlock, "分享好友", "(分享不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_FRIEND_QUAN_UNLOCK, R.mipmap.icon_share_friend_quan_unlock, "分享朋友圈", "(分享不锁粉)");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_LINK_UNLOCK, R.mipmap.share_live_yao, "复制抖口令", "(分享不锁粉)");

        test.add(shareIconBean4);
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        return test;
    }

    /**
     * Five entries with ids 4, 2, 12, 13, 14. The save-poster id 2 appears here under the title
     * "专属海报" rather than "保存海报".
     */
    public static List<ShareIconBean> getShareInviteIcons() {
        List<ShareIconBean> test = new ArrayList<>();

        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "分享锁粉");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SAVE_POST_LOCK, R.mipmap.icon_save_post_lock, "专属海报", "分享锁粉");
        ShareIconBean shareIconBean5 = new ShareIconBean(TYPE_SHARE_APP_REGISTER_LOCK, R.mipmap.icon_share_app_register, "APP注册邀请", "分享锁粉");
        ShareIconBean shareIconBean6 = new ShareIconBean(TYPE_SHARE_POST_SHOUYI_LOCK, R.mipmap.icon_share_post_shouyi, "收益海报", "分享锁粉");
        ShareIconBean shareIconBean7 = new ShareIconBean(TYPE_SHARE_USER_XCX_UNLOCK, R.mipmap.icon_share_user_xcx, "用户版小程序", "分享不锁粉");

        test.add(shareIconBean3);
        test.add(shareIconBean2);
        test.add(shareIconBean5);
        test.add(shareIconBean6);
        test.add(shareIconBean7);

        return test;
    }

    public static List<ShareIconBean> getDiscoverShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();

        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "示例小程序", "分享不锁粉");
        // Icon and id are set independently. This entry uses id TYPE_SAVE_POST_UNLOCK with the
        // icon_save_post_lock drawable, and the next uses TYPE_SHARE_PDD_POST_UNLOCK with
        // icon_save_post_unlock.
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SAVE_POST_UNLOCK, R.mipmap.icon_save_post_lock, "示例海报", "分享不锁粉");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_PDD_POST_UNLOCK, R.mipmap.icon_save_post_unlock, "拼多多海报", "分享不锁粉");

        test.add(shareIconBean1);
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        return test;
    }


    /**
     * Mixes both kinds: two unlocked entries (ids 3, 16) followed by two locked ones (ids 2, 4).
     */
    public static List<ShareIconBean> getQwbtShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();

        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享小程序", "分享不锁粉");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_LINK_UNLOCK, R.mipmap.icon_share_url_unlock, "分享链接", "分享不锁粉");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SAVE_POST_LOCK, R.mipmap.icon_save_post_lock, "保存海报", "分享锁粉");
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "分享锁粉");


        test.add(shareIconBean1);
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        test.add(shareIconBean4);
        return test;
    }

    /**
     * Uses ids 17 and 18 but reuses the lock icons of ids 4 and 2. The mini-program entry is added
     * before the poster, although it is created after it.
     */
    public static List<ShareIconBean> getYXXShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_YXX_POST_LOCK, R.mipmap.icon_save_post_lock, "保存海报", "(锁顾客)");
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_YXX_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "(锁顾客)");
        test.add(shareIconBean1);
        test.add(shareIconBean3);
        return test;
    }

    /**
     * Locked-only counterpart of getShareIconsNoLock, with ids 2 then 4.
     */
    public static List<ShareIconBean> getFreeShareIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SAVE_POST_LOCK, R.mipmap.icon_save_post_lock, "保存海报", "(锁粉)");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "(锁粉)");
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        return test;
    }

    public static List<ShareIconBean> getFreeShareIconsTwo() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SAVE_POST_UNLOCK, R.mipmap.icon_save_post_unlock, "保存海报", "(不锁粉)");
        // Carries id 16 and the url icon under the same title as the id-4 entry below, so a
        // handler switching on getId sees 16.
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_LINK_UNLOCK, R.mipmap.icon_share_url_unlock, "分享小程序", "(不锁粉)");
        ShareIconBean shareIconBean3 = new ShareIconBean(TYPE_SAVE_POST_LOCK, R.mipmap.icon_save_post_lock, "保存海报", "(锁粉)");
        ShareIconBean shareIconBean4 = new ShareIconBean(TYPE_SHARE_XCX_LOCK, R.mipmap.icon_share_xcx_lock, "分享小程序", "(锁粉)");
        test.add(shareIconBean1);
        test.add(shareIconBean2);
        test.add(shareIconBean3);
        test.add(shareIconBean4);
        return test;
    }


    /**
     * Id 16 is shown with the mini-program icon and id 15 with the locked poster icon; both
     * subtitles still read "(不锁粉)".
     */
    public static List<ShareIconBean> getFreeCardIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_LINK_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享链接", "(不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_PDD_POST_UNLOCK, R.mipmap.icon_save_post_lock, "保存海报", "(不锁粉)");

        test.add(shareIconBean1);
        test.add(shareIconBean2);
        return test;
    }


    /**
     * Ids 16 then 3, both with unlocked icons. These are the ids of the first two entries of
     * getQwbtShareIcons in reverse order, with a different title on the id-16 entry.
     */
    public static List<ShareIconBean> getCopyAndFriendIcons() {
        List<ShareIconBean> test = new ArrayList<>();
        ShareIconBean shareIconBean1 = new ShareIconBean(TYPE_SHARE_LINK_UNLOCK, R.mipmap.icon_share_url_unlock, "复制链接", "(不锁粉)");
        ShareIconBean shareIconBean2 = new ShareIconBean(TYPE_SHARE_XCX_UNLOCK, R.mipmap.icon_share_xcx_unlock, "分享小程序", "(不锁粉)");
        test.add(shareIconBean1);
        test.add(shareIconBean2);
        return test;
    }
}
