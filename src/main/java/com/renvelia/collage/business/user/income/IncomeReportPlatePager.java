/*
 * Shows one date type's income breakdown for one platform as four rows in a list. initView reads
 * the date type and platform from the arguments, binds an adapter to the shared row list and asks
 * the view model for the figures. The observer registered in initViewObservable turns the posted
 * PlateItemDetailBean into rows of type 0 to 3 and refreshes the adapter. Tapping a row's question
 * icon opens a one-button dialog whose text joins the date name to that row's meaning.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.business.user.adapter.IncomePlateAdapter;
import com.renvelia.collage.business.user.bean.IncomeMainDetailBean;
import com.renvelia.collage.business.user.bean.PlateItemDetailBean;
import com.renvelia.collage.databinding.PageIncomeReportPlateBinding;
import com.renvelia.collage.widget.WarningDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc:收益报表详情
 */
public class IncomeReportPlatePager extends BasePager<PageIncomeReportPlateBinding, IncomeReportPlateViewModel> {

    List<BasePager> pagers = new ArrayList<>();
    private List<String> titles;
    /**
     * Handed to the adapter at construction; the observer clears and refills it in place, then
     * calls notifyDataSetChanged.
     */
    private List<IncomeMainDetailBean> list = new ArrayList<>();
    private IncomePlateAdapter adapter;
    /**
     * Date type from the "type" argument: 0 今日, 1 昨日, 2 本月, 3 上月.
     */
    private int type;
    /**
     * The "platform" argument, which IncomeReportFormPlateActivity fills from its teamType.
     */
    private int platform;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.page_income_report_plate;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observes with the pager as lifecycle owner, so values arrive only while the pager is at
        // least started, and the observer is removed when the pager is destroyed.
        getViewModel().getDetailBeanMutableLiveData().observe(this, new Observer<PlateItemDetailBean>() {
            @Override
            public void onChanged(PlateItemDetailBean plateItemDetailBean) {
                // The view model posts null when offline and on error or failure; returning here
                // keeps whatever rows are already shown, which on the first load is none.
                if (plateItemDetailBean == null) {
                    return;
                }
                // A null data also leaves the rows untouched; with data present, the list is
                // always rebuilt to exactly four rows of types 0, 1, 2 and 3, in that order.
                if (plateItemDetailBean.getData() != null) {
                    if (plateItemDetailBean.getData().getOrders() != null) {
                        // Each of the four rows copies its four figures from get_$1 through get_$4
                        // in turn; a null group still adds its row, with its figures left unset.
                        list.clear();

                        // Row type 0 is the total row; the dialog text in initView treats types 1,
                        // 2 and 3 as self-purchase, direct and non-direct income.
                        IncomeMainDetailBean detailBeanTitle = new IncomeMainDetailBean();
                        detailBeanTitle.setType(0);
                        if (plateItemDetailBean.getData().getOrders().get_$1() != null) {
                            detailBeanTitle.setEsAmount(plateItemDetailBean.getData().getOrders().get_$1().getEsAmount());
                            detailBeanTitle.setExamMoney(plateItemDetailBean.getData().getOrders().get_$1().getExamMoney());
                            detailBeanTitle.setOrderAmount(plateItemDetailBean.getData().getOrders().get_$1().getOrderAmount());
                            detailBeanTitle.setOrderCount(plateItemDetailBean.getData().getOrders().get_$1().getOrderCount());
                        }
                        list.add(detailBeanTitle);

                        IncomeMainDetailBean detailTabAll = new IncomeMainDetailBean();
                        detailTabAll.setType(1);
                        if (plateItemDetailBean.getData().getOrders().get_$2() != null) {
                            detailTabAll.setEsAmount(plateItemDetailBean.getData().getOrders().get_$2().getEsAmount());
                            detailTabAll.setExamMoney(plateItemDetailBean.getData().getOrders().get_$2().getExamMoney());
                            detailTabAll.setOrderAmount(plateItemDetailBean.getData().getOrders().get_$2().getOrderAmount());
                            detailTabAll.setOrderCount(plateItemDetailBean.getData().getOrders().get_$2().getOrderCount());
                        }
                        list.add(detailTabAll);

                        IncomeMainDetailBean detailBeancompany = new IncomeMainDetailBean();
                        detailBeancompany.setType(2);
                        if (plateItemDetailBean.getData().getOrders().get_$3() != null) {
                            detailBeancompany.setEsAmount(plateItemDetailBean.getData().getOrders().get_$3().getEsAmount());
                            detailBeancompany.setExamMoney(plateItemDetailBean.getData().getOrders().get_$3().getExamMoney());
                            detailBeancompany.setOrderAmount(plateItemDetailBean.getData().getOrders().get_$3().getOrderAmount());
                            detailBeancompany.setOrderCount(plateItemDetailBean.getData().getOrders().get_$3().getOrderCount());
                        }
                        list.add(detailBeancompany);

                        IncomeMainDetailBean detailBeanZXT = new IncomeMainDetailBean();
                        detailBeanZXT.setType(3);
                        if (plateItemDetailBean.getData().getOrders().get_$4() != null) {
                            detailBeanZXT.setEsAmount(plateItemDetailBean.getData().getOrders().get_$4().getEsAmount());
                            detailBeanZXT.setExamMoney(plateItemDetailBean.getData().getOrders().get_$4().getExamMoney());
                            detailBeanZXT.setOrderAmount(plateItemDetailBean.getData().getOrders().get_$4().getOrderAmount());
                            detailBeanZXT.setOrderCount(plateItemDetailBean.getData().getOrders().get_$4().getOrderCount());
                        }
                        list.add(detailBeanZXT);

                    } else {
                        // Without orders, the same four row types are added with no figures, so
                        // the list keeps its four-row shape.
                        list.clear();
                        IncomeMainDetailBean detailBeanTitle = new IncomeMainDetailBean();
                        detailBeanTitle.setType(0);

                        IncomeMainDetailBean detailTabAll = new IncomeMainDetailBean();
                        detailTabAll.setType(1);

                        IncomeMainDetailBean detailBeancompany = new IncomeMainDetailBean();
                        detailBeancompany.setType(2);

                        IncomeMainDetailBean detailBeanZXT = new IncomeMainDetailBean();
                        detailBeanZXT.setType(3);

                        list.add(detailBeanTitle);
                        list.add(detailTabAll);
                        list.add(detailBeancompany);
                        list.add(detailBeanZXT);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void initView() {
        super.initView();

        // Without arguments nothing is set up: no adapter, no request and no click listener.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values default to 1 when their key is missing.
            type = bundle.getInt("type", 1);
            platform = bundle.getInt("platform", 1);
            PlateItemDetailBean detailBean = new PlateItemDetailBean();
            adapter = new IncomePlateAdapter(R.layout.item_plate_page, list);
            adapter.setPlatform(platform);
            adapter.setTab(type);
            getBinding().recyclerView.setNestedScrollingEnabled(false);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerView.setAdapter(adapter);
            // Sent after the adapter is attached, so the posted result has an adapter to refresh.
            getViewModel().getPlateIncomeList(type, platform);

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String msg = "";
                    switch (view.getId()) {
                        case R.id.iv_question:
                            // A type outside 0 to 3 leaves msg empty, so the dialog text starts
                            // without a date name.
                            switch (type) {
                                case 0:
                                    msg = "今日";
                                    break;
                                case 1:
                                    msg = "昨日";
                                    break;
                                case 2:
                                    msg = "本月";
                                    break;
                                case 3:
                                    msg = "上月";
                                    break;

                            }
                            // Looks up the row in list by adapter position, which matches because
                            // the adapter shows this list in order. For example, type 2 on a row
                            // of type 1 gives "本月自购产生的收益".
                            switch (list.get(position).getType()) {
                                case 0:
                                    showWarning(msg + "总的收益情况，不包含订单之外的收益");
                                    break;
                                case 1:
                                    showWarning(msg + "自购产生的收益");
                                    break;
                                case 2:
                                    showWarning(msg + "直属购买推广给我带来的收益");
                                    break;
                                case 3:
                                    showWarning(msg + "非直属购买推广给我带来的收益");
                                    break;
                            }
                            break;
                    }

                }
            });
        }


    }

    /**
     * Shows a tip dialog with the cancel button hidden; the confirm and cancel callbacks both only
     * dismiss it.
     */
    private void showWarning(String content) {
        WarningDialog warningDialog = new WarningDialog(getContext());
        warningDialog.setTitle("温馨提示");
        warningDialog.setContent(content);
        warningDialog.setBtnCancelVisible(false);
        warningDialog.setiSetOnclickListner(new WarningDialog.ISetOnclickListner() {
            @Override
            public void sure() {
                warningDialog.dismiss();
            }

            @Override
            public void cancel() {
                warningDialog.dismiss();
            }
        });
        warningDialog.showServiceDialog();
    }

    @Override
    public void initData() {
        super.initData();
        // currentPage is inherited and is reset to 1 each time initData runs.
        currentPage = 1;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }
}
