package app.network

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import net.dravonix.ssmarket.view.dome.main.mypage.customerservice.DomeCustomerServiceActivity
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
 * The chat settings sheet, opened from a seller's chat screen, lists its title and three
 * settings; its customer-service item opens the seller's customer-service page and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SinsangTalkSettingSheetTest {
    private lateinit var server: StandInServer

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

    @Test
    fun theSellersCustomerServiceItemOpensItsPageAndClosesTheSheet() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        SinsangTalkSettingBottomSheet.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = host.supportFragmentManager.findFragmentByTag("SinsangTalkSettingBottomSheet") as SinsangTalkSettingBottomSheet
        val root = (sheet.binding.composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach { walk(it) } }
        walk(root)
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
        val texts = nodes.map { text(it) }.filter { it.isNotBlank() }
        // The header, then the alarm, customer-service and guide items (their labels show their own names).
        assertTrue(texts.toString(), texts.any { it.contains("신상톡 설정") })
        assertTrue(texts.toString(), texts.any { it.contains("loc_text_1910") })
        assertTrue(texts.toString(), texts.any { it.contains("loc_text_2143") })

        val customerService = nodes.first { text(it).contains("loc_text_449") && it.config.getOrNull(SemanticsActions.OnClick) != null }
        customerService.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DomeCustomerServiceActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertNull(host.supportFragmentManager.findFragmentByTag("SinsangTalkSettingBottomSheet"))
    }
}
