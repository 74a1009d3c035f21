package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder.adapter.ChatUsableOrderListRecyclerAdapter
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The chat's usable-order list loads the orders a chat can share, narrowed by its search text, and shows
 * each order under its day (Seoul time). Nothing hosts the fragment, so this runs its fetch (the view model's
 * repository with the page and search text, through the flag and post coroutines) directly and hands the page
 * to the fragment's adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class ChatUsableOrderListTest {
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

    private fun fetch(vm: ChatUsableOrderListViewModel): List<Long> {
        vm.loadingResult.value = null
        vm.onApiResultInViewModelScope(
            vm.usableOrderRepository.getUsableOrderList(vm.page, vm.searchText.value),
            ChatUsableOrderListViewModelFlagCoroutine(vm),
            ChatUsableOrderListViewModelPostItemCoroutine(vm),
            ChatUsableOrderListViewModelPostCoroutine(vm),
        )
        val until = System.currentTimeMillis() + 10_000
        while (vm.loadingResult.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(vm.isLoading)
        return vm.loadingResult.value!!.items.map { it.ordernum }
    }

    @Test
    fun theOrdersAreListedAndTheSearchTextNarrowsThem() {
        val vm = componentViewModel(ChatUsableOrderListViewModel::class.java)
        assertEquals(listOf(7001L, 7002L, 7003L), fetch(vm))

        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = ChatUsableOrderListRecyclerAdapter(RuntimeEnvironment.getApplication(), null, clicks)
        adapter.setDataOfItems(vm.loadingResult.value!!)
        val rows = RecyclerView(RuntimeEnvironment.getApplication())
        rows.layoutManager = LinearLayoutManager(rows.context)
        rows.adapter = adapter
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 720, rows.measuredHeight)
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.tvContent)?.let { "${row.findViewById<TextView>(R.id.tvTitle).text} ${it.text}" }
                ?: row.findViewById<TextView>(R.id.tvDate)?.text?.toString()
        }
        assertEquals(listOf("2025.12.12", "Seoul Select Shop Linen wide pants", "2025.12.11", "Seoul Select Shop Cotton crop shirt",
            "2025.12.12", "Busan Corner Linen wide pants"), shown)
        vm.updateSearchText("Busan")
        assertEquals(listOf(7003L), fetch(vm))
    }
}
