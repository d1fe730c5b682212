/*
 * Gathers the LiveEventBus keys in one place, so senders and observers name a channel by constant
 * instead of by literal text. Each key is a public static final String, so its value is inlined
 * into every class that uses it. Changing a value therefore needs every user rebuilt, and two
 * constants with the same value would share one channel.
 */
package com.renvelia.collage.constant;

/**
 * LiveEventBus 事件 key
 * <p>
 * Every key is its own lower-case name, so no two events share a channel and none collides with
 * the literal keys used elsewhere (for example "new_file" or "init_file").
 */
public class BaseEventBus {

    /**
     * The constants are sorted by name, which makes a duplicate name or value easy to spot when
     * adding a key. Channels match by string value only. Renaming a constant keeps its channel,
     * but changing its value cuts off any sender or observer that still uses the old text.
     */
    public static class Tag {
        public static final String ACTIVE_PAUSE_EVENT = "active_pause_event";
        public static final String ALIPAY_BIND_SUCCESS = "alipay_bind_success";
        public static final String ALIPAY_CODE_SUCCESS = "alipay_code_success";
        public static final String APP_BACK_FRONT_EVENT = "app_back_front_event";
        public static final String BANNER_DATA = "banner_data";
        public static final String DISCOVER_BUTTON_EVENT = "discover_button_event";
        public static final String DISCOVER_MSG_CHANGE_EVENT = "discover_msg_change_event";
        public static final String DISCOVER_READ_EVENT = "discover_read_event";
        public static final String DISCOVER_SCROLL_TOP_EVENT = "discover_scroll_top_event";
        public static final String DS_WEB_VIEW_COMMAND = "ds_web_view_command";
        public static final String EDIT_PHONE = "edit_phone";
        public static final String EXCHANGE_REFRESH = "exchange_refresh";
        public static final String EXCHANGE_SEARCH = "exchange_search";
        public static final String FREE_LIST = "free_list";
        public static final String GOODS_COLLECT_EVENT = "goods_collect_event";
        public static final String HOME_DOUBLE_TO_TOP_EVENT = "home_double_to_top_event";
        public static final String HOME_FRAGMENT_REFRESH_FIN = "home_fragment_refresh_fin";
        public static final String HOME_INDEX = "home_index";
        public static final String HOME_LIST_BANNER_DATA = "home_list_banner_data";
        public static final String HOME_MESSAGE_COUNT = "home_message_count";
        public static final String HOME_PAGER_REFRESH = "home_pager_refresh";
        public static final String HOME_SCROLL_EVENT = "home_scroll_event";
        public static final String HOME_TO_TOP_EVENT = "home_to_top_event";
        public static final String HOME_VIP = "home_vip";
        public static final String HOT_SCROLL_EVENT = "hot_scroll_event";
        public static final String HOT_SCROLL_TO_TOP_EVENT = "hot_scroll_to_top_event";
        public static final String HOT_TAB_BACKGROUND_EVENT = "hot_tab_background_event";
        public static final String INCOME_STATUSBAR_COLOR = "income_statusbar_color";
        public static final String INTENT_DIS_OFFICIAL_GOODS_LIST = "intent_dis_official_goods_list";
        public static final String LIVE_COMMIT_SUCCESS = "live_commit_success";
        public static final String LIVE_DELETE_MINE_LIVE = "live_delete_mine_live";
        public static final String LOGIN = "login";
        public static final String MESSAGE_UN_READ_COUNT = "message_un_read_count";
        public static final String ONLY_DIS_BACK_FRONT = "only_dis_back_front";
        public static final String PHONE_CODE_SUCCESS = "phone_code_success";
        public static final String REGISTER = "register";
        public static final String SEARCH_CLEAR_DATA = "search_clear_data";
        public static final String SEARCH_CLOSE_SOFTWORD = "search_close_softword";
        public static final String SEARCH_SEARCH_DATA = "search_search_data";
        public static final String SEARCH_TEXT_REFRESH = "search_text_refresh";
        public static final String TEAM_DO_LIKE = "team_do_like";
        public static final String UPDATE_USER_PROFILE = "update_user_profile";
        public static final String USER_LOG_OUT = "user_log_out";
        public static final String USER_ROLE_CHANGED = "user_role_changed";
        public static final String USER_WITHDRAW_SUCCESS = "user_withdraw_success";
        public static final String VERSION_CHECK_FINISH = "version_check_finish";
        public static final String VIP_RED_SHARE = "vip_red_share";
        public static final String VIP_REFRESH = "vip_refresh";
        public static final String WEB_VIP_FINISH = "web_vip_finish";
    }
}
