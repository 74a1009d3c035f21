package net.dravonix.ssmarket.feature.membership.global

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.BottomNoMoreItem
import app.network.PaymentHistoryState
import app.network.PaymentMethod
import app.network.PaymentStatus
import com.google.gson.JsonParser
import java.nio.file.Files
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryViewModel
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

/** The overseas buyer's membership payments are listed from the server, a short page ending the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChinaMembershipPaymentHistoryTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").add("gmbsPayments", JsonParser.parseString(
            """[{"id": 7, "productName": "Global membership 1 month", "pgAmount": 29.9, "currency": "USD",
                 "dravonixPgMethod": "PAYPAL", "status": "SUCCESS", "createdAtUnixTime": 1700000000000},
                {"id": 8, "productName": "Global membership 3 months", "pgAmount": 79.0, "currency": "USD",
                 "dravonixPgMethod": "UNIONPAY", "status": "FAIL", "createdAtUnixTime": 1710000000000}]"""))
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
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
    fun thePaymentsAreListedAndTheShortPageEndsTheList() {
        val vm = componentViewModel(ChinaMembershipPaymentHistoryViewModel::class.java)
        vm.viewModelScope.launch { vm.state.collect {} }
        vm.loadPayments()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value.items.none { it is BottomNoMoreItem } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = vm.state.value.items
        val payments = items.filterIsInstance<PaymentHistoryState.PaymentHistoryItem>()
        assertEquals(listOf("Global membership 1 month", "Global membership 3 months"), payments.map { it.productName })
        assertEquals(listOf(PaymentMethod.PAYPAL, PaymentMethod.UNIONPAY), payments.map { it.method })
        assertEquals(listOf(PaymentStatus.SUCCESS, PaymentStatus.FAIL), payments.map { it.status })
        assertEquals(BottomNoMoreItem, items.last())
        assertTrue(vm.isFinished())
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/gmbs/stores/payments?page=1") })
    }
}
