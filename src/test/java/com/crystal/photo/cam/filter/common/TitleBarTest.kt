/*
 * Runs one shared check against two title bar classes, each inside an activity opened the way the
 * app opens it. Both background modes are applied and the root colour and back icon compared. A
 * back tap is then expected to finish the activity, and a fresh activity whose interceptor returns
 * true is expected to stay open.
 */
package com.crystal.photo.cam.filter.common

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import com.crystal.photo.cam.filter.app_real.order.activity.RealBoughtOrderActivity
import com.crystal.photo.cam.filter.common.activity.AboutActivity
import com.crystal.photo.cam.filter.common.ui.base.RealTopTitleBar
import com.crystal.photo.cam.filter.common.ui.base.TopTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class TitleBarTest : AppTest() {
    /** Mode 3 is the white bar with the black back icon, another the dark bar with the white icon; back finishes,
     *  unless the interceptor answers true. */
    private fun <B : View> check(open: () -> Activity, mode: (B, Int) -> Unit, intercept: (B, Activity) -> Unit) {
        var a = open()
        val bar: B = a.findViewById(R.id.title_bar)
        val back = bar.findViewById<ImageView>(R.id.iv_back)
        // createdFromResId is the resource id Robolectric recorded when the drawable was loaded,
        // so the icon is compared by id rather than by pixels.
        for ((m, colour, icon) in listOf(Triple(3, R.color.white, R.mipmap.ic_common_black_back),
                Triple(2, R.color.color_FF212121, R.mipmap.ic_whtie_back))) {
            mode(bar, m)
            // The root is expected to hold a plain ColorDrawable; any other background type fails
            // the cast.
            assertEquals(a.getColor(colour), (bar.findViewById<View>(R.id.ll_root).background as ColorDrawable).color)
            assertEquals(icon, shadowOf(back.drawable).createdFromResId)
        }
        back.performClick()
        assertTrue(a.isFinishing)
        // A second activity is opened because the first is already finishing.
        a = open()
        val bar2: B = a.findViewById(R.id.title_bar)
        // The interceptor is set before the tap, so its true answer is what keeps this activity
        // open.
        intercept(bar2, a)
        bar2.findViewById<View>(R.id.iv_back).performClick()
        assertFalse(a.isFinishing)
    }

    /**
     * The activity is started through AboutActivity.launch, as in the app, then built from the
     * intent that call produced.
     */
    @Test
    fun topTitleBarInAbout() = check<TopTitleBar>({ AboutActivity.launch(); launch(nextStarted()) },
        { b, m -> b.setHeadBackgroundMode(m) }, { b, a -> b.setBackInterceptor(a) { true } })

    @Test
    fun realTopTitleBarInOrders() = check<RealTopTitleBar>({ RealBoughtOrderActivity.start(); launch(nextStarted()) },
        { b, m -> b.setHeadBackgroundMode(m) }, { b, a -> b.setBackCallback(a) { true } })
}
