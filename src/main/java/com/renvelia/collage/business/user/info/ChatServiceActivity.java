/*
 * Hosts a chat screen with no behaviour of its own: it inflates activity_chat_service and pairs it
 * with ChatServiceViewModel through BaseActivityImpl, which receives the layout id and a variable
 * id of 0.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityChatServiceBinding;

/**
 * 在线咨询
 */
public class ChatServiceActivity extends BaseActivityImpl<ActivityChatServiceBinding,ChatServiceViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates, so all setup comes from BaseActivityImpl.
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_service;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
