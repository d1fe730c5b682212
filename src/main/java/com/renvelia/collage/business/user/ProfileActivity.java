/*
 * Shows the signed-in user's profile and lets the user change fields in place or open other
 * screens to edit them. Each onResume asks ProfileViewModel for user info and Alipay/bank info.
 * The two observers in initViewObservable fill the text views and cache the receive-address and
 * Alipay values that onClick later passes to routes. Region, gender, job and birthday are chosen
 * in pickerview dialogs: the choice is written to a text view, then sent as a one-parameter GET to
 * the edit endpoint. processData handles that reply and refetches user info on success, and an
 * event-bus tag also triggers a refetch.
 */
package com.renvelia.collage.business.user;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.utils.TimeUtil;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.AliUserInfoBean;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.business.user.bean.EditUserBean;
import com.renvelia.collage.business.user.bean.ShengBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityProfileBinding;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.user.WxLogin;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 个人信息
 */
public class ProfileActivity extends BaseActivityImpl<ActivityProfileBinding, ProfileViewModel> {
    /**
     * Built once by initStartTimePicker during initView; the ll_birthday click only calls show(),
     * so initView must have run before any click reaches onClick.
     */
    private TimePickerView mStartDatePickerView;
    /**
     * payNum and aliName are overwritten whenever Alipay info arrives; the ll_pay_num click uses
     * whether aliName is empty to choose between the bind route and the modify route.
     */
    private String payNum = "";
    private String aliName = "";
    /**
     * These four values are cached from the user-info observer only when userReceiveInfo is
     * present, and are forwarded unchanged to the address-editing route.
     */
    private String addressName = "";
    private String addressPhone = "";
    private String region = "";
    private String address = "";
    /**
     * Set only in the ll_pay_yhk branch of onClick; the ll_phone branch uses its own local
     * variable of the same name.
     */
    private String phone;

    @Override
    protected void onResume() {
        // Refetching on every resume makes edits made in the routed screens appear once the user
        // returns here.
        super.onResume();
        getViewModel().getUserInfo();
        getViewModel().getAliInfo();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        AnalysisUtil.getInstance().send(getString(R.string.mine_profile_detail));
        getBinding().header.setData(getString(R.string.profile_title), R.mipmap.arrow_back, "", 0, "", ProfileActivity.this);
        getBinding().tvWxSynch.setOnClickListener(this);
        getBinding().llName.setOnClickListener(this);
        getBinding().llAddress.setOnClickListener(this);
        getBinding().llArea.setOnClickListener(this);
        getBinding().llBirthday.setOnClickListener(this);
        getBinding().llContainer.setOnClickListener(this);
        getBinding().llDelete.setOnClickListener(this);
        getBinding().llLike.setOnClickListener(this);
        getBinding().llPayNum.setOnClickListener(this);
        getBinding().llPhone.setOnClickListener(this);
        getBinding().llSex.setOnClickListener(this);
        getBinding().llWork.setOnClickListener(this);
        getBinding().llPayYhk.setOnClickListener(this);
        // Must run here so mStartDatePickerView is non-null before the birthday row can be tapped.
        initStartTimePicker();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getEditUserBeanMutableLiveData().observe(this, new Observer<EditUserBean>() {
            @Override
            public void onChanged(EditUserBean editUserBean) {
                // The view model posts null when a request fails or errors, so both the bean and
                // its data are checked before any view is touched.
                if (editUserBean != null && editUserBean.getData() != null) {
                    // The "" + concatenation turns a null URL into the text "null" instead of
                    // passing null to the loader.
                    ImageUtil.loadCircleImage("" + editUserBean.getData().getAvatarUrl(), getBinding().imageAvatar);
                    // Each field replaces the displayed text only when NullUtil reports a value,
                    // so an empty field keeps whatever the layout or an earlier response showed.
                    if (!NullUtil.isNull(editUserBean.getData().getRealname())) {
                        getBinding().tvName.setText("" + editUserBean.getData().getRealname());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getNickName())) {
                        getBinding().tvUserName.setText("" + editUserBean.getData().getNickName());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getPhone())) {
                        // The phone goes through emailEncrypt with false before display; the bank
                        // number below uses true. That displayed text is what the ll_phone and
                        // ll_pay_yhk clicks later read back.
                        getBinding().tvMobile.setText(CommonUtil.getInstance().emailEncrypt(editUserBean.getData().getPhone(), false));
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getRegTime())) {
                        getBinding().tvRegisterTime.setText("" + editUserBean.getData().getRegTime());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getRecvAddress())) {
                        getBinding().tvAddress.setText("" + editUserBean.getData().getRecvAddress());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getShoppingPreferences())) {
                        getBinding().tvLike.setText("" + editUserBean.getData().getShoppingPreferences());
                    }
                    // The cached address comes from data.getRecvAddress(), not from the
                    // receive-info object, while name, phone and region come from the receive-info
                    // object.
                    if(editUserBean.getData().getUserReceiveInfo()!=null) {
                        addressName = editUserBean.getData().getUserReceiveInfo().getNickName();
                        addressPhone = editUserBean.getData().getUserReceiveInfo().getPhone();
                        region = editUserBean.getData().getUserReceiveInfo().getRegion();
                        address = editUserBean.getData().getRecvAddress();
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getRegion())) {
                        getBinding().tvArea.setText(editUserBean.getData().getRegion());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getJob())) {
                        getBinding().tvWork.setText(editUserBean.getData().getJob());
                    }
                    if (!NullUtil.isNull(editUserBean.getData().getBirthday())) {
                        getBinding().tvBirthday.setText(editUserBean.getData().getBirthday());
                    }
                    // 1 shows 男 and 2 shows 女; any other value, such as 0, shows 未设置. This matches
                    // the gender picker, which sends index + 1, so index 0 becomes 1.
                    switch (editUserBean.getData().getSex()) {
                        case 1:
                            getBinding().tvSex.setText("男");
                            break;
                        case 2:
                            getBinding().tvSex.setText("女");
                            break;
                        default:
                            getBinding().tvSex.setText("未设置");
                            break;
                    }

                }
            }
        });
        getViewModel().getAliMutableLiveData().observe(this, new Observer<AliUserInfoBean>() {
            @Override
            public void onChanged(AliUserInfoBean aliUserInfoBean) {
                if (aliUserInfoBean != null && aliUserInfoBean.getData() != null) {
                    if (!NullUtil.isNull(aliUserInfoBean.getData().getAlipayAccount())) {
                        getBinding().tvPayNum.setText(CommonUtil.getInstance().emailEncrypt(aliUserInfoBean.getData().getAlipayAccount(),false));
                    }
                    // The bank number is shown only when the account is bound and the number is
                    // non-empty; every other case shows the 未设置 placeholder.
                    if (aliUserInfoBean.getData().isBankBind() && !StringUtils.isEmpty(aliUserInfoBean.getData().getBankNum())){
                        getBinding().tvYhkNum.setText(CommonUtil.getInstance().emailEncrypt(aliUserInfoBean.getData().getBankNum(),true));
                    }else {
                        getBinding().tvYhkNum.setText("未设置");
                    }

                    // aliName holds the nameEncrypt result rather than the raw real name; only its
                    // emptiness is used later, to choose the route.
                    payNum = aliUserInfoBean.getData().getAlipayAccount();
                    aliName = CommonUtil.getInstance().nameEncrypt(aliUserInfoBean.getData().getAlipayRealName());
                }
            }
        });
        // Other screens post this tag to request a refresh; only user info is refetched, not
        // Alipay info.
        LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE, String.class).observe(this,
                new androidx.lifecycle.Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        getViewModel().getUserInfo();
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
            case R.id.tv_wx_synch:
                //微信授权
                WxLogin mWxLogin = new WxLogin(v.getContext(), 274);
                mWxLogin.wxLogin();
                break;
            case R.id.ll_name:
                // The 未设置 placeholder is turned into an empty string, so the edit screen never
                // receives the placeholder as the current name.
                String name = "";
                if(!"未设置".equals(getBinding().tvName.getText().toString())) {
                    name = getBinding().tvName.getText().toString();
                }
                RouterUtil.getInstance().toEditUserName(name);
                break;
            case R.id.ll_address:
                RouterUtil.getInstance().toEditAddressInfo(addressName, addressPhone, region, address);
                break;
            case R.id.ll_area:
                // The province asset is read and parsed on every tap, before the picker is built
                // from the resulting lists.
                parseData();
                showPickerView();
                break;
            case R.id.ll_birthday:
                // The keyboard is hidden first so it does not cover the bottom picker.
                hideKeyboard();
                mStartDatePickerView.show();
                break;
            case R.id.ll_delete:
                RouterUtil.getInstance().toDeleteUser();
                break;
            case R.id.ll_like:
                RouterUtil.getInstance().toEditUserLabel();
                break;
            case R.id.ll_pay_num:
                // payNum is taken from the displayed text, which is the encrypted form, or from an
                // empty string when the placeholder is shown.
                if("未设置".equals(getBinding().tvPayNum.getText().toString())){
                    payNum = "";
                }else{
                    payNum = getBinding().tvPayNum.getText().toString();
                }
                // An empty aliName means no bound Alipay account was reported, so the bind screen
                // opens; otherwise the modify screen opens with "update".
                if(NullUtil.isNull(aliName)){
                    RouterUtil.getInstance().toAliPayBind();
                }else{
                    RouterUtil.getInstance().toAliPayModify("update");
                }
                break;
            case R.id.ll_phone:
                String phone = "";
                if(!"未设置".equals(getBinding().tvMobile.getText().toString())) {
                    phone = getBinding().tvMobile.getText().toString();
                }
                RouterUtil.getInstance().toEditUserPhone(phone);
                break;
            case R.id.ll_sex:
                hideKeyboard();
                getScenePickerTwo();
                break;
            case R.id.ll_work:
                hideKeyboard();
                getScenePickerThree();
                break;
            case R.id.ll_pay_yhk:
                // A non-empty displayed mobile opens the client detail route with that text as
                // "phone"; when the placeholder or empty text is shown, the bind-phone route opens
                // instead.
                this.phone = "";
                if("未设置".equals(getBinding().tvMobile.getText().toString())){
                    this.phone = "";
                }else{
                    this.phone = getBinding().tvMobile.getText().toString();
                }
                if(!StringUtils.isEmpty(this.phone)){
                    ARouter.getInstance()
                            .build("/app/MyClientDetailActivity")
                            .withString("phone",this.phone)
                            .navigation();
                }else {
                    ARouter.getInstance()
                            .build("/DkWithdraw/BindPhone")
                            .navigation();
                }
                break;
            default:
                break;
        }
    }

    //解析数据

    /**
     * 将解析的数据封装到options1Items、options2Items、options3Items
     */

    private List<ShengBean> options1Items = new ArrayList<>();
    /**
     * options2Items is indexed [province][city] and options3Items [province][city][district],
     * aligned by position with options1Items so that picker indexes can be used directly.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Reads an asset into one string line by line, which drops the line breaks. On IOException it
     * prints the trace and returns whatever was read so far, which can be an empty string.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private void parseData() {

        // The asset is expected to hold a JSON array of provinces, each with a city list whose
        // entries have a name and an optional area list.
        String JsonData = getJson(ProfileActivity.this, "province.json");

        // The TypeToken keeps the generic List<ShengBean> type, so Gson builds ShengBean elements
        // rather than maps.
        List<ShengBean> parseList = new Gson().fromJson(JsonData, new TypeToken<List<ShengBean>>() {
        }.getType());
        options1Items = parseList;

        //添加城市
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options2_res = new ArrayList<>();
            ArrayList<ArrayList<String>> options3_res = new ArrayList<>();

            for (int j = 0; j < options1Items.get(i).city.size(); j++) {
                //遍历省下面的市
                options2_res.add(options1Items.get(i).city.get(j).name);
                ArrayList<String> district_res = new ArrayList<>();
                // A city with a null or empty area list gets a single "" district, so the third
                // column always has one entry. For example, choosing such a city yields the text
                // Province/City/ with a trailing slash.
                if (options1Items.get(i).city.get(j).area == null || options1Items.get(i).city.get(j).area.size() == 0) {
                    district_res.add("");
                } else {
                    district_res.addAll(options1Items.get(i).city.get(j).area);
                }
                options3_res.add(district_res);
            }

            options2Items.add(options2_res);
            options3Items.add(options3_res);
        }

    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name
                        + "/" + options2Items.get(options1).get(option2)
                        + "/" + options3Items.get(options1).get(option2).get(options3);
                // The text must be set before updateArea, because updateArea reads the region back
                // from tvArea.
                getBinding().tvArea.setText(tx);
                updateArea();
            }
        }).setTitleText("城市选择")
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.divider))
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Holds 1 or 2, set by the gender picker just before updateSex sends it.
     */
    private int gender;

    //性别选择器
    private void getScenePickerTwo() {
        // This local list shadows the options1Items field; the picker callback indexes into this
        // two-item list.
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1Items.get(options1);
                getBinding().tvSex.setText("" + tx);
                // Index 0 (男) becomes 1 and index 1 (女) becomes 2, the same codes the user-info
                // observer maps back to text.
                gender = options1 + 1;
                updateSex();
            }
        }).setSubmitColor(getResources().getColor(R.color.gray))
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    private void updateSex() {
        // Each edit is a GET carrying one query parameter. Passing "/user/info/data/edit" as the
        // key routes the reply into the matching case of processData.
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/user/info/data/edit", RequestMethod.GET);
        stringRequest.add("sex", gender);
        addRequest(stringRequest, "/user/info/data/edit", true);
    }

    private void updateJob() {
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/user/info/data/edit", RequestMethod.GET);
        // The job is read back from tvWork, so the picker callback sets the text before calling
        // this method.
        stringRequest.add("job", "" + getBinding().tvWork.getText().toString());
        addRequest(stringRequest, "/user/info/data/edit", true);
    }

    private void updateBirthDay() {
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/user/info/data/edit", RequestMethod.GET);
        // The birthday is sent in the yyyy-MM-dd format the time picker wrote into tvBirthday.
        stringRequest.add("birthday", "" + getBinding().tvBirthday.getText().toString());
        addRequest(stringRequest, "/user/info/data/edit", true);
    }

    private void updateArea() {
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/user/info/data/edit", RequestMethod.GET);
        stringRequest.add("region", "" + getBinding().tvArea.getText().toString());
        addRequest(stringRequest, "/user/info/data/edit", true);
    }

    @Override
    public void processData(String uri, String json) {
        super.processData(uri, json);
        // Only the edit endpoint is handled here. A code of 0 shows a success toast and refetches
        // user info so the screen shows the stored values; any other code shows the server's msg.
        switch (uri) {
            case "/user/info/data/edit":
                EditSuccessBean editSuccessBean = GsonUtil.getObject(json, EditSuccessBean.class);
                if (editSuccessBean.getCode() == 0) {
                    DToast.toast("设置成功");
                    getViewModel().getUserInfo();
                } else {
                    DToast.toast("" + editSuccessBean.getMsg());
                }
                break;
        }
    }

    //职业选择器
    private void getScenePickerThree() {
        // These six entries are local to this call; the chosen entry's text, not its index, is
        // what updateJob sends.
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add("学生");
        options1Items.add("上班族");
        options1Items.add("教师");
        options1Items.add("医生");
        options1Items.add("自由职业");
        options1Items.add("家庭主妇");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1Items.get(options1);
                getBinding().tvWork.setText("" + tx);
                updateJob();
            }
        }).setSubmitColor(getResources().getColor(R.color.gray))
                .setCancelColor(getResources().getColor(R.color.gray))
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    //生日时间选择器
    private void initStartTimePicker() {
        // The allowed range runs from 1970-01-01 to the moment the picker is built, and the
        // initial selection is that same moment. Because the picker is built once, the end date
        // stays fixed for the life of the activity.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(TimeUtil.parseStringToDate("1970-01-01"));
        Calendar endDate = Calendar.getInstance();
        mStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                getBinding().tvBirthday.setText(TimeUtil.formatToString(date, "yyyy-MM-dd"));
                updateBirthDay();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setTitleText("")//标题文字
                .setTitleSize(20)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.text_4C4E4D))
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.text_4C4E4D))
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.text_4C4E4D))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.text_4C4E4D))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.divider))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .build();
    }
}
