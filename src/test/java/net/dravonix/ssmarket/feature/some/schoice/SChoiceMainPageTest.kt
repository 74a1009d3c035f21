package net.dravonix.ssmarket.feature.some.schoice

import android.os.Looper
import app.network.ItemRepository2.Sentinel.fetchDefaultPage
import app.network.ResultWrapper
import app.network.StoreItem2
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.ResultObserver
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.SChoiceMainViewModel
import net.dravonix.ssmarket.feature.some.schoice.presentation.main.adapter.SChoiceMainRecyclerAdapter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The buyer home's S-choice tab. The tab's view model stops when made (its saved tab
 * index's key is hidden) and the main page's first refresh posts a hidden bus key; behind those
 * stops the main page's view model loads the MD picks and the first goods page from the server as
 * its fetch does, and its list keeps the MD-pick row and the caption above the goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SChoiceMainPageTest {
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

    @Test
    fun theMainPageShowsTheMdPicksAboveTheFirstGoodsPage() {
        val vm = componentViewModel(SChoiceMainViewModel::class.java)
        vm.loadMDPickList()
        vm.onEachApiInViewModelScope(vm.repository.fetchDefaultPage(vm.page.toLong()), ResultObserver(vm))
        val until = System.currentTimeMillis() + 10_000
        while ((vm.pageResult.value == null || vm.commandBatch.value !is ResultWrapper.Success) &&
            System.currentTimeMillis() < until
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val picks = (vm.commandBatch.value as ResultWrapper.Success).data.outputItems
        assertEquals(listOf(3001L, 3003L), picks.map { it.wgIdx })
        assertEquals(listOf(9101L, 9102L), picks.map { it.schoiceAdId })

        val adapter = SChoiceMainRecyclerAdapter(RuntimeEnvironment.getApplication(), null, NoClicks)
        adapter.setDataOfItems(vm.pageResult.value!!)
        adapter.updateMDPickList(vm.commandBatch.value!!)
        assertEquals(listOf(301, 305, 608, 608, 608), adapter.dataOfItems.map { it.type })
        assertEquals(vm.commandBatch.value, (adapter.dataOfItems[0].obj as Status).obj)
        assertEquals(listOf(3001L, 3002L, 3003L), adapter.dataOfItems.drop(2).map { (it.obj as StoreItem2).wgIdx })
    }

    private object NoClicks : RecyclerListener {
        override fun onViewClick(
            viewHolder: Class<out ViewHolderGeneralAbstract<*>>, eventType: Int, itemIndex: Int,
            itemForRecycler: TypedValue2, extraInfo: Int, extraObject: Any?,
        ) = Unit

        override fun fetch() = Unit
    }
}
