/*
 * Serializable data model carrying a title, a URL and several option flags for a web page screen;
 * every property is mutable and has a default, so the secondary constructors only fill the leading
 * arguments.
 */
package com.renvelia.collage.base.bean

import java.io.Serializable

/**
 * @ Description: The model of webview param .
 */
data class WebViewParamBean(
    var title: String = "",
    var url: String = "",
    var hasShare: Boolean = false,
    var shareType: Int = 0,
    var ruleAndDetail: Boolean = false,
    var pddPageToMyApp: Boolean = false,
    var isHotMoney: Boolean = false
) : Serializable {

    /**
     * Builds an untitled param where only the URL is set.
     */
    constructor(url: String) : this("", url, false, 0, false, false, false)

    constructor(title: String, url: String) : this(title, url, false, 0, false, false, false)

    constructor(title: String, url: String, hasShare: Boolean) : this(
        title, url,
        hasShare, 0, false, false, false
    )

    /**
     * The flags not passed fall back to false and shareType to 0, the same values as the primary
     * constructor's defaults.
     */
    constructor(title: String, url: String, hasShare: Boolean, shareType: Int) : this(
        title, url,
        hasShare, shareType, false, false, false
    )

}
