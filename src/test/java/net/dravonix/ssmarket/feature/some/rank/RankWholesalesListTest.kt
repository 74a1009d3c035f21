package net.dravonix.ssmarket.feature.some.rank

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.network.Status2
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel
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
 * The ranking tab's wholesale page. Its view model loads the category filter, then the
 * ranked stores of the selected category (ALL at first) and the concept section; picking a
 * category loads that category's stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RankWholesalesListTest {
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

    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theRankedStoresLoadByCategory() {
        val vm = componentViewModel(SomeRankWholesalesViewModel::class.java)
        vm.viewModelScope.launch { vm.state.collect {} }
        vm.loadCategories()
        waitUntil { vm.state.value.items.isNotEmpty() && vm.state.value.topInfoStatus == Status2.Ready }
        val state = vm.state.value
        assertEquals(listOf("ALL" to true, "10" to false, "30" to false), state.goods.map { it.nextPageToken to it.refresh })
        assertEquals(listOf(1001L to 1, 1002L to 2), state.items.map { it.id to it.count })
        assertEquals(listOf(3002L, 3001L), state.items[0].items.map { it.wgIdx })
        assertEquals("Apm Place", state.topInfo.title)

        vm.selectCategoryByCode("30")
        waitUntil { vm.state.value.items.map { it.id } == listOf(1002L) }
        assertEquals(listOf(1002L), vm.state.value.items.map { it.id })
        assertEquals("Women>Pants", state.items[0].url)
    }
}
