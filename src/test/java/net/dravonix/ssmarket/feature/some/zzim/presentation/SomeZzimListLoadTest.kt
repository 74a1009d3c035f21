package net.dravonix.ssmarket.feature.some.zzim.presentation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
 * Job 19: the wishlist lists the buyer's saved goods, numbered on from the goods already listed. The
 * screen's onCreate stops at its hidden event-bus key, so this runs its fetch (the view model's
 * repository with the filter bar's parameters, collected by SelectionEventCollector) directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeZzimListLoadTest {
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
    fun theSavedGoodsOfTheFirstPageAreListed() {
        val vm = componentViewModel(SomeZzimViewModel::class.java)
        val p = vm.parameters
        vm.viewModelScope.launch {
            vm.repository.getZzimList(p.priceHigh, p.priceLow, p.isSChoice, p.zzimByMe, p.ncdIdxList, p.building,
                p.madeInCountry, vm.page.toLong()).onEach(SelectionEventCollector(vm)).collect()
        }
        val until = System.currentTimeMillis() + 10_000
        while (vm.items.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val result = vm.items.value!!
        result.applyStartIndex(0)
        assertEquals(listOf("Linen wide pants" to 1, "Cotton crop shirt" to 2), result.items.map { it.goodsName to it.goodsIndex })
    }
}
