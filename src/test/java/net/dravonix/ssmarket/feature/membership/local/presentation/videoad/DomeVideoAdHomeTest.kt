package net.dravonix.ssmarket.feature.membership.local.presentation.videoad

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.BottomNoMoreItem
import app.network.BulletInfoItem
import app.network.KeyedRequest
import app.network.ShootItem
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeViewModel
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
 * The video-ad home lists the seller's shoots left, requested and done shoots; an enrolled
 * shoot's download hands out its video's address, a shoot not enrolled asks for none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeVideoAdHomeTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < until)
    }

    @Test
    fun theShootsAreListedAndAnEnrolledShootsVideoIsHandedOut() {
        val vm = componentViewModel(DomeVideoAdHomeViewModel::class.java)
        val events = mutableListOf<KeyedRequest>()
        vm.viewModelScope.launch { vm.uiState.collect {} }
        vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.observeShoots()
        waitFor { !vm.isLoading() && vm.uiState.value.confirmedShoots.lastOrNull() == BottomNoMoreItem }
        val state = vm.uiState.value
        assertTrue(state.confirmedShoots.first() is BulletInfoItem)
        assertEquals(listOf("Linen wide pants"), state.confirmedShoots.filterIsInstance<ShootItem>().map { it.goodsName })
        assertEquals(listOf("Cotton shirt"), state.requestedShoots.map { it.goodsName })
        assertEquals(1, state.remaining)

        vm.checkEnrollment(72, "2")
        vm.checkEnrollment(71, "1")
        waitFor { events.isNotEmpty() }
        assertEquals("DOWNLOAD_VIDEO_AD", events.single().name)
        assertEquals(71L to "1", events.single().value)
        assertEquals("https://cdn.example.test/video/71.mp4", events.single().extraData)
        assertTrue(server.requests().toString(), server.requests().none { it.startsWith("POST /api/v1/mbs_shoots/72/") })
    }
}
