package net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto

import android.os.Looper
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

/** Job 25: the checked items of a buyer's order detail go back in the cart (api/v1/carts/re_add). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeOrderDetailCartTest {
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
    fun theCheckedItemsGoBackInTheCart() {
        val vm = componentViewModel(SomeOrderDetailViewModel::class.java)
        vm.addToCart(listOf(6001L, 6002L))
        val until = System.currentTimeMillis() + 10_000
        while ((vm.refreshing || server.requests().none { it.startsWith("POST /api/v1/carts/re_add") }) &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /api/v1/carts/re_add -> 200") })
        assertEquals(false, vm.refreshing)
        assertEquals(false, vm.cartAddFailed.value)
    }
}
