/*
 * An activity that shows the activity_mipush layout with a transparent status bar through
 * ImmersionBar, and holds no other logic.
 */
package com.renvelia.collage.business.push

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.R

class PushTransActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mipush)
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.transparentStatusBar().init()
    }
}
