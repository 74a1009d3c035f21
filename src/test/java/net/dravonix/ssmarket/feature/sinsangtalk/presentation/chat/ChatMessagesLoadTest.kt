package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.SessionInfo
import app.network.MemberWrapper
import app.network.MessagePage
import app.network.UserSession
import com.google.gson.Gson
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The conversation. ChatActivity is out (its keyed dispatch targets are in no file); its
 * view model, as the screen's onCreate drives it, loads the room and its messages from the stand-in
 * and opens the chat socket (the stand-in's ChatCable), over which the partner's messages arrive.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatMessagesLoadTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        System.setProperty("ssm.webSocketUrl", server.webSocketUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        val member = server.signIn("buyer01", "buyer-pass-01")!!
        UserSession.current = Gson().fromJson(member, MemberWrapper.Member::class.java)
        // The sign-in's token where the chat socket's connection reads it.
        SessionInfo.updateAccessToken(member.get("accessToken").asString)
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

    @Test
    fun thePartnersMessageArrivesOverTheSocketAndIsKept() {
        val vm = componentViewModel(ChatViewModel::class.java)
        val arrived = mutableListOf<MessagePage.MessageItem>()
        val shown = mutableListOf<MessagePage.MessageItem>()
        vm.viewModelScope.launch { vm.newMessageFlow.collect { arrived.add(it) } }
        vm.viewModelScope.launch { vm.messageFlow().collect { shown.add(it) } }
        vm.loadChatData("ch-1", "1001")
        // After the page the view model connects; it is busy until the server confirms the subscription.
        waitFor { vm.messagePage.value != null && !vm.isBusy() }

        // The own send shows the message as sending at once. (Its socket call stops at the hidden
        // names of its fields, ChatViewModel.decryptChars: nothing of it reaches the server.)
        vm.sendTextMessage("Coming on Friday.", "ch-1")
        waitFor { shown.any { it.messageContents.message == "Coming on Friday." } }
        val sending = shown.first { it.messageContents.message == "Coming on Friday." }
        assertEquals(MessagePage.MessageItem.SendStatus.SENDING, sending.sendStatus)

        // The partner writes from their own app: the same socket client, with the partner's token.
        server.partnerSpeaks("Yes, beige and navy.", ::waitFor) { arrived.isNotEmpty() }
        val message = arrived.single()
        assertEquals("Yes, beige and navy.", message.messageContents.message)
        assertEquals("seller01", message.senderId)
        assertEquals("Kim Seller", message.senderName)
        assertEquals(1001L, message.storeId)
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
