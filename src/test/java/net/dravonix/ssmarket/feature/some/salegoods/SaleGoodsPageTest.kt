package net.dravonix.ssmarket.feature.some.salegoods

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.ChipUiState
import app.network.Status2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsViewModel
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

/**
 * The buyer home's sale tab (500). Its view model loads the discount ranges as chips, the
 * first one chosen, then that range's goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SaleGoodsPageTest {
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
    fun theDiscountRangesLoadAsChipsThenTheFirstRangesGoods() {
        val vm = componentViewModel(SomeHomePageSaleGoodsViewModel::class.java)
        val states = mutableListOf<ChipUiState>()
        vm.viewModelScope.launch { vm.chipUiState.collect { states += it } }
        vm.loadIfNeeded()
        val until = System.currentTimeMillis() + 10_000
        while (states.none { it.status == Status2.Ready } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val chips = vm.storeListFilter.value.filters
        assertEquals(listOf("10-30%", "30-50%"), chips.map { it.label })
        assertEquals(listOf(true, false), chips.map { it.isSelected })
        val ready = states.first { it.status == Status2.Ready }
        assertEquals(listOf(3001L, 3002L, 3003L), ready.result.outputItems.map { it.wgIdx })
    }
}
