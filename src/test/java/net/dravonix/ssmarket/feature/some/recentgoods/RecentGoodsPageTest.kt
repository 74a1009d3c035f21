package net.dravonix.ssmarket.feature.some.recentgoods

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.PageResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.recentgoods.presentation.page.SomeRecentGoodsPage1ViewModel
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

/** The recently viewed page asks the goods-view list and publishes its goods as the page's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RecentGoodsPageTest {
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFirstPageListsTheViewedGoods() {
        val vm = componentViewModel(SomeRecentGoodsPage1ViewModel::class.java)
        // The page fragment's fetch(): the source's page, collected in the view model's scope.
        vm.source.fetchPage(vm.lastMessage)
            .onEach(SomeRecentGoodsPage1ViewModel.ResultCollector(vm))
            .launchIn(vm.viewModelScope)
        val result = SomeRecentGoodsPage1ViewModel::class.java.getDeclaredField("result")
            .apply { isAccessible = true }.get(vm) as MutableLiveData<PageResult>
        val until = System.currentTimeMillis() + 10_000
        while (result.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().any { it.startsWith("GET /api/v1/goods/goods_view?") && it.contains("-> 200") })
        assertEquals(listOf("Linen wide pants", "Cotton crop shirt", "Leather belt"), result.value!!.items.map { it.name })
        assertEquals(false, vm.isRefreshing)
    }
}
