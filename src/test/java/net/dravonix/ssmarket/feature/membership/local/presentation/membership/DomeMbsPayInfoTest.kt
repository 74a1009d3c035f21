package net.dravonix.ssmarket.feature.membership.local.presentation.membership

import android.os.Looper
import app.network.PayInfoGroup
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfoActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.DomeMbsPayInfosViewModel
import net.dravonix.ssmarket.start.BehindStartApp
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
 * The seller's membership payments. The screen's onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString); behind it, its view model loads the payments: a payment shows its coupon
 * discount and the amount paid, a refund in points its points and the paid and free points spent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMbsPayInfoTest {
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

    @Test
    fun paymentsAndRefundsAreListedWithTheirLines() {
        val controller = Robolectric.buildActivity(DomeMbsPayInfoActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().vm as DomeMbsPayInfosViewModel
        vm.refresh()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.isLoading() || !vm.isFinished()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val groups = vm.items.value!!.filterIsInstance<PayInfoGroup>()
        assertEquals(listOf("결제완료", "환불완료"), groups.map { it.title })
        assertEquals(listOf("결제일", "이용멤버십", "쿠폰 할인", "결제금액", "결제수단"), groups[0].items.map { it.title })
        assertEquals("Premium 1 month", groups[0].items[1].content)
        assertEquals(false, groups[0].items.last().selected)
        val refund = groups[1].items.last()
        assertEquals(listOf("환불일", "이용멤버십", "환불금액", "환불수단"), groups[1].items.map { it.title })
        assertEquals("Sinsang Point", refund.content)
        assertEquals(listOf(30000L, 20000L, true), listOf(refund.id, refund.secondaryId, refund.selected))
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/mbs_stores/payment_infos?") })
    }
}
