/*
 * Holds a list of banner entries, each with img and schemeUrl strings.
 */
package com.renvelia.collage.business.mine.bean

import java.io.Serializable

class PersonBannerBean {

    inner class PersonBanner: Serializable {
        val img = ""
        val schemeUrl = ""
    }

    val data = ArrayList<PersonBanner>()

}
