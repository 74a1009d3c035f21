package net.dravonix.ssmarket.feature.some.search.presentation.category

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.FilterDataProviderV2.GoodsInfoType
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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

/**
 * The category goods list lists its category's goods from the server, a search word in its filter
 * narrows them, and a goods-info option chosen in the filter goes with the request. The screen's onCreate stops at its screen log (SessionLogger.kt:166), so this runs its fetch (the
 * view model's goods repository with the filter's parameters, collected by ObserveResultState) directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeGoodsListCategoryGoodsTest {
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

    /** The activity's fetch: the selected category's goods page with the filter's parameters. */
    private fun fetch(vm: SomeGoodsListCategoryViewModel): List<String> {
        vm.bannerList.value = null
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.goodsRepository.searchGoods(
                vm.selectedCategory()!!.id, vm.pageCounter, p.style, vm.filterState.value.query, p.madeInCountry,
                p.priceLow, p.priceHigh, p.isSDelivery, p.isMbsShootExist, p.canBuySingle, p.excludeSoldOut,
                p.isSaleProduct, p.isRecentProduct, p.color, p.includeKeyword, p.excludeKeyword, p.thickness,
                p.transparency, p.elasticity, p.lining, p.material, p.sizes, p.building, p.sleevesLength,
                p.categoryLength, p.pattern
            ).onEach(ObserveResultState(vm)).collect()
        }
        waitFor { vm.bannerList.value != null }
        return vm.bannerList.value!!.outputItems.map { it.name }
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCategorysGoodsAreListedAndTheFilterNarrowsThem() {
        val vm = componentViewModel(
            SomeGoodsListCategoryViewModel::class.java,
            SavedStateHandle(mapOf(SomeGoodsListCategoryViewModel.KEY_TARGET_NCDIDX to 10L))
        )
        waitFor { vm.categories.value != null }

        assertEquals(listOf("Linen wide pants", "Cotton crop shirt"), fetch(vm))
        assertEquals(2, vm.totalCount.value)

        vm.setQuery("Linen")
        assertEquals(listOf("Linen wide pants"), fetch(vm))
        assertEquals(1, vm.totalCount.value)

        val goodsInfo = vm.filterState.value.tabGroups.first { it.type == TabGroup.Type.GoodsInfo }
        vm.upsertTabGroup(goodsInfo.copy(options = goodsInfo.options.map {
            if (it.id == GoodsInfoType.SaleProduct.id) (it as GoodsInfoOption).select() else it
        }))
        assertEquals(true, vm.parameters.isSaleProduct)
        fetch(vm)
        assertTrue(server.requests().toString(), server.requests().any {
            it.startsWith("GET /composer/v2/product/category/10") && it.contains("isSaleProduct=true") && it.contains("query=Linen")
        })
    }
}
