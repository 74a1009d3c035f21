package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.network.ChatActivityResultListener
import app.network.ChatLauncher
import app.network.MessagePage
import app.network.MessageType
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
 * Job 54: the chat launcher opens the chat room, which stops in onCreate at its screen code (key 20 of its
 * keyed dispatch, decoded from a table the project does not hold). Behind the stop the room's view model, as
 * the screen's DI gives it, loads the room and its messages from the stand-in; an order chosen in the order
 * list comes back through the screen's result listener (key 12) and goes out as an order message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatActivityTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun stoppedChat(): ChatActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatLauncher.startChat(from, 1001L, "ch-1", "Dongdaemun Line 101")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ChatActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "resolveText" })
        return controller.get()
    }

    @Test
    fun theRoomStopsAtItsScreenCodeAndItsViewModelLoadsTheRoom() {
        val vm = stoppedChat().viewModel
        vm.loadChatData("ch-1", "1001")
        idleUntil { vm.messagePage.value != null && vm.title.value.isNotEmpty() }
        assertEquals("Dongdaemun Line 101", vm.title.value)
        assertEquals(listOf("m-11", "m-12"), vm.messagePage.value!!.items.map { it.messageId })
    }

    @Test
    fun anOrderChosenInTheOrderListGoesOutAsAnOrderMessage() {
        val activity = stoppedChat()
        val shown = mutableListOf<MessagePage.MessageItem>()
        activity.viewModel.viewModelScope.launch { activity.viewModel.messageFlow().collect { shown.add(it) } }
        val order = """{"ordernum":7001}"""

        ChatActivityResultListener(activity).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        ChatActivityResultListener(activity).onActivityResult(
            ActivityResult(Activity.RESULT_OK, Intent().putExtra("INTENT_SELECT_ORDER", order))
        )
        idleUntil { shown.isNotEmpty() }
        val sent = shown.single()
        assertEquals(order, sent.messageContents.message)
        assertEquals(MessageType.ORDER.value, sent.messageContents.type)
    }
}
