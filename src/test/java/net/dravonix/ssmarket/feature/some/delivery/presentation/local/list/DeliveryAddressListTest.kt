package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.adapter.SomeDeliveryRecyclerAdapter
import net.dravonix.ssmarket.feature.some.delivery.presentation.local.list.viewholder.SomeDeliveryItemViewHolder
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

/** The buyer's delivery addresses come from the address book, and a deleted one leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DeliveryAddressListTest {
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
    }

    /** As the screen's dispatchLoad does: the address book of the country, into the list. */
    private fun load(vm: SomeDeliveryListViewModel) {
        vm.addressListLiveData.value = null
        val handler = DeliveryListLoadCoroutine(vm)
        vm.viewModelScope.launch { vm.service.searchAddresses("KR").collect { handler(it) } }
        waitFor { vm.addressListLiveData.value != null }
    }

    @Test
    fun theAddressesAreListedAndADeletedOneLeavesTheList() {
        val vm = componentViewModel(SomeDeliveryListViewModel::class.java)
        load(vm)
        assertEquals(listOf("Kim Buyer", "Seoul Select Shop"), vm.addressListLiveData.value!!.items.map { it.rName })

        // The screen's adapter lays the addresses out under its header row.
        val context = RuntimeEnvironment.getApplication()
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: app.network.TypedValue2, extraInfo: Int, extraObject: Any?) = Unit
            override fun fetch() = Unit
        }
        val adapter = SomeDeliveryRecyclerAdapter(context, null, clicks)
        adapter.setDataOfItems(vm.addressListLiveData.value!!)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        val rows = (1 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as SomeDeliveryItemViewHolder).binding }
        assertEquals(listOf("Kim Buyer", "Seoul Select Shop"), rows.map { it.tvAddressName.text.toString() })
        assertEquals(listOf("12 Sejong-daero Unit 301", "7 Haeundae-ro Shop 2"), rows.map { it.tvAddress.text.toString() })
        assertEquals(listOf("(04524)", "(48094)"), rows.map { it.tvZipCode.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.tvDefaultAddress.visibility })

        // As the delete dialog's right button does for the row at position 0.
        val deleted = DeliveryDetailCoroutine(vm, 0)
        vm.viewModelScope.launch { vm.service.fetchAddress(1L).collect { deleted(it) } }
        waitFor { vm.apiResponseLiveData.value != null }
        assertTrue(vm.apiResponseLiveData.value!!.isSuccess)
        assertEquals(0, vm.selectedIndex)

        load(vm)
        assertEquals(listOf("Seoul Select Shop"), vm.addressListLiveData.value!!.items.map { it.rName })
    }
}
