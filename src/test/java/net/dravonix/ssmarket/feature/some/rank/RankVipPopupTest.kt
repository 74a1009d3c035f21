package net.dravonix.ssmarket.feature.some.rank

import android.os.Looper
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.rank.presentation.SomeRankViewModel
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
 * The buyer home's ranking tab (2). Its view model loads the ranking VIP ad popup, each
 * shown goods tagged as the popup's; once dismissed, the popup stays away for two hours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RankVipPopupTest {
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

    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theVipPopupLoadsItsStoresThenStaysAwayOnceDismissed() {
        val vm = componentViewModel(SomeRankViewModel::class.java)
        vm.checkRankVipPopup()
        idleUntil { vm.uiState.value.popup.items.isNotEmpty() }
        val items = vm.uiState.value.popup.items
        assertEquals(listOf(1001L, 1002L), items.map { it.storeIdx })
        assertEquals(listOf("rankVipPopup"), items.flatMap { it.itemInfoInList }.map { it.layoutType }.distinct())

        vm.dismissRankVipPopup()
        assertTrue(vm.uiState.value.popup.items.isEmpty())
        idleUntil(1_000) { false }
        vm.checkRankVipPopup()
        idleUntil(2_000) { vm.uiState.value.popup.items.isNotEmpty() }
        assertTrue(vm.uiState.value.popup.items.isEmpty())
    }
}
