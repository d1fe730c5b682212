/*
 * Turns scroll events on a RecyclerView that snaps pages into ViewPager-style callbacks. Each
 * scroll finds the snapped view through the SnapHelper attached as the list's fling listener and
 * fires onPageSelected when its position changes. It then reports onPageScrolled with a page index
 * and an offset, given both as a fraction and in pixels. When scrolling goes idle, the selected
 * page is reported with zero offset.
 */
package com.renvelia.collage.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class SnapPageScrollListener extends RecyclerView.OnScrollListener {

  /**
   * Read lazily from the list's OnFlingListener on the first scroll, so a SnapHelper must be
   * attached before scrolling starts.
   */
  protected SnapHelper snapHelper;
  //当前索引
  public int currentPosition = RecyclerView.NO_POSITION;

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (snapHelper == null) {
      RecyclerView.OnFlingListener onFlingListener = recyclerView.getOnFlingListener();
      if (onFlingListener instanceof SnapHelper) {
        this.snapHelper = (SnapHelper) onFlingListener;
      }
    }
    int currentItem = RecyclerView.NO_POSITION;
    View snapView = null;
    if (layoutManager != null && (snapView = snapHelper.findSnapView(layoutManager)) != null) {
      currentItem = layoutManager.getPosition(snapView);
    }
    if (currentItem == RecyclerView.NO_POSITION) {
      return;
    }

    // Fires only when the snapped position changes, not on every scroll frame.
    if (currentPosition != currentItem) {
      currentPosition = currentItem;
      onPageSelected(currentItem);
    }
    int[] distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
    float positionOffset = 0;
    int positionOffSetPixel = 0;
    if (distances != null) {
      if (layoutManager.canScrollHorizontally()) {
        positionOffSetPixel = distances[0];
        // Example: -120 pixels on a 400-pixel-wide page gives an offset of -0.3.
        positionOffset = distances[0] / (float) snapView.getWidth();
      } else {
        positionOffSetPixel = distances[1];
        positionOffset = distances[1] / (float) snapView.getHeight();
      }
    }
    // Zero or negative means the snapped page itself is reported, with both values made positive:
    // 0.3 and 120 in the example above.
    if (positionOffset <= 0) {
      positionOffset = Math.abs(positionOffset);
      positionOffSetPixel = Math.abs(positionOffSetPixel);
    } else {
      // A positive offset means the previous page is partly visible; report progress relative to it
      int position = currentItem - 1;
      View previous = layoutManager.findViewByPosition(position);
      // If the previous view is not laid out, this zero pair yields an offset of 0.
      distances = new int[2];
      if (previous != null) {
        distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, previous);
      }
      if (distances == null) {
        positionOffset = positionOffSetPixel = 0;
      } else {
        if (layoutManager.canScrollHorizontally()) {
          positionOffSetPixel = distances[0];
          positionOffset = distances[0] / (float) snapView.getWidth();
        } else {
          positionOffSetPixel = distances[1];
          positionOffset = distances[1] / (float) snapView.getHeight();
        }
        positionOffset = Math.abs(positionOffset);
        positionOffSetPixel = Math.abs(positionOffSetPixel);
      }
      // The previous page is reported instead: 300 pixels from its rest point on 400-pixel pages
      // gives an offset of 0.75 and 300 pixels.
      currentItem -= 1;
    }
    onPageScrolled(currentItem, positionOffset, positionOffSetPixel);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Nothing has been selected yet, so there is no page to settle.
    if (currentPosition == RecyclerView.NO_POSITION) {
      return;
    }
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      onPageScrolled(currentPosition, 0, 0);
    }
  }

  public void onPageScrolled(
      int position,
      float positionOffset,
      int positionOffsetPixels
  ) {
  }

  public void onPageSelected(int position) {
  }

}
