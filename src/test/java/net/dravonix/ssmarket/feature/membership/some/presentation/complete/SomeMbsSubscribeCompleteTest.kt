package net.dravonix.ssmarket.feature.membership.some.presentation.complete

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.startup.AppInitializer
import app.network.ActivityClassResolver
import app.network.BenefitType
import app.network.PaymentCompletedData
import app.network.SubscribeCompleteActivity
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.core.utils.essential.common.GsonHelper
import net.dravonix.ssmarket.feature.membership.some.SomeMbsActivityRegisterer
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The buyer's membership completion, as the payment page opens it by its route with the page's completion data. Its onCreate stops
 * at the screen log's hidden string; behind the stop, its view model shows the paid period and amount with the bought
 * benefit, and a benefit change goes to the server and is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMbsSubscribeCompleteTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun thePaidMembershipShowsAndItsBenefitChanges() {
        val data = GsonHelper.fromJson<PaymentCompletedData>(
            """{"startDate":"2026-01-01","endDate":"2026-01-31","validUntil":"2026-02-01","price":9900,
               |"benefitCodes":["delivery_coupon"]}""".trimMargin(),
            PaymentCompletedData::class.java
        )
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.getInstance(app).initializeComponent(SomeMbsActivityRegisterer::class.java)
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.membership.some.presentation.complete.SomeMbsSubscribeCompleteActivity")
        assertEquals(SubscribeCompleteActivity::class.java, type)
        val intent = Intent(app, type)
            .putExtra("KEY_SOME_MBS_PAYMENT_COMPLETED_DATA", data)
        val stop = runCatching { Robolectric.buildActivity(SubscribeCompleteActivity::class.java, intent).create() }.exceptionOrNull()
        assertTrue(stop?.stackTraceToString(), stop!!.stackTrace.any { it.className == "app.network.SessionLogger" && it.methodName == "logScreen" })

        val vm = componentViewModel(SomeMbsSubscribeCompleteViewModel::class.java,
            SavedStateHandle(mapOf("KEY_SOME_MBS_PAYMENT_COMPLETED_DATA" to data)))
        assertEquals("2026.01.01~2026.01.31", vm.uiState.value.usableDate)
        assertEquals("2026.02.01", vm.uiState.value.nextPaymentDate)
        assertEquals("9,900", vm.uiState.value.paidAmount)
        assertEquals(BenefitType.DELIVERY_COUPON, vm.uiState.value.currentBenefitType)

        vm.changeBenefitType()
        val until = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.currentBenefitType != BenefitType.STAFF && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(BenefitType.STAFF, vm.uiState.value.currentBenefitType)
        assertTrue(server.requests().toString(),
            server.requests().any { it.startsWith("PUT /api/v1/rmbs/stores/selective_services?service=staff&target=current -> 200") })
    }
}
