/*
 * Shows a paged, sortable list of the user's clients, each with up to three recently viewed goods,
 * and lets the user copy a client's name, open a client's detail screen or edit a client's remark.
 * initParam reads the sort type and initView builds the outer adapter and a nested horizontal
 * adapter for each row. initData then asks for page 1 through sortClientList, which turns the sort
 * type and direction into a view-model query. The view model answers through two LiveData streams:
 * the client list is merged into the shared data list, and a remark-change result updates the
 * client that was being edited and closes the dialog.
 */
package com.renvelia.collage.business.client

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.MyClientList
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.databinding.FragmentMyClientBinding
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.util.dialog.CustomDialogV2
import com.renvelia.common.router.RouterUtil
import com.renvelia.libmvvmframe.base.AppManager
import com.renvelia.libmvvmframe.utils.common.DateUtils
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

/**
 * The fragment is its own load-more listener, so the refresh layout calls onLoadMore here whenever
 * the user scrolls past the end.
 */
class MyClientFragment : BasePager<FragmentMyClientBinding, MyClientVM>(),
    OnLoadMoreListener {
    /**
     * This list is the adapter's backing list; the list observer clears it for page 1 and appends
     * to it for later pages.
     */
    private var data: MutableList<MyClientList.MyClient> = mutableListOf()
    private var commonAdapter: CommonAdapter<MyClientList.MyClient>? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_my_client
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * This is an index from 0 to 3 that sortClientList maps to a field name; any other value falls
     * back to sorting by uid.
     */
    private var sortType = 0

    override fun initParam() {
        super.initParam()
        // If the arguments or the key are missing, the value is 0, which means sorting by uid.
        sortType = arguments?.getInt("sortType", 0) ?: 0
    }

    override fun initView() {
        super.initView()
        binding.smartRefreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh is off, so paging only moves forward; reloading from the start needs
        // sortClientList with page 1.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.rvClient.layoutManager = LinearLayoutManager(context)
        commonAdapter = object :
            CommonAdapter<MyClientList.MyClient>(context, data, R.layout.item_my_client) {
            override fun convert(
                holder: BaseRecyclerHolder?,
                item: MyClientList.MyClient,
                position: Int,
                isScrolling: Boolean
            ) {

                holder?.setImageByUrl(R.id.iv_head, item.avatarUrl)
                holder?.setText(
                    R.id.tv_nick,
                    if (NullUtil.isNull(item.remark)) item.nickName else item.remark
                )
                holder?.setText(R.id.tv_current_month_num_value, "${item.monthSales}次")
                holder?.setText(R.id.tv_current_month_total_num_value, "${item.sales}次")

                holder?.setText(
                    R.id.tv_join_time,
                    "加入时间：${item.joinTime}"
                )
                holder?.setOnClickListener(R.id.tv_look_all, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        startActivity(android.content.Intent(requireContext(), MyClientDetailActivity::class.java)
                            .putExtra("client", item))
                    }
                })


                holder?.setOnClickListener(R.id.tv_change, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The row's own object is stored so the remark observer can write the new
                        // remark into it; it is the same instance held in data, so a full notify
                        // shows the change.
                        currentClient = item
                        showChangeDialog(item.uid,item.remark)
                    }
                })

                holder?.setOnClickListener(R.id.iv_copy, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // This copies whatever the name view shows, which is the remark when one
                        // is set and the nickname otherwise.
                        CommonUtil.getInstance()
                            .copyText(holder.getView<TextView>(R.id.tv_nick).text.toString(), "复制成功！",true)
                    }
                })

                val rvGoods = holder?.getView<RecyclerView>(R.id.rv_goods)
                if (rvGoods != null) {
                    // A new layout manager and adapter are set on each bind because row holders
                    // are recycled across different clients.
                    rvGoods.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    // show at most the first three goods
                    val list=if(item.goodsList.isNotEmpty()){
                        // For example, 2 goods give subList(0, 2) and 5 goods give subList(0, 3);
                        // the result is a view backed by the item's own list.
                        item.goodsList.subList(0,
                            if (item.goodsList.size < 4) item.goodsList.size else 3)
                    }else{
                        mutableListOf()
                    }
                    rvGoods.adapter =
                        object : CommonAdapter<MyClientList.GoodsInfo>(
                            context, list,
                            R.layout.item_my_client_goods
                        ) {
                            override fun convert(
                                holder: BaseRecyclerHolder?,
                                info: MyClientList.GoodsInfo?,
                                position: Int,
                                isScrolling: Boolean
                            ) {

                                // three items share the screen width minus the margins
                                val lp=holder?.itemView?.layoutParams
                                // For example, on a 1080 px screen with a density of 3, dp2px(64f)
                                // is 192, so each card is (1080 - 192) / 3 = 296 px; the integer
                                // division drops any remainder.
                                val wid=(DeviceUtil.getPhoneWid(context)-DeviceUtil.dp2px(64f))/3
                                lp?.width=wid

                                holder?.itemView?.setOnClickListener(object : View.OnClickListener{
                                    override fun onClick(v: View?) {
                                        // Clicks open goods detail only when a picture is present,
                                        // which is the same test that decides whether the card is
                                        // drawn as valid.
                                        if(!NullUtil.isNull(info?.goodsResponse?.pic)){
                                            val goods= GoodsBean()
                                            goods.coupon=CommonUtil.getInstance().formateM(info?.goodsResponse?.coupon)
                                            goods.price=info?.goodsResponse?.price.toString()
                                            goods.goodsSign=info?.goodsResponse?.goodsSign
                                            // The platform is set to PDD here whatever the goods
                                            // data holds.
                                            goods.platformId=GoodsPlatform.PDD
                                            goods.pic=info?.goodsResponse?.pic
                                            RouterUtil.getInstance().toGoodsDetail(goods,"","")
                                        }
                                    }
                                })

                                // Both branches set the visibility of every view explicitly,
                                // because a recycled holder keeps the state left by the last item
                                // it showed.
                                if (!NullUtil.isNull(info?.goodsResponse?.pic)) {

                                    holder?.setVisibility(R.id.tv_no_data, View.GONE)
                                    holder?.setImageByUrl(
                                        R.id.iv_goods,
                                        info?.goodsResponse?.pic
                                    )
                                    holder?.setText(
                                        R.id.tv_good_title,
                                        info?.goodsResponse?.title
                                    )

                                    holder?.setText(
                                        R.id.tv_price,
                                        "¥ ${info?.goodsResponse?.price}"
                                    )
                                    holder?.setText(R.id.tv_look, "看过${info?.cnt}次")
                                    val tvOldPrice = holder?.getView<TextView>(R.id.tv_price_old)
                                    // The strike-through flag is OR-ed into the existing paint
                                    // flags, so other flags are kept and binding again changes
                                    // nothing.
                                    tvOldPrice?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                                    tvOldPrice?.text="¥ ${info?.goodsResponse?.oldPrice}"

                                    holder?.setText(
                                        R.id.tv_commission,
                                        "赚${info?.goodsResponse?.commission}"
                                    )
                                    holder?.setText(
                                        R.id.tv_time,
                                        DateUtils.formatClientBuyDate(info?.date ).toString()
                                    )

                                    holder?.setVisibility(R.id.tv_good_title, View.VISIBLE)
                                    holder?.setVisibility(R.id.tv_look, View.VISIBLE)
                                    holder?.setVisibility(R.id.tv_price, View.VISIBLE)
                                    tvOldPrice?.visibility = (View.VISIBLE)
                                    holder?.setVisibility(R.id.tv_commission, View.VISIBLE)
                                    holder?.setVisibility(R.id.tv_time, View.VISIBLE)

                                } else {
                                    // With no picture, the card shows the no-data label and a
                                    // fallback image, and every other field is hidden.
                                    holder?.setVisibility(R.id.tv_no_data, View.VISIBLE)
                                    holder?.setImageResource(R.id.iv_goods, R.mipmap.icon_invalid_no)
                                    holder?.setVisibility(R.id.tv_good_title, View.GONE)
                                    holder?.setVisibility(R.id.tv_price, View.GONE)
                                    holder?.getView<TextView>(R.id.tv_price_old)
                                        ?.visibility = (View.GONE)
                                    holder?.setVisibility(R.id.tv_commission, View.GONE)
                                    holder?.setVisibility(R.id.tv_time, View.GONE)
                                    holder?.setVisibility(R.id.tv_look, View.GONE)
                                }
                            }
                        }
                }
            }
        }
        binding.rvClient.adapter = commonAdapter
    }

    override fun initData() {
        super.initData()
        // The first request is always page 1, in ascending order.
        sortClientList(false,1)
    }

    private var dialog: CustomDialogV2? = null
    /**
     * This is set when the user taps change on a row and is read when the remark result arrives.
     */
    var currentClient: MyClientList.MyClient? = null
    override fun initViewObservable() {
        super.initViewObservable()
        // The fragment is the lifecycle owner, so the callbacks stop when it is destroyed.
        viewModel?.changeResultLiveData?.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(t: String?) {
                    if(currentClient!=null){
                        // The remark is changed in place on the stored row object, not fetched
                        // again, and the adapter is then refreshed as a whole.
                        currentClient!!.remark=t
                    }
                    if(commonAdapter!=null){
                        commonAdapter!!.notifyDataSetChanged()
                    }
                    if(dialog!=null){
                        // The edit dialog stays open after submit and is closed only here, once a
                        // result has arrived.
                        dialog!!.dismiss()
                    }
                }
            })

        viewModel?.myClientListLiveData?.observe(this, object :
            Observer<List<MyClientList.MyClient>?> {
            override fun onChanged(t: List<MyClientList.MyClient>?) {
                binding.smartRefreshLayout.finishRefresh()
                // An empty or null page ends load-more for good. Only on page 1 are the rows
                // cleared and the empty view shown; on a later page the rows already loaded stay.
                if (t.isNullOrEmpty()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    if (currentPage == 1) {
                        data.clear()
                        EmptyViewUtil.getInstance().showLoadErrorView(
                            binding.includeLoadError, "暂无数据", R.mipmap.no_data, this@MyClientFragment
                        )
                    }
                } else {
                    // Page 1 replaces the list and later pages append to it. For example, 20 rows
                    // on page 1 and 20 on page 2 leave 40 rows.
                    if (currentPage == 1) {
                        data.clear()
                    }
                    data.addAll(t)
                    binding.smartRefreshLayout.finishLoadMore(true)
                    binding.includeLoadError.visibility = View.GONE
                }


                // The same data list is passed back each time, so the adapter always shows
                // everything loaded so far.
                commonAdapter?.setData(data)
            }
        })
    }

    /**
     * The current remark is filled in with the cursor at its end and the keyboard is shown. Submit
     * sends the text to the view model, and the dialog is kept in a field so the result observer
     * can dismiss it.
     */
    fun showChangeDialog(uid: String,remark: String?) {
        dialog = CustomDialogV2.create(
            AppManager.getInstance().wrap(getContext()), R.layout.dialog_change_note
        ) { commonDialog, view ->
            val et = view.findViewById<EditText>(R.id.et_note)
            if(remark!=null){
                et.setText(remark)
                et.setSelection(remark.length)
            }
            SoftKeyBoardUtils.showSoftInput(context,et)
            view.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        commonDialog.dismiss()
                    }
                })
            view.findViewById<TextView>(R.id.tv_submit)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The text is sent as entered, even when empty; the close button dismisses
                        // the dialog without sending anything.
                        viewModel?.changeClientRemark(uid,et.getText().toString())
                    }
                })
        }
    }

    /**
     * The last sort direction is kept so onLoadMore can repeat the same query for the next page.
     */
    private var sortIsDown = false
    fun sortClientList(sortIsDown: Boolean, pageNum: Int) {
        // The page number is stored first because the list observer reads currentPage to decide
        // between replacing and appending.
        currentPage=pageNum
        this.sortIsDown=sortIsDown
        // Sort types 0 to 3 map to uid, sales, monthSales and joinTime.
        val sortTypeContent =when(sortType){
            0->{
                "uid"
            }
            1->{
                "sales"
            }
            2->{
                "monthSales"
            }
            3->{
                "joinTime"
            }
            else->{
                "uid"
            }
        }
        // A true sortIsDown gives "desc"; false gives "asc".
        val order=if (sortIsDown) "desc" else "asc"
        viewModel?.queryMyClientList(sortTypeContent,order,currentPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the call, so the next request asks for the following page
        // with the same sort field and direction.
        currentPage++
        sortClientList(sortIsDown,currentPage)
    }
}
