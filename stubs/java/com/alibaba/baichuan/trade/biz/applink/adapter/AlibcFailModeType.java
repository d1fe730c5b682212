// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), written from this project's callers.
package com.alibaba.baichuan.trade.biz.applink.adapter;

/**
 * What to do when the Taobao app cannot open the page.
 */
public enum AlibcFailModeType {
    AlibcNativeFailModeNONE, AlibcNativeFailModeJumpH5, AlibcNativeFailModeJumpDOWNLOAD, AlibcNativeFailModeJumpBROWER
}
