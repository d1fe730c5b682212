/*
 * Edits the user's delivery address: name, phone, region and detail. Intent extras prefill the
 * form, and a three-level picker built from the province.json asset fills the region label. The
 * commit button validates the fields, serialises them to JSON and sends them to the profile edit
 * endpoint. The reply returns to processData keyed by the same path and finishes the screen on a
 * zero code. parseData fills three parallel option lists, which both setPicker and the selection
 * callback index by position.
 */
package com.renvelia.collage.business.user.info;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.AdressJsonBean;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.business.user.bean.ShengBean;
import com.renvelia.collage.databinding.ActivityEditAddressBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址
 */
public class EditAddressActivity extends BaseActivityImpl<ActivityEditAddressBinding, EditAddressViewModel> {

    /**
     * Prefill values read from the intent extras; only initView uses them.
     */
    private String name;
    private String phone;
    private String region;
    private String address;

    /**
     * Parallel lists: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the areas of city j in that province.
     */
    private List<ShengBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().header.setData("收货信息", R.mipmap.arrow_back, "", 0, "", this);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        region = getIntent().getStringExtra("region");
        address = getIntent().getStringExtra("address");
        // The form is prefilled only when a name was passed, and the other three extras are then
        // set as given.
        if (!NullUtil.isNull(name)) {
            getBinding().editName.setText(name);
            getBinding().editPhone.setText(phone);
            getBinding().tvArea.setText(region);
            getBinding().editAddress.setText(address);
        }
        getBinding().llAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_commit:
                // Name, phone and detail are checked after trimming, so input made only of
                // whitespace is rejected. The first failing check shows its toast and stops.
                if (NullUtil.isNull(getBinding().editName.getText().toString().trim())) {
                    DToast.toast("请输入收货人姓名");
                    return;
                }
                if (NullUtil.isNull(getBinding().editPhone.getText().toString().trim())) {
                    DToast.toast("请输入收货人联系电话");
                    return;
                }
                // The region passes only once the label no longer shows the prompt text, that is,
                // after a picker choice or a prefilled region.
                if ("请选择所在地区".equals(getBinding().tvArea.getText().toString())) {
                    DToast.toast("请选择所在地区");
                    return;
                }
                if (NullUtil.isNull(getBinding().editAddress.getText().toString().trim())) {
                    DToast.toast("请输入详细地址");
                    return;
                }
                updateAddress();
                break;
            case R.id.ll_address:
                // The asset is parsed again on each tap, just before the picker is built from the
                // lists.
                parseData();
                showPickerView();
                break;
        }
    }

    /**
     * 更新用户地址信息
     */
    private void updateAddress() {
        AdressJsonBean adressJsonBean = new AdressJsonBean();
        // Values are sent untrimmed; trimming applies only to the checks above.
        adressJsonBean.setName(getBinding().editName.getText().toString());
        adressJsonBean.setPhone(getBinding().editPhone.getText().toString());
        adressJsonBean.setRegion(getBinding().tvArea.getText().toString());
        adressJsonBean.setAddress(getBinding().editAddress.getText().toString());
        String json = GsonUtil.getJson(adressJsonBean);
        String url = "https://api.shop.example" + "/user/info/data/edit";
        // The whole address travels as one JSON string in the recvAddress query parameter.
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("recvAddress", json);
        addRequest(request, "/user/info/data/edit", true);
    }

    @Override
    public void processData(String url, String json) {
        super.processData(url, json);
        switch (url) {
            case "/user/info/data/edit":
                EditSuccessBean editSuccessBean = GsonUtil.getObject(json, EditSuccessBean.class);
                // A code of 0 means saved. Any other code shows the server's msg and keeps the
                // form open for another try.
                if (editSuccessBean.getCode() == 0) {
                    DToast.toast("设置成功");
                    finish();
                } else {
                    DToast.toast(editSuccessBean.getMsg() + "");
                }
                break;
        }
    }

    @Override
    public void error(String code, String path, String message) {
        super.error(code, path, message);
        // Only failures of the edit request show a toast; other paths are ignored here.
        switch (path) {
            case "/user/info/data/edit":
                DToast.toastCenter(this,message);
                break;
        }
    }

    private void parseData() {//解析数据
        String JsonData = getJson(this, "province.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ShengBean>>() {
        }.getType();

        // Each ShengBean carries a name and a city list, and each city entry has a name and an
        // area list.
        options1Items = gson.fromJson(JsonData, listType);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options1_name = new ArrayList<>();
            ArrayList<ArrayList<String>> options2_name = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).city.size(); j++) {
                options1_name.add(options1Items.get(i).city.get(j).name);

                ArrayList<String> options3_address = new ArrayList<>();
                // A city with a null or empty area list gets a single empty string, so its third
                // column has one item and index 0 exists. Picking it yields a label that ends in
                // "/".
                if (options1Items.get(i).city.get(j).area == null ||
                        options1Items.get(i).city.get(j).area.size() == 0) {
                    options3_address.add("");
                } else {
                    options3_address.addAll(options1Items.get(i).city.get(j).area);
                }
                options2_name.add(options3_address);
            }
            options2Items.add(options1_name);
            options3Items.add(options2_name);
        }
    }

    private void showPickerView() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the chosen province, city and area names with "/". For example, indexes 0,
                // 1, 0 take province 0, its second city and that city's first area.
                String address = options1Items.get(options1).name +
                        "/" + options2Items.get(options1).get(options2) +
                        "/" + options3Items.get(options1).get(options2).get(options3);

                getBinding().tvArea.setText(address);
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

        // The three lists are handed over as the province, city and area columns.
        pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvNoLinkOptions.show();

    }

    /**
     * Reads an asset line by line into one string and drops the line breaks, which JSON tolerates.
     * On IOException the trace is printed and the text read so far, possibly empty, is returned.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
