/*
 * Saves images and videos into the shared media store. Each image save inserts a row with a
 * display name and PNG MIME type, writes the bytes through the returned Uri, then clears
 * IS_PENDING so the entry becomes visible, and posts the result to the main thread. The Bitmap
 * overload first redraws the bitmap onto a new ARGB_8888 bitmap, and on Q and below it writes a
 * plain file through ImageUtil instead. The video method runs on the caller's thread and hands it
 * the open stream, which it must fill before the entry is unpended.
 */
package com.renvelia.libmvvmframe.utils.file

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.renvelia.libmvvmframe.base.BaseApplication
import com.renvelia.collage.listener.ResultListener
import com.renvelia.collage.util.image.ImageUtil

import java.io.File
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MediaStorageUtil {
    /**
     * Read once when the object is first used, so BaseApplication must already exist before any
     * method here is called.
     */
    private val context = BaseApplication.getInstance()

    /**
     * Subfolder name placed under Pictures for images and under DCIM for videos.
     */
    private const val IMAGE_PUBLIC_DIR = "WuSe"

    /**
     * The bytes are written unchanged, but the row always records the MIME type as PNG, whatever
     * the bytes contain.
     */
    fun insertImageByMedia(
        imageName: String,
        byteArray: ByteArray,
        call: ((Boolean, Uri?) -> Unit)
    ) {
        // Launched in GlobalScope on the IO dispatcher, so the method returns at once and the save
        // is not tied to any screen's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            var outputStream: OutputStream? = null
            // Row count from the final step, and any value above zero counts as success. It stays
            // 0 when insert returns null or an exception is thrown.
            var updateIsPending = 0
            var uri: Uri? = null
            val resolver: ContentResolver = context.contentResolver
            val collection: Uri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH and IS_PENDING are only set on Q and later, since those columns were
            // added in Q.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + IMAGE_PUBLIC_DIR
                )
                // Keeps the entry hidden from other apps while its bytes are still being written.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            try {
                uri = resolver.insert(collection, values)
                uri?.let {
                    outputStream = resolver.openOutputStream(it)
                    outputStream?.write(byteArray)
                    outputStream?.flush()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        // On Q and later, success is reported only when this update changes a row, so a failed insert,
                        // write or update all report false. The Uri may still be non-null if the
                        // insert succeeded but a later step failed.
                        updateIsPending = resolver.update(it, values, null, null)
                    } else {
                        // Before Q there is no pending flag to clear, so reaching this point after
                        // the write is treated as success.
                        updateIsPending = 1
                    }
                }
            } catch (e: Exception) {
                // failure is reported through the callback below
            } finally {
                // Closed before the callback is posted, so the caller gets a Uri whose stream is
                // already finished.
                outputStream?.close()
                // The callback is posted to the main thread so it can update UI directly.
                GlobalScope.launch(Dispatchers.Main) {
                    call.invoke(updateIsPending > 0, uri)
                }
            }
        }
    }

    /**
     * 图片保存
     */
    fun insertImageByMedia(
        imageName: String,
        bitmap: Bitmap?,
        call: ((Boolean, Uri?) -> Unit)
    ) {
        // A null bitmap reports failure at once on the caller's thread. Every other outcome is
        // posted to the main thread.
        if(bitmap == null){
            call.invoke(false,null)
            return
        }
        // The check is strictly greater than Q, so a device on Q itself takes the file branch
        // below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            GlobalScope.launch(Dispatchers.IO) {
                var outputStream: OutputStream? = null
                var updateIsPending = 0
                var uri: Uri? = null
                val resolver: ContentResolver = context.contentResolver
                val collection: Uri =
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + IMAGE_PUBLIC_DIR
                )
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                try {
                    uri = resolver.insert(collection, values)
                    uri?.let {
                        outputStream = resolver.openOutputStream(it)
                        // Quality 100 has no effect here because PNG is lossless.
                        createBitmapTranslateBg(bitmap)
                            .compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream?.flush()
                        values.clear()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        // As in the byte overload, a positive row count from this update is the
                        // only signal of success.
                        updateIsPending = resolver.update(it, values, null, null)
                    }
                } catch (e: Exception) {
                    // The error is printed and not rethrown, and the finally block still reports
                    // false.
                    e.printStackTrace()
                } finally {
                    outputStream?.close()
                    GlobalScope.launch(Dispatchers.Main) {
                        call.invoke(updateIsPending > 0, uri)
                    }
                }
            }
        } else {
            // imageName is appended as the file name under FileUtil's common image path.
            val file = File(FileUtil.getAppImageSaveCommonPath() + "/" + imageName)
            GlobalScope.launch(Dispatchers.IO) {
                ImageUtil.saveBitmapFile(bitmap, file.absolutePath, object : ResultListener {
                    override fun onSuccess(path: String) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // This branch reports a file Uri built from the path, while the
                            // MediaStore branch reports a content Uri.
                            call.invoke(true, Uri.fromFile(file))
                        }
                    }

                    override fun onFailed(path: String, error: String) {
                        GlobalScope.launch(Dispatchers.Main) {
                            call.invoke(false, null)
                        }
                    }
                })
            }
        }
    }

    /**
     * IOException is declared, and anything thrown by insert, the callback or update is passed on
     * to the caller.
     */
    @Throws(IOException::class)
    fun insertVideoByMedia(
        imageName: String,
        call: ((OutputStream?, Uri?) -> Unit)
    ): Uri? {
        var outputStream: OutputStream? = null
        var uri: Uri? = null
        val resolver: ContentResolver = context.contentResolver
        val collection: Uri =
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + IMAGE_PUBLIC_DIR
        )
        // RELATIVE_PATH and IS_PENDING are set with no API-level check here, so this method relies
        // on Q or later.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        try {
            uri = resolver.insert(collection, values)
            uri?.let {
                outputStream = resolver.openOutputStream(it)
                // The caller must write the whole video inside this callback before returning,
                // because the stream is flushed, unpended and closed right after it.
                call.invoke(outputStream, it)
                outputStream?.flush()
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                // The update's row count is ignored here, unlike in the image methods.
                resolver.update(it, values, null, null)
            }
        } catch (e: Exception) {
            // Exceptions from insert, the callback or update are rethrown, so a half-written,
            // still-pending entry is never returned as saved.
            e.printStackTrace()
            throw e
        } finally {
            outputStream?.close()
        }
        // Returns null if insert gives no Uri, and in that case the callback is never invoked.
        return uri
    }
    /**
     * 创建一个透明背景的位图
     */
    private fun createBitmapTranslateBg(bitmap: Bitmap?): Bitmap {
        // 1.create an empty Bitmap
        val bgBitmap = Bitmap.createBitmap(
            bitmap!!.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        // 2.Use the transparent Bitmap to initialize the Canvas
        val canvas = Canvas(bgBitmap)
        // The new bitmap is the same size as the source and starts fully transparent.
        canvas.drawColor(Color.TRANSPARENT)
        // 3.Draw the transparent area of the original Bitmap to the Canvas.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // Drawing the source at 0,0 gives an ARGB_8888 copy, so the PNG keeps an alpha channel
        // whatever the source's config was.
        return bgBitmap
    }
}
