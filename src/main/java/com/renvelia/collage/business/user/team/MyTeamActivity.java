/*
 * Shows the signed-in user's team screen: three member counts, a chart, a banner and a list of
 * related members with like, WeChat and phone actions. initView wires clicks, builds the row
 * adapter and starts the banner and team requests on MyTeamViewModel; the answers come back
 * through LiveData observers registered in initViewObservable, which store them and redraw. A like
 * tapped in a row only sends a request, and the row changes once the view model broadcasts
 * TEAM_DO_LIKE on LiveEventBus. The datas list is shared by the adapter, setData and the like
 * observer.
 */
package com.renvelia.collage.business.user.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.widget.dialog.ContactDialog;
import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityMyTeamBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseActivityImpl<ActivityMyTeamBinding, MyTeamViewModel> {

    /**
     * Last team response from the view model, error results included; it stays null until the
     * first answer arrives, so the count clicks in onClick check it before reading data.
     */
    private MyTeamInfoBean teamInfoBean;
    /**
     * Backing list handed to the adapter. setData refills it and the TEAM_DO_LIKE observer edits
     * its items in place, so the adapter must keep working on this same instance.
     */
    private final List<MyTeamInfoBean.ParentBean> datas = new ArrayList<>();
    private CommonAdapter<MyTeamInfoBean.ParentBean> adapter;
    /**
     * First entry of the latest non-empty banner list; it stays null if the list never arrives or
     * is empty.
     */
    private BannerBean.Banner banner;

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.my_team));
        getBinding().header.setData(getString(R.string.team_title), R.mipmap.arrow_back,
                "", R.mipmap.team_search, "", this);
        getBinding().ivBanner.setOnClickListener(this);
        getBinding().linerDirectly.setOnClickListener(this);
        getBinding().linerHeader.setOnClickListener(this);
        getBinding().linerUnDirectly.setOnClickListener(this);
        getBinding().tvSet.setOnClickListener(this);
        // convert runs on every bind of a row, so all listeners below are rebuilt each time and
        // capture that row's bean.
        adapter = new CommonAdapter<MyTeamInfoBean.ParentBean>(this, datas, R.layout.item_team) {
            @Override
            protected void convert(BaseRecyclerHolder holder, MyTeamInfoBean.ParentBean bean,
                                   int positon, boolean selected) {
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                holder.setText(com.renvelia.collage.live.R.id.tv_name, bean.getUsername());
                holder.setText(R.id.tv_account, bean.getMcode());
                // Only role "1" enables the sign, while role "0" hides it with INVISIBLE so the
                // row keeps its layout width.
                holder.getView(R.id.tv_sign).setEnabled("1".equals(bean.getRole()));
                holder.setVisibility(R.id.tv_sign, "0".equals(bean.getRole()) ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_sign, bean.getRoleName());
                holder.setText(R.id.tv_time, getString(R.string.friends_time_title, bean.getRegistTime()));
                TextView tvPraise = holder.getView(R.id.tv_praise);
                tvPraise.setVisibility(!"0".equals(bean.getRole()) ? View.VISIBLE : View.INVISIBLE);
                // A zero like value leaves the button enabled with the "unpraise" text. After the
                // like event sets it to 1, the rebind disables it, so a row can be liked through
                // the list only once.
                boolean disabled = bean.getLike() == 0;
                tvPraise.setEnabled(disabled);
                tvPraise.setText(getString(disabled ? R.string.unpraise_title : R.string.praised_title));
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(bean.getWeixin()));
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(bean.getMobile())
                        && !"0".equals(bean.getMobile()));
                tvPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing changes here; the row updates only when the request succeeds and
                        // the TEAM_DO_LIKE observer marks it.
                        getViewModel().userLike(bean.getMcode());
                    }
                });
                holder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("1".equals(bean.getRole())) {
                            AnalysisUtil.getInstance().send(getString(R.string.team_header_wx));
                        } else if ("2".equals(bean.getRole())) {
                            AnalysisUtil.getInstance().send(getString(R.string.team_teacher_wx));
                        }
                        // The ID is copied at once with an empty message; the dialog's positive
                        // button copies it again with a visible message.
                        BaseUtil.getInstance().copyText(bean.getWeixin(), "", false);
                        String title = getString(R.string.team_copy_wx);
                        showWxDialog(1, title, bean.getWeixin());
                    }
                });
                holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("1".equals(bean.getRole())) {
                            AnalysisUtil.getInstance().send(getString(R.string.team_header_phone));
                        } else if ("2".equals(bean.getRole())) {
                            AnalysisUtil.getInstance().send(getString(R.string.team_teacher_phone));
                        }
                        CommonUtil.callPhone(MyTeamActivity.this.context, bean.getMobile(), true);
                    }
                });
                // The teacher's WeChat dialog is shown automatically only once
                if ("2".equals(bean.getRole())) {
                    // The flag is stored through SPUtil, so it outlasts this screen. It is set
                    // even when the row has no WeChat ID, so in that case the dialog is never
                    // shown later either; it also stops the repeated binds during scrolling from
                    // reopening it.
                    boolean isShow = SPUtil.getBoolean("is_show");
                    if (!isShow) {
                        if (!TextUtils.isEmpty(bean.getWeixin())) {
                            String title = getString(R.string.team_teacher_wx_title);
                            showWxDialog(2, title, bean.getWeixin());
                        }
                        SPUtil.putBoolean("is_show", true);
                    }
                }
            }
        };
        getBinding().myTeam.setParam(this, R.color.white, 0);
        getBinding().myTeam.setAdapter(adapter);
        // Height keeps a 2.86:1 ratio to the width; for a width of 1000 px the height is 1000 /
        // 2.86 = 349.65, cut to 349 by the int cast.
        getBinding().ivBanner.getLayoutParams().width = CommonUtil.getWidthPxWithOffset(32);
        getBinding().ivBanner.getLayoutParams().height =
                (int) (CommonUtil.getWidthPxWithOffset(32) / 2.86f);
        // Both requests are asynchronous; their results reach the screen only through the
        // observers registered in initViewObservable.
        getViewModel().getBannerImage();
        getTeamInfo();
        // Role "3" hides the header entry, its label and the divider; setData repeats the same
        // check against the same stored value.
        boolean managerRole = "3".equals(UserInfoUtil.getUserParam("user_role"));
        getBinding().tvMarkHeader.setVisibility(managerRole ? View.GONE : View.VISIBLE);
        getBinding().linerHeader.setVisibility(managerRole?View.GONE:View.VISIBLE);
        getBinding().headerDivider.setVisibility(managerRole ? View.GONE : View.VISIBLE);
        // The button text depends only on whether a WeChat ID is stored for the user when the
        // screen is built.
        boolean setWx = !TextUtils.isEmpty(UserInfoUtil.getUserParam("user_wxId"));
        getBinding().tvSet.setText(getString(setWx ? R.string.contact_update_title : R.string.contact_setting_title));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_team;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getBanerData().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                // The view model posts null on failure or error; returning here keeps whatever
                // banner image was already loaded.
                if (bannerBean == null || bannerBean.getData() == null) {
                    return;
                }
                List<BannerBean.Banner> list = bannerBean.getData();
                if (!NullUtil.isEmpty(list)) {
                    banner = list.get(0);
                    ImageUtil.loadRoundImage(getActivity(), banner.getUrl(), getBinding().ivBanner);
                }
            }
        });
        getViewModel().getMyTeamInfoBeanMutableLiveData().observe(this, new Observer<MyTeamInfoBean>() {
            @Override
            public void onChanged(MyTeamInfoBean bean) {
                // Error results are stored too; setData decides between showing the counts and
                // toasting the message.
                teamInfoBean = bean;
                setData();
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.TEAM_DO_LIKE, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pCode) {
                // The code comes from userLike, which posts it only after the like request
                // succeeds.
                if (NullUtil.isNull(pCode)) {
                    return;
                }
                int size = datas.size();
                // Every row whose code matches is marked, not just the first; notifyItemChanged
                // rebinds it so convert disables its button.
                for (int i = 0; i < size; i++) {
                    MyTeamInfoBean.ParentBean parentBean = datas.get(i);
                    if (parentBean != null && parentBean.getMcode().equals(pCode)) {
                        parentBean.setLike(1);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Bundle bundle = new Bundle();
        // left_layout and right_layout belong to the header configured in initView; the other ids
        // are the views given this listener there.
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.right_layout:
                RouterUtil.getInstance().toTeamSearchActivity("");
                break;
            case R.id.iv_banner:
                AnalysisUtil.getInstance().send(getString(R.string.team_my_equity));
                RouterUtil.getInstance().toVipCenter();
                break;
            case R.id.tv_set:
                AnalysisUtil.getInstance().send(getString(R.string.team_contact_set));
                new ContactDialog().show(getSupportFragmentManager(), "contactDialog");
                break;
            case R.id.liner_un_directly:
                // Before the first team response arrives, taps on the count blocks do nothing.
                if (teamInfoBean != null && teamInfoBean.getData() != null) {
                    RouterUtil.getInstance().toTeamDetailActivity(2, teamInfoBean.getData().getSubNextNumber());
                }
                break;
            case R.id.liner_header:
                if (teamInfoBean != null && teamInfoBean.getData() != null) {
                    RouterUtil.getInstance().toTeamDetailActivity(3, teamInfoBean.getData().getLeaderNumber());
                }
                break;
            case R.id.liner_directly:
                if (teamInfoBean != null && teamInfoBean.getData() != null) {
                    RouterUtil.getInstance().toTeamDetailActivity(1, teamInfoBean.getData().getSubNumber());
                }
                break;
        }
    }

    private void getTeamInfo() {
        // When offline, only a toast is shown and no request is made, so the counts and list keep
        // their previous values.
        if (!NetUtil.isNetWorkConnected(this)) {
            DToast.toastCenter(this, getString(R.string.toast_no_net));
            return;
        }
        getViewModel().getTeamInfo();
    }

    private void setData() {
        if (teamInfoBean == null) {
            return;
        }
        // The view model marks parsed responses as success and request failures as error with a
        // message, which is toasted here.
        if (teamInfoBean.getStatus() != BaseBean.STATUS_SUCCESS) {
            DToast.toast(teamInfoBean.getErrorMsg());
        } else {
            MyTeamInfoBean.DataBean dataBean = teamInfoBean.getData();
            if (dataBean == null) {
                return;
            }
            // Counts are shown as plain numbers; a count of 12 becomes "12".
            getBinding().tvDirectly.setText(String.valueOf(dataBean.getSubNumber()));
            getBinding().tvHeaders.setText(String.valueOf(dataBean.getLeaderNumber()));
            getBinding().tvUnDirectly.setText(String.valueOf(dataBean.getSubNextNumber()));
            boolean managerRole = "3".equals(UserInfoUtil.getUserParam("user_role"));
            List<Float> percent = new ArrayList<>();
            percent.add((float) dataBean.getSubNumber());
            percent.add((float) dataBean.getSubNextNumber());
            if (!managerRole) {
                percent.add((float) dataBean.getLeaderNumber());
            }
            getBinding().chart.startAnimation(2000);
            getBinding().chart.setTeamBean(dataBean);
            List<MyTeamInfoBean.ParentBean> list = dataBean.getParent();
            // currentPage comes from the base class. On page 1 the list is replaced; on any other
            // page the new rows are appended.
            if (currentPage == 1) {
                datas.clear();
            }
            if (list != null) {
                datas.addAll(list);
            }
            // The total is shown with a unit suffix; a total of 25 shows as "25人".
            getBinding().tvCount.setText((dataBean.getTotalNumber() + "人"));
            // The adapter receives the same shared list, so this refreshes its rows rather than
            // swapping data sources.
            adapter.setData(datas);
        }
    }

    /**
     * Builds and shows a dialog with the given title and WeChat ID. The positive button copies the
     * ID with a message and then calls getWechatApi; type decides what closing the dialog does.
     */
    private void showWxDialog(final int type, String content, final String target) {
        CustomDialog wxDialog = new CustomDialog.Builder(this).setMainContent(content)
                .setChildContent(target).setPositiveBtnText(getString(R.string.add_to_wx))
                .setCloseClick(new CustomDialog.OnCloseClick() {
                    @Override
                    public void closeClick() {
                        // Only the automatic type-2 dialog opens the contact settings on close;
                        // the type-1 dialog from the row button just closes.
                        if (type == 2) {
                            new ContactDialog().show(getSupportFragmentManager(), "contactDialog");
                        }
                    }
                }).setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().copyText(target, "微信号复制成功", true);
                        BaseUtil.getInstance().getWechatApi(getActivity());
                    }
                }).create();
        wxDialog.show();
    }

    @Override
    public void changeRoleToReFreshData() {
        // After a role change, both the banner and the team data are fetched again, and the
        // results arrive through the same observers.
        super.changeRoleToReFreshData();
        getViewModel().getBannerImage();
        getTeamInfo();
    }
}
