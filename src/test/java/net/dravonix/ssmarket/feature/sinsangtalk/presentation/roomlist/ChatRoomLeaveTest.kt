package net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.network.ChannelList
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.feature.sinsangtalk.partnerSpeaks
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.roomlist.adapter.ChatRoomListRecyclerAdapter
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
 * The room list (ChatRoomListFragment). Its onViewCreated stops at its bus keys (hidden
 * strings), so the test begins behind it: the fragment, attached, holds the view model and the list's
 * adapter with buyer01's rooms, and collects the rooms left and the list socket's updates as its view
 * does (collectRoomEvents).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatRoomLeaveTest {
    private lateinit var server: StandInServer
    private lateinit var vm: ChatRoomListViewModel
    private lateinit var adapter: ChatRoomListRecyclerAdapter

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        System.setProperty("ssm.webSocketUrl", server.webSocketUrl())
        val member = server.signIn("buyer01", "buyer-pass-01")!!
        UserSession.current = Gson().fromJson(member, MemberWrapper.Member::class.java)

        vm = componentViewModel(ChatRoomListViewModel::class.java)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val fragment = ChatRoomListFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "rooms").commitNow()
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
        })[ChatRoomListViewModel::class.java]
        adapter = ChatRoomListRecyclerAdapter(host, null, fragment)
        fragment.recyclerAdapter = adapter
        fragment.collectRoomEvents(fragment.lifecycleScope)

        vm.fetchChatRoomList()
        waitFor { vm.chatRoomList.value != null }
        // ch-2 shown above ch-1, as when ch-2 had the newer message.
        adapter.setDataOfItems(ChannelList(ArrayList(vm.chatRoomList.value!!.items.reversed())))
        assertEquals(listOf("ch-2", "ch-1"), rooms())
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

    private fun rows() = adapter.dataOfItems.mapNotNull { it.obj as? ChannelList.Channel2 }

    private fun rooms() = rows().map { it.channelId }

    @Test
    fun leavingARoomDropsItOnTheServerAndItsRow() {
        vm.leaveChatRoom("ch-2")
        waitFor { "ch-2" !in rooms() }

        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/channels/ch-2 -> 200") })
        assertEquals(listOf("ch-1"), rooms())
    }

    /** The list's socket (RoomListChannel) names the room a partner wrote in: its row comes to the top with the message. */
    @Test
    fun aPartnersMessageBringsItsRoomToTheTop() {
        vm.requestChannelUpdate()
        waitFor { vm.isConnected }

        server.partnerSpeaks("Yes, beige and navy.", ::waitFor) { rooms().first() == "ch-1" }
        assertEquals(listOf("ch-1", "ch-2"), rooms())
        assertEquals("Yes, beige and navy.", rows().first().lastMessage)
    }
}
