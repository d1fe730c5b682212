/*
 * Receives a Glide file download. Every lifecycle and load callback is an empty hook for a
 * subclass to fill. getSize answers at once, so the request never waits for a layout pass. The
 * request Glide attaches is kept so that Glide can find it again through getRequest.
 */
package com.renvelia.collage.util.image.cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Glide 下载文件的目标（downloadOnly().into(...)），按原图大小下载；
 * 使用者覆写 onResourceReady / onLoadFailed 取得结果
 */
public class FileTarget implements Target<File> {

    private Request request;

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // Answering synchronously with SIZE_ORIGINAL lets the request start right away and keeps
        // the file at its full source size. Because the size is never pending, removeCallback has
        // nothing to drop.
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(@Nullable Request request) {
        // Glide sets this when it attaches the request and may pass null when it clears it.
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
