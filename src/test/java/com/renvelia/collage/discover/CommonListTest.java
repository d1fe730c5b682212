package com.renvelia.collage.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.renvelia.collage.AppDriver;
import com.renvelia.collage.R;
import com.renvelia.collage.business.client.MyClientDetailActivity;

import org.junit.Test;

public class CommonListTest extends DiscoverTestBase {

    private static View first(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in and opens a customer's page from the customer list, as the list opens it. */
    private MyClientDetailActivity openCustomerDetail() {
        signIn();
        Activity clients = AppDriver.open("/app/MyClientActivity", new Bundle());
        waitFor(() -> first(clients.getWindow().getDecorView(), R.id.tv_look_all) != null);
        clearStarted();
        first(clients.getWindow().getDecorView(), R.id.tv_look_all).performClick();
        return follow(MyClientDetailActivity.class);
    }

    /** A customer's page lists the goods the customer looked at in the shared paged list. */
    @Test
    public void customerFootprintsListed() {
        MyClientDetailActivity detail = openCustomerDetail();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "累计看过"));
    }

    /** With the customer's card scrolled fully away, the title bar is white. */
    @Test
    public void collapsedCustomerHeaderIsWhite() {
        MyClientDetailActivity detail = openCustomerDetail();
        ((AppBarLayout) detail.findViewById(R.id.appbar_layout)).setExpanded(false, false);
        AppDriver.idle(500);
        assertEquals(Color.WHITE, ((ColorDrawable) detail.findViewById(R.id.header).getBackground()).getColor());
    }
}
