/*
 * Runs the order-search screen. It first shows the search rules (text lines and example images)
 * and, once a search is submitted, shows either the matching orders or an empty view. initView
 * sets up the header, both adapters and the input listeners, then requests the rules.
 * initViewObservable routes the rule result and the search result into two separate panels. A
 * search can start from the search button, from the keyboard's search action, or from the empty
 * view, which retries.
 */
package com.renvelia.collage.order.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.order.databinding.OrderSearchAllBinding
import com.renvelia.collage.order.holder.OrderSearchHolder
import com.renvelia.collage.util.common.EmptyViewUtil
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.libmvvmframe.utils.common.DToast
import com.renvelia.libmvvmframe.utils.common.NullUtil

class OrderSearchAcitivity : BaseActivityImpl<OrderSearchAllBinding, OrderSearchViewModel>(),
    TextView.OnEditorActionListener {
    /**
     * Backing list handed to the order adapter. Results replace the adapter's contents through
     * setData.
     */
    private val datas = ArrayList<OrderBean.OrderItemBean>()
    private var adapter: CommonAdapter<OrderBean.OrderItemBean>? = null
    private var ruleAdapter: CommonAdapter<String>? = null
    /**
     * Example image URLs shown in gvRule. This field is reassigned when the rules arrive.
     */
    private var ruleImgs: MutableList<String> = ArrayList()
    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.order_search_all
    }

    override fun initView() {
        super.initView()
        binding.let {
            it.header.setData(
                    getString(R.string.order_search_title), R.mipmap.arrow_back,
                    "", 0, "", this
            )
            // The activity is the click listener, so taps reach onClick.
            it.tvSearch.setOnClickListener(this)
            // Keyboard actions from the input reach onEditorAction.
            it.etSearch.setOnEditorActionListener(this)

            ruleAdapter = object :
                CommonAdapter<String>(
                        this@OrderSearchAcitivity,
                        ruleImgs,
                        R.layout.order_rule_item_img
                ) {
                override fun convert(
                        holder: BaseRecyclerHolder, imgPath: String, position: Int,
                        isScrolling: Boolean
                ) {
                    holder.setImageByUrl(R.id.iv_rule, imgPath)
                }

            }
            it.gvRule.setParam(this, 2, 10)
            it.gvRule.adapter = ruleAdapter
            // Rules are requested as soon as the views exist. The answer arrives through the
            // getoSearchBean observer.
            viewModel.getOrderSearchRule()


            adapter = object : CommonAdapter<OrderBean.OrderItemBean>(
                    this@OrderSearchAcitivity,
                    datas,
                    R.layout.order_search_item
            ) {
                override fun convert(
                        holder: BaseRecyclerHolder, order: OrderBean.OrderItemBean,
                        position: Int, isScrolling: Boolean
                ) {
                    // Row binding is delegated to OrderSearchHolder, built for each bound item.
                    OrderSearchHolder(activity, holder, order)
                }
            }
            findViewById<CommonRecyclerView>(R.id.list_order).setParam(this, 0)
            findViewById<CommonRecyclerView>(R.id.list_order).setAdapter(adapter)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null bean or null data counts as an error: the rule panel is hidden and the load-error
        // include is shown. The order panel is hidden in either case.
        viewModel.getoSearchBean().observe(this, {
            binding.let { binding ->
                val error = it == null || it.data == null
                binding.linerRule.visibility = if (error) View.GONE else View.VISIBLE
                binding.linerOrder.visibility = View.GONE
                binding.includeLoadError.visibility = if (error) View.VISIBLE else View.GONE
                if (error) return@let
                val data = it!!.data
                binding.etSearch.hint = data.searchGuide
                // Every rule is followed by a newline. For example, rules ["a", "b"] become
                // "a\nb\n".
                val stringBuilder = StringBuilder()
                if (!NullUtil.isEmpty(data.rules)) {
                    for (i in data.rules.indices) {
                        stringBuilder.append(data.rules[i])
                        stringBuilder.append("\n")
                    }
                }
                binding.tvRule.text = stringBuilder
                // The example image list replaces ruleImgs and is given to the rule adapter.
                ruleImgs = data.sxamples
                ruleAdapter!!.setData(ruleImgs)
            }
        })
        // Search results from getSearchOrder are shown through setOrderData.
        viewModel.orderSearchBean.observe(this, {
            setOrderData(it)
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        binding.let {
            when (v.id) {
                R.id.left_layout -> {//返回上一界面
                    finish()
                }
                // Tapping the empty view retries based on the input. With no text it reloads the
                // rules; with text it repeats the search.
                R.id.liner_empty -> {
                    val key = it.etSearch.text!!.toString()
                    if (TextUtils.isEmpty(key)) {
                        viewModel.getOrderSearchRule()
                    } else {
                        viewModel.getSearchOrder(key)
                    }
                }
                R.id.tv_search -> {
                    checkAndSearch()
                }
            }
        }

    }

    /**
     * Both null and empty input show a centred toast and return without any request.
     */
    private fun checkAndSearch() {
        if (binding.etSearch.text == null) {
            DToast.toastCenter(this, "请输入订单号查询")
            return
        }
        val key = binding.etSearch.text!!.toString()
        if (TextUtils.isEmpty(key)) {
            DToast.toastCenter(this, "请输入订单号查询")
            return
        }
        viewModel.getSearchOrder(key)
    }

    private fun setOrderData(orderSearchBean: OrderBean?) {
        // Error is true when the bean is null, its data is null, or its list is null or empty.
        val error: Boolean = orderSearchBean?.data == null
                || NullUtil.isEmpty(orderSearchBean.data?.list)
        binding.let {
            // The rule panel is always hidden once a search result arrives, whether or not it
            // found anything.
            binding.linerRule.visibility = View.GONE
            binding.linerOrder.visibility = if (error) View.GONE else View.VISIBLE
            if (error) {
                // Shows the no-data text and icon in the shared load-error include.
                EmptyViewUtil.getInstance().showLoadErrorView(
                        binding.includeLoadError,
                        context.getString(R.string.order_search_no_data), R.mipmap.no_order, null
                )
            } else {
                EmptyViewUtil.getInstance()
                        .dismissLoadErrorView(binding.includeLoadError)
                        orderSearchBean?.data?.let { data ->
                            data.list?.let { datasList ->
                                if (!NullUtil.isEmpty(datasList)){
                                    adapter?.setData(datasList)
                                }
                            }
                        }
            }
        }

    }

    /**
     * Only the search action triggers a search. Returning false leaves the event unconsumed, so
     * the default keyboard handling still runs.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            checkAndSearch()
        return false
    }
}
