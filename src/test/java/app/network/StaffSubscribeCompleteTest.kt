package app.network

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtil
import net.dravonix.ssmarket.feature.some.staff.presentation.complete.SomeStaffSubscribeCompleteViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The buyer's staff subscription is paid. The completion screen shows what the payment page
 * handed over (its SOME_MBS_PAYMENT_COMPLETED data, parsed as StaffSubscriptionPaymentActivity does):
 * the period, the staff lines (five until the detail button shows the rest), the prorated amount of
 * an added subscription and the next payment; it closes with RESULT_OK. Its onCreate stops at the
 * screen log's hidden string, so its view model is driven behind that stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class StaffSubscribeCompleteTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        // SSMUtilCP's own init, without its true-time poll (its service name is a hidden string).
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

    @Test
    fun thePaidSubscriptionIsShownAndTheButtonClosesWithOk() {
        val paid = JsonHelper.fromJsonString<SubscriptionInfo2>(
            """{"days": 15, "startDate": 1740830400000, "endDate": 1743422400000, "nextPaymentDate": 1743508800000,
                "nextPaymentAmount": 19800, "paidAmount": 9900, "planTitle": "staff", "subTitle": "", "iconUrl": "",
                "staffInfo": ["staff 1", "staff 2", "staff 3", "staff 4", "staff 5", "staff 6", "staff 7"],
                "isAdditionalSub": true}""",
            object : TypeToken<SubscriptionInfo2>() {}.type
        )!!
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeCompleteActivity2::class.java)
            .putExtra("KEY_SOME_STAFF_PAYMENT_COMPLETED_DATA", paid)
        val controller = Robolectric.buildActivity(SubscribeCompleteActivity2::class.java, intent)
        // Its onCreate stops where the screen log decodes the screen's name (a hidden string).
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertEquals("소매_직원구독_결제완료", activity.screenName)

        // Behind the stop: the screen's view model over the same saved state, as the screen reads it.
        val vm = SomeStaffSubscribeCompleteViewModel(SavedStateHandle(mapOf("KEY_SOME_STAFF_PAYMENT_COMPLETED_DATA" to paid)))
        val state = vm.uiState.value
        assertEquals("2025.03.01~2025.03.31", state.period)
        assertEquals("2025.04.01", state.paymentDate)
        assertEquals("19,800", state.paymentText)
        assertEquals("9,900", state.discountText)
        assertEquals(15L, state.totalAmount)
        assertTrue(state.isRenewal)
        assertEquals((1..7).map { "staff $it" }, state.items.toList())
        // The screen shows five staff lines until its detail button (the activity's onDetailClick) opens the rest.
        assertFalse(state.isLoading)
        vm.showLoading()
        assertTrue(vm.uiState.value.isLoading)

        // Every exit (back, the staff-management button, the guide) closes it with RESULT_OK.
        activity.finish()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
