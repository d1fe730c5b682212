/*
 * Lists the crash log directory on a worker thread, sorted newest first, and posts the result to
 * fileList. The directory is created if it is missing. The sort expects each file name without its
 * extension to be numeric.
 */
package com.renvelia.collage.business.crash

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.libmvvmframe.utils.file.FileUtil

import java.io.File
import java.util.Collections

import kotlin.concurrent.thread

/**
 * Describe:闪退日志
 */
class CrashLogVM(application: Application) : BaseViewModelImpl(application) {
    private val LOG_PATH = FileUtil.getCrashLogPath()
    val fileList: MutableLiveData<List<File>> = MutableLiveData<List<File>>()
    /**
     * A getter with a side effect: every read spawns a thread and posts again; if the directory
     * still does not exist, an empty list is posted.
     */
    val loadFileList: Unit
        get() {
            thread(start = true) {
                val dataFile = File(LOG_PATH)
                if (!dataFile.exists()) {
                    dataFile.mkdir()
                }
                var files = if (!dataFile.exists()) {
                    ArrayList<File>()
                } else {
                    dataFile.listFiles()!!.toMutableList()
                }

                //根据时间排序
                Collections.sort(files, FileComparatorTime())
                fileList.postValue(files)
            }

        }

    //按照顺序排列的时间顺序
    inner class FileComparatorTime : Comparator<File> {
        override fun compare(file: File, t1: File): Int {
            // Both names must parse as Long, or toLong throws; the larger number sorts first, e.g.
            // 200 comes before 100.
            return if (file.nameWithoutExtension.toLong() < t1.nameWithoutExtension.toLong()) 1 else -1
        }
    }
}
