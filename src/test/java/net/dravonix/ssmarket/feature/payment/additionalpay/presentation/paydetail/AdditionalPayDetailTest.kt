package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.AdditionalPayDetailState
import app.network.PaymentRequestType
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paid extra payment's detail is loaded from the server by the id the screen is opened with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AdditionalPayDetailTest {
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

    private fun fetched(osaId: Long): AdditionalPayDetailState {
        val vm = componentViewModel(AdditionalPayDetailViewModel::class.java, SavedStateHandle(mapOf("KEY_OSAID" to osaId)))
        // What AdditionalPayDetailActivity.onCreate does.
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value == AdditionalPayDetailState.EmptyState && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.state.value
    }

    @Test
    fun theDetailIsLoadedByItsId() {
        val state = fetched(3101) as AdditionalPayDetailState.ContentState
        assertEquals(7001L, state.orderId)
        assertEquals(PaymentRequestType.ADD_PAYMENT, state.requestType)
        assertEquals("20261216-0001", state.detail.orderNo)
        assertEquals(listOf("Leather belt"), state.detail.stores.single().goods.map { it.name })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/additional_pays/3101 -> 200") })
    }

    /** An id the server does not know: the error page, whose retry fetches again. */
    @Test
    fun anUnknownIdShowsTheErrorPage() {
        assertEquals(AdditionalPayDetailState.ErrorState, fetched(9999))
    }
}
