/*
 * Robolectric tests that start the main screen against StubServer, open the Mine tab's entries and
 * drive the pages they start: the pay web page through its JavaScript bridge, the common web page,
 * the privacy and about pages, and the bought-orders list. Each test checks what the server
 * recorded (orders, emergency reports, call counts), what KeyValueStore holds afterwards and which
 * activity was started next. The helpers chain: main stores a user, mine clicks an entry and
 * returns the started intent, launch builds the page from that intent, and web and js reach into
 * the page's RobustWebView.
 */
package com.crystal.photo.cam.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.PayWebViewActivity
import com.crystal.photo.cam.filter.app_real.activity.RealCommonWebActivity
import com.crystal.photo.cam.filter.app_real.activity.RealMainActivity
import com.crystal.photo.cam.filter.app_real.order.activity.RealBoughtOrderActivity
import com.crystal.photo.cam.filter.common.activity.AboutActivity
import com.crystal.photo.cam.filter.common.activity.PrivacyActivity
import com.crystal.photo.cam.filter.common.model.UserInfoModel
import com.crystal.photo.cam.filter.common.webView.JsInterface
import com.crystal.photo.cam.filter.common.webView.RobustWebView
import com.crystal.photo.cam.filter.wxapi.WXPayEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.modelpay.PayResp
import eventbus.AppScopeViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebView
import server.StubServer
import testing.AppTest
import utils.KeyValueStore
import java.time.Duration
import java.util.concurrent.Executors

/** Pay page, web page, privacy and about pages, bought orders. */
@RunWith(RobolectricTestRunner::class)
class PayAndPagesTest : AppTest() {
    // The app-scoped event bus outlives a test's application; observers of earlier tests must not answer.
    @Before
    fun freshEventBus() = AppScopeViewModelProvider.viewModelStore.clear()

    private fun store() = KeyValueStore.getInstance()

    /**
     * Dereferences the stored user without a null check, so it needs main to have stored user_info
     * first.
     */
    private fun userId() = store().getObject("user_info", UserInfoModel::class.java).userId

    /** The main screen, started once so that it creates the user (device id "a1b2c3"). */
    private fun main(): RealMainActivity {
        // The device id is fixed before the activity starts; the bridge later reports it, as the
        // ids value a1b2c3,a1b2c3 shows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val main = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()
        // The user is created asynchronously, so the test waits for user_info to be written.
        waitFor { store().getString("user_info").isNotEmpty() }
        return main
    }

    /** Clicks a view of the Mine tab; the intent the click started. */
    private fun mine(main: RealMainActivity, id: Int): Intent {
        main.findViewById<BottomNavigationView>(R.id.real_bottom_navigation_view).selectedItemId = R.id.mineFragment
        // Selecting the tab swaps fragments, so the test waits until the target view is actually
        // shown before clicking it.
        waitFor { main.findViewById<View?>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        return nextStarted()
    }

    /**
     * Depth-first search that returns the first RobustWebView found; it is null when the window
     * has none, and web then throws on !!.
     */
    private fun find(v: View): RobustWebView? =
        v as? RobustWebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun web(a: Activity): ShadowWebView = shadowOf(find(a.window.decorView)!!)

    /**
     * The bridge object registered under the name android; the cast fails if another type is
     * registered there.
     */
    private fun js(a: Activity) = web(a).getJavascriptInterface("android") as JsInterface

    private fun title(a: Activity) = a.findViewById<TextView>(R.id.tv_title)

    private fun started() = nextStarted().component!!.className

    @Test
    fun payPageBuysVipWithAlipay() {
        val main = main()
        // With isStrategyA unset, the VIP card opens the pay page on pay/b.html.
        val pay = launch<PayWebViewActivity>(mine(main, R.id.iv_vip_card))
        assertEquals(StubServer.url() + "pay/b.html", web(pay).lastLoadedUrl)
        val js = js(pay)
        // orderEntrance is the entrance the Mine tab stored; ids repeats the device id twice.
        assertEquals(listOf("MINE", "017", "a1b2c3,a1b2c3"), listOf(js.orderEntrance, js.appCode, js.ids))
        // Sets the result that the next PayTask payment returns.
        PayTask.setNextResult(mapOf("resultStatus" to "9000"))
        js.goBuyVip(2, "alipay")
        waitFor { pay.isFinishing }
        // One order record, in the form user id, product, entrance, channel.
        assertEquals(listOf("${userId()} 2 MINE alipay"), StubServer.orderRecords())
        // A successful payment makes the user a member, clears new-user status, finishes the page
        // and opens the main screen.
        assertTrue(store().getBoolean("is_vip") && store().getBoolean("is_not_new_people"))
        assertEquals(RealMainActivity::class.java.name, started())
    }

    @Test
    fun payFailuresAreReportedButCancelsAreNot() {
        main()
        // Started through the static launch method rather than the Mine tab, so no entrance is
        // stored and the bridge reports NULL.
        PayWebViewActivity.launch(StubServer.url() + "pay/a.html")
        val page = Robolectric.buildActivity(PayWebViewActivity::class.java, nextStarted()).setup()
        val pay = page.get()
        val js = js(pay)
        assertEquals("NULL", js.orderEntrance)
        js.goBuyVip(1, "alipay") // the Alipay stand-in answers 6001 (left unpaid)
        // The unpaid 6001 is only logged, not reported; the emergency counts below rely on that.
        waitFor { ShadowLog.getLogsForTag("AdLogger").any { "\"resultStatus\":\"6001\"" in it.msg } }
        PayTask.setNextResult(mapOf("resultStatus" to "4000", "memo" to "系统繁忙"))
        js.goBuyVip(1, "alipay")
        // A 4000 status counts as a real failure and yields one emergency record that carries the
        // code.
        waitFor { StubServer.emergencyRecords().isNotEmpty() }
        assertTrue("支付宝Code:4000" in StubServer.emergencyRecords().single())
        js.goBuyVip(3, "wechat") // payParam goes to the WeChat SDK, which finds no WeChat here
        waitFor { ShadowLog.getLogsForTag("Logger").any { "微信支付未能打开" in it.msg } }
        // Every attempt becomes an order on the server, unpaid and failed ones included, in call
        // order.
        assertEquals(listOf("1 NULL alipay", "1 NULL alipay", "3 NULL wechat").map { "${userId()} $it" }, StubServer.orderRecords())
        // A WeChat error -1 delivered through the entry activity adds the second emergency record.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = -1 })
        waitFor { StubServer.emergencyRecords().size > 1 }
        assertTrue("微信Code:-1" in StubServer.emergencyRecords()[1])
        // WeChat covers the page (stopped) and answers through the entry activity it starts over it.
        page.pause().stop()
        // The order is marked paid on the server before WeChat's answers arrive.
        StubServer.markPaid(userId())
        // -2 is the user's cancel and must not be reported; 0 must not take effect while the page
        // is stopped. The final count of 2 confirms that the cancel added nothing.
        for (code in listOf(-2, 0)) {
            Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = code })
        }
        shadowOf(Looper.getMainLooper()).idle()
        // While stopped, the page neither finishes nor updates membership.
        assertFalse(pay.isFinishing || store().getBoolean("is_vip"))
        // Resuming lets the pending success run: membership is stored, the page finishes and the
        // main screen opens.
        page.restart().resume()
        waitFor { pay.isFinishing }
        assertTrue(store().getBoolean("is_vip"))
        assertEquals(RealMainActivity::class.java.name, started())
        // Exactly one activity was started, so there is no duplicate main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(2, StubServer.emergencyRecords().size)
    }

    @Test
    fun closingPayPagePlaysRewardAdThenOpensDestination() {
        val main = main()
        // A page calls its bridge on the web view's own thread; the app may call it on the main thread too.
        for (onBridgeThread in listOf(true, false)) {
            val pay = launch<PayWebViewActivity>(mine(main, R.id.iv_vip_card))
            val js = js(pay)
            // Called by hand because ShadowWebView does not load pages, so no real page-finished
            // callback ever comes.
            find(pay.window.decorView)!!.let { web(pay).webViewClient.onPageFinished(it, it.url) } // hides the loading
            // submit(...).get() blocks until onClose returns on the other thread, so the wait
            // below starts after the call has finished.
            if (onBridgeThread) Executors.newSingleThreadExecutor().submit(js::onClose).get() else js.onClose()
            waitFor { pay.isFinishing }
            // Closing leaves no dialog showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(RealMainActivity::class.java.name, started())
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        }
    }

    @Test
    fun webPageWalksHistoryThenClosesAndRefreshesMember() {
        val main = main()
        val js = js(launch<PayWebViewActivity>(mine(main, R.id.iv_vip_card)))
        // The user becomes a member first; nextStarted then drains the main-screen intent the
        // payment started, so that mine returns the refund page's intent.
        PayTask.setNextResult(mapOf("resultStatus" to "9000"))
        js.goBuyVip(1, "alipay")
        waitFor { store().getBoolean("is_vip") }
        nextStarted()
        val page = Robolectric.buildActivity(RealCommonWebActivity::class.java, mine(main, R.id.tv_real_refund)).setup()
        val web = web(page.get())
        assertEquals("退款服务", title(page.get()).text)
        assertEquals(StubServer.url() + "pages/refund.html", web.lastLoadedUrl)
        // With two history entries, the first back press steps back and keeps the page, and the
        // second, with nothing left to go back to, finishes it.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory(StubServer.url() + "pages/service.html")
        page.get().onBackPressed()
        assertFalse(page.get().isFinishing)
        page.get().onBackPressed()
        assertTrue(page.get().isFinishing)
        // Destroying the page triggers exactly one more createUser call, counted relative to the
        // calls made so far.
        val queries = StubServer.callCount("/qionqi/app/user/createUser")
        page.pause().stop().destroy()
        waitFor { StubServer.callCount("/qionqi/app/user/createUser") == queries + 1 }
    }

    @Test
    fun privacyPagesAndAbout() {
        val main = main()
        for ((id, page, text) in listOf(
            Triple(R.id.tv_real_service_terms, "agreement", "用户协议"),
            Triple(R.id.tv_real_policy, "privacy", "隐私政策"),
            Triple(R.id.tv_real_contact_us, "service", "联系客服")
        )) {
            val privacy = launch<PrivacyActivity>(mine(main, id))
            assertEquals(StubServer.url() + "pages/$page.html", web(privacy).lastLoadedUrl)
            assertEquals(text, title(privacy).text)
        }
        // Type 3 has no page: nothing is loaded and the title stays empty.
        PrivacyActivity.start(3, main)
        val other = launch<PrivacyActivity>(nextStarted())
        assertNull(web(other).lastLoadedUrl)
        assertEquals("", title(other).text)
        for (genuine in listOf(false, true)) {
            store().putBoolean("isGenuine", genuine)
            val about = launch<AboutActivity>(mine(main, R.id.tv_real_about))
            assertEquals("关于我们", title(about).text)
            // The about title is white when isGenuine is set and takes the given ARGB colour
            // otherwise.
            assertEquals(if (genuine) Color.WHITE else 0xFF212121.toInt(), title(about).currentTextColor)
        }
    }

    @Test
    fun boughtOrdersListsTheUsersOrders() {
        val main = main()
        val js = js(launch<PayWebViewActivity>(mine(main, R.id.iv_vip_card)))
        // No PayTask result is set for these two orders; the server records each one, and the
        // waits keep them in order before both are marked paid.
        js.goBuyVip(1, "alipay")
        waitFor { StubServer.orderRecords().size == 1 }
        js.goBuyVip(3, "alipay")
        waitFor { StubServer.orderRecords().size == 2 }
        StubServer.markPaid(userId())
        val orders = launch<RealBoughtOrderActivity>(mine(main, R.id.tv_real_order))
        val list = orders.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 2 }
        // Waits for both rows, then idles 100 ms before the first row's views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = list.getChildAt(0)
        assertEquals("永久VIP", row.findViewById<TextView>(R.id.tv_order_name).text)
        assertEquals("已支付", row.findViewById<TextView>(R.id.tv_order_status).text)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun boughtOrdersErrorOnlyHidesLoading() {
        // With the server stopped and no user stored, the order request fails; the page only hides
        // its loading dialog, stays open and shows an empty list.
        StubServer.stop()
        RealBoughtOrderActivity.start()
        val orders = launch<RealBoughtOrderActivity>(nextStarted())
        val loading = ShadowDialog.getLatestDialog()
        waitFor { !loading.isShowing }
        assertFalse(orders.isFinishing)
        assertEquals(0, orders.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
