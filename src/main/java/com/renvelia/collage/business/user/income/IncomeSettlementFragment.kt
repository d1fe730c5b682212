/*
 * Shows settlement figures for one month: a month label, a picker to change it, a list of
 * per-platform rows, and totals with tip lines. initView sets the label to the current month,
 * builds the picker and the adapter, then asks the view model for that month's data.
 * initViewObservable feeds each settlementLiveData result into the adapter, the totals and the tip
 * text. Picking a month rewrites the label and repeats the request, so the label text is where the
 * month key sent to the view model comes from.
 */
package com.renvelia.collage.business.user.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.utils.TimeUtil
import com.bigkoo.pickerview.view.TimePickerView
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.business.user.bean.SettlementBean
import com.renvelia.collage.databinding.FragmentSettlementIncomeBinding
import java.util.Calendar

class IncomeSettlementFragment : BasePager<FragmentSettlementIncomeBinding, IncomeReportPlateViewModel>() {

    /**
     * Built in initView over the initially empty datas list; later results replace its rows
     * through setData.
     */
    var adapter: CommonAdapter<SettlementBean.ExpectListBean?>? = null
    var datas: List<SettlementBean.ExpectListBean> = ArrayList()
    /**
     * Built by initStartTimePicker during initView and shown from onClick.
     */
    private var mStartDatePickerView: TimePickerView? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        return R.layout.fragment_settlement_income
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        binding.cdTimeSelect.setOnClickListener(this)

        val calendar = Calendar.getInstance()
        val today = calendar.time
        binding.tvTime.text = TimeUtil.formatToString(today, "yyyy-MM")
        initStartTimePicker()

        // The request key is the label with its dash removed, so a yyyy-MM label is sent as
        // yyyyMM.
        val time = binding.tvTime.text.toString().replace("-", "")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object : CommonAdapter<SettlementBean.ExpectListBean?>(
            context, datas, R.layout.item_settlement_data
        ) {
            override fun convert(
                holder: BaseRecyclerHolder?,
                item: SettlementBean.ExpectListBean?,
                position: Int,
                isScrolling: Boolean
            ) {
                if (holder != null) {
                    val tvPlatform: TextView = holder.getView(R.id.tv_platform)
                    val tvOrderNum: TextView = holder.getView(R.id.tv_order_number)
                    val tvPredictMoney: TextView = holder.getView(R.id.tv_predict_money)
                    // One platform label gets dashes in place of an order count; every row still
                    // shows its platform and money.
                    if (item?.platform == "活动") {
                        tvOrderNum.text = "--"
                        tvPredictMoney.text = item?.money
                    } else {
                        tvOrderNum.text = item?.nums
                        tvPredictMoney.text = item?.money
                    }
                    tvPlatform.text = item?.platform
                }
            }

        }
        binding.recyclerView.adapter = adapter

        viewModel?.getActivityIncomeSettlementData(time)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.settlementLiveData?.observe(this, Observer { t ->
            if (t != null) {
                // Rows come from data.expectList, while the totals line reads the order count and
                // money from data.total.
                adapter?.setData(t.data.expectList)
                binding.tvTradeMoneyNum.text = t.data.total.nums
                binding.tvTradeMoneyUse.text = t.data.total.money
                // Cleared first because the loop below appends; without this, tips from earlier
                // results would pile up.
                binding.tvTipContent.text = ""

                // Each desc entry becomes its own line, with a newline after the last one too.
                for (i in t.data.desc) {
                    binding.tvTipContent.append(i)
                    binding.tvTipContent.append("\n")
                }
            }
        })
    }

    private fun initStartTimePicker() {
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // The picker's range runs from the epoch start parsed here up to the moment it is built,
        // and it opens on the current month.
        startDate.time = TimeUtil.parseStringToDate("1970-01-01")
        val endDate = Calendar.getInstance()
        //时间选择器
        mStartDatePickerView = TimePickerBuilder(getContext(), OnTimeSelectListener { date, _ ->
            binding.tvTime.text = TimeUtil.formatToString(date, "yyyy-MM")
            // Same key derivation as initView, so a picked month reaches the view model as yyyyMM
            // and its result arrives through the observer.
            val time = binding.tvTime.text.toString().replace("-", "")
            viewModel?.getActivityIncomeSettlementData(time)
        })
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("", "", "", "", "", "")
            .isCenterLabel(false)
            .setTitleText("")
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.text_4C4E4D))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.text_4C4E4D))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.text_4C4E4D))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.text_4C4E4D))
            .setLineSpacingMultiplier(1.8f)
            .setDividerColor(resources.getColor(R.color.divider))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Tapping the time card opens the month picker.
            R.id.cd_time_select -> {
                mStartDatePickerView?.show() ?: throw NullPointerException()
            }
        }
    }

}
