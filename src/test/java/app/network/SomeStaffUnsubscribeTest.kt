package app.network

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.startup.InitializationProvider
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtil
import net.dravonix.ssmarket.feature.some.staff.presentation.stafflist.SomeStaffListActivity
import net.dravonix.ssmarket.feature.some.staff.presentation.unsubscribe.SomeStaffUnsubscribeViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * The buyer's staff subscription. The app's start (androidx.startup's provider) registers
 * SomeStaffActivityRegisterer, so the staff routes (the list, the payment, the completion and the
 * unsubscribe screens) resolve to the built screens. The unsubscribe screen's onCreate stops at the screen log's hidden string; behind that stop
 * its view model shows the period and the policy, its submit button opens the confirmation, and the
 * confirmation unsubscribes at the server and sets the button loading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStaffUnsubscribeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        SSMUtil.init(RuntimeEnvironment.getApplication())
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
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

    private fun day(text: String): Long = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).parse(text)!!.time

    @Test
    fun theStaffRoutesResolveAndTheConfirmationUnsubscribes() {
        // The app's start: androidx.startup's provider runs the manifest's registerers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val staff = "net.dravonix.ssmarket.feature.some.staff.presentation"
        assertEquals(SomeStaffListActivity::class.java, ActivityClassResolver.resolve("$staff.stafflist.SomeStaffListActivity"))
        // As StaffPaymentNavigator and SomeStaffSubscribeNavigator2 open them.
        assertEquals(StaffSubscriptionPaymentActivity::class.java, ActivityClassResolver.resolve("$staff.payment.SomeStaffPaymentActivity"))
        assertEquals(SubscribeCompleteActivity2::class.java, ActivityClassResolver.resolve("$staff.complete.SomeStaffSubscribeCompleteActivity"))
        val type = ActivityClassResolver.resolve("$staff.unsubscribe.SomeStaffUnsubscribeActivity")
        assertEquals(SomeStaffUnsubscribeActivity::class.java, type)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val controller = Robolectric.buildActivity(SomeStaffUnsubscribeActivity::class.java, Intent(host, type))
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertEquals("소매_직원구독_해지하기", controller.get().screenName)

        // Behind the stop: the screen's view model over the saved state its opener hands it.
        val noFeed = object : FeedSource {
            override fun load(): Flow<ResultWrapper<out FallbackResult>> = emptyFlow()
            override fun items(): Flow<List<BannerItem2>> = emptyFlow()
        }
        val vm = SomeStaffUnsubscribeViewModel(
            RemoteDataSource2(appComponent().api(SubscriptionRetrofitApi::class.java)),
            noFeed,
            ServicesAvailabilityRepository(appComponent().servicesAvailabilityStoreProvider.get()),
            SavedStateHandle(mapOf(
                "KEY_ID" to 9101L, "KEY_IS_REFUNDABLE" to false,
                "KEY_START_DATE" to day("2025.03.01"), "KEY_END_DATE" to day("2025.03.31"),
            )),
        )
        val state = vm.state.value
        assertEquals("다음 이용기간 부터 적용됩니다!", state.label)
        assertEquals("2025.03.01~2025.03.31", state.period)
        assertEquals(3, state.policy.size)
        assertFalse(state.unsubscribeDialog.isCancelable)

        // The submit button (UnsubscribeScreen's onClickSubmit) opens the confirmation.
        vm.state.value.button.onClick()
        waitFor { vm.state.value.unsubscribeDialog.isCancelable }
        assertTrue(vm.state.value.unsubscribeDialog.isCancelable)
        assertFalse(vm.state.value.button.isLoading)

        // Confirming unsubscribes this subscription at the server; the confirmation closes.
        vm.state.value.unsubscribeDialog.onConfirm()
        waitFor { vm.state.value.button.isLoading }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/rmbs/subscriptions/9101/unsubscribe -> 200") })
        assertTrue(vm.state.value.button.isLoading)
        assertFalse(vm.state.value.unsubscribeDialog.isCancelable)
        assertFalse(vm.isRefreshing)
    }
}
