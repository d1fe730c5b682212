/*
 * Shows the membership upgrade screen. On start, refreshInfo fills the header from the stored
 * nickname and avatar and asks LeaguerViewModel for five data sets: icons, registration info,
 * upgrade parameters, a ranked user list and videos. Each result arrives through its own LiveData
 * observer in initViewObservable and redraws one section. The upgrade button sends a request keyed
 * by "/user/info/uplevel", and its outcome comes back through the base class's processData, error
 * or failed callbacks. On success the cached login user's role becomes 2 and a dialog appears;
 * confirming it posts a role-change event, routes to the target named in the response and closes
 * the screen.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.LeaguerProgress;
import com.renvelia.collage.business.user.adapter.LeaguerMenuAdapter;
import com.renvelia.collage.business.user.bean.DKTopBean;
import com.renvelia.collage.business.user.bean.UpLevelBean;
import com.renvelia.collage.business.user.bean.UpLevelParamBean;
import com.renvelia.collage.business.user.bean.UserVideoBean;
import com.renvelia.collage.business.user.team.bean.TeamInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityLeaguerBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.we.CoverFlowLayoutManger;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class ties ActivityLeaguerBinding and LeaguerViewModel together; getBinding and
 * getViewModel used throughout return these instances.
 */
public class LeaguerActivity extends BaseActivityImpl<ActivityLeaguerBinding, LeaguerViewModel> {

    /**
     * Provides the mobile number and WeChat id used by the tv_call and tv_wx cases in onClick.
     */
    private TeamInfoBean.Parent              parent;
    /**
     * Backing list handed to upLevelAdapter at construction, so the adapter starts empty until the
     * upgrade-parameter observer calls setData.
     */
    private List<UpLevelParamBean.LevelParams> params             = new ArrayList<>();
    private CommonAdapter<UpLevelParamBean.LevelParams> upLevelAdapter;
    /**
     * Starts as an empty list for videoAdapter and is replaced by the list from the video
     * observer.
     */
    private List<UserVideoBean.Video> videos;
    private CommonAdapter<UserVideoBean.Video> videoAdapter;

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .titleBar(getBinding().header)  //解决状态栏和布局重叠问题
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_leaguer;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Passing this as the listener routes header taps into onClick.
        getBinding().header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        // Item layout for the registration-info container, which the registration observer later
        // fills through upDataListAndView.
        getBinding().reginConatiner.addView(R.layout.item_regin_info);
        getBinding().tvUpgrade.setOnClickListener(this);

        upLevelAdapter = new CommonAdapter<UpLevelParamBean.LevelParams>(getActivity(), params, R.layout.item_uplevel_param) {
            @Override
            protected void convert(BaseRecyclerHolder holder, UpLevelParamBean.LevelParams bean, int position, boolean isScrolling) {
                LeaguerProgress progress = holder.getView(R.id.liner_progress);
                // Count and target arrive as strings and must be numeric, because Float.parseFloat
                // throws NumberFormatException otherwise.
                float  value     = Float.parseFloat(bean.getCount());
                float  total     = Float.parseFloat(bean.getTarget());
                // The ratio is capped at 1 so the bar never passes full: count "30" with target
                // "50" gives 0.6 and a value of 60, while count "80" with target "50" gives 1 and
                // a value of 100.
                float current = (value >= total) ? 1f : (value / total);
                DLog.d(current);
                // Builds the label from explain, count and unit; for example "Orders", "30" and
                // "pcs" give "Orders: 30pcs".
                String wholeText = bean.getExplain().concat(": ").concat(bean.getCount()).concat(bean.getUnit());
                progress.setValue((int) (current * 100), bean.getTarget().concat(bean.getUnit()), wholeText);
            }

        };
        getBinding().listUplevels.setParam(getActivity(), 0);
        getBinding().listUplevels.setAdapter(upLevelAdapter);

        videos = new ArrayList<>();
        videoAdapter = new CommonAdapter<UserVideoBean.Video>(getActivity(), videos, R.layout.item_video) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final UserVideoBean.Video bean, int position, boolean isScrolling) {
                holder.setRoundImageByUrl(R.id.iv_thumb, bean.getImgUrl());
                holder.setText(R.id.tv_title, bean.getName());
                holder.setText(R.id.tv_time, bean.getRemark());
                holder.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks connectivity before opening the player, so an offline tap shows
                        // the no-network toast and goes no further.
                        if (!NetUtil.isNetWorkConnected(getActivity())) {
                            DToast.toastCenter(getActivity(), getString(R.string.toast_no_net));
                            return;
                        }
                        RouterUtil.getInstance().toVideoPlayerActivity(bean.getVideoUrl());
                    }
                });
            }
        };
        getBinding().gvVideos.setParam(getActivity(), 2, 10);
        getBinding().gvVideos.setAdapter(videoAdapter);

        // Runs after both adapters exist, because the upgrade-parameter and video observers call
        // setData on them.
        refreshInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getIcons().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(IconBean bean) {
                // Returning early on null leaves the menu grid as it was; the view model posts
                // null on any request failure.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                List<IconBean.IconItemBean> data = bean.getData();
                if (NullUtil.isEmpty(data)) {
                    return;
                }
                // Only the first icon group is shown; the isEmpty check above guarantees index 0
                // exists.
                List<IconBean.IconsBean> icons = data.get(0).getIcons();

                LeaguerMenuAdapter adapter = new LeaguerMenuAdapter(getActivity(), icons);
                getBinding().gvMenu.setAdapter(adapter);
            }
        });

        getViewModel().getReginInfoData().observe(this, new Observer<ReginInfoBean>() {
            @Override
            public void onChanged(ReginInfoBean reginInfoBean) {
                // A null bean or an empty data list hides the whole container instead of showing
                // an empty one.
                boolean empty = reginInfoBean == null || NullUtil.isEmpty(reginInfoBean.getData());
                getBinding().reginConatiner.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty)
                    getBinding().reginConatiner.upDataListAndView(reginInfoBean.getData(), "regin", 3000);
            }
        });

        /**
         * 升级会员需要的参数
         */
        getViewModel().getUpLevelParamMutableLiveData().observe(this, new Observer<UpLevelParamBean>() {
            @Override
            public void onChanged(UpLevelParamBean upLevelParamBean) {
                // A null response or a null list keeps the rows already shown rather than clearing
                // them.
                if (upLevelParamBean == null || upLevelParamBean.getData() == null) {
                    return;
                }
                List<UpLevelParamBean.LevelParams> list = upLevelParamBean.getData().getList();

                if (list != null) {
                    upLevelAdapter.setData(list);
                }

            }
        });

        getViewModel().getTopBeanMutableLiveData().observe(this, new Observer<DKTopBean>() {
            @Override
            public void onChanged(DKTopBean top) {
                // A null bean returns before visibility is touched, so the section keeps its
                // previous state after a failed request.
                if (top == null) return;
                final List<DKTopBean.TopUser> tops = top.getData();
                boolean empty = NullUtil.isEmpty(tops);
                getBinding().dkTop.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) return;
                getBinding().dkTop.setAdapter(new Adapter(getActivity(), tops, "leaguer"));
                // Starts on the middle entry: 5 users give index 2, and 4 users also give index 2.
                // The name and income are set directly here, and the selection listener below
                // keeps them in step as the user swipes.
                int middlePosition = tops.size() / 2;
                getBinding().dkTop.smoothScrollToPosition(middlePosition);
                getBinding().tvHeaderName.setText(tops.get(middlePosition).getUsername());
                getBinding().tvMonthIncome.setText(tops.get(middlePosition).getMoney());
                getBinding().dkTop.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
                    @Override
                    public void onItemSelected(int position) {
                        // Looks up the selected position in the same list the adapter was built
                        // from, so header text and the shown cover stay matched.
                        if (NullUtil.isEmpty(tops)) return;
                        DKTopBean.TopUser user = tops.get(position);
                        getBinding().tvHeaderName.setText(user.getUsername());
                        getBinding().tvMonthIncome.setText(user.getMoney());
                    }
                });
            }
        });

        getViewModel().getVideoBean().observe(this, new Observer<UserVideoBean>() {
            @Override
            public void onChanged(UserVideoBean bean) {
                // Only a null bean or null data hides the grid; an empty video list still leaves
                // it visible.
                boolean empty = bean == null || bean.getData() == null;
                getBinding().gvVideos.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) return;
                videos = bean.getData().getVideo();
                videoAdapter.setData(videos);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // The call and WeChat cases both dereference parent.
            case R.id.tv_call:
                CommonUtil.callPhone(context, parent.getMobile(), true);
                break;
            case R.id.tv_wx:
                BaseUtil.getInstance().copyText(parent.getWechat(), "", true);
                break;
            // Starts the upgrade request; the reply is handled in processData, error or failed.
            case R.id.tv_upgrade:
                getLevelUp();
                break;
        }

    }

    @Override
    public void processData(String key, String result) {
        super.processData(key, result);
        switch (key) {
            case "/user/info/uplevel":
                // The cached login user is set to role 2 before the response is parsed, so the
                // local role changes even when the reply carries no data and no dialog is shown.
                UserBean bean = SPUtil.beanFromJson("login_info", UserBean.class);
                if (bean != null) {
                    UserBean.User user = bean.getUser();
                    user.setRole(2);
                    bean.setUser(user);
                    // Writes the changed user back through UserInfoUtil so the new role is stored.
                    UserInfoUtil.syncUserBean(bean);
                }
                // Only a non-null data section reaches the success dialog, which reads type,
                // content, params and schemeUrl from it.
                UpLevelBean upLevelBean = MyGson.getInstance().getGson().fromJson(result, UpLevelBean.class);
                if (upLevelBean == null || upLevelBean.getData() == null) {
                    return;
                }
                showUplevelSuccess(upLevelBean);
                break;
        }
    }

    /**
     * 请求升级
     */
    private void getLevelUp() {
        // Checks connectivity first, so an offline tap only shows a toast and sends no request.
        if (!NetUtil.isNetWorkConnected(getActivity())) {
            DToast.toastCenter(getActivity(), getString(R.string.toast_no_net));
            return;
        }
        Request request = NoHttp.createStringRequest("https://api.example".concat("/user/info/uplevel"), RequestMethod.GET);
        // The key given here is what processData and error switch on to recognise this reply.
        addRequest(request, "/user/info/uplevel", true);
    }

    @Override
    public void error(String code, String key, String errorMsg) {
        super.error(code, key, errorMsg);
        switch (key) {
            case "/user/info/uplevel":
                // Shows the server's error message; confirming scrolls the page to the sum of
                // tvHeaderTitle's and ivUser's top offsets.
                new CustomDialog.Builder(getActivity())
                        .setTitle(getString(R.string.uplevel_dialog_title))
                        .setMainContent(errorMsg)
                        .setPositiveBtnText(getString(R.string.sure))
                        .setPositiveClick(new CustomDialog.PositiveClick() {
                            @Override
                            public void onPositive() {
                                getBinding().myScrollView.smoothScrollTo(0,getBinding().tvHeaderTitle.getTop() + getBinding().ivUser.getTop());
                            }
                        })
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public <T> void failed(int errCode, String url, Response<T> response) {
        super.failed(errCode, url, response);
        // Any request failure routed here, whatever its url, shows the no-network toast after the
        // base handling.
        DToast.toastCenter(getActivity(), getString(R.string.toast_no_net));
    }

    /**
     * 升级成功
     */
    private void showUplevelSuccess(final UpLevelBean upLevelBean) {
        new CustomDialog.Builder(getActivity())
                .setTitle(getString(R.string.uplevel_dialog_title))
                .setMainContent(getString(R.string.uplevel_success))
                .setPositiveBtnText(getString(R.string.sure))
                .setCloseVisible(View.INVISIBLE)
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        // Posts the role change before routing and finishing so other subscribers
                        // can refresh for the new role.
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
                        // Appending "" turns the type into the string form that toEveryWhere
                        // takes.
                        String type = upLevelBean.getData().getType() + "";
                        String content = upLevelBean.getData().getContent();
                        String params = upLevelBean.getData().getParams();
                        String schemeUrl = upLevelBean.getData().getSchemeUrl();
                        RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * 刷新页面
     */
    private void refreshInfo() {
        // Fills the header from stored user fields, then starts five independent requests; each
        // finishes on its own, so sections may fill in any order.
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getViewModel().getIconData();
        getViewModel().getReginInfo();
        getViewModel().getUpLevelParam();
        getViewModel().getDKTop();
        getViewModel().getVideo();
    }
}
