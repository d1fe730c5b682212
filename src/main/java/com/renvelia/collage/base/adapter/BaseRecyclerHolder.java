/*
 * Wraps a RecyclerView item view with a cache of child views keyed by id, plus chainable setters
 * that bind text, colors, backgrounds, images and click listeners. Most setters resolve their
 * target through getView, so only the first access per id runs findViewById. Instances come from
 * getRecyclerHolder because the constructor is private. The URL image setters remember the last
 * bound URL in a view tag and skip reloading it, which matters when recycled holders are bound
 * again with the same item.
 */
package com.renvelia.collage.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.SelectableRoundedImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>RecyclerView ViewHolder
 * <br>
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

  private final SparseArray<View> views;

  protected final Context context;
  public CountDownTimer countDownTimer;

  private BaseRecyclerHolder(Context context, View convertView) {
    super(convertView);
    this.context = context;
    this.views = new SparseArray<>();
  }

  /**
   * get ViewHolder
   *
   * @param context context
   * @param view item's view
   * @return instance of holder
   */
  public static BaseRecyclerHolder getRecyclerHolder(Context context, View view) {
    return new BaseRecyclerHolder(context, view);
  }

  public SparseArray<View> getViews() {
    return views;
  }

  /**
   * get view
   *
   * @param viewId viewId
   * @return instance of view
   */
  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    // A hit returns the cached view. On a miss the lookup result is stored even when it is null,
    // and a stored null reads back as a miss, so a missing id is searched again each time. The
    // unchecked cast means asking for the wrong view type fails with ClassCastException at the
    // caller.
    View view = views.get(viewId);
    if (view == null) {
      view = itemView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public BaseRecyclerHolder setVisibility(int viewId, int visibility) {
    View view = getView(viewId);
    view.setVisibility(visibility);
    return this;
  }

  public void setVisibility(int viewId, boolean show) {
    // Works on itemView itself and needs its layout params to be RecyclerView.LayoutParams.
    // Setting GONE together with a 0x0 size keeps a hidden row from taking space in the list;
    // showing restores wrap-content height and match-parent width.
    RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
    if (show) {
      param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
      param.width = RecyclerView.LayoutParams.MATCH_PARENT;
      itemView.setVisibility(View.VISIBLE);
    } else {
      itemView.setVisibility(View.GONE);
      param.height = 0;
      param.width = 0;
    }
    itemView.setLayoutParams(param);
  }

  public BaseRecyclerHolder setBackGround(int viewId, int drawable) {
    View view = getView(viewId);
    // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 100x100 image takes 20000
    // bytes rather than 40000, at the cost of alpha.
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.RGB_565;
    options.inPurgeable = true;
    options.inInputShareable = true;
    InputStream inputStream = context.getResources().openRawResource(drawable);
    Bitmap bmp = BitmapFactory.decodeStream(inputStream, null, options);
    // The stream is closed only after decoding finishes; a close failure is just logged.
    try {
      inputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    view.setBackground(new BitmapDrawable(context.getResources(), bmp));
    return this;
  }

  public BaseRecyclerHolder setText(int viewId, String value) {
    TextView view = getView(viewId);
    // Non-empty text forces the view visible, but null or empty text only clears it and leaves
    // visibility as it was, so a view hidden earlier stays hidden.
    if (!TextUtils.isEmpty(value)) {
      view.setVisibility(View.VISIBLE);
    }
    view.setText(value == null ? "" : value);
    return this;
  }

  public BaseRecyclerHolder setTextWithFlag(int viewId, String value) {
    TextView view = getView(viewId);
    if (!TextUtils.isEmpty(value)) {
      view.setVisibility(View.VISIBLE);
    }
    view.setText(value == null ? "" : value);
    TextPaint mpaint = view.getPaint();
    // setFlags replaces the paint's whole flag set, which is why anti-alias is switched on again
    // next; the flags stay on the paint when the holder is recycled.
    mpaint.setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
    mpaint.setAntiAlias(true);
    return this;
  }

  public BaseRecyclerHolder setText(int viewId, CharSequence value) {
    TextView view = getView(viewId);
    view.setText(value == null ? "" : value);
    return this;
  }

  public BaseRecyclerHolder setEnabled(int viewId, boolean enabled) {
    View view = getView(viewId);
    view.setEnabled(enabled);
    return this;
  }

  public BaseRecyclerHolder setTvColor(int viewId, int colorId) {
    TextView view = getView(viewId);
    view.setTextColor(ContextCompat.getColor(context, colorId));
    return this;
  }

  public BaseRecyclerHolder setTextColor(int viewId, String color) {
    TextView view = getView(viewId);
    // Any parse failure, including an unknown color string or null, is caught and logged and the
    // previous text color is kept.
    try {
      view.setTextColor(Color.parseColor(color));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return this;
  }

  public BaseRecyclerHolder setTextwithBunds(int viewId, String value, Drawable drawable) {
    TextView view = getView(viewId);
    // setCompoundDrawables draws with the drawable's existing bounds, so they are set here from
    // its minimum size; value and drawable must both be non-null.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    view.setCompoundDrawables(drawable, null, null, null);
    view.setText(value);
    // Only the exact string "0" hides the view, with INVISIBLE keeping its space; "00" or an empty
    // string still shows it.
    if (value.equals("0")) {
      view.setVisibility(View.INVISIBLE);
    } else {
      view.setVisibility(View.VISIBLE);
    }
    return this;
  }

  public BaseRecyclerHolder setImageResource(int viewId, int resId) {
    ImageView view = getView(viewId);
    view.setImageResource(resId);
    return this;
  }

  public BaseRecyclerHolder setBackGroundeResource(int viewId, int resId) {
    View view = getView(viewId);
    view.setBackgroundResource(resId);
    return this;
  }

  public BaseRecyclerHolder setViewBg(int viewId, int resId) {
    View view = getView(viewId);
    view.setBackgroundResource(resId);
    return this;
  }

  public BaseRecyclerHolder setglide(int viewId, int resId) {
    ImageView view = getView(viewId);
    return this;
  }

  public BaseRecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {
    ImageView view = getView(viewId);
    view.setImageBitmap(bitmap);
    return this;
  }

  public BaseRecyclerHolder setCbStatus(int viewId, boolean flag) {
    CheckBox view = getView(viewId);
    view.setChecked(flag);
    return this;
  }

  public BaseRecyclerHolder setImageByUrl(int viewId, String imgUrl) {
    ImageView imageView = getView(viewId);
    // The tag is keyed by viewId, which is a resource id as View.setTag(int, Object) requires. A
    // first or changed URL starts a load and records the URL; the same URL skips the load. A null
    // imgUrl never matches, so it reloads on every bind.
    if (null == imageView.getTag(viewId) || !imageView.getTag(viewId).equals(imgUrl)) {
      ImageUtil.loadImage(context, imgUrl, getView(viewId));
      imageView.setTag(viewId, imgUrl);
    }
    return this;
  }

  public BaseRecyclerHolder setCircleImageByUrl(int viewId, String imgUrl) {
    ImageView imageView = getView(viewId);
    // Same URL tag check as setImageByUrl, with a circular load.
    if (null == imageView.getTag(viewId) || !imageView.getTag(viewId).equals(imgUrl)) {
      ImageUtil.loadCircleImage(imgUrl, getView(viewId));
      imageView.setTag(viewId, imgUrl);
    }
    return this;
  }

  public BaseRecyclerHolder setGoodsDetailImageByUrl(int viewId, String imgUrl) {
    ImageView imageView = getView(viewId);
    if (null == imageView.getTag(viewId) || !imageView.getTag(viewId).equals(imgUrl)) {
      ImageUtil.loadGoodsDetailImage(context, imgUrl, imageView);
      imageView.setTag(viewId, imgUrl);
    }
    return this;
  }

  public BaseRecyclerHolder setRoundImageByUrl(int viewId, String imgUrl) {
    ImageView view = getView(viewId);
    // No URL tag check here, so every bind starts a new load.
    view.setBackgroundResource(R.drawable.gray_d7_bg);
    ImageUtil.loadRoundImage(view.getContext(), imgUrl, view);
    return this;
  }

  public BaseRecyclerHolder setRoundImageByUrl2(int viewId, String imgUrl) {
    SelectableRoundedImageView view = getView(viewId);
    view.setBackgroundResource(R.drawable.gray_corners);
    ImageUtil.loadRoundImage2(view.getContext(), imgUrl, view);
    return this;
  }

  public BaseRecyclerHolder setRoundImageByUrl(int viewId, String imgUrl, int placeHolder) {
    ImageView view = getView(viewId);
    view.setBackgroundResource(R.drawable.gray_d7_bg);
    ImageUtil.loadRoundImage(view.getContext(), imgUrl, view);
    return this;
  }

  public BaseRecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
    View view = getView(viewId);
    view.setOnClickListener(listener);
    return this;
  }
}
