/*
 * Bar chart that keeps its parent from taking touch events. dispatchTouchEvent asks for that on
 * every event. onTouchEvent runs after it and narrows a move to cases where scaleX is above 1 and
 * the finger has travelled more than 5 px horizontally from the down point.
 */
package com.renvelia.collage.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarChart

class MyBarChart : BarChart {

    /**
     * 按下时的触摸点
     */
    internal var downPoint = PointF()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(evt: MotionEvent): Boolean {
        when (evt.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.x = evt.x
                downPoint.y = evt.y
            }
            // With a down at x=100 and scaleX 2, a move to 104 (4 px) lets the parent intercept,
            // while a move to 107 blocks it.
            MotionEvent.ACTION_MOVE ->
                //父view是否拦截事件，默认不拦截，拦截之后的触摸事件将不再传递到父view中
                parent.requestDisallowInterceptTouchEvent(scaleX > 1 && Math.abs(evt.x - downPoint.x) > 5)
        }
        return super.onTouchEvent(evt)
    }
}
