// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), written from this project's callers.
package com.alibaba.baichuan.android.trade.ui;

import android.app.Activity;

/**
 * The SDK's trade page screen. The SDK is absent, so this screen is never opened.
 */
public class AlibcWebViewActivity extends Activity {
}
