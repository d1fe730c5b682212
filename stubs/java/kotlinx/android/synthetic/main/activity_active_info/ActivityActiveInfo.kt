// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_active_info,
// written from this project's callers.
package kotlinx.android.synthetic.main.activity_active_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.renvelia.collage.R
import com.renvelia.collage.widget.CommonRecyclerView
import com.renvelia.collage.widget.MyHeader

/**
 * Lookups are not cached as in Kotlin's synthetics, and !! throws here where those give null.
 */
val Activity.header: MyHeader get() = findViewById<MyHeader>(R.id.header)!!

val Activity.iv_banner: ImageView get() = findViewById<ImageView>(R.id.iv_banner)!!

val Activity.tv_active: TextView get() = findViewById<TextView>(R.id.tv_active)!!

val Activity.iv_level: ImageView get() = findViewById<ImageView>(R.id.iv_level)!!

val Activity.tv_active_rank: TextView get() = findViewById<TextView>(R.id.tv_active_rank)!!

val Activity.line_chart: LineChart get() = findViewById<LineChart>(R.id.line_chart)!!

val Activity.list_active: CommonRecyclerView get() = findViewById<CommonRecyclerView>(R.id.list_active)!!

val Activity.tv_rule: TextView get() = findViewById<TextView>(R.id.tv_rule)!!
