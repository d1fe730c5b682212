/*
 * Declares five Int constants, numbered 1 through 5.
 */
package com.renvelia.collage.util.event

object ActiveItemType {
    const val 用户邀请成功: Int = 1;
    const val 物色券保存: Int = 2;
    const val 发现停留: Int = 3;
    const val 热播停留: Int = 4;
    const val 启动设备: Int = 5;
}
