// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), written from this project's callers.
package com.alibaba.baichuan.trade.biz.context;

/**
 * The result of a finished trade.
 */
public class AlibcTradeResult {
}
