/*
 * Shows the stored crash logs as a list of formatted times; tapping an entry opens a dialog with
 * the full log text and a copy button. initData triggers the view model's background load, and the
 * fileList observer copies the sorted files into the list the adapter displays. The same list
 * backs the click handler, which looks up the tapped file by position.
 */
package com.renvelia.collage.business.crash

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.databinding.ActivityCrashLogBinding
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.libmvvmframe.utils.common.DateUtils
import com.renvelia.libmvvmframe.utils.file.FileUtil
import com.renvelia.libmvvmframe.utils.gson.StringUtils

import java.io.File

/**
 * Describe: 程序闪退记录界面
 */
class CrashLogActivity : BaseActivityImpl<ActivityCrashLogBinding?, CrashLogVM>() {
    private var adapter: CommonAdapter<File>? = null
    /**
     * Shared by the adapter and the click listener; the listener indexes it by adapter position,
     * so the two must hold the same contents.
     */
    private var files = mutableListOf<File>()
    override fun initView() {
        super.initView()
        binding!!.header.setData("闪退日志", R.mipmap.arrow_back, "", 0, "", this)
        adapter = object : CommonAdapter<File>(context, files, R.layout.item_crash_log) {
            override fun convert(holder: BaseRecyclerHolder?, item: File?, position: Int, isScrolling: Boolean) {
                // The file name without extension is converted to a number and formatted as a time
                // by DateUtils.simpleFormat.
                val time = StringUtils.toLong(item?.nameWithoutExtension)
                val content = DateUtils.simpleFormat(time)
                holder?.getView<TextView>(R.id.tvName)?.text = content
            }
        }
        binding!!.rv.layoutManager = LinearLayoutManager(context)
        binding!!.rv.adapter = adapter
        adapter?.setOnItemClickListener { rv, view, position ->
            val content = FileUtil.getStringFromFile(files[position].absolutePath)
            val builder = AlertDialog.Builder(context)
                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(content)
                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, DialogInterface.OnClickListener { dialog, which ->
                    BaseUtil.getInstance().copyText(content, "已复制", true)
                })
                .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
            val alert = builder.create()
            alert.show()
            // The message TextView is looked up after show(), and its text size is then set in
            // pixels from dimen_12.
            val messageView = alert.findViewById<TextView>(android.R.id.message)
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_12))
        }
    }

    override fun initData() {
        super.initData()
        // Reading this property is what starts the load; every access starts a new background
        // thread.
        viewModel.loadFileList
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.fileList.observe(this, Observer<List<File>?> { list ->
            if (list != null && list.size > 0) {
                files.clear()
                files.addAll(list)
                adapter?.setData(files)
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // left_layout is the header's back area, set up in initView.
        if (v != null && v.id == R.id.left_layout) {
            onBackPressed()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_crash_log
    }

    override fun initVariableId(): Int {
        return 0
    }
}
