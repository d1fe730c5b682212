/*
 * Loads the subsidy order list and the subsidy money summary for a chosen month and publishes each
 * through LiveData. Both request methods pick an endpoint from subsidyType and the year and month,
 * then add GET parameters in the form that endpoint expects. On success they normalize the reply
 * into one common bean type per LiveData. subsidyType 2 replies are mapped field by field from
 * their own bean types, while other types deserialize straight into the common type. Failures and
 * errors post null, and the two methods are independent of each other.
 */
package com.renvelia.collage.goods.ui.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.utils.TimeUtil;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.goods.model.MillionOrderBean;
import com.renvelia.collage.goods.model.MillionOrderBeans;
import com.renvelia.collage.goods.model.MillionSubsidyDetailBean;
import com.renvelia.collage.goods.model.MoneyTotal;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

public class MillionSubsidyOrderViewModel extends BaseViewModelImpl {

    /**
     * Receives a page of orders in the common MillionOrderBean shape, or null on failure.
     */
    private MutableLiveData<MillionOrderBean> myOrderBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Receives the month's subsidy totals in the common MillionSubsidyDetailBean shape, or null on
     * failure.
     */
    private MutableLiveData<MillionSubsidyDetailBean> myOrderAmountLiveData = new MutableLiveData<>();


    public MillionSubsidyOrderViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<MillionOrderBean> getOrderBeanMutableLiveData(){
        return myOrderBeanMutableLiveData;
    }

    public MutableLiveData<MillionSubsidyDetailBean> getOrderAmountLiveData() { return myOrderAmountLiveData; }

    /**
     * 我的订单列表
     * @param pageNum
     * @param subsidyType
     * @param year
     * @param month
     * @param useCache
     * @param belong
     */
    public void getOrderList(int pageNum, int subsidyType, int year, int month, boolean useCache,int belong,String keyWord){
        // subsidyType 2 always uses the welfare endpoint. For other types, one hard-coded
        // year-and-month pair routes to a separate endpoint and every other month uses the
        // tenMillion one.
        String path;
        if(subsidyType == 2){
            path = "/activity/welfare/order/list";
        }else {
            if(month == 5 && year == 2021){
                path = "/activity/subsidy/myOrder";
            }else{
                path = "/activity/subsidy/tenMillionOrder";
            }
        }
        String url = "https://api.shop.example" + path;
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        if(subsidyType == 2){
            // The welfare endpoint takes a single "year-MM" string, padded by string length, so
            // month 3 ends in "-03" and month 11 in "-11". The other endpoints take month and year
            // as separate numbers.
            request.add("month", year+"-"+(String.valueOf(month).length()==1?"0"+month:""+month) );
            // For type 2, belong is sent twice: as "odType" here and as "belong" below.
            request.add("odType",belong);
        }else {
            request.add("month", month);
            request.add("year", year);
        }
        request.add("belong",belong);
        request.add("subsidyType", subsidyType);
        request.add("pageNum", pageNum);
        request.add("pageSize", 10);

        // The keyword is only sent when NullUtil reports it non-empty, and the parameter's casing
        // depends on the endpoint ("keyword" versus "keyWord").
        if(!NullUtil.isNull(keyWord)){
            if(subsidyType == 2){
                request.add("keyword", keyWord);
            }else{
                request.add("keyWord", keyWord);
            }
        }


        // The path doubles as the request tag, and useCache is forwarded as the last argument.
        AppApi.getInstance().addRequest(getApplication(), request, path, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                MillionOrderBean millionOrderBean = new MillionOrderBean();
                // Each welfare entry is copied into the common DataBean, with orderSn becoming
                // orderId and orderAmount becoming ticketPrice. Its string fields are then parsed:
                // the create time through TimeUtil's ymd_hms pattern into a long, money into a
                // double and status into an int. A non-numeric value throws out of onSucceed and
                // nothing is posted.
                if(subsidyType == 2){
                    MillionOrderBeans millionOrderBeans = MyGson.getInstance().getGson().fromJson(result, MillionOrderBeans.class);
                    millionOrderBean.setCode(millionOrderBeans.getCode());
                    ArrayList<MillionOrderBean.DataBean> dataBeans = new ArrayList<>();
                    for (MillionOrderBeans.DataBean.ListBean listBean: millionOrderBeans.getData().getList()) {
                        MillionOrderBean.DataBean dataBean = new MillionOrderBean.DataBean();
                        dataBean.goodsPic = listBean.getGoodsPic();
                        dataBean.goodsId = listBean.getGoodsId();
                        dataBean.goodsSign = listBean.getGoodsSign();
                        dataBean.commission = listBean.getCommission();
                        dataBean.goodsName = listBean.getGoodsName();
                        dataBean.orderId = listBean.getOrderSn();
                        dataBean.ticketPrice = listBean.getOrderAmount();
                        dataBean.buyTime = Long.parseLong( TimeUtil.dateToStamp(listBean.getOrderCreateTime(),TimeUtil.ymd_hms));
                        dataBean.subsidyAmount = Double.parseDouble(listBean.getMoney());
                        dataBean.rate = listBean.getRate();
                        dataBean.orderStatus = Integer.parseInt(listBean.getOrderStatus());
                        dataBeans.add(dataBean);
                    }
                    millionOrderBean.setData(dataBeans);
                    millionOrderBean.setMsg(millionOrderBeans.getMsg());
                }else {
                    // Other types replace the empty instance with the directly deserialized reply.
                    millionOrderBean = MyGson.getInstance().getGson().fromJson(result, MillionOrderBean.class);
                }
                myOrderBeanMutableLiveData.postValue(millionOrderBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                myOrderBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onError(String e, String msg) {
                myOrderBeanMutableLiveData.postValue(null);
            }
        }, useCache);

    }

    /**
     * Uses the same routing and month formatting rules as getOrderList, but without paging, belong
     * or keyword parameters.
     */
    public void getOrderDetail(int subsidyType, int year, int month){
        String path;
        if(subsidyType == 2){
            path = "/activity/welfare/money/total";
        }else {
            if(month == 5 && year == 2021){
                path = "/activity/subsidy/subsidyCount";
            }else{
                path = "/activity/subsidy/tenMillionMoney";
            }
        }
        String url = "https://api.shop.example" + path;
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        if(subsidyType == 2){
            request.add("month", year+"-"+(String.valueOf(month).length()==1?"0"+month:""+month) );
        }else {
            request.add("month", month);
            request.add("year", year);
        }
        request.add("subsidyType", subsidyType);

        AppApi.getInstance().addRequest(getApplication(), request, path, new HttpListener<String>() {

            @Override
            public void onSucceed(String tag, String result) {
                MillionSubsidyDetailBean millionSubsidyDetailBean = new MillionSubsidyDetailBean();
                // The welfare total maps to count, self to ownMoney and team to subMoney, and code
                // and msg are copied across so both branches post the same shape.
                if(subsidyType == 2){
                    MoneyTotal moneyTotal = MyGson.getInstance().getGson().fromJson(result,MoneyTotal.class);
                    MillionSubsidyDetailBean.DataBean dataBean = new MillionSubsidyDetailBean.DataBean();
                    dataBean.setCount(moneyTotal.getData().getTotal());
                    dataBean.setOwnMoney(moneyTotal.getData().getSelf());
                    dataBean.setSubMoney(moneyTotal.getData().getTeam());
                    millionSubsidyDetailBean.setData(dataBean);
                    millionSubsidyDetailBean.setCode(moneyTotal.getCode());
                    millionSubsidyDetailBean.setMsg(moneyTotal.getMsg());
                }else {
                    millionSubsidyDetailBean = MyGson.getInstance().getGson().fromJson(result,MillionSubsidyDetailBean.class);
                }
                myOrderAmountLiveData.postValue(millionSubsidyDetailBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                myOrderAmountLiveData.postValue(null);
            }

            @Override
            public void onError(String e, String msg) {
                myOrderAmountLiveData.postValue(null);
            }
        }, false);
    }
}
