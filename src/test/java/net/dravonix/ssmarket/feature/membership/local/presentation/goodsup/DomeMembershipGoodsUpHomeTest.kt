package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup

import android.os.Looper
import app.network.EnrollTime
import app.network.SessionLogger
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.TimeSelectionClickRef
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
 * The goods-up home. Its onCreate stops at the base activity's screen log
 * (SessionLogger.decodeString); behind it, its view model lists the seller's goods-up reservations
 * (goods waiting for their times, then those set), opens a goods' times for the time sheet, and in
 * edit mode chooses every waiting goods' times for deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMembershipGoodsUpHomeTest {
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
    fun reservationsListTheirTimesAndEditModeChoosesThemAll() {
        val controller = Robolectric.buildActivity(DomeMembershipGoodsUpHomeActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == SessionLogger::class.java.name })
        val vm = controller.get().viewModel
        vm.loadGoodsUpList()
        val until = System.currentTimeMillis() + 10_000
        while ((vm.isRefreshing || vm.state.value.goodsItems.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.state.value
        assertEquals(listOf("Linen wide pants", "Cotton shirt"), state.goodsItems.map { it.goodsName })
        assertEquals(listOf("Wool coat"), state.otherItems.map { it.goodsName })
        assertEquals(listOf("09:00", "18:00"), state.goodsItems[0].reservations.map { it.timeSlot })
        assertEquals("7/10", state.title)

        runCatching { TimeSelectionClickRef(vm).invoke(51L) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(EnrollTime.T09, EnrollTime.T18), vm.state.value.enrollTimes)
        assertEquals(51L, vm.state.value.selectedTime)

        vm.toggleSelectionMode()
        vm.selectAll()
        assertTrue(vm.state.value.isSelecting)
        assertEquals(setOf(511L, 512L, 52L), vm.state.value.selectedIds)
    }
}
