/*
 * Keeps the list of Tab objects and the row of TabView children inside the strip in the same
 * order, so a tab's position is both its index in tabs and its child index in the strip; tabs are
 * only appended or cleared all at once, which keeps the two in step. Every selection, whether from
 * a tap, from code or from a linked pager, goes through selectTab, which updates the views'
 * selected states, the indicator, the scroll and the listeners. The strip draws the indicator
 * itself from a selected index and an offset from 0 to 1 towards the next tab, which pager
 * scrolling updates continuously.
 */
package com.renvelia.collage.widget.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of tabs with an indicator line under the selected one. Tabs hold a text or a
 * custom view; tapping one selects it and tells every OnTabSelectedListener. In MODE_SCROLLABLE
 * (the default) tabs keep their own width, at least mScrollableTabMinWidth, share any space left
 * over, and scroll when they do not fit; in MODE_FIXED all tabs share the width equally.
 * setupWithViewPager keeps the tabs and a ViewPager in step both ways.
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final SlidingTabStrip tabStrip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selectedTab;
    /**
     * The listener that setOnTabSelectedListener added, remembered so the next call can take it
     * out of selectedListeners.
     */
    private OnTabSelectedListener setTabSelectedListener;

    /**
     * Smallest width of a tab in scrollable mode, in pixels; read each time a tab is added.
     */
    private int mScrollableTabMinWidth;
    private final int tabPaddingStart;
    private final int tabPaddingEnd;
    /**
     * Read by addTab and createTabLayoutParams, so tabs added after a mode change get the new
     * sizing; setTabMode resizes the existing ones.
     */
    private int mode = MODE_SCROLLABLE;
    /**
     * Text tabs pick their colour from this by their selected state.
     */
    private ColorStateList tabTextColors;

    private ViewPager viewPager;
    private PagerPageChangeListener pageChangeListener;
    /**
     * The listener that turns tab selections into page changes; null when no pager is linked or
     * selectPageOnTab was false.
     */
    private OnTabSelectedListener pagerTabListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the visible width, which lets the tabs' weights share
        // spare space when they are narrower than the view.
        setFillViewport(true);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels: at a density of 2.0, 72 dp becomes 144 px
        // and each 12 dp padding 24 px.
        mScrollableTabMinWidth = (int) (72 * density);
        tabPaddingStart = (int) (12 * density);
        tabPaddingEnd = (int) (12 * density);
        tabTextColors = createColorStateList(Color.parseColor("#999999"), Color.parseColor("#333333"));

        tabStrip = new SlidingTabStrip(context);
        tabStrip.setIndicatorHeight((int) (2 * density));
        tabStrip.setIndicatorColor(themeAccentColor(context));
        // The strip is added as the scroll view's single child; tab views go into the strip.
        super.addView(tabStrip, 0, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int themeAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // Looks up an attribute named colorAccent declared in the app's own package; 0 means there
        // is none.
        int attr = context.getResources().getIdentifier("colorAccent", "attr", context.getPackageName());
        // Used only if the theme resolves it, following references, to a plain colour value;
        // anything else falls through to the platform colorAccent, and to black if that is unset
        // too.
        if (attr != 0 && context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, Color.BLACK);
        a.recycle();
        return color;
    }

    private static ColorStateList createColorStateList(int normalColor, int selectedColor) {
        // The selected state comes first because a ColorStateList takes the first matching state
        // set, and the empty set matches every state.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalColor});
    }

    // ---- tabs ----

    public Tab newTab() {
        // The TabView is made here and is needed by setText and setCustomView, so tabs must come
        // from newTab.
        Tab tab = new Tab(this);
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    /**
     * Adds the tab at the end; the first tab added to an empty layout becomes selected.
     */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // Only tabs made by this layout's newTab are accepted, because selecting a tab calls back
        // into its parent.
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different XTabLayout.");
        }
        // Read before the add, so a tab's position equals its index in tabs and in the strip: the
        // third tab added gets 2.
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setMinimumWidth(mode == MODE_SCROLLABLE ? mScrollableTabMinWidth : 0);
        tabStrip.addView(tab.view, createTabLayoutParams());
        if (setSelected) {
            tab.select();
        }
    }

    private LinearLayout.LayoutParams createTabLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                mode == MODE_FIXED ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // With weight 1 on every tab, fixed mode's zero base width splits the width equally, while
        // scrollable mode's wrapped widths each get an equal share of any space left over.
        lp.weight = 1;
        return lp;
    }

    /**
     * Removes every tab without telling the listeners; no tab is selected afterwards.
     */
    public void removeAllTabs() {
        tabStrip.removeAllViews();
        for (Tab tab : tabs) {
            // Old Tab objects stop reporting themselves as selected, since isSelected needs a
            // valid position.
            tab.position = Tab.INVALID_POSITION;
        }
        tabs.clear();
        selectedTab = null;
        // -1 makes the strip skip drawing the indicator.
        tabStrip.setIndicatorPosition(-1, 0);
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? Tab.INVALID_POSITION : selectedTab.position;
    }

    // ---- listeners ----

    /**
     * Replaces the listener an earlier call of this method set; listeners added with
     * addOnTabSelectedListener stay.
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (setTabSelectedListener != null) {
            // A listener also added with addOnTabSelectedListener is the same single entry in the
            // list, so it goes too.
            selectedListeners.remove(setTabSelectedListener);
        }
        setTabSelectedListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicates are ignored, so each listener is called at most once per event.
        if (listener != null && !selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        // A copy, so a listener may add or remove listeners while being called.
        List<OnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        // Selecting the already selected tab only reports a reselect; selecting null when nothing
        // is selected does nothing.
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener l : listeners) {
                    l.onTabReselected(current);
                }
            }
            return;
        }
        int newPosition = tab == null ? Tab.INVALID_POSITION : tab.position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Child index equals tab position, so exactly the new tab's view is marked selected,
            // which drives its text colour; a null tab clears them all.
            tabStrip.getChildAt(i).setSelected(i == newPosition);
        }
        if (newPosition != Tab.INVALID_POSITION) {
            // The indicator moves straight to the tab; a linked pager's scrolling then moves it
            // again as the page slides.
            tabStrip.setIndicatorPosition(newPosition, 0);
            smoothScrollToTab(newPosition);
        }
        // onTabUnselected runs while selectedTab still holds the old tab; it is replaced just
        // before onTabSelected.
        if (current != null) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabUnselected(current);
            }
        }
        selectedTab = tab;
        if (tab != null) {
            for (OnTabSelectedListener l : listeners) {
                l.onTabSelected(tab);
            }
        }
    }

    // ---- appearance ----

    public void setSelectedTabIndicatorColor(int color) {
        tabStrip.setIndicatorColor(color);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        tabStrip.setIndicatorHeight(height);
    }

    /**
     * Colours (colour values) of the text of text tabs; custom views keep their own colours.
     */
    public void setTabTextColors(int normalColor, int selectedColor) {
        tabTextColors = createColorStateList(normalColor, selectedColor);
        // Each view re-applies the colours in update; tabs showing a custom view keep their text
        // hidden.
        for (Tab tab : tabs) {
            tab.view.update();
        }
    }

    public void setTabMode(int mode) {
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Existing tabs get the same minimum width and layout params that addTab gives new
            // ones in this mode.
            child.setMinimumWidth(mode == MODE_SCROLLABLE ? mScrollableTabMinWidth : 0);
            child.setLayoutParams(createTabLayoutParams());
        }
        requestLayout();
    }

    public int getTabMode() {
        return mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mode == MODE_FIXED) {
            // Fixed tabs always share exactly the visible width.
            int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            if (width > 0 && tabStrip.getMeasuredWidth() != width) {
                int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
                tabStrip.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
            }
        }
    }

    private void smoothScrollToTab(final int position) {
        // No window or a zero strip width means the tabs have no positions yet; the posted
        // scrollTo runs later on the UI thread and jumps without animating.
        if (getWindowToken() == null || tabStrip.getWidth() == 0) {
            // Not laid out yet: the scroll is worked out on the next layout.
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(calculateScrollXForTab(position, 0), 0);
                }
            });
            return;
        }
        smoothScrollTo(calculateScrollXForTab(position, 0), 0);
    }

    /**
     * Scroll that centres the tab at position, moved towards the next tab by offset (0..1).
     */
    private int calculateScrollXForTab(int position, float offset) {
        View selected = tabStrip.getChildAt(position);
        // A missing child, such as position -1, scrolls to the start.
        if (selected == null) {
            return 0;
        }
        View next = position + 1 < tabStrip.getChildCount() ? tabStrip.getChildAt(position + 1) : null;
        int selectedWidth = selected.getWidth();
        int nextWidth = next != null ? next.getWidth() : 0;
        // Example: a tab at left 200 and width 100 in a 400-wide view gives 200 + 50 - 200 = 50;
        // with offset 0.5 and a 120-wide next tab the offset adds (100 + 120) * 0.5 * 0.5 = 55,
        // for 105.
        int scrollBase = selected.getLeft() + selectedWidth / 2 - getWidth() / 2;
        // Adjacent centres lie half of both widths apart, so at offset 1 the result centres the
        // next tab.
        int scrollOffset = (int) ((selectedWidth + nextWidth) * 0.5f * offset);
        return scrollBase + scrollOffset;
    }

    // ---- view pager ----

    /**
     * Fills the tabs from the pager's page titles, selects the pager's current page, and from
     * then on keeps tabs and pages in step: a page change selects its tab and a tab selection
     * changes the page. null unlinks the pager.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    /**
     * As setupWithViewPager; with selectPageOnTab false, selecting a tab does not change the page.
     */
    protected void setupWithViewPager(ViewPager viewPager, boolean selectPageOnTab) {
        // Unhooks the previous pager and the tab-to-page listener first, so relinking leaves only
        // the new pager connected.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
            pagerTabListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        if (pageChangeListener == null) {
            pageChangeListener = new PagerPageChangeListener();
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (selectPageOnTab) {
            final ViewPager pager = viewPager;
            pagerTabListener = new OnTabSelectedListener() {
                @Override
                public void onTabSelected(Tab tab) {
                    // Skips setCurrentItem when the pager is already on that page, as when the
                    // selection came from the pager itself.
                    if (pager.getCurrentItem() != tab.getPosition()) {
                        pager.setCurrentItem(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                }

                @Override
                public void onTabReselected(Tab tab) {
                }
            };
            addOnTabSelectedListener(pagerTabListener);
        }
        // Runs after the listeners are in place, so selecting the current page's tab already goes
        // through the tab-to-page listener.
        populateFromPagerAdapter(viewPager.getAdapter());
    }

    private void populateFromPagerAdapter(PagerAdapter adapter) {
        // Clears without callbacks, then adds every page title as an unselected tab, so tab 0 is
        // not selected before the right tab is chosen.
        removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(newTab().setText(adapter.getPageTitle(i)), false);
        }
        if (count > 0) {
            // Clamped to the last tab: a pager on item 5 with 3 pages selects tab 2.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            Tab tab = getTabAt(current);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= 0 && position < tabStrip.getChildCount()) {
                // Indicator and scroll follow the slide directly; scrollTo jumps so the strip
                // stays in step with each scroll callback.
                tabStrip.setIndicatorPosition(position, positionOffset);
                scrollTo(calculateScrollXForTab(position, positionOffset), 0);
            }
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            // The identity check keeps a page change caused by a tab tap from firing
            // onTabReselected for that same tab.
            if (tab != null && selectedTab != tab) {
                tab.select();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    // ---- tab ----

    /**
     * One tab: a text or a custom view, and its position in the layout.
     */
    public static class Tab {
        public static final int INVALID_POSITION = -1;

        private final XTabLayout parent;
        private TabView view;
        private CharSequence text;
        private View customView;
        private Object tag;
        /**
         * INVALID_POSITION until added, and again after removeAllTabs.
         */
        private int position = INVALID_POSITION;

        Tab(XTabLayout parent) {
            this.parent = parent;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.update();
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.update();
            return this;
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Object getTag() {
            return tag;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            // Compares positions rather than objects; the validity check stops a removed tab from
            // matching when nothing is selected, both being -1.
            return parent.getSelectedTabPosition() == position && position != INVALID_POSITION;
        }
    }

    /**
     * The view of one tab: its custom view, or a centred text.
     */
    private class TabView extends LinearLayout {
        private final Tab tab;
        private TextView textView;
        private View shownCustomView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            setPadding(tabPaddingStart, 0, tabPaddingEnd, 0);
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap selects the tab, or reports a reselect if it already is selected.
                    TabView.this.tab.select();
                }
            });
        }

        void update() {
            View custom = tab.customView;
            if (custom != null) {
                // Only a new custom view is swapped in; setting the same one again leaves the
                // layout untouched.
                if (custom != shownCustomView) {
                    if (shownCustomView != null) {
                        removeView(shownCustomView);
                    }
                    ViewParent oldParent = custom.getParent();
                    // A view can have one parent at a time and addView throws if it already has
                    // one, so it is detached first.
                    if (oldParent instanceof ViewGroup) {
                        ((ViewGroup) oldParent).removeView(custom);
                    }
                    addView(custom);
                    shownCustomView = custom;
                }
                if (textView != null) {
                    // The text view is hidden rather than removed, so going back to text reuses
                    // it.
                    textView.setVisibility(GONE);
                }
            } else {
                if (shownCustomView != null) {
                    removeView(shownCustomView);
                    shownCustomView = null;
                }
                if (textView == null) {
                    textView = new TextView(getContext());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setGravity(Gravity.CENTER);
                    textView.setSingleLine(true);
                    addView(textView);
                }
                textView.setVisibility(VISIBLE);
                textView.setText(tab.text);
                // Re-applied on each update so setTabTextColors reaches text views made earlier.
                textView.setTextColor(tabTextColors);
            }
        }

        /**
         * Left and right of what the tab shows, for the indicator.
         */
        int contentLeft() {
            View content = shownCustomView != null ? shownCustomView : textView;
            // The result is in strip coordinates: the tab's own left plus the content's left
            // inside it. Before layout, when the content has no width, the whole tab's edge is
            // used.
            return content == null || content.getWidth() == 0 ? getLeft() : getLeft() + content.getLeft();
        }

        int contentRight() {
            View content = shownCustomView != null ? shownCustomView : textView;
            return content == null || content.getWidth() == 0 ? getRight() : getLeft() + content.getRight();
        }
    }

    /**
     * Row of tab views that draws the indicator under the selected one.
     */
    private static class SlidingTabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int indicatorHeight;
        private int selectedPosition = -1;
        private float selectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // A LinearLayout without a background skips its own draw pass; this keeps draw, and so
            // the indicator, running.
            setWillNotDraw(false);
        }

        void setIndicatorColor(int color) {
            indicatorPaint.setColor(color);
            invalidate();
        }

        void setIndicatorHeight(int height) {
            indicatorHeight = height;
            invalidate();
        }

        void setIndicatorPosition(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // No indicator with no selection, an index past the children, or a zero height.
            if (selectedPosition < 0 || selectedPosition >= getChildCount() || indicatorHeight <= 0) {
                return;
            }
            TabView selected = (TabView) getChildAt(selectedPosition);
            float left = selected.contentLeft();
            float right = selected.contentRight();
            // Blends each edge towards the next tab's edge by the offset: a left edge of 100
            // moving to 220 at offset 0.25 is drawn at 130.
            if (selectionOffset > 0 && selectedPosition + 1 < getChildCount()) {
                TabView next = (TabView) getChildAt(selectedPosition + 1);
                left = left + (next.contentLeft() - left) * selectionOffset;
                right = right + (next.contentRight() - right) * selectionOffset;
            }
            // Drawn after super.draw so the bar sits on top of the tab views along the strip's
            // bottom edge.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }

    /**
     * Hears tab selection changes.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
