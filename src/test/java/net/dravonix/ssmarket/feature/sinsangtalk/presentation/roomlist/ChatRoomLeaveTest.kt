package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 54: leaving a room from the room list (ChatRoomListFragment's leave click; there its
 * member-type check stops at hidden strings). The list's view model deletes the room at the
 * server, and the leaver's next list no longer holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatRoomLeaveTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        val member = server.signIn("buyer01", "buyer-pass-01")!!
        UserSession.current = Gson().fromJson(member, MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun listedRooms(vm: ChatRoomListViewModel): List<String> {
        val before = vm.chatRoomList.value
        vm.page = 1L
        vm.fetchChatRoomList()
        waitFor { vm.chatRoomList.value != null && vm.chatRoomList.value !== before }
        return vm.chatRoomList.value!!.items.map { it.channelId }
    }

    @Test
    fun aLeftRoomIsGoneFromTheLeaversList() {
        val vm = componentViewModel(ChatRoomListViewModel::class.java)
        assertEquals(listOf("ch-1", "ch-2"), listedRooms(vm))

        vm.leaveChatRoom("ch-1")
        waitFor { server.requests().any { it.startsWith("DELETE /api/v1/channels/ch-1") } }

        assertEquals(listOf("ch-2"), listedRooms(vm))
    }
}
