package com.renvelia.libmvvmframe.utils.text;

import com.tencent.mmkv.MMKV;

/**
 * 描述： MMKV 实例获取（MMKV.initialize 在 BaseApplication 中调用）
 */
public class MMKVUtil {

    /**
     * 按 id 取 MMKV 实例
     *
     * @param mmapId       存储文件 id
     * @param multiProcess 是否多进程共享
     * @param cryptKey     加密密钥，为空时不加密
     */
    public static MMKV getMmkv(String mmapId, boolean multiProcess, String cryptKey) {
        int mode = multiProcess ? MMKV.MULTI_PROCESS_MODE : MMKV.SINGLE_PROCESS_MODE;
        return MMKV.mmkvWithID(mmapId, mode, cryptKey);
    }
}
