package net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.IDialogConfig
import app.network.OrderDetailSsdFragment
import app.network.TypedValue2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.adapter.SomeOrderDeatilForSSDItemsRecyclerAdapter
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.CommonOrderSSDDetailMiddleOfTopViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderDetailForSSDBottomViewHolder
import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.viewholder.SomeOrderSSDDetailDescriptionStoreViewHolder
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

/**
 * The buyer's SS-delivery order detail. Its page is made with a hidden argument key, so the
 * page's view model is driven as the page's fetch drives it: the order from the stand-in
 * (api/v1/ssd_s_orders/{id}), its info rows, and the page's rows with an option checked for the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SsdOrderDetailLoadTest {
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

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOrderLoadsIntoItsRows() {
        assertTrue(runCatching { OrderDetailSsdFragment.create(9202L) }.isFailure)

        val vm = componentViewModel(SomeOrderDetailSSDViewModel::class.java, SavedStateHandle())
        vm.orderId = 9202L
        vm.repository.getDetail(9202L).onEach(ViewModelStateCollector(vm)).launchIn(vm.viewModelScope)
        waitFor { vm.orderSummary.value != null }
        val detail = vm.orderSummary.value!!
        assertTrue(detail.meta.isSuccess())
        assertEquals(false, vm.isLoading.value)
        assertEquals("Busan Corner", detail.info.stores.single().storeName)
        assertEquals("CJ\n6543-2100", (vm.items[1] as IDialogConfig).hideStr.lines().take(2).joinToString("\n"))

        val listener = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: TypedValue2, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeOrderDeatilForSSDItemsRecyclerAdapter(RuntimeEnvironment.getApplication(), null, vm, listener)
        adapter.setDataOfItems(detail)
        // The page's adapter makes its rows: the tracking info's, the store's and the recipient's among them.
        val parent = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        fun row(type: Int, nth: Int = 0) = adapter.dataOfItems.indices.filter { adapter.dataOfItems[it].type == type }[nth].let { position ->
            adapter.onCreateViewHolder(parent, type).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals("CJ\n6543-2100", (row(620, 1) as CommonOrderSSDDetailMiddleOfTopViewHolder).binding.tvSecondContent.text.lines().take(2).joinToString("\n"))
        assertEquals("Busan Corner", (row(603) as SomeOrderSSDDetailDescriptionStoreViewHolder).binding.tvStoreName.text.toString())
        assertEquals("Kim Buyer", (row(617) as SomeOrderDetailForSSDBottomViewHolder).binding.recipientNameView.text.toString())
        val option = adapter.dataOfItems.first { it.type == 605 }
        adapter.updateOptionItemCheck(option)
        assertEquals(true, vm.isAnySelected.value)
        assertEquals(listOf(77001L), adapter.getSelectedIds())

        // Folding the goods description and opening it again leaves one copy of its rows.
        val storeRows = adapter.dataOfItems.count { it.type == 603 }
        adapter.expandOrCollapse()
        adapter.expandOrCollapse()
        assertEquals(storeRows, adapter.dataOfItems.count { it.type == 603 })
    }
}
