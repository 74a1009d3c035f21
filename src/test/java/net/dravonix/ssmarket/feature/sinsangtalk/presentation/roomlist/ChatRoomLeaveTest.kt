package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.sinsangtalk.partnerSpeaks
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 54: leaving a room from the room list (ChatRoomListFragment's leave click; there its
 * member-type check stops at hidden strings). The list's view model asks the server to delete the
 * room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatRoomLeaveTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        System.setProperty("ssm.webSocketUrl", server.webSocketUrl())
        val member = server.signIn("buyer01", "buyer-pass-01")!!
        UserSession.current = Gson().fromJson(member, MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        System.clearProperty("ssm.webSocketUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun leavingARoomAsksTheServerToDropIt() {
        val vm = componentViewModel(ChatRoomListViewModel::class.java)
        vm.leaveChatRoom("ch-1")
        waitFor { server.requests().any { it.startsWith("DELETE /api/v1/channels/ch-1") } }

        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/channels/ch-1 -> 200") })
    }

    /**
     * The list's socket (RoomListChannel) tells it which room changed: the view model passes the
     * room's id on (channelIdFlow; nothing in the built app collects it, so the shown list itself
     * changes on its next load).
     */
    @Test
    fun aPartnersMessageNamesItsRoomOnTheListSocket() {
        val vm = componentViewModel(ChatRoomListViewModel::class.java)
        val changed = mutableListOf<String>()
        vm.viewModelScope.launch { vm.channelIdFlow.collect { changed.add(it) } }
        vm.requestChannelUpdate()
        waitFor { vm.isConnected }

        server.partnerSpeaks("Yes, beige and navy.", ::waitFor) { changed.isNotEmpty() }
        assertEquals(listOf("ch-1"), changed)
    }
}
