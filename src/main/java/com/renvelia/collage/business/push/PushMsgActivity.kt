/*
 * Shows a single pushed message, with the title in the header and the body in tv_content, both
 * taken from params. Tapping the header's left layout opens the message box and closes this
 * screen.
 */
package com.renvelia.collage.business.push

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.intent.ParamBean
import com.renvelia.collage.databinding.ActivityPushMsgBinding
import com.renvelia.collage.widget.MyHeader
import com.renvelia.common.router.RouterUtil

class PushMsgActivity : BaseActivityImpl<ActivityPushMsgBinding, PushMsgViewModel>() {

    /**
     * This field is filled by the ARouter Autowired injector, and it stays null when the extra is
     * absent.
     */
    @JvmField
    var params: ParamBean? = null;

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_push_msg
    }

    override fun initVariableId(): Int {
        return 0;
    }

    override fun initView() {
        super.initView()

        findViewById<MyHeader>(R.id.header).setData("", R.mipmap.arrow_back, "", 0, "", this)
        // When params is null, the title and content receive null.
        findViewById<MyHeader>(R.id.header).changeTitle(params?.title);
        findViewById<TextView>(R.id.tv_content).setText(params?.content)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // left_layout belongs to the header set up above with the back-arrow icon and this
            // activity as its click target.
            R.id.left_layout -> {
                RouterUtil.getInstance().toMessageBoxActivity();
                finish()
            }
        }
    }

}
