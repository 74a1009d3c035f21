package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.network.ActivityClassResolver
import app.network.MemberWrapper
import app.network.TypedValue2
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller's list of questions on his goods. The my-page opens the screen by its route; the
 * screen joins (its component sets its member) and its onCreate stops at the screen log's hidden
 * string. Behind that stop, its view model loads the questions page by page from the server, and
 * the make-unread button of a read row marks it unread there and hands the row back to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeAlarmGoodListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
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

    @Test
    fun theQuestionsLoadAndAReadOneIsMarkedUnread() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As DomeMyPageFragment.openNewGoodsQuestion opens it.
        val intent = Intent(host, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity"))
        assertEquals(DomeAlarmGoodActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(DomeAlarmGoodActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val activity = controller.get()
        assertTrue(runCatching { activity.sessionChecker }.isSuccess)
        val vm = activity.vm as DomeAlarmGoodViewModel

        // As the screen's fetch does for the first page.
        vm.setItems()
        waitFor { vm.goodsPage.value != null }
        val page = vm.goodsPage.value!!
        assertTrue(page.meta.isSuccess)
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), page.items.map { it.goodsName })
        assertEquals(listOf(false, true), page.items.map { it.isRead })
        assertEquals(listOf("Seoul Select Shop", "Seoul Select Shop"), page.items.map { it.writeStoreName })
        assertFalse(vm.isRefreshing)
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /api/v1/goods/comments?") && it.contains("page=1") && it.contains("perPage=30")
        })

        // The make-unread button (click 2) of the read row.
        val row = TypedValue2(701, page.items[1])
        vm.updateAlarmReview(row, 1)
        waitFor { vm.unreadResult.value != null }
        assertEquals(1, vm.unreadResult.value!!.index)
        assertFalse(page.items[1].isRead)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("PUT /api/v1/goods/comments/7102/unread") })
    }
}
