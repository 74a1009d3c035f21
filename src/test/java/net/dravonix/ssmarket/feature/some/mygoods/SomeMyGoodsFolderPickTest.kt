package net.dravonix.ssmarket.feature.some.mygoods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.startup.AppInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ActivityClassResolver
import app.network.ResultWrapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.adapter.SomeMyGoodsFolderSelectAdapter
import net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.viewholder.SomeMyGoodsFolderSelectItemViewHolder
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.ListStateCollector
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListActivity
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.SomeMyGoodsListViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.FolderHeader
import x.RecyclerItem
import x.SomeMyGoodsCopyActivity
import x.SomeMyGoodsMoveActivity
import x.SortRequest

/**
 * The my-goods registerer resolves the list's route, and the folder picks it opens move and
 * copy the goods the caller passes into the picked folder on the stand-in server. Their onCreate
 * stops (no screen name: the firewall subscription decodes a hidden key), so the pick is driven
 * behind that stop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeMyGoodsFolderPickTest {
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

    private fun myGoods(): List<SortRequest.Item> {
        val vm = componentViewModel(SomeMyGoodsListViewModel::class.java)
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.repository.getMyGoods(1, null, null, p.isSChoice, p.isSDelivery, p.hasOrdered, p.ncdIdxList,
                p.building, p.color, p.priceLow, p.priceHigh, p.madeInCountry, p.rangeYearMonthStart,
                p.rangeYearMonthEnd).onEach(ListStateCollector(vm)).collect()
        }
        waitFor { vm.listState.value != null }
        return vm.listState.value!!.content.items
    }

    /** The pick screen opened by its route with the goods ids, made up to its stop. */
    private fun <T : Activity> openPick(from: Activity, route: String, type: Class<T>): T {
        assertEquals(type, ActivityClassResolver.resolve(route))
        val intent = Intent(from, type).putExtra("KEY_GOODS_ID", arrayListOf(51L, 52L))
        val controller = Robolectric.buildActivity(type, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        return controller.get()
    }

    @Test
    fun theListRouteResolvesAndAFolderPickMovesThenCopiesTheGoods() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppInitializer.getInstance(from.applicationContext).initializeComponent(SomeMyGoodsActivityRegisterer::class.java)
        val base = SomeMyGoodsActivityRegisterer::class.java.packageName
        assertEquals(SomeMyGoodsListActivity::class.java, ActivityClassResolver.resolve("$base.presentation.main.SomeMyGoodsListActivity"))

        val bestSellers = FolderHeader.FolderItem(22, "Best sellers")
        val move = openPick(from, "$base.presentation.folderselect.SomeMyGoodsMoveActivity", SomeMyGoodsMoveActivity::class.java)
        move.onFolderSelected(bestSellers)
        waitFor { move.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(move).resultCode)
        assertEquals(arrayListOf(51L, 52L), shadowOf(move).resultIntent.getSerializableExtra("KEY_GOODS_ID"))
        assertEquals(mapOf(51L to 22L, 52L to 22L, 53L to 21L), myGoods().associate { it.id to it.myGoodsFolderId })

        val copy = openPick(from, "$base.presentation.folderselect.SomeMyGoodsCopyActivity", SomeMyGoodsCopyActivity::class.java)
        copy.onFolderSelected(FolderHeader.FolderItem(21, "Spring resale"))
        waitFor { copy.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(copy).resultCode)
        val goods = myGoods()
        assertEquals(5, goods.size)
        assertEquals(listOf(3001L, 3002L), goods.drop(3).map { it.wgIdx })
        assertEquals(listOf(21L, 21L), goods.drop(3).map { it.myGoodsFolderId })
    }

    @Test
    fun theServersFoldersBecomePickRowsWithNameAndCount() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = componentViewModel(SomeMyGoodsListViewModel::class.java)
        var folders: FolderHeader? = null
        vm.viewModelScope.launch {
            vm.repository.getFolders(true).collect { if (it is ResultWrapper.Success) folders = it.data }
        }
        waitFor { folders != null }

        var picked = -1
        val clicks = object : RecyclerListener {
            override fun onViewClick(viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
                itemForRecycler: RecyclerItem, extraInfo: Int, extraObject: Any?) { picked = itemIndex }
            override fun fetch() = Unit
        }
        val adapter = SomeMyGoodsFolderSelectAdapter(from, null, clicks)
        adapter.setDataOfItems(folders!!)
        val list = RecyclerView(from).apply { layoutManager = LinearLayoutManager(from) }
        list.adapter = adapter
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as SomeMyGoodsFolderSelectItemViewHolder }
        assertEquals(listOf("Spring resale", "Best sellers"), rows.map { it.binding.tvFolderName.text.toString() })
        assertEquals(listOf("3", "0"), rows.map { it.binding.tvCount.text.toString() })
        rows[1].binding.root.performClick()
        assertEquals(1, picked)
    }
}
