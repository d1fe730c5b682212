/*
 * Edit text that puts a zero before a leading decimal point and reports every text change, as a
 * String, to an optional listener.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChangeListener(TextChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private TextChangeListener changeListener;

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        //输入小数时 首位补零
        if (getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)&&!TextUtils.isEmpty(text)&&text.charAt(0)=='.') {
            // Applies only when the input type equals number|decimal exactly, so adding the signed
            // flag turns it off. "." becomes "0." and ".5" becomes "0.5", and the cursor then
            // moves to the end. The new text starts with 0, so when setText calls back into this
            // method nothing changes again.
            if(text.length()==1){
                setText("0.");
            }else{
                setText(getText().replace(0, 0, "0"));
            }
            setSelection(getText().length());
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (changeListener != null) {
            changeListener.change(this, String.valueOf(text));
        }
    }


    public interface TextChangeListener {
        void change(TextView v, String text);
    }
}
