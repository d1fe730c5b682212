/*
 * A fragment screen built on BaseFragmentImpl that inflates the commdity_frament layout with a
 * DiscoverViewModel and returns 0 as its variable id. It adds no logic of its own.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.databinding.CommdityFramentBinding;

public class CommodityDiscoverFrament extends BaseFragmentImpl<CommdityFramentBinding, DiscoverViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.commdity_frament;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
