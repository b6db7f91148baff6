package com.crystal.photo.cam.filter

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.dialog.NewPeopleDialog
import app.viewmodel.PayWebViewViewModel
import app.viewmodel.RealMainViewModel
import com.crystal.photo.cam.filter.activity.SplashActivity
import com.crystal.photo.cam.filter.app_real.R
import com.crystal.photo.cam.filter.app_real.activity.RealMainActivity
import com.crystal.photo.cam.filter.app_real.model.RealFailImageModel
import com.crystal.photo.cam.filter.app_real.model.event.RefreshUserInfoEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import eventbus.AppScopeViewModelProvider
import eventbus.EventBusCore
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.StubServer
import storage.UserState
import testing.AppTest
import utils.KeyValueStore
import java.net.URI
import java.time.Duration

/** Start, main screen, new-user dialog, home and mine tabs, against the backend and ad stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    private val store get() = KeyValueStore.getInstance()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val createUser = "/qionqi/app/user/createUser"

    /**
     * RealMainActivity, once it stored the stand-in's user. What a device has and the host lacks: an Android id (the
     * stand-in finds the user again by it) and a clock past the 5 s the interstitial waits from 0 (the host's starts at 0.1 s).
     */
    private fun main(waitUser: Boolean = true): ActivityController<RealMainActivity> {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        return Robolectric.buildActivity(RealMainActivity::class.java).setup()
            .also { if (waitUser) waitFor { UserState.getUserInfo() != null } }
    }

    private fun refresh(refresh: Boolean = true) = AppScopeViewModelProvider.getViewModel(EventBusCore::class.java)
        .postEvent(RefreshUserInfoEvent::class.java.name, RefreshUserInfoEvent(refresh), 0)

    /** An order through the pay page's view model, paid by the stand-in's test call; then the main screen refreshes. */
    private fun becomeMember() {
        PayWebViewViewModel().queryPayOrderInfo(1, "alipay")
        waitFor { StubServer.markPaid(UserState.getUserInfo()!!.userId) > 0 }
        refresh()
        waitFor { UserState.isVip() }
    }

    private fun dialog(main: RealMainActivity) =
        main.supportFragmentManager.findFragmentByTag("NewPeopleDialog") as NewPeopleDialog?

    private fun shownDialog(main: RealMainActivity): View {
        waitFor { dialog(main)?.isResumed == true }
        return dialog(main)!!.requireView()
    }

    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        looper.idle()
    }

    private fun tab(main: RealMainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.real_bottom_navigation_view).selectedItemId = id
        looper.idle()
    }

    /** What the app started since the last call: activity name, plus the enter type or page type it passed. */
    private fun started(): List<String> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().reversed().map {
            it.component!!.className.substringAfterLast('.') +
                listOf("enterType", "type", "launch_type", "extra_title", "extra_url")
                    .mapNotNull { k -> it.extras?.get(k) }.joinToString("") { v -> " $v" }
        }

    private fun idle(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /** Main screens earlier tests left open would answer this test's refresh events too. */
    @Before
    fun forgetEarlierScreens() {
        AppScopeViewModelProvider.getViewModel(EventBusCore::class.java).removeEvent(RefreshUserInfoEvent::class.java.name)
    }

    @Test
    fun backFromBackgroundAfter15sReopensSplashUnlessGenuineNewUser() {
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val main = main()
        fun awayFor(seconds: Long): List<String> {
            started()
            main.pause().stop()
            idle(1) // ProcessLifecycleOwner reports the stop 0.7 s after the last activity stopped
            idle(seconds - 1)
            main.restart().resume()
            return started().filter { it.startsWith("SplashActivity") }
        }
        assertEquals(listOf<String>(), awayFor(10))
        assertEquals(listOf("SplashActivity 2"), awayFor(16).distinct())
        store.putBoolean("isGenuine", true)
        assertEquals(listOf<String>(), awayFor(16))
        store.putBoolean("is_not_new_people", true)
        assertEquals(listOf("SplashActivity 2"), awayFor(16).distinct())
        // The reopened splash only closes again, back to the screen the user left.
        val splash = Intent(main.get(), SplashActivity::class.java).putExtra("launch_type", 2)
        assertTrue(launch<SplashActivity>(splash).isFinishing)
        assertEquals(listOf<String>(), started())
    }

    @Test
    fun mainStoresUserAndRefundConfigAndQueriesAgainOnRefresh() {
        main()
        waitFor { store.getString("refund_url").isNotEmpty() }
        assertEquals(StubServer.url() + "pages/refund.html", store.getString("refund_url"))
        assertFalse(store.getBoolean("is_vip", true))
        refresh(false)
        // A stand-in error code reaches the user as its message (BaseRepository through the pay page's view model).
        PayWebViewViewModel().queryPayOrderInfo(9, "alipay")
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals("商品不存在", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        // The stored id is the stand-in's: it takes an order for it, and the refresh after paying makes a member.
        becomeMember()
        assertEquals(2, StubServer.callCount(createUser))
        // An unknown config key is answered empty, and refund_url follows.
        StubServer.removeConfig("refund_url")
        main()
        waitFor { store.getString("refund_url").isEmpty() }
    }

    @Test
    fun newUserDialogCountsDownToRewardAdAndCamera_cancelSetsFlagsAndShowsInterstitial() {
        val screen = main()
        shownDialog(screen.get())
        val userAnswer = ViewModelProvider(screen.get())[RealMainViewModel::class.java].userInfoLiveData
        val kept = userAnswer.value
        screen.recreate() // e.g. a rotation: the screen shows the dialog anew, once, with its listener
        // Then its own user answer (it may come before the screen is started, and reach it with the kept one as one).
        waitFor { userAnswer.value !== kept }
        looper.idle()
        val main = screen.get()
        val view = shownDialog(main)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is NewPeopleDialog })
        val tryText = main.getString(R.string.dialog_real_new_people_try)
        val tryButton = view.findViewById<TextView>(R.id.tv_try)
        assertEquals("$tryText(3s)", tryButton.text)
        started()
        idle(1)
        assertEquals("$tryText(2s)", tryButton.text)
        // The ad stand-in's feed ads, loaded 0.5 s after the dialog opened.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rv_feed_ad_list).adapter!!.itemCount)
        idle(2)
        assertEquals(listOf("RealCameraActivity 1"), started())
        assertNull(dialog(main))

        refresh()
        click(shownDialog(main), R.id.tv_cancel)
        assertTrue(store.getBoolean("is_not_new_people") && store.getBoolean("not_show_interstitial_flag"))
        assertEquals(1, store.getInt("home_ad_count", 0))
        assertEquals(listOf<String>(), started())
        val calls = StubServer.callCount(createUser)
        refresh()
        waitFor { StubServer.callCount(createUser) > calls }
        idle(1)
        assertNull(dialog(main))
    }

    @Test
    fun tryOpensCamera_homeFeaturesOpenAfterRewardAdOrAtOnceForVip() {
        val main = main().get()
        click(shownDialog(main), R.id.tv_try)
        assertEquals(listOf("RealCameraActivity 1"), started())
        val features = listOf(
            R.id.camera_banner to "RealCameraActivity 1", R.id.camera_button to "RealCameraActivity 1",
            R.id.ai_face_button to "RealCameraActivity 2", R.id.fake_reward_button to "RealTempleListActivity",
            R.id.comic_face_button to "RealCameraActivity 4", R.id.design_button to "RealCameraActivity 5",
            R.id.ai_painting_button to "RealAiPaintingActivity"
        )
        val root = main.window.decorView
        fun dialogsShownOnOpening(id: Int): Int {
            val before = ShadowDialog.getShownDialogs().size
            click(root, id)
            return ShadowDialog.getShownDialogs().size - before
        }
        for ((id, opened) in features) {
            assertEquals(1, dialogsShownOnOpening(id)) // the loading dialog, closed with the reward ad
            val loading = ShadowDialog.getLatestDialog()
            assertTrue(loading.findViewById<View>(R.id.tv_loading) != null && !loading.isShowing)
            assertEquals(listOf(opened), started())
        }
        becomeMember()
        assertNull(dialog(main)) // no new-user dialog for a member
        for ((id, opened) in features) {
            assertEquals(0, dialogsShownOnOpening(id))
            assertEquals(listOf(opened), started())
        }
    }

    @Test
    fun templatePreviewsFailedWhileServerIsDownAreKeptAndFetchedOnNextResume() {
        val port = URI(StubServer.url()).port
        StubServer.stop()
        val main = main(waitUser = false)
        fun kept() = store.getObject("image_fail_model", RealFailImageModel::class.java)?.imgList
        waitFor { kept()?.size == 18 }
        assertTrue(store.getBoolean("begin_download_image"))
        StubServer.start(port)
        main.pause().resume()
        waitFor { kept()?.isEmpty() == true }
        // A new round whose thumbnails the image cache answers at once.
        store.putBoolean("begin_download_image", false)
        main.pause().resume()
        waitFor { kept()?.isEmpty() == true }
    }

    @Test
    fun homeInterstitialAtMostThreeADayFiveSecondsApartNeverForVip() {
        val main = main().get()
        click(shownDialog(main), R.id.tv_cancel)
        fun backHome(): Int {
            tab(main, R.id.mineFragment)
            tab(main, R.id.homeFragment)
            return store.getInt("home_ad_count", 0)
        }
        assertEquals(1, store.getInt("home_ad_count", 0))
        idle(4)
        assertEquals(1, backHome())
        idle(1)
        assertEquals(2, backHome())
        idle(5)
        assertEquals(3, backHome())
        idle(5)
        assertEquals(3, backHome())
        store.putString("home_ad_day", "2000-01-01") // the count was kept on an earlier day
        assertEquals(1, backHome())
        becomeMember()
        idle(5)
        assertEquals(1, backHome())
    }

    @Test
    fun payButtonAndMineTabFollowMembership() {
        val main = main().get()
        waitFor { store.getString("refund_url").isNotEmpty() }
        val root = main.window.decorView
        val pay = main.findViewById<View>(R.id.pay_button)
        val scroll = main.findViewById<NestedScrollView>(R.id.scroll_view)
        // The tab opens scrolled down and smooth-scrolls back to the top after 0.3 s, which moves only on drawn frames
        // (none on the host): let it pass, and the user scrolls up.
        looper.idleFor(Duration.ofMillis(500))
        scroll.scrollTo(0, 0)
        assertEquals(View.VISIBLE, pay.visibility)
        click(root, R.id.pay_button)
        assertEquals("MAIN", store.getString("tracker_order_entrance"))
        val base = StubServer.url()
        assertEquals(listOf("PayWebViewActivity ${base}pay/b.html"), started())
        store.putBoolean("isStrategyA", true)
        click(root, R.id.pay_button)
        assertEquals(listOf("PayWebViewActivity ${base}pay/a.html"), started())
        scroll.scrollTo(0, 200)
        assertEquals(View.INVISIBLE, pay.visibility)
        scroll.scrollTo(0, 0)
        assertEquals(View.VISIBLE, pay.visibility)

        tab(main, R.id.mineFragment)
        val card = main.findViewById<View>(R.id.iv_vip_card)
        val badge = main.findViewById<View>(R.id.vip_badge)
        assertTrue(card.visibility == View.VISIBLE && badge.visibility == View.GONE)
        for (id in listOf(R.id.iv_vip_card, R.id.tv_real_policy, R.id.tv_real_service_terms, R.id.tv_real_contact_us,
            R.id.tv_real_order, R.id.tv_real_refund, R.id.tv_real_about)) click(root, id)
        assertEquals("MINE", store.getString("tracker_order_entrance"))
        assertEquals(
            listOf(
                "PayWebViewActivity ${base}pay/a.html", "PrivacyActivity 1", "PrivacyActivity 0", "PrivacyActivity 2", "RealBoughtOrderActivity",
                "RealCommonWebActivity 退款服务 ${base}pages/refund.html", "AboutActivity"
            ), started()
        )
        becomeMember()
        assertTrue(card.visibility == View.GONE && badge.visibility == View.VISIBLE)
        assertEquals(View.GONE, pay.visibility)
        scroll.scrollTo(0, 200)
        scroll.scrollTo(0, 0)
        assertEquals(View.GONE, pay.visibility)
    }
}
