// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), written from this project's callers.
package com.alibaba.baichuan.android.trade.model;

/**
 * Open the page in the Taobao app (Native) or let the SDK choose (Auto).
 */
public enum OpenType {
    Auto, Native
}
