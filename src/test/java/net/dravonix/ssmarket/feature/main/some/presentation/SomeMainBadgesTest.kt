package net.dravonix.ssmarket.feature.main.some.presentation

import android.os.Looper
import app.network.BadgeState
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

/**
 * The buyer main screen's tab badges take the member's new counts, and a sign-out drops
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMainBadgesTest {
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
    fun theNewCountsFillTheBadgesUntilSignOut() {
        val vm = componentViewModel(SomeMainViewModel::class.java)
        // As SomeMainActivity.loadOrders hands the counts on once the screen is connected.
        @Suppress("UNCHECKED_CAST")
        val setBadge = Class.forName("net.dravonix.ssmarket.feature.main.some.presentation.SetBadgeCoroutine")
            .getDeclaredConstructor(SomeMainViewModel::class.java).newInstance(vm) as (BadgeState) -> Unit
        vm.onApiResultInViewModelScope(vm.badgeRepository.getNewCount(arrayListOf("order")), {}, { setBadge(it) })
        val until = System.currentTimeMillis() + 10_000
        while (vm.badgeState.talkBadgeCount().value == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/notices/new_count_v2") && it.contains("-> 200") })
        assertEquals(1, vm.badgeState.talkBadgeCount().value)
        assertEquals(2, vm.badgeCountVisible.alarmNewCount.value)

        vm.pendingAction.trigger()
        assertEquals(0, vm.badgeState.talkBadgeCount().value)
        assertEquals(0, vm.badgeCountVisible.alarmNewCount.value)
    }
}
