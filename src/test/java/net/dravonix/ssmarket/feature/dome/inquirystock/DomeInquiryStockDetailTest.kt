package net.dravonix.ssmarket.feature.dome.inquirystock

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ResultWrapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.DomeInquiryStockDetailViewModel
import net.dravonix.ssmarket.feature.dome.inquirystock.presentation.detail.adapter.DomeInquiryStockDetailAdapter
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

/** The seller opens a buyer's stock inquiry and sees its goods and asked options. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeInquiryStockDetailTest {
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
    fun theInquiryIsListedAsHeaderGoodAndOptions() {
        val vm = componentViewModel(
            DomeInquiryStockDetailViewModel::class.java,
            SavedStateHandle(mapOf("INTENT_INQUIRY_STOCK_ID" to 5101L))
        )
        // As DomeInquiryStockDetailActivity.fetch collects it.
        vm.repository.fetchCart(vm.inquiryStockId).onEach {
            when (it) {
                is ResultWrapper.Failure -> vm.result.value = it.data
                ResultWrapper.Loading -> {}
                is ResultWrapper.Success -> vm.result.value = it.data
            }
        }.launchIn(vm.viewModelScope)
        val until = System.currentTimeMillis() + 10_000
        while (vm.result.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = vm.result.value!!
        assertTrue(result.meta.isSuccess())
        assertTrue("the inquiry was answered", result.content.repliedAt > 0)

        val adapter = DomeInquiryStockDetailAdapter(RuntimeEnvironment.getApplication(), null, object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int, itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) {}
            override fun fetch() {}
        })
        adapter.setDataOfItems(result.content)
        assertEquals(listOf(106, 101, 105, 105), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/stock_inquiries/5101") && it.contains("-> 200") })
    }
}
