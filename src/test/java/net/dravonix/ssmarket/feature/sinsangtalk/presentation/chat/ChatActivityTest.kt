package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.network.ChatActivityResultListener
import app.network.ChatLauncher
import app.network.CoreBaseActivity
import app.network.ImageDetailActivity
import app.network.ImageDetailNavigator
import app.network.MessagePage
import app.network.MessageType
import app.network.OrderList4
import app.network.SessionLogger
import app.network.TypedValue2
import java.time.Duration
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment
import net.dravonix.ssmarket.feature.common.imagedetail.ImageDetailActivityRegisterer
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatImageViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatOrderViewHolder
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.viewholder.ChatTextViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.sto.SomeOrderDetailActivity
import org.robolectric.RuntimeEnvironment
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
 * The chat launcher opens the chat room, which stops in onCreate at its screen code (key 20 of its
 * keyed dispatch, decoded from a table the project does not hold). Behind the stop the room's view model, as
 * the screen's DI gives it, loads the room and its messages from the stand-in; an order chosen in the order
 * list comes back through the screen's result listener (key 12) and goes out as an order message. The
 * message rows' clicks reach the screen's onViewClick: an order card opens the order detail, an image the
 * image detail, and a message that got no echo is marked failed and its click goes to its resend/delete
 * sheet, which stops at its listener key (CommonBottomSheetDialogFragment.newInstance decodes it from an
 * empty table).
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

    /** A screen named by its code alone, as the chat room is. */
    class CodeOnlyScreen : CoreBaseActivity<BaseViewModel>() {
        override val screenName: String? get() = null
        override val screenCode: String get() = "chat-room"
        override val vm: BaseViewModel get() = throw UnsupportedOperationException()

        fun logScreen() = sendScreenLog(screenName, screenCode)
    }

    @Test
    fun aScreenWithACodeAndNoNameLogsItsCode() {
        val screen = Robolectric.buildActivity(CodeOnlyScreen::class.java).get()
        screen.logScreen()
        assertEquals("chat-room", SessionLogger.currentScreen()?.screenCode)
        assertEquals(null, SessionLogger.currentScreen()?.screenName)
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

    @Test
    fun anOrderCardOpensTheOrderDetailAndAnImageItsDetail() {
        ImageDetailActivityRegisterer().create(RuntimeEnvironment.getApplication())
        val activity = stoppedChat()

        val order = OrderList4.OrderItem(ordernum = 202412157001L, goodsCount = 1)
        activity.onViewClick(ChatOrderViewHolder::class.java, 1, 0, TypedValue2(114, null), 0, order)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SomeOrderDetailActivity::class.java.name, detail.component!!.className)
        // The digits after the first 8 are the order's id.
        assertEquals(arrayListOf(7001L), detail.getSerializableExtra("orderNumbers"))

        val url = "https://img.example/chat/linen.jpg"
        val image = MessagePage.MessageItem("m-30", "1765521000.5", MessagePage.MessageItem.MessageContents("c-30", url, "image"))
        activity.onViewClick(ChatImageViewHolder::class.java, 2, 0, TypedValue2(113, image), 0, image)
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, viewer.component!!.className)
        val shown = (viewer.getSerializableExtra("ImageDetailIHelper.KEY_PARAM") as ImageDetailNavigator.Params).groups.single().single()
        assertEquals(url, shown.originalUrl)
        assertEquals(1765521000000L, shown.sentAt)
    }

    @Test
    fun aMessageWithNoEchoFailsAndItsClickGoesToItsResendOrDeleteSheet() {
        val activity = stoppedChat()
        val failed = mutableListOf<MessagePage.MessageItem>()
        activity.viewModel.viewModelScope.launch { activity.viewModel.sendFailFlow.collect { failed.add(it) } }
        activity.viewModel.sendMessage("Is the linen in beige?", "ch-1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(failed.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val message = failed.single()
        assertEquals(MessagePage.MessageItem.SendStatus.FAIL, message.sendStatus)

        val stop = runCatching {
            activity.onViewClick(ChatTextViewHolder::class.java, 3, 0, TypedValue2(112, message), 0, message)
        }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any {
            it.className.startsWith(CommonBottomSheetDialogFragment::class.java.name) && it.methodName == "newInstance"
        })
    }
}
