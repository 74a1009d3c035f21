package app.network

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat room's settings sheet (its host, the chat screen, is not in the build). It lists
 * the room's photos, the way back to the chat list and leaving the room; the chat-list row opens the
 * seller's main screen at its chat tab. Leaving asks the user's type through a hidden string first;
 * behind that stop, the confirmed leave deletes the room on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatSettingSheetTest {
    private lateinit var server: StandInServer

    /** An activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    private fun showSheet(): Pair<Host, SinsangTalkChatSettingBottomSheet> {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        SinsangTalkChatSettingBottomSheet.show(host.supportFragmentManager, "ch-1", 2001L, 1001L, "Seoul Select Shop")
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.findFragmentByTag("SinsangTalkChatSettingBottomSheet") as SinsangTalkChatSettingBottomSheet
    }

    private fun nodes(sheet: SinsangTalkChatSettingBottomSheet): List<SemanticsNode> {
        val root = (sheet.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach { walk(it) } }
        walk(root)
        return all
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theChatListRowOpensTheSellersChatTab() {
        val (host, sheet) = showSheet()
        val texts = nodes(sheet).map { text(it) }.filter { it.isNotBlank() }
        listOf("채팅 설정", "사진 모아보기", "대화목록으로 이동", "채팅방 나가기").forEach { label ->
            assertTrue(texts.toString(), texts.any { it.contains(label) })
        }

        val chatList = nodes(sheet).first { text(it).contains("대화목록으로 이동") && it.config.getOrNull(SemanticsActions.OnClick) != null }
        chatList.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(DomeMainActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("KEY_BOTTOM_TAB_POSITION", -1))
        assertNull(host.supportFragmentManager.findFragmentByTag("SinsangTalkChatSettingBottomSheet"))
    }

    @Test
    fun leavingStopsAtTheUserTypeCheckAndBehindItDeletesTheRoom() {
        val (_, sheet) = showSheet()
        val exit = nodes(sheet).first { text(it).contains("채팅방 나가기") && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val stop = runCatching { exit.config[SemanticsActions.OnClick].action!!.invoke() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "showLeaveDialog" })

        // What the leave dialog's confirm does.
        SettingsDialogListener(sheet).onRightButtonClicked()
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith("DELETE /api/v1/channels/ch-1") } && System.currentTimeMillis() < until) {
            runCatching { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("DELETE /api/v1/channels/ch-1") && it.contains("-> 200") })
    }
}
