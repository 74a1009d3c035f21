package net.dravonix.ssmarket.feature.sinsangtalk.usableOrder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.viewholder.ChatUsableOrderViewHolder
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
 * The orders with the chat's opponent store, opened from the chat with INTENT_STORE_ID. The screen joins the
 * app and stops in onCreate at its hidden strings; behind that stop its fetch asks the stand-in for that store's chat
 * orders into its view model, the list adapter sets them under date rows, and a tapped order goes back as
 * INTENT_SELECT_ORDER with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatOpponentOrderListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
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

    @Test
    fun theStoresOrdersAreLoadedListedAndATapReturnsTheOrder() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(from, ChatOpponentOrderListActivity::class.java).putExtra("INTENT_STORE_ID", "2001")
        val controller = Robolectric.buildActivity(ChatOpponentOrderListActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "decodeString" })

        val activity = controller.get()
        val vm = ViewModelProvider(activity)[ChatOpponentOrderListViewModel::class.java]
        activity.fetch()
        idleUntil { vm.orderList.value != null }
        val call = server.requests().last { it.startsWith("GET /api/v1/orders") }
        assertTrue(call, "storeId=2001" in call && "type=chat" in call && call.contains(" -> 200"))
        val loaded = vm.orderList.value!!
        assertEquals(listOf(7001L, 7002L), loaded.items.map { it.ordernum })

        val adapter = ChatUsableOrderListRecyclerAdapter(activity, null, activity)
        adapter.setDataOfItems(loaded)
        assertEquals(listOf(106, 101, 105, 101, 105), adapter.dataOfItems.map { it.type })

        val row = adapter.dataOfItems.last { it.type == 105 }
        activity.onViewClick(ChatUsableOrderViewHolder::class.java, 1, 4, row, 0, row.obj)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("INTENT_SELECT_ORDER")!!.contains("7002"))
    }
}
