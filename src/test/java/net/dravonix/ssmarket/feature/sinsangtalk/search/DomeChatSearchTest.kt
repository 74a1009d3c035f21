package net.dravonix.ssmarket.feature.sinsangtalk.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.dome.result.DomeSinsangTalkSearchResultViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The seller searches the chat rooms by the partner's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeChatSearchTest {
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
    fun theRoomsNamedByTheQueryAreFound() {
        val vm = componentViewModel(DomeSinsangTalkSearchResultViewModel::class.java, SavedStateHandle(mapOf("KEY_INITIAL_QUERY" to "Select")))
        vm.loadMore()
        val until = System.currentTimeMillis() + 10_000
        while (vm.channels.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Seoul Select Shop"), vm.channels.value!!.items.map { it.channelName })
        assertEquals(1L, vm.totalCount.value)
        assertEquals("the next page starts after the last room's message", "Is the linen in beige?", vm.lastMessage)
        assertFalse(vm.isLoading)
    }
}
