/*
 * Shows a popup holding a confirm button with a three-colour pink gradient, built from the
 * goods_compare_price layout through data binding. A click on that button is passed to the
 * listener given to submitListener, then sets isDismiss and closes the popup. Because dismiss is
 * overridden, closing before that click does nothing.
 */
package com.renvelia.collage.goods.ui.detail

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.renvelia.collage.goods.R
import com.renvelia.collage.goods.databinding.GoodsComparePriceBinding
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

class ComparePricePop(context: Activity) : PopupWindow(context), View.OnClickListener {

    lateinit var binding: GoodsComparePriceBinding

    var context: Activity? = null
    var onClickListener: View.OnClickListener? = null

    /**
     * Starts false and is only set to true by the tv_ok click; it is never reset, so after the
     * first confirm every later dismiss call goes through.
     */
    var isDismiss = false

    /**
     * Optional: if it is never called, the confirm click still closes the popup, just without a
     * callback.
     */
    fun submitListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    init {
        this.context = context
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.goods_compare_price,
                null,
                false
            )
        contentView = binding.root

        // Colours run top to bottom; the radius is 14dp turned into pixels and then into a Float,
        // as the helper takes.
        binding.tvOk.background = GradientDrawableUtil.createGradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(0xFFFF4D98.toInt(), 0xFFFF1C62.toInt(), 0xFFFF2D55.toInt()),
            DeviceUtil.dp2px(14f) * 1f
        )
        binding.tvOk.setOnClickListener(this)
        // Together with isOutsideTouchable = false below, taps outside do not close the popup.
        isFocusable = false
        //设置全透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ok -> {
                onClickListener?.onClick(v)
                // Must come before dismiss(), or the override would ignore the call and the popup
                // would stay open.
                isDismiss = true
                dismiss()
            }
        }
    }

    // Only closes once the confirm button has been pressed
    override fun dismiss() {
        if (isDismiss) {
            super.dismiss()
        }
    }
}
