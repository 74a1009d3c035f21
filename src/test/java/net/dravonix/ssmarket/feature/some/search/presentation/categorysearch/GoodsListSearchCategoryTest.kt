package net.dravonix.ssmarket.feature.some.search.presentation.categorysearch

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.startup.AppInitializer
import app.network.CategorySearchNavigator
import app.network.GoodsListBuildingActivity
import app.network.GoodsListBuildingNavigator
import app.network.GoodsListSearchCategoryActivity
import app.network.ProductFilterApi
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.ResultWrapper
import app.network.ServicesAvailabilityRepository
import app.network.ServicesAvailabilityStore
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterDelegateImpl
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.search.SearchActivityRegisterer
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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
 * The category search's goods list (GoodsListSearchCategoryActivity). The search registerer's routes open
 * it and the building goods list; the screen stops when it is made (its log page name is decoded from an empty
 * table), the component's view model stops at the recent inputs' store (RecentDatabase) and its goods load at a
 * keyed flag; behind those stops, the view model's goods request lists the category's goods the search word finds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GoodsListSearchCategoryTest {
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

    /** The recent inputs, as RecentDatabase keeps them. */
    private class StoredInputs : RecentSearchDao {
        override fun deleteAllBySource(source: String) = Unit
        override fun deleteRecent(source: String, keyword: String) = Unit
        override fun getRecentBySource(source: String) = ArrayList<ReportEntry>()
        override fun insertOrUpdateRecent(source: String, keyword: String) = Unit
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRoutesOpenTheListsAndACategorySearchListsItsGoods() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppInitializer.getInstance(host.applicationContext).initializeComponent(SearchActivityRegisterer::class.java)
        CategorySearchNavigator.open(host, 10L, "Bottoms", "Linen", "")
        assertEquals(GoodsListSearchCategoryActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        GoodsListBuildingNavigator.open(host, 1L)
        assertEquals(GoodsListBuildingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // The stops: the screen's log page name, the component's store of recent inputs.
        assertThrows(Throwable::class.java) { GoodsListSearchCategoryActivity() }
        val handle = SavedStateHandle(mapOf(
            "SomeGoodsListCategorySearchIHelper.KEY_NCDIDX" to 10L,
            "SomeGoodsListCategorySearchIHelper.KEY_SEARCH_TEXT" to "Linen"
        ))
        val dbStop = runCatching { componentViewModel(SomeGoodsListSearchCategoryViewModel::class.java, handle) }.exceptionOrNull()!!
        assertTrue(dbStop.stackTraceToString(), dbStop.stackTrace.any { it.methodName == "databaseName" })

        val component = appComponent()
        val vm = SomeGoodsListSearchCategoryViewModel(
            handle, ServicesAvailabilityRepository(ServicesAvailabilityStore(RuntimeEnvironment.getApplication())),
            StoredInputs(), component.api(ProductFilterApi::class.java), component.filterDataProvider(), component.shopApi(),
            FilterDelegateImpl(component.filterDataProvider(), handle)
        )
        assertEquals("Linen", vm.filterState.value.query)
        // requestGoodsList reads the single-buy flag through the keyed dispatchFlag, which holds no table.
        assertThrows(UnsupportedOperationException::class.java) { vm.requestGoodsList() }

        // Its request behind the flag, its answer posted to searchResult as requestGoodsList does.
        val p = vm.parameters
        vm.onEachApiInViewModelScope(
            vm.shopApi.searchGoods(
                vm.ncdIdx, vm.currentPage.toLong(), p.style, vm.filterState.value.query, p.madeInCountry, p.priceLow,
                p.priceHigh, p.isSDelivery, p.isMbsShootExist, p.canBuySingle, p.excludeSoldOut, p.isSaleProduct,
                p.isRecentProduct, p.color, p.includeKeyword, p.excludeKeyword, p.thickness, p.transparency,
                p.elasticity, p.lining, p.material, p.sizes, p.building, p.sleevesLength, p.categoryLength, p.pattern
            )
        ) {
            if (it is ResultWrapper.Success) vm.searchResult.value = it.data
        }
        waitFor { vm.searchResult.value != null }
        assertEquals(listOf("Linen wide pants"), vm.searchResult.value!!.outputItems.map { it.name })
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /composer/v2/product/category/10") && it.contains("query=Linen")
        })
    }
}
