package net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.AdditionalPay
import app.network.AmountInfo
import app.network.PaymentRequestType
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening the extra-payment list loads the member's extra payments from the server as its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class AdditionalPayListTest {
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
    fun openingTheListShowsTheSeedsExtraPayments() {
        val vm = componentViewModel(AdditionalPayListViewModel::class.java, SavedStateHandle())
        // What AdditionalPayListActivity.onCreate does.
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.state.value.items.isEmpty() || vm.state.value.isRefreshing) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(
            listOf(AdditionalPay(3101L, "2026-12-16 10:20", PaymentRequestType.ADD_PAYMENT, "", "Leather belt", 15000L, AmountInfo.PAID)),
            vm.state.value.items,
        )
    }
}
