package net.dravonix.ssmarket.feature.some.trend.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.MemberWrapper
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.StoreStyleApi
import app.network.StoreStylePageLoader
import app.network.TrendRepository
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * The home's trend page. The component's view model needs the recent inputs' store
 * (RecentDatabase), which stops at its hidden file name, so the view model is made with the
 * component's other parts. A refresh reads the buyer's store style, then the category's trend
 * groups, brands, sections and rising keywords, and lists the first keyword's goods; choosing
 * another keyword lists its goods, ranked by the keyword's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeTrendLoadTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("buyer01", "buyer-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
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
    fun theTrendFeedListsTheGoodsOfTheChosenKeyword() {
        val component = appComponent()
        val vm = SomeTrendViewModel(
            SavedStateHandle(), StoreStylePageLoader(component.api(StoreStyleApi::class.java)),
            TrendRepository(component.api(TrendRepository.Api::class.java)), StoredInputs(), component.zzimManagerDelegate()
        )
        vm.refresh()
        waitFor { vm.storeList.value != null && vm.storeButton.value != null && vm.sectionState.value != null }

        assertEquals(listOf("Linen", "crop"), vm.trendData.value.items.map { it.keyword })
        assertEquals("Linen", vm.trendData.value.selected?.keyword)
        assertEquals(listOf(1002L), vm.storeButton.value!!.items.map { it.storeId })
        assertEquals(listOf("New this week"), vm.sectionState.value!!.items.map { it.title })
        val first = vm.storeList.value!!.outputItems
        assertEquals(listOf(3001L), first.map { it.wgIdx })
        assertEquals(listOf("trendList" to 1L), first.map { it.layoutType to it.rank })

        vm.selectKeyword(vm.trendData.value.items[1])
        waitFor { vm.storeList.value!!.outputItems.map { it.wgIdx } == listOf(3002L) }
        assertEquals("crop", vm.trendData.value.selected?.keyword)
        assertEquals(listOf(3002L to 2L), vm.storeList.value!!.outputItems.map { it.wgIdx to it.rank })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/trends/goods?keyword=crop") })
    }
}
