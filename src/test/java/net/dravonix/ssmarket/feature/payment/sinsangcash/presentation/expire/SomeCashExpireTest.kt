package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 52: the buyer sees which cash expires when, and the total about to expire. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeCashExpireTest {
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
    fun theExpiringCashIsListedWithItsTotal() {
        val vm = componentViewModel(SomeSinsangCashExpireViewModel::class.java)
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.result.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = vm.result.value!!
        assertTrue(result.meta.isSuccess())
        assertEquals(listOf(1500L, 3000L), result.items.map { it.cash })
        assertEquals(4500L, result.content.totalExpiredPoint)
        assertFalse(vm.loading)
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/expire_points?page=1") && it.contains("-> 200") })
    }
}
