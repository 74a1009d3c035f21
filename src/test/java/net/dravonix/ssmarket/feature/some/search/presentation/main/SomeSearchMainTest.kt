package net.dravonix.ssmarket.feature.some.search.presentation.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.MemberWrapper
import app.network.ProductRecommendationApi
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.ServicesAvailabilityRepository
import app.network.ServicesAvailabilityStore
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitRepositoryVipAdImpl
import net.dravonix.ssmarket.core.ui.ad.vipad.data.network.RetrofitServiceVipAd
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
 * The goods search's main screen. The screen joins (its component sets its session
 * checker) and its onCreate stops at the screen log's hidden string; its view model's store of
 * recent inputs (RecentDatabase) stops at its hidden file name. Behind those stops, the view model
 * loads the recommended goods and the trend keywords with their goods.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSearchMainTest {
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
    fun theSearchMainLoadsRecommendedAndTrendGoods() {
        val controller = Robolectric.buildActivity(SomeSearchMainActivity::class.java)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertTrue(runCatching { screen.sessionChecker }.isSuccess)

        val component = appComponent()
        val vm = SomeSearchMainViewModel(
            SavedStateHandle(), component.shopApi(), StoredInputs(), component.partnerService(),
            component.api(ProductRecommendationApi::class.java), RetrofitRepositoryVipAdImpl(component.api(RetrofitServiceVipAd::class.java)),
            ServicesAvailabilityRepository(ServicesAvailabilityStore(RuntimeEnvironment.getApplication())), component.zzimManagerDelegate()
        )
        vm.fetchGoods()
        waitFor { vm.ldSearchMainResult.value != null }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /retrieval/v2/search/product/recommendation?page=1") })
        assertEquals(listOf(3001L), vm.ldSearchMainResult.value!!.outputItems.map { it.wgIdx }.take(1))

        vm.loadTrendKeywordGoods()
        waitFor { vm.trendKeywordState.value.trendKeywordGoods != null }
        val trend = vm.trendKeywordState.value.trendKeywordGoods!!
        assertEquals("linen", trend.selectedKeyword)
        assertEquals(listOf(3001L), trend.sections.single().goods.map { it.wgIdx })
    }
}
