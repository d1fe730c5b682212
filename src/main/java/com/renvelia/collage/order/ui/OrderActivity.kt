/*
 * Shows an order screen whose tabs and pages are built from order-type data that the view model
 * loads. initView resets two stored hide flags, sends an analytics event, requests the types, and
 * wires up the back button and two toggles. When the LiveData delivers a bean, initViewObservable
 * creates one OrderPager per belong type and binds the pages to the ViewPager and the tab bar.
 * Each toggle posts its new state on a LiveEventBus channel and also saves it. Selecting a tab
 * moves the pager to match.
 */
package com.renvelia.collage.order.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.business.discovery.bean.DisTypeBean
import com.renvelia.collage.base.callback.TabSelected
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderTypeBean
import com.renvelia.collage.order.databinding.OrderMainBinding
import com.renvelia.collage.util.event.AnalysisUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

/**
 * @Des : 订单主页面
 */
class OrderActivity : BaseActivityImpl<OrderMainBinding, OrderViewModel>(), TabSelected, CompoundButton.OnCheckedChangeListener {

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.order_main

    override fun initVariableId() = 0

    override fun initView() {
        super.initView()
        //是否隐藏用户信息
        SPUtil.putBoolean("sp_order_user_eye", false)
        //是否隐藏订单信息
        SPUtil.putBoolean("sp_order_order_eye", false)
        AnalysisUtil.getInstance().send(getString(R.string.mine_order_detail));
        binding.imageBack.setOnClickListener(this)
        // The result arrives through orderTypeMutableLiveData and is handled in
        // initViewObservable.
        viewModel.getOrderType()
        binding.ivHiddenOrder.setOnCheckedChangeListener(this)
        binding.ivHiddenUser.setOnCheckedChangeListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.image_back -> {
                finish()
            }
        }
    }

    override fun onTabSelected(tabPosition: Int) {
        // The tab bar calls this after setTabSelected(this) is registered in the observer, which
        // keeps the pager on the chosen tab.
        binding.viewpager.currentItem = tabPosition
    }

    /**
     * 切换订单/用户信息的显示  true隐藏，false显示
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.iv_hidden_order -> {
                // The bus channel names differ from the saved keys, for example "order_order_eye"
                // against "sp_order_order_eye".
                LiveEventBus.get().with("order_order_eye").post(isChecked)
                SPUtil.putBoolean("sp_order_order_eye", isChecked)
            }
            R.id.iv_hidden_user -> {
                LiveEventBus.get().with("order_user_eye").post(isChecked)
                SPUtil.putBoolean("sp_order_user_eye", isChecked)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderTypeMutableLiveData.observe(this, object : Observer<OrderTypeBean> {
            override fun onChanged(bean: OrderTypeBean?) {
                // If the bean, its data or belongTypes is null, no pages or tabs are built.
                bean?.data?.belongTypes?.let { types ->
                    val titles = mutableListOf<String>()
                    val children = mutableListOf<DisTypeBean.Children>()
                    val fragments = mutableListOf<OrderPager>()
                    types.forEach {
                        // A type with a null name adds no title but still adds a child and a page.
                        // For example, types A, unnamed and C give three pages but only two
                        // titles.
                        it.name?.apply {
                            titles.add(this)
                        }
                        children.add(DisTypeBean.Children(it.belongId, it.name))
                        val fragment = OrderPager()
                        val bundle = Bundle()
                        bundle.putString("belongId", it.belongId)
                        // The whole data object is serialized again for every type, so each page
                        // gets the same JSON and only belongId differs.
                        bundle.putString("typeData", MyGson.getInstance().gson.toJson(bean.data))
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }
                    // A new adapter is set on every emission, which replaces any pages built
                    // earlier.
                    binding.viewpager.adapter = CommonVPAdapter(supportFragmentManager, titles, fragments)
                    binding.myTab.setupWithViewPager(binding.viewpager)
                    binding.myTab.setNormalTabs("superior", -1, children)
                    binding.myTab.setTabSelected(this@OrderActivity)
                }
            }
        })
    }
}
