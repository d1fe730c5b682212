/*
 * Shows a shop screen whose pager holds one MyShopPager, under a header set up with a back icon
 * and this activity passed in.
 */
package com.renvelia.collage.business.shop

import android.os.Bundle
import android.view.View

import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.databinding.ActivityMyShopBinding

class MyShopActivity : BaseActivityImpl<ActivityMyShopBinding, MyShopVM>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_shop
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()
        binding.header.setData("\u6211\u7684\u5c0f\u5e97", R.mipmap.arrow_back, "", 0, "", this)
        val pager = MyShopPager()
        val  list = ArrayList<BasePager<*, *>>()
        list.add(pager)
        // The list holds exactly one page, so the pager shows MyShopPager alone.
        binding.homePager.setViews(supportFragmentManager, list)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            // Only left_layout is handled here and it closes the screen; other ids get just the
            // base class's handling.
            R.id.left_layout -> finish()
        }
    }

}
