/*
 * Shows a paged welcome guide with one page per entry of the guide_pages string array. initView
 * gives the pager an anonymous PagerAdapter that inflates a fresh item binding for each page it
 * asks for and removes that view when the pager destroys the page. Only the last page makes the
 * experience button visible and routes its clicks to this activity's onClick, which ends the
 * guide.
 */
package com.renvelia.collage.business.launch;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BViewModel;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityGuideBinding;
import com.renvelia.collage.databinding.ItemGuideBinding;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 引导页
 * Shown by LaunchActivity on the first start of a new version. The last page's button records the
 * version (sp_last_version_code, read by VersionUtil.getLastVersionCode) and opens the main page.
 */
public class GuideActivity extends BaseActivityImpl<ActivityGuideBinding, BViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        // Read once and captured by the adapter, so the page count and texts are fixed for the
        // activity's life. An empty array gives zero pages and no button.
        final String[] pages = getResources().getStringArray(R.array.guide_pages);
        getBinding().viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's root view as its key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated without attaching, then added by hand below, so the returned root is
                // exactly the view that destroyItem later removes.
                ItemGuideBinding item = ItemGuideBinding.inflate(getLayoutInflater(), container, false);
                item.tvGuide.setText(pages[position]);
                // Only the last page offers the way in.
                if (position == pages.length - 1) {
                    // With three entries, only position 2 gets the visible button and the click
                    // listener.
                    item.tvExperience.setVisibility(View.VISIBLE);
                    item.tvExperience.setOnClickListener(GuideActivity.this);
                }
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the root view that instantiateItem added for this page.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_experience) {
            // Storing the current code makes LaunchActivity's last-less-than-current check false
            // on later starts, until the version code rises again.
            SPUtil.putInt("sp_last_version_code", VersionUtil.getInstance().getVersionCode());
            RouterUtil.getInstance().toMainPage();
            // Finishing takes the guide off the back stack, so going back from the main page does
            // not return here.
            finish();
        }
    }
}
