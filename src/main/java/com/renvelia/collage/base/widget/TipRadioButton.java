/*
 * Radio button that can paint a small filled point_red dot over its content after the normal
 * drawing. The dot's size and margins live in the inner Dot object built at construction. Both
 * setTipOn variants change the flag and call invalidate, so onDraw repaints with or without the
 * dot.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.renvelia.collage.base.R;

public class TipRadioButton extends AppCompatRadioButton {

  // 信息红点
  private Dot mDot;
    /**
     * Multiplied by screen density in Dot's constructor; init runs after field initializers, so
     * the value there is 3.
     */
    double radiusPx = 3;
    // 是否显示信息提示     
  private boolean isTipOn = false;

  public boolean isTipOn() {
        return isTipOn;
    }

  public void setTipOn(boolean isTipOn) {
        this.isTipOn = isTipOn;
        invalidate();
    }

  public TipRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

  public TipRadioButton(Context context) {
        this(context, null);
    }

  public TipRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

  private void init() {
        mDot = new Dot();
    }

  @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTipOn) {
            // The default position is the top-right corner. At density 2 the radius is 6 and
            // marginTop is 6, so on a 100-pixel-wide button the center is (94, 12).
            float cx = getWidth() - mDot.marginRight - mDot.radius;
            float cy = mDot.marginTop + mDot.radius;
            Drawable imgDrawable = getCompoundDrawables()[1];
            if (imgDrawable != null) {
                int imgWidth = imgDrawable.getIntrinsicWidth();
                // With a top compound drawable, cx moves to just right of the icon's right edge
                // using integer halves: width 100, icon 48 and radius 6 give 50 + 24 + 6 = 80.
                if (imgWidth > 0)
                    cx = getWidth() / 2 + imgWidth / 2 + mDot.radius;
            }
            // The text paint is borrowed, so its color is saved and then restored after the dot is
            // drawn, keeping later text in its own color.
            Paint p = getPaint();
            int color = p.getColor();
            p.setColor(mDot.color);
            p.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, mDot.radius, p);
            p.setColor(color);
        }
    }

  public void setTipOn(double radiusDp, boolean isTipOn) {
    float scale = getContext().getResources().getDisplayMetrics().density;
    // The radius in dp becomes pixels, truncated toward zero; for example, 4 dp at density 2.75
    // gives 11.
    mDot.radius = (int) (radiusDp * scale);
    this.isTipOn = isTipOn;
    invalidate();
  }

    private class Dot {

    // 红点半径    
    int radius;
        // Y轴边距
    int marginTop;
        // X轴边距   
    int marginRight;
        // 颜色
    int color;

        Dot() {
      float scale = getContext().getResources().getDisplayMetrics().density;
      radius = (int) (radiusPx * scale);
      marginTop = (int) (3 * scale);
      marginRight = (int) (0 * scale);
      color =  getContext().getResources().getColor(R.color.point_red);
        }
    }
}
