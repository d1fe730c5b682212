package com.renvelia.libmvvmframe.binding.viewadapter.spinner;

/**
 * 该接口会关联spinner的ItemData对象，一般是一个实体对象
 *
 */
public interface IKeyAndValue {
    //获取spinner的选项名
    String getKey();
    //获取spinner实体对应的值
    String getValue();
}
