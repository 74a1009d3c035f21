package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import android.os.Looper
import app.network.ListViewType
import app.network.PaidExpireInfo
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.free.SinsangCashExpireFreeViewModel
import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.paid.SinsangCashExpirePaidViewModel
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

/**
 * The cash due to expire by kind (SinsangCashExpireLauncher opens it from the seller's pay
 * main page). Its onCreate stops at the screen log's hidden string; behind that stop each tab's
 * view model reads its own kind of cash from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangCashExpireTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun rowsOf(items: () -> List<ListViewType>): List<PaidExpireInfo> {
        val until = System.currentTimeMillis() + 10_000
        while (items().none { it is PaidExpireInfo } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return items().filterIsInstance<PaidExpireInfo>()
    }

    @Test
    fun thePaidTabListsThePaidCashDueToExpire() {
        val stop = runCatching { Robolectric.buildActivity(SinsangCashExpireActivity::class.java).create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })

        val paid = componentViewModel(SinsangCashExpirePaidViewModel::class.java)
        paid.loadPaid()
        val rows = rowsOf { paid.getCurrentItems() }
        assertEquals(listOf(12000L to 1767139200000L, 8000L to 1769817600000L), rows.map { it.point to it.expireDate })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/sinsang_cashes/expire_list?type=PAID&page=1") && it.contains("-> 200") })
    }

    @Test
    fun theFreeTabReadsOnlyTheFreeCash() {
        val free = componentViewModel(SinsangCashExpireFreeViewModel::class.java)
        free.loadExpiry()
        assertEquals(listOf(500L), rowsOf { free.getCurrentItems() }.map { it.point })
    }
}
