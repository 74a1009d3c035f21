package app.network

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.coupon.CouponActivityRegisterer
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist.CouponListViewModel
import net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * CouponSelectListActivity, the coupon picker of an order: its onCreate stops at the screen
 * log's hidden string. Behind that stop its view model, given the order's request as CouponNavigator
 * hands it, loads the coupons that apply to the order from the server and marks the one the order had;
 * its screen lists them and a tapped coupon becomes the selection. The buyer's own coupon list
 * (CouponListActivity, the same stop) loads the buyer's coupons with their total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class CouponSelectListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theOrdersCouponsAreListedAndOneIsChosen() {
        val request = """{"requestParams": {"orderPrice": 48000, "currency": "KRW"}, "selectedCouponId": 7101}"""
        // The route CouponNavigator opens answers to this screen once its registerer has run.
        CouponActivityRegisterer().create(RuntimeEnvironment.getApplication())
        assertEquals(CouponSelectListActivity::class.java,
            ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.coupon.presentation.couponselect.CouponSelectListActivity"))
        val controller = Robolectric.buildActivity(CouponSelectListActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        // Behind the stop: the screen's view model over the request CouponNavigator hands it.
        val vm = componentViewModel(CouponSelectListViewModel::class.java,
            SavedStateHandle(mapOf("KEY_COUPON_INFO_REQUEST" to request)))
        waitFor { vm.state.value.showCouponUI }
        assertTrue(server.requests().toString(),
            server.requests().any { it.startsWith("POST /api/v1/sinsang/coupons/order_available_coupon_list -> 200") })

        // "No coupon" first, then the order's coupons; the order's own coupon is the selected one.
        val state = vm.state.value
        assertEquals(listOf(-1L, 7101L, 7102L, 7103L), state.coupons.map { it.id })
        assertEquals(listOf(7101L), state.coupons.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(true, true, true, false), state.coupons.map { it.isSelectable })
        assertEquals(2, state.availableListCount)
        assertEquals(7102L, state.selectedCouponId)
        assertFalse(state.isCouponSelectionChanged)

        // The screen (as the activity calls it) lists them; tapping "no coupon" drops the order's coupon.
        // The design system's buttons spin their loading icon forever: that animation is held (as Compose's
        // test rule holds it), else the looper never goes idle.
        val held = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + held)
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(host).apply { setParentCompositionContext(recomposer) }
        host.setContentView(view)
        view.setContent {
            CouponSelectListScreen(state = vm.state.collectAsState().value, onCouponSelected = vm::selectCoupon,
                onCheckedChange = vm::setMembership)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(host)
        assertTrue(shown, shown.contains("3,000 won off") && shown.contains("Orders of 30,000 won or more"))
        ScreenText.click(host, "loc_order_45")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1L), vm.state.value.coupons.filter { it.isSelected }.map { it.id })
        assertEquals(0.0, vm.state.value.selectedCouponDiscountRate, 0.0)

        // The largest-discount switch picks the order's largest discount again.
        vm.setMembership(true)
        assertEquals(listOf(7102L), vm.state.value.coupons.filter { it.isSelected }.map { it.id })
        assertTrue(vm.state.value.isCouponSelectionChanged)
        assertEquals(5000.0, vm.state.value.selectedCouponDiscountRate, 0.0)
        recomposer.cancel()
    }

    @Test
    fun anOrderWithNoCouponYetStillListsItsCoupons() {
        // The order hands a JSON null when it holds no coupon; that is no preselected coupon.
        val request = """{"requestParams": {"orderPrice": 48000, "currency": "KRW"}, "selectedCouponId": null}"""
        val vm = componentViewModel(CouponSelectListViewModel::class.java,
            SavedStateHandle(mapOf("KEY_COUPON_INFO_REQUEST" to request)))
        waitFor { vm.state.value.showCouponUI }
        assertEquals(listOf(-1L, 7101L, 7102L, 7103L), vm.state.value.coupons.map { it.id })
        assertEquals(1, vm.state.value.coupons.count { it.isSelected })
    }

    @Test
    fun theBuyersCouponsAreListedWithTheirTotal() {
        val controller = Robolectric.buildActivity(CouponListActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        // Behind the stop: the list screen's view model loads the first page, as its onCreate does.
        val vm = componentViewModel(CouponListViewModel::class.java)
        vm.loadCoupons()
        waitFor { vm.couponListUiState.value.status == Status2.Ready }
        assertTrue(server.requests().toString(),
            server.requests().any { it.startsWith("GET /api/v1/coupons/my_coupons_v2?") && it.contains("page=1") })
        val state = vm.couponListUiState.value
        assertEquals(listOf("WELCOME3000", "SPRING10"), state.coupons.map { it.title })
        assertEquals(2, state.totalCount)
        vm.onCouponCodeValueChange("SUMMER")
        assertEquals("SUMMER", vm.couponListUiState.value.couponCode)
    }
}
