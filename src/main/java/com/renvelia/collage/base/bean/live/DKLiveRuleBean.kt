/*
 * Holds a live-room rule title and its list of rule lines.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DKLiveRuleBean : BaseBean() {

    var ruleTitle = ""
    var ruleList = emptyList<String>()
}
