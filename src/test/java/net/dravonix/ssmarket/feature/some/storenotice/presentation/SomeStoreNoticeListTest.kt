package net.dravonix.ssmarket.feature.some.storenotice.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonParser
import java.nio.file.Files
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storenotice.presentation.adapter.SomeStoreNoticeRecyclerAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/**
 * A buyer opens a store's notices; the first page of that store's notices is fetched by its
 * wsIdx and the unread first notice is opened at the server; in the screen's list the notice's title row
 * comes first with its text opened below. (The screen's onCreate reaches the view model's hidden dispatch
 * before its first fetch and stops there, so the view model is driven here and its page handed to the
 * screen's adapter.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStoreNoticeListTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(Files.readString(StandInServer.defaultSeed())).asJsonObject
        seed.getAsJsonObject("data").getAsJsonArray("announcements").add(JsonParser.parseString(
            """{"id": 6102, "snIdx": 6102, "wsIdx": 1002, "title": "New arrivals on Monday",
                "text": "Spring knits arrive Monday morning.", "isPush": true, "date": 1765400000000,
                "hit": 0, "isRead": false}"""))
        val file = Files.createTempFile("seed", ".json")
        Files.writeString(file, seed.toString())
        server = StandInServer(file).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("buyer01", "buyer-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theStoresNoticesAreListedAndTheFirstIsRead() {
        val vm = componentViewModel(SomeStoreNoticeListViewModel::class.java, SavedStateHandle(mapOf("KEY_WSIDX" to 1002L)))
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (server.requests().none { it.startsWith("GET /api/v1/announcements/6102") } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val notices = vm.list.value!!.items
        assertEquals(listOf("New arrivals on Monday"), notices.map { it.title })
        assertEquals(listOf(6102L), notices.map { it.snIdx })
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /api/v1/announcements?") && it.contains("wsIdx=1002") && it.contains("page=1")
        })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/announcements/6102") })

        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeStoreNoticeRecyclerAdapter(RuntimeEnvironment.getApplication(), null, clicks)
        adapter.setDataOfItems(vm.list.value!!, 1)
        val rows = RecyclerView(RuntimeEnvironment.getApplication())
        rows.layoutManager = LinearLayoutManager(rows.context)
        rows.adapter = adapter
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 720, rows.measuredHeight)
        assertEquals(2, rows.childCount)
        assertEquals("New arrivals on Monday", rows.getChildAt(0).findViewById<TextView>(R.id.tvNoticeTitle).text.toString())
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<TextView>(R.id.tvNoticeNew).visibility)
        assertEquals("Spring knits arrive Monday morning.", rows.getChildAt(1).findViewById<TextView>(R.id.tvNoticeContent).text.toString())
    }
}
