/*
 * A ViewPager adapter that hosts each page as a fragment, keyed by getItemId instead of position.
 * When a page leaves, it saves the fragment's state, and it hands that state back when the page is
 * built again. instantiateItem and destroyItem queue their adds and removes on one lazily opened
 * transaction, which finishUpdate commits at once. setPrimaryItem switches menu visibility and the
 * user-visible hint to the current page. saveState and restoreState carry both maps across process
 * death, using Bundle keys "s<id>" and "f<id>".
 */
package com.renvelia.collage.business.coupon.video.viewpager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentStatePagerAdapterCompat extends PagerAdapter {
    private static final String TAG = FragmentStatePagerAdapterCompat.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Every transaction and saved fragment state goes through this manager.
     */
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;

    /**
     * Maps item id to the state saved when that page's fragment was destroyed; a null entry means
     * the page starts fresh.
     */
    private SparseArray<Fragment.SavedState> mSavedState = new SparseArray<Fragment.SavedState>();
    /**
     * Maps item id to the live fragment; instantiateItem consults it first, so two positions with
     * the same id share one fragment.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<Fragment>();
    /**
     * The fragment that currently has its menu and user-visible hint turned on.
     */
    private Fragment mCurrentPrimaryItem = null;

    public FragmentStatePagerAdapterCompat(FragmentManager fm) {
        mFragmentManager = fm;
    }


    /**
     * Returns the key under which the item's fragment and saved state are kept; defaults to the position.
     *
     * @return item's fragment id
     */
    public int getItemId(int position) {
        // Subclasses can return stable ids so a page's saved state follows its item when positions
        // shift.
        return position;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            // Fragments are added into the container by its id, so a container without one can't
            // host pages.
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the entire pager
        // from its saved state, where the fragment manager has already
        // taken care of restoring the fragments we previously had instantiated.

        int itemId = getItemId(position);
        Fragment fragment = mFragments.get(itemId);
        if (fragment != null)
            return fragment;

        // One transaction collects every add and remove until finishUpdate commits it.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        fragment = getItem(position);
        // State saved by an earlier destroyItem for this id is applied before the add, so the page
        // comes back as it was left.
        Fragment.SavedState fss = mSavedState.get(itemId);
        if (fss != null)
            fragment.setInitialSavedState(fss);

        // New pages start hidden; setPrimaryItem makes the current one visible
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);

        mFragments.put(itemId, fragment);
        // Tracked before the commit, so a repeat call for the same id before finishUpdate returns
        // this fragment instead of adding another.
        mCurTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (mCurTransaction == null)
            mCurTransaction = mFragmentManager.beginTransaction();

        // indexOfValue matches by reference; an untracked fragment is still removed, but its state
        // is not saved.
        int i = mFragments.indexOfValue(fragment);
        if (i >= 0) {
            int fragKey = mFragments.keyAt(i);
            // A fragment that is not added stores null, which replaces any older state, so that
            // page starts fresh.
            mSavedState.put(fragKey, fragment.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment) : null);
            mFragments.remove(fragKey);
        }

        mCurTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only acts when the primary page changes, so repeated calls for the same page do nothing.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // commitNow runs the adds at once, so the page views exist when ViewPager calls
            // isViewFromObject; allowing state loss avoids an exception if this runs after the
            // host saved its state.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Stays null, meaning nothing to save, when both maps are empty or hold nothing worth
        // saving.
        Bundle state = null;

        // Save certain fragment states
        if (mSavedState.size() > 0) {
            state = new Bundle();
            for (int i = 0; i < mSavedState.size(); i++) {
                int fragKey = mSavedState.keyAt(i);
                Fragment.SavedState fss = mSavedState.get(fragKey);
                // Null entries from destroyItem are skipped, so they come back as missing state.
                if (fss != null)
                    state.putParcelable("s" + fragKey, fss);
            }
        }

        // Save current fragments inst
        for (int i = 0; i < mFragments.size(); i++) {
            int fragKey = mFragments.keyAt(i);
            Fragment fragment = mFragments.get(fragKey);
            // Only added fragments can be written with putFragment; the rest are dropped from the
            // saved state.
            if (fragment != null && fragment.isAdded()) {
                if (state == null)
                    state = new Bundle();
                String key = "f" + fragKey;
                mFragmentManager.putFragment(state, key, fragment);
            }
        }

        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // Needed so Fragment.SavedState parcels can be unparcelled with the app's classes.
            bundle.setClassLoader(loader);

            // Both maps are replaced wholesale by what the Bundle holds.
            mSavedState.clear();
            mFragments.clear();

            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                if (key.startsWith("f")) {
                    // The id follows the one-letter prefix, for example "f12" gives 12.
                    int fragKey = Integer.parseInt(key.substring(1));
                    Fragment fragment = mFragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        // Restored pages start hidden from the menu
                        fragment.setMenuVisibility(false);
                        mFragments.put(fragKey, fragment);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                } else if (key.startsWith("s")) {
                    int fragKey = Integer.parseInt(key.substring(1));
                    Parcelable fss = bundle.getParcelable(key);
                    // Anything under an "s" key that is not a Fragment.SavedState is ignored.
                    if (fss instanceof Fragment.SavedState)
                        mSavedState.put(fragKey, (Fragment.SavedState) fss);
                }
            }
        }
    }
}
