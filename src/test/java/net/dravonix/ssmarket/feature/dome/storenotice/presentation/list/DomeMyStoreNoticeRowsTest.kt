package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.adapter.DomeMyStoreNoticeRecyclerAdapter
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder.DomeMyStoreNoticeChildViewHolder
import net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.viewholder.DomeMyStoreNoticeParentViewHolder
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.RecyclerItem

/**
 * Behind the notice list's onCreate stop (its EventBus key): the store's notices, loaded as
 * the screen loads them, become the list's rows; tapping a notice opens its text under it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeMyStoreNoticeRowsTest {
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

    @Test
    fun theNoticesBecomeRowsAndATapOpensTheNoticesText() {
        val vm = componentViewModel(DomeMyStoreNoticeViewModel::class.java)
        vm.loadNotices()
        val until = System.currentTimeMillis() + 10_000
        while (vm.noticeListOf.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        lateinit var adapter: DomeMyStoreNoticeRecyclerAdapter
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) {
                if (eventType == 0) adapter.clickParent(itemForRecycler)
            }
            override fun fetch() = Unit
        }
        adapter = DomeMyStoreNoticeRecyclerAdapter(from, null, clicks)
        adapter.setDataOfItems(vm.noticeListOf.value!!)
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()

        val notice = list.getChildViewHolder(list.getChildAt(0)) as DomeMyStoreNoticeParentViewHolder
        assertEquals("Closed on Sunday", notice.binding.tvTitle.text.toString())
        notice.binding.root.performClick()
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        val text = list.getChildViewHolder(list.getChildAt(1)) as DomeMyStoreNoticeChildViewHolder
        assertEquals("The store is closed this Sunday for inventory.", text.binding.tvContents.text.toString())
    }
}
