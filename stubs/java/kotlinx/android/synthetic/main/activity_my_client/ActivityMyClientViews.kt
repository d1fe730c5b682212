// Stand-in for the Kotlin Android Extensions synthetic view properties of activity_my_client
// (kotlinx.android.synthetic), written from this project's callers: each property finds the view
// with that id in the activity.
package kotlinx.android.synthetic.main.activity_my_client

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renvelia.collage.R
import com.renvelia.collage.widget.MyHeader
import com.renvelia.collage.widget.PriceTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.header: MyHeader get() = findViewById(R.id.header)
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.tab_filter: TabLayout get() = findViewById(R.id.tab_filter)
val Activity.vp_client: ViewPager get() = findViewById(R.id.vp_client)
val Activity.ptv_total_client: PriceTextView get() = findViewById(R.id.ptv_total_client)
val Activity.ptv_order_has_client: PriceTextView get() = findViewById(R.id.ptv_order_has_client)
val Activity.ptv_today_order_client: PriceTextView get() = findViewById(R.id.ptv_today_order_client)
val Activity.ptv_today_client_order: PriceTextView get() = findViewById(R.id.ptv_today_client_order)
val Activity.ptv_month_client_order: PriceTextView get() = findViewById(R.id.ptv_month_client_order)
val Activity.ptv_total_commission: PriceTextView get() = findViewById(R.id.ptv_total_commission)
