/*
 * View extensions that set visibility in one call. GONE frees layout space, while INVISIBLE keeps
 * it.
 */
package com.renvelia.collage.util.extend

import android.view.View

fun View.gone() {
    visibility = View.GONE;
}
fun View.visible() {
    visibility = View.VISIBLE;
}
fun View.invisible() {
    visibility = View.INVISIBLE;
}
