package net.dravonix.ssmarket.feature.membership.local.presentation.reservation

import android.os.Looper
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.DomeMembershipReservationHomeActivity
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
 * The upload reservation home. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString), before its list loads; behind it, its view model lists the seller's
 * reserved goods by week with each reservation's day and time (Seoul time), and chooses goods for
 * the cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMembershipReservationHomeTest {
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
    fun reservedGoodsListByWeek() {
        val controller = Robolectric.buildActivity(DomeMembershipReservationHomeActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().viewModel
        vm.loadGoods()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.isRefreshing || vm.state.value.sections.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sections = vm.state.value.sections
        assertEquals(listOf("2026-12-14 - 2026-12-20", "2026-12-21 - 2026-12-27"), sections.map { it.header })
        assertEquals(listOf(2L, 4L), sections.map { it.count })
        assertEquals(listOf("Linen wide pants", "Cotton shirt"), sections[0].items.map { it.name })
        assertEquals("2026.12.18", sections[0].items[0].reservedDate)
        assertEquals("17:00", sections[0].items[0].reservedTime)

        vm.toggleItem(3004L)
        assertTrue(vm.state.value.hasSelection)
        assertEquals(listOf(3004L), vm.state.value.sections.flatMap { it.items }.filter { it.isSelected }.map { it.goodsId })
    }
}
