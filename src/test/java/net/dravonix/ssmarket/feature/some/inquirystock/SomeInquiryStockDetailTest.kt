package net.dravonix.ssmarket.feature.some.inquirystock

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.CartState
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailOptionBinding
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeInquiryStockDetailTopBinding
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.adapter.SomeInquiryStockDetailAdapter
import net.dravonix.ssmarket.feature.some.inquirystock.presentation.detail.SomeInquiryStockDetailViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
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

/** The buyer reads the store's answer to a stock inquiry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeInquiryStockDetailTest {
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

    private fun detail(id: Long): CartState {
        val vm = componentViewModel(
            SomeInquiryStockDetailViewModel::class.java,
            SavedStateHandle(mapOf("INTENT_INQUIRY_STOCK_ID" to id, "INTENT_WSIDX" to 1001L, "INTENT_STORE_NAME" to "Seoul Select Shop"))
        )
        vm.fetchInquiryStockDetail()
        val until = System.currentTimeMillis() + 10_000
        while (vm.state.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.state.value!!
    }

    @Test
    fun theAnsweredOptionsArrive() {
        val state = detail(5101L)
        assertTrue(state.meta.isSuccess())
        val good = state.content.items.single()
        assertEquals("Linen wide pants", good.name)
        assertEquals(listOf(5L, 2L), good.options.map { it.count })

        // The screen's adapter makes the inquiry's row, then the goods' row and its option rows.
        val context = RuntimeEnvironment.getApplication()
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: app.network.TypedValue2, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeInquiryStockDetailAdapter(context, null, clicks)
        adapter.setDataOfItems(state.content)
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        fun row(position: Int) = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            .also { adapter.onBindViewHolder(it, position) }.binding
        assertEquals("문의번호 5101", (row(0) as ViewholderSomeInquiryStockDetailTopBinding).tvInquiryStockNumber.text.toString())
        assertEquals(listOf("5", "2"), (2..3).map { (row(it) as ViewholderSomeInquiryStockDetailOptionBinding).tvCount.text.toString() })
        // The goods row's image address goes through a keyed call that holds no table.
        val stop = runCatching { row(1) }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.className == "app.network.AppUtils" && it.methodName == "dispatch" })
    }

    @Test
    fun anUnknownInquiryPostsAFailedState() {
        assertFalse(detail(9999L).meta.isSuccess())
    }
}
