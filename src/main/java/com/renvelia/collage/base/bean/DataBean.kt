/*
 * DataBean extends BaseBean and adds no fields or methods.
 */
package com.renvelia.collage.base.bean

class DataBean : BaseBean()
