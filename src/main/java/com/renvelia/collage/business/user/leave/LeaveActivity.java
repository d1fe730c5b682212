/*
 * Shows the user's membership role, their progress toward the next level, and lets them apply for
 * an upgrade. initView sends every listed view's clicks to onClick and calls refreshView.
 * refreshView reads the stored role, lays out the sections for that role and asks the view model
 * for progress data. The progress observer fills counters and bars and may set isLeaveAble, which
 * gates the apply button in onClick. A successful apply result records appliedRole, shows a dialog
 * and reloads user info from the server, which calls refreshView again and restarts the cycle;
 * role is shared by all of these steps.
 */
package com.renvelia.collage.business.user.leave;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.wikikii.bannerlib.banner.util.FastCilckOneUtil;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.CheckCodeBean;
import com.renvelia.collage.databinding.ActivityUserLeaveBinding;
import com.renvelia.collage.util.common.NumberUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.WarningDialog;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 升级页面
 */
public class LeaveActivity extends BaseActivityImpl<ActivityUserLeaveBinding, LeaveViewModel> {

    /**
     * Parsed from the stored "user_role" param in refreshView, and 0 when that value is missing or
     * not a number. 1, 2 and 3 pick the boss, teacher and vip badges, layouts and progress rules;
     * any other value gets the default badge and the ordinary-user layout.
     */
    private int role = 0;
    /**
     * Starts false, so apply is refused until a progress response meets the thresholds. The
     * progress observer only ever sets it true, and a successful apply result sets it back to
     * false.
     */
    private boolean isLeaveAble ;
    /**
     * Stays null until an application succeeds, then holds the role at that moment. This blocks a
     * second apply at the same role until a refresh changes role.
     */
    private Integer appliedRole;

    /**
     * Layout inflated by the binding base class; its view ids are the ones read through
     * getBinding().
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_leave;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Only views registered here reach onClick; a new button in the layout needs its own line
        // like these.
        getBinding().leftLayout.setOnClickListener(this);
        getBinding().ivContactTeacher.setOnClickListener(this);

        getBinding().tvLeaveOne.setOnClickListener(this);
        getBinding().tvLeaveTwo.setOnClickListener(this);
        getBinding().tvCurrentLeft.setOnClickListener(this);
        getBinding().tvCurrentRight.setOnClickListener(this);
        getBinding().tvFlOne.setOnClickListener(this);
        getBinding().tvFlTwo.setOnClickListener(this);
        getBinding().tvFlThree.setOnClickListener(this);
        getBinding().tvFlFour.setOnClickListener(this);
        getBinding().applyLeave.setOnClickListener(this);
        getBinding().tvFlOneTeacher.setOnClickListener(this);
        getBinding().tvFlTwoTeacher.setOnClickListener(this);
        getBinding().tvFlThreeTeacher.setOnClickListener(this);
        getBinding().tvFlFourTeacher.setOnClickListener(this);
        getBinding().tvFlOneBoss.setOnClickListener(this);
        getBinding().tvFlTwoBoss.setOnClickListener(this);
        getBinding().tvFlThreeBoss.setOnClickListener(this);



        //填充布局的用户信息
        refreshView();
    }

    /**
     * Rebuilds the header and the role-specific sections from locally stored user params, then
     * requests progress data. It runs on first view setup and again after refreshUserInfo syncs
     * fresh user data, so every step must also work on a screen that is already filled.
     */
    private void refreshView() {
        // Avatar and nickname come from the stored params, so they show whatever the last sync
        // saved.
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getBinding().tvUserName.setText(UserInfoUtil.getUserParam("user_nickName"));

        try {
            // Integer.parseInt throws on null or non-numeric text, and the catch maps both to role
            // 0.
            role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
        } catch (Exception e) {
            role = 0;
        }

        // Nested ternary, checked in order 3, 2, 1: a stored "2" gives icon_role_teacher, while 0
        // or an unknown value such as 5 falls through to sign_official.
        Drawable drawable = ContextCompat.getDrawable(context,
                role == 3 ? R.drawable.icon_role_vip : role == 2 ? R.drawable.icon_role_teacher : role == 1 ? R.drawable.icon_role_boss : R.mipmap.sign_official);
        getBinding().ivRole.setBackground(drawable);
        //填充普通用户之外的相关界面信息(由于都是一样的)
        if (role == 1) {
            //如果是boss，直接隐藏掉
            getBinding().llBoss.setVisibility(View.VISIBLE);

            // Role 1 hides the general sections and the left and right progress panels, and shows
            // the boss section and boss welfare row instead.
            getBinding().llOther.setVisibility(View.GONE);
            getBinding().llOtherTwo.setVisibility(View.GONE);
            getBinding().llOtherFuliBoss.setVisibility(View.VISIBLE);
            getBinding().llOtherFuli.setVisibility(View.GONE);

            getBinding().ivOther.setBackgroundResource(R.drawable.icon_bg_leave_head_boss);

            getBinding().llOtherFuliTeacher.setVisibility(View.GONE);
            getBinding().llCurrentRight.setVisibility(View.GONE);
            getBinding().llCurrentRight.setVisibility(View.GONE);

        }else if(role == 2){
            //如果是老师
            getBinding().llBoss.setVisibility(View.GONE);

            getBinding().llOther.setVisibility(View.VISIBLE);
            getBinding().llOtherTwo.setVisibility(View.VISIBLE);
            getBinding().llOtherFuliBoss.setVisibility(View.GONE);
            getBinding().llOtherFuli.setVisibility(View.VISIBLE);

            getBinding().ivOther.setBackgroundResource(R.drawable.icon_bg_leave_head);

            // Role 2 has a single upgrade path, so the second tab is hidden and path two cannot be
            // reached by clicking.
            getBinding().tvLeaveOne.setText("升级途径");
            getBinding().tvLeaveTwo.setVisibility(View.GONE);
            getBinding().tvLeaveUpSpec.setText("*满足以下条件即可升级为合伙人");

            // llOtherFuli was set visible a few lines above; this later GONE is the value that
            // sticks, and the teacher welfare row replaces it.
            getBinding().llOtherFuli.setVisibility(View.GONE);
            getBinding().llOtherFuliTeacher.setVisibility(View.VISIBLE);
            getBinding().llCurrentLeft.setVisibility(View.GONE);
            getBinding().llCurrentRight.setVisibility(View.VISIBLE);

            getBinding().llCurrentRight.setVisibility(View.VISIBLE);
            getBinding().llCurrentLeft.setVisibility(View.GONE);

        }else {
            //其他填充为普通用户
            getBinding().llBoss.setVisibility(View.GONE);

            getBinding().llOther.setVisibility(View.VISIBLE);
            getBinding().llOtherTwo.setVisibility(View.VISIBLE);
            getBinding().llOtherFuliBoss.setVisibility(View.GONE);
            getBinding().llOtherFuli.setVisibility(View.VISIBLE);

            getBinding().ivOther.setBackgroundResource(R.drawable.icon_bg_leave_head);

            // Roles 0, 3 and any other value get two upgrade paths, both tabs and the general
            // welfare row.
            getBinding().tvLeaveOne.setText("升级途径一");
            getBinding().tvLeaveTwo.setVisibility(View.VISIBLE);
            getBinding().tvLeaveUpSpec.setText("*满足以下任意一种升级途径即可升级为导师");

            getBinding().llOtherFuli.setVisibility(View.VISIBLE);
            getBinding().llOtherFuliTeacher.setVisibility(View.GONE);

            getBinding().llCurrentLeft.setVisibility(View.VISIBLE);
            getBinding().llCurrentRight.setVisibility(View.GONE);

            getBinding().llCurrentRight.setVisibility(View.GONE);
            getBinding().llCurrentLeft.setVisibility(View.VISIBLE);
        }

        //填充佣金占比说明
        switch (role){
            // Role 0 keeps whatever commission text the layout or an earlier call left in place.
            case 0:
               break;
            case 1:
                getBinding().tvYongJinSpec.setText("高级购物佣金");
                break;
            case 2:
                getBinding().tvYongJinSpec.setText("中级购物佣金");
                break;
            case 3:
                getBinding().tvYongJinSpec.setText("普通级佣金");
                break;
            default:
                break;
        }

        // The result arrives through the LiveData observed in initViewObservable. role has to be
        // set above first, because that observer picks its branch by reading role when the data
        // arrives.
        getViewModel().getLeaveInfo();
    }


    @Override
    protected void initImmersionBar() {
        // Resets any earlier bar settings and uses light status bar icons, which suit a dark
        // header.
        ImmersionBar.with(context).reset().statusBarDarkFont(false).init();//沉浸式bar，状态栏颜色控制（黑色或白色）
    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
       switch (v.getId()){
           case R.id.left_layout:
               finish();
               break;
           case R.id.iv_contact_teacher:
           case R.id.tv_fl_four:
               //联系导师
               RouterUtil.getInstance().toMyTeacherActivity();
               break;
           case R.id.apply_leave:
               //点击申请升级
              if(FastCilckOneUtil.isFastClick()){
                  return ;
              }

              // appliedRole is an Integer compared with an int, so != unboxes it and compares
              // numbers. The null check runs first, which stops a null from being unboxed.
              // Example: after a success at role 3, appliedRole is 3 and later taps show the toast
              // until a refresh sets role to something else.
              if(isLeaveAble && (appliedRole == null || appliedRole != role)){
                  getViewModel().applyLeave();
              }else {
                  DToast.toast("未满足升级条件，不可申请升级");
              }
               break;
           // Path tabs: the chosen tab gets the half-rounded background, the other gets a
           // transparent one, and the matching criteria block (llThree or llFour) is shown.
           case R.id.tv_leave_one://切换途径一
                getBinding().tvLeaveOne.setBackgroundResource(R.drawable.bg_half_left);
                getBinding().tvLeaveTwo.setBackgroundResource(R.drawable.translate);
                getBinding().llThree.setVisibility(View.VISIBLE);
                getBinding().llFour.setVisibility(View.GONE);
               break;
           case R.id.tv_leave_two://切换途径二
               getBinding().tvLeaveTwo.setBackgroundResource(R.drawable.bg_half_right);
               getBinding().tvLeaveOne.setBackgroundResource(R.drawable.translate);
               getBinding().llThree.setVisibility(View.GONE);
               getBinding().llFour.setVisibility(View.VISIBLE);

               break;
           // Three welfare ids from the different role rows share one target: an ARouter web page
           // with the current token appended to the URL.
           case R.id.tv_fl_one://拼豆豆
           case R.id.tv_fl_one_teacher:
           case R.id.tv_fl_one_boss:
            String url = "https://api.example/freeOrder/WSH5/#/freeOrder/pddIndex?token="+UserInfoUtil.getUserToken();
            ARouter.getInstance().build("/app/WebVip")
                    .withString("url",url)
                    .navigation();
               break;
           // Same route as above, but the URL carries both the token and the user id.
           case R.id.tv_fl_two_boss:
           case R.id.tv_fl_two_teacher:
            //跳转到专属权益
               String vipUrl = "https://pay.example/#/lesson/lesson?token="+UserInfoUtil.getUserToken()+
               "&keyUid="+UserInfoUtil.getUserId();
            ARouter.getInstance().build("/app/WebVip")
                    .withString("url",vipUrl)
                    .navigation();
               break;
           case R.id.tv_fl_three://跳转到优惠券界面
               RouterUtil.getInstance().toCouponActivity();
               break;
           // Re-reads the role from storage instead of using the field. A missing or unparseable
           // value leaves it at 0, and the empty catch keeps that 0.
           case R.id.tv_fl_three_boss:
           case R.id.tv_fl_three_teacher:
               //点击福利摇号
               int userRole = 0;
               if (!NullUtil.isNull(UserInfoUtil.getUserParam("user_role"))) {
                   try {
                       userRole = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
                   } catch (Exception e) {
                   }
               }
               String token = UserInfoUtil.getUserToken();
               // The current time in milliseconds goes into the URL, so each opening builds a
               // different URL.
               String time = System.currentTimeMillis()+"";
               String numUrl = "https://api.example/WSweb/luckNum.html?role="+userRole+"&token="+token+"&time="+time+"&app=1";
               RouterUtil.getInstance().toWebView("福利摇号",numUrl);
               break;
           case R.id.tv_current_left:
               //点击当前升级为导师
               getBinding().tvCurrentLeft.setBackgroundResource(R.drawable.bg_half_left_new);
               getBinding().tvCurrentRight.setBackgroundResource(R.drawable.translate);

               getBinding().tvCurrentLeft.setTextColor(getResources().getColor(R.color.white));
               getBinding().tvCurrentRight.setTextColor(getResources().getColor(R.color.text_FD8629));
               getBinding().tvYongJinSpec.setTextColor(getResources().getColor(R.color.color_gray_5));

              switch (role){
                  case 3:
                      //切换为升级导师的条件
                      getBinding().tvYongJinSpec.setText("普通级佣金");

                      getBinding().llCurrentRight.setVisibility(View.GONE);
                      getBinding().llCurrentLeft.setVisibility(View.VISIBLE);
                      break;
                  case 2:
                      getBinding().llCurrentRight.setVisibility(View.VISIBLE);
                      getBinding().llCurrentLeft.setVisibility(View.GONE);

                      getBinding().tvYongJinSpec.setText("中级购物佣金");
                      break;
                  case 1:
                      getBinding().tvYongJinSpec.setText("高级购物佣金");
                      break;
              }
               break;
           case R.id.tv_current_right:
               // Mirror of the left tab: the right tab is filled, and roles 3 and 2 both show the
               // right panel but with different commission text. Other roles, including 1, only
               // change styling.
               getBinding().tvCurrentLeft.setBackgroundResource(R.drawable.translate);
               getBinding().tvCurrentRight.setBackgroundResource(R.drawable.bg_half_left_new);

               getBinding().tvCurrentLeft.setTextColor(getResources().getColor(R.color.text_FD8629));
               getBinding().tvCurrentRight.setTextColor(getResources().getColor(R.color.white));
               getBinding().tvYongJinSpec.setTextColor(getResources().getColor(R.color.text_FD8629));
               //点击升级为合伙人
               switch (role){
                   case 3:
                       //普通用户升合伙人条件
                       getBinding().tvYongJinSpec.setText("中级购物佣金");
                       getBinding().llCurrentRight.setVisibility(View.VISIBLE);
                       getBinding().llCurrentLeft.setVisibility(View.GONE);

                       break;
                   case 2:
                       //导师升合伙人条件

                       getBinding().llCurrentRight.setVisibility(View.VISIBLE);
                       getBinding().llCurrentLeft.setVisibility(View.GONE);

                       getBinding().tvYongJinSpec.setText("高级购物佣金");
                       break;


               }
               break;
       }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fills the progress counters for the current role each time the view model publishes
        // data. Every refreshView call triggers a new request, so this can run several times on
        // one screen.
        getViewModel().getLeaveInfoLiveData().observe(this, new androidx.lifecycle.Observer<LeaveInfoBean>() {
            @Override
            public void onChanged(LeaveInfoBean leaveInfoBean) {
                // A null bean or missing data leaves the screen and isLeaveAble as they were.
                if(leaveInfoBean == null || leaveInfoBean.getData() == null){
                    return ;
                }
                // Role 3 checks four criteria against 50, 150, 600 and 1000. Role 2 checks three
                // criteria against 15, 8 and 50000. Role 1 only hides the apply button.
                switch (role){
                    case 3://普通用户升导师
                        // Counter text is the raw value plus "/", and the layout shows the target
                        // next to it; a null field reads "null/".
                        getBinding().tvOneLeft.setText(leaveInfoBean.getData().getZhiShuNum()+"/");
                        try {
                            // Prepending "" turns any value type into a string before parsing; a
                            // null becomes "null", which throws and is swallowed here. Each parse
                            // has its own try, so only the failing line is skipped.
                            getBinding().tvTwoLeft.setText((Integer.parseInt(""+ leaveInfoBean.getData().getZhiShuNum()) + Integer.parseInt(""+ leaveInfoBean.getData().getNotZhiShuNum()))+"/");
                        } catch (Exception e) {
                            getBinding().tvTwoLeft.setText("/");
                        }
                        getBinding().tvThreeLeft.setText(leaveInfoBean.getData().getCommission()+"/");
                        getBinding().tvFourLeft.setText(leaveInfoBean.getData().getSumCommission()+"/");

                        try {
                            // Bar value is a percent of the target, cut to int: 20 direct members
                            // give 20/50*100 = 40. Each bar has its own try, so one bad field
                            // leaves only its own bar unset.
                            getBinding().proResult.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getZhiShuNum())/Double.parseDouble("50")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            // Direct and indirect counts are added and compared with 150: 30 + 60
                            // = 90 gives 60.
                            getBinding().proResultTwo.setProgress((int) (((Double.parseDouble(""+ leaveInfoBean.getData().getZhiShuNum())+Double.parseDouble(""+ leaveInfoBean.getData().getNotZhiShuNum()))/Double.parseDouble("150")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            getBinding().proResultThree.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getCommission())/Double.parseDouble("600")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            getBinding().proResultFour.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getSumCommission()) / Double.parseDouble("1000")) * 100));
                        } catch (Exception e) {
                        }
                        //满足条件，更改相关信息
                        try {
                            // A met criterion swaps the counter text for "已完成" and clears its
                            // percent label. The eligibility checks below compare these label
                            // texts, so the labels themselves carry the completion state.
                            if(Integer.parseInt(""+ leaveInfoBean.getData().getZhiShuNum())>=50){
                                getBinding().tvOneLeft.setText("已完成");
                                getBinding().tvOnePercent.setText("");

                            }
                        } catch (Exception e) {
                        }
                        try {

                            if(Integer.parseInt(""+ leaveInfoBean.getData().getZhiShuNum()) + Integer.parseInt(""+ leaveInfoBean.getData().getNotZhiShuNum())>=150){
                                getBinding().tvTwoLeft.setText("已完成");
                                getBinding().tvTwoPercent.setText("");
                            }
                        } catch (Exception e) {
                        }
                        try {

                            if(Double.parseDouble(""+ leaveInfoBean.getData().getCommission())>=600){
                                getBinding().tvThreeLeft.setText("已完成");
                                getBinding().tvThreePercent.setText("");
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if(Double.parseDouble(""+ leaveInfoBean.getData().getSumCommission())>=1000){
                                getBinding().tvFourLeft.setText("已完成");
                                getBinding().tvFourPercent.setText("");
                            }
                        } catch (Exception e) {
                        }


                        // Criteria one and two are required, plus either three (this block) or
                        // four (next block). Example: 50 direct, 100 indirect, commission 700 and
                        // a sum of 200 meet one, two and three, so the flag turns true.
                        if("已完成".equals(getBinding().tvOneLeft.getText().toString())&&
                                "已完成".equals(getBinding().tvTwoLeft.getText().toString())&&"已完成".equals(getBinding().tvThreeLeft.getText().toString())){
                            isLeaveAble = true;

                        }

                        if("已完成".equals(getBinding().tvOneLeft.getText().toString())&&
                                "已完成".equals(getBinding().tvTwoLeft.getText().toString())&&"已完成".equals(getBinding().tvFourLeft.getText().toString())){
                            isLeaveAble = true;

                        }

                        // The button style follows the flag, and the flag is not cleared here. A
                        // true left from an earlier response or check keeps the yellow style.
                        if(isLeaveAble){
                            getBinding().applyLeave.setBackgroundResource(R.drawable.bg_yellow_jian_bian);
                        }else {
                            getBinding().applyLeave.setBackgroundResource(R.drawable.bg_gray_leave);
                        }
                        getBinding().applyLeave.setVisibility(View.VISIBLE);
                        break;
                    case 2://导师升级合伙人
                        // Role 2 reuses the role 3 views with its own labels, targets and
                        // thresholds; criterion four has no counterpart in this branch.
                        getBinding().tvOneSpec.setText("1.有效直属导师15人");
                        getBinding().tvTwoSpec.setText("2.有效非直属导师8人");
                        getBinding().tvThreeSpec.setText("3.有效累计结算佣金5万元");
                        getBinding().tvOnePercent.setText("15");
                        getBinding().tvTwoPercent.setText("8");
                        getBinding().tvThreePercent.setText("5万");


                        getBinding().tvOneLeft.setText(leaveInfoBean.getData().getZhiShuNum()+"/");
                        getBinding().tvTwoLeft.setText(leaveInfoBean.getData().getNotZhiShuNum()+"/");
                        // As in the role 3 branch, each parse and check has its own try, so one
                        // bad field skips only the lines that read it.
                        try {
                            // Commission is shown through NumberUtil.moneyToWan when it parses as
                            // a double. Otherwise the raw value is shown, null included.
                            getBinding().tvThreeLeft.setText(NumberUtil.moneyToWan(Double.parseDouble(leaveInfoBean.getData().getCommission()))+"/");
                        } catch (Exception e) {
                            getBinding().tvThreeLeft.setText(leaveInfoBean.getData().getCommission()+"/");
                        }
                        try {
                            getBinding().proResult.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getZhiShuNum())/Double.parseDouble("15")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            getBinding().proResultTwo.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getNotZhiShuNum())/Double.parseDouble("8")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            // Example: a commission of 12000 gives 12000/50000*100 = 24.
                            getBinding().proResultThree.setProgress((int) ((Double.parseDouble(""+ leaveInfoBean.getData().getCommission())/Double.parseDouble("50000")) * 100));
                        } catch (Exception e) {
                        }
                        try {
                            // Unlike role 3, the indirect count is checked on its own here (8 or
                            // more) rather than added to the direct count.
                            if(Integer.parseInt(""+ leaveInfoBean.getData().getZhiShuNum())>=15){
                                getBinding().tvOneLeft.setText("已完成");
                                getBinding().tvOnePercent.setText("");

                            }
                        } catch (Exception e) {
                        }
                        try {
                            if(Integer.parseInt(""+ leaveInfoBean.getData().getNotZhiShuNum())>=8){
                                getBinding().tvTwoLeft.setText("已完成");
                                getBinding().tvTwoPercent.setText("");
                            }
                        } catch (Exception e) {
                        }
                        try {
                            if(Double.parseDouble(""+ leaveInfoBean.getData().getCommission())>=50000){
                                getBinding().tvThreeLeft.setText("已完成");
                                getBinding().tvThreePercent.setText("");
                            }
                        } catch (Exception e) {
                        }


                        // All three criteria must show "已完成". This branch sets the flag and the
                        // yellow style together, and the flag stays as it was when any criterion
                        // is missing.
                        if("已完成".equals(getBinding().tvOneLeft.getText().toString())&&
                                "已完成".equals(getBinding().tvTwoLeft.getText().toString())&&"已完成".equals(getBinding().tvThreeLeft.getText().toString())){
                            isLeaveAble = true;
                            getBinding().applyLeave.setBackgroundResource(R.drawable.bg_yellow_jian_bian);
                        }else {
                            getBinding().applyLeave.setBackgroundResource(R.drawable.bg_gray_leave);
                        }

                        getBinding().applyLeave.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        // Role 1 hides the apply button, so its click branch cannot be reached
                        // from this screen.
                        getBinding().applyLeave.setVisibility(View.GONE);
                        break;

                    // Role 0 and unknown roles leave the apply button, counters and isLeaveAble
                    // untouched.
                    default:
                        break;
                }
            }
        });

        // Handles the apply response that getViewModel().applyLeave() publishes.
        getViewModel().getCheckCodeBeanMutableLiveData().observe(this, new androidx.lifecycle.Observer<CheckCodeBean>() {
            @Override
            public void onChanged(CheckCodeBean checkCodeBean) {
                if(checkCodeBean == null){
                    return ;
                }

                int code = checkCodeBean.getCode();
                // Only codes 0 and 200 count as success; any other code changes nothing on screen.
                if(code == 0 || code == 200){//申请成功
                    isLeaveAble = false;//申请成功为避免重复申请，需要将能申请状态置为false
                    // Records the role the application was made from, so the check in onClick
                    // refuses a repeat until role changes.
                    appliedRole = role;
                    showWarningDialog();
                    // Reloading user info ends in refreshView, which requests progress again for
                    // whatever role the server now reports.
                    refreshUserInfo(LeaveActivity.this);

                }

            }
        });
    }

    /**
     * Reloads the logged-in user's profile with a GET and syncs it into local storage, then
     * rebuilds the screen. Without a stored token it returns before sending anything.
     */
    public void refreshUserInfo(Context context) {
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        String postUrl = "https://api.example" + "/user/login/info";
        Request<String> request = NoHttp.createStringRequest(postUrl, RequestMethod.GET);
        AppApi.getInstance().addRequest(context, request, "/user/login/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String responseCode, String response) {
                DLog.d("服务器返回用户信息：" + response);
                JsonParser jsonParser = new JsonParser();
                // Gson's getAsJsonObject throws when the body is not a JSON object, and nothing
                // here catches it.
                JsonObject mJson = jsonParser.parse(response).getAsJsonObject();
                // A response without a usable "data" field changes nothing on screen or in
                // storage.
                if (!mJson.has("data") || mJson.get("data").isJsonNull()) {
                    return;
                }
                // Deserializes only the "data" object into UserBean.User; the TypeToken supplies
                // its generic type to Gson.
                UserBean.User user = MyGson.getInstance().getGson().fromJson(mJson.get("data"), new TypeToken<UserBean.User>() {
                }.getType());
                // Only the user part of the stored "login_info" bean is replaced, so its other
                // fields stay as saved.
                UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                userBean.setUser(user);
                // Sync has to come before refreshView, which reads role, avatar and nickname back
                // from the stored params.
                UserInfoUtil.syncUserBean(userBean);
                //同步图片信息
                refreshView();
            }

            @Override
            public void onError(String errorCode, String errorDetail) {
                // Every error is shown as a toast, and code 6007 also sends the user to the login
                // route.
                DToast.toastCenter(context, errorDetail);

                if (String.valueOf(6007)
                        .equals(errorCode)) {
                    //登录失效
                    RouterUtil.getInstance().toLogin();
                }
            }

            // Failures of the request itself are ignored, so the screen keeps its current data.
            @Override
            public void onFailed(int resultCode, Response<String> response) {
            }
        }, false);
    }

    /**
     * Confirms a successful application with a single-button dialog.
     */
    private void showWarningDialog() {
        WarningDialog serviceDialog = new WarningDialog(this);
        serviceDialog.setTitle("申请成功");
        serviceDialog.setContent("升级后的权限将会在24小时内同步");
        // With the cancel button hidden, the confirm button is the visible way out; both callbacks
        // just dismiss the dialog.
        serviceDialog.setBtnCancelVisible(false);
        serviceDialog.setiSetOnclickListner(new WarningDialog.ISetOnclickListner() {
            @Override
            public void cancel() {
                serviceDialog.dismiss();
            }

            @Override
            public void sure() {
             serviceDialog.dismiss();
            }
        });
        serviceDialog.showServiceDialog();
    }


}
