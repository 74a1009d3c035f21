package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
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
 * Job 54: the conversation. ChatActivity is out (its keyed dispatch targets are in no file); its
 * view model, as the screen's onCreate drives it, loads the room and its messages from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatMessagesLoadTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        // The stand-in has no chat socket: the connection the view model opens after the page fails.
        System.setProperty("ssm.webSocketUrl", server.baseUrl() + "cable")
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.webSocketUrl")
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theRoomAndItsMessagesComeFromTheServer() {
        val vm = componentViewModel(ChatViewModel::class.java)
        vm.loadChatData("ch-1", "1001")
        val until = System.currentTimeMillis() + 10_000
        while ((vm.messagePage.value == null || vm.title.value.isEmpty()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Dongdaemun Line 101", vm.title.value)
        val items = vm.messagePage.value!!.items
        assertEquals(listOf("m-11", "m-12"), items.map { it.messageId })
        assertEquals("Is the linen in beige?", items[1].messageContents.message)
        val call = server.requests().first { it.startsWith("GET /api/v1/messages") }
        assertTrue(call, "channelId=ch-1" in call && call.contains(" -> 200"))
    }
}
