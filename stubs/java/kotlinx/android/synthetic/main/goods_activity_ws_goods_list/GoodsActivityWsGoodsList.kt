// Stand-in for the Kotlin Android Extensions synthetic view properties of layout goods_activity_ws_goods_list,
// written from this project's callers.
package kotlinx.android.synthetic.main.goods_activity_ws_goods_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.renvelia.collage.goods.R
import com.renvelia.collage.widget.CommonViewPager
import com.renvelia.collage.widget.MyHeader

/**
 * A missing view throws through !!, where Kotlin's synthetics would return null; nothing is
 * cached.
 */
val Activity.header: MyHeader get() = findViewById<MyHeader>(R.id.header)!!

val Activity.include_load_error: View get() = findViewById<View>(R.id.include_load_error)!!

val Activity.imageHeaderBg: ImageView get() = findViewById<ImageView>(R.id.imageHeaderBg)!!

val Activity.home_Pager: CommonViewPager get() = findViewById<CommonViewPager>(R.id.home_Pager)!!

val Activity.tab_main_class: TabLayout get() = findViewById<TabLayout>(R.id.tab_main_class)!!

val Activity.ll_share_meet_place: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_share_meet_place)!!
