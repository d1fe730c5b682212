// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), written from this project's callers.
package com.alibaba.baichuan.android.trade;

/**
 * The trade SDK's lifecycle. The SDK is absent here, so there is nothing to release.
 */
public class AlibcTradeSDK {
    public static void destory() {
        // nothing was started
    }
}
