package net.dravonix.ssmarket.feature.common.recentinput.presentation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.startup.AppInitializer
import app.network.RecentInputLauncher
import app.network.RecentSearchDao
import app.network.ReportEntry
import app.network.SearchApi
import app.network.SearchRepository
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.common.recentinput.RecentInputActivityRegisterer
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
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
 * The recent input screen. A list's search bar opens it through RecentInputLauncher; it
 * joins (its component sets its member) and its onCreate stops at the screen log's hidden string,
 * and its view model's store of recent inputs (RecentDatabase) stops at its hidden file name. Behind
 * those stops, the view model lists the server's suggestions for what is typed, marked where they
 * match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class RecentInputTest {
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

    /** The stored inputs of one source, as RecentDatabase keeps them. */
    private class StoredInputs(private val entries: List<ReportEntry>) : RecentSearchDao {
        override fun deleteAllBySource(source: String) = Unit
        override fun deleteRecent(source: String, keyword: String) = Unit
        override fun getRecentBySource(source: String) = ArrayList(entries)
        override fun insertOrUpdateRecent(source: String, keyword: String) = Unit
    }

    @Test
    fun theLaunchersRouteOpensTheScreenAndTypedTextListsSuggestions() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AppInitializer.getInstance(host.applicationContext).initializeComponent(RecentInputActivityRegisterer::class.java)
        val launcher = host.activityResultRegistry.register("input", ActivityResultContracts.StartActivityForResult()) {}
        RecentInputLauncher.launchInput(host, launcher, "", "\uc0c1\ud488", needRecent = true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RecentInputActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(RecentInputActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        assertTrue(runCatching { controller.get().sessionChecker }.isSuccess)

        val handle = SavedStateHandle(mapOf("KEY_SOURCE" to "\uc0c1\ud488", "KEY_USING_RECOMMEND" to true))
        val dbStop = runCatching { componentViewModel(RecentInputViewModel::class.java, handle) }.exceptionOrNull()!!
        assertTrue(dbStop.stackTraceToString(), dbStop.stackTrace.any { it.methodName == "databaseName" })

        // Behind the stops (a stored input, ReportEntry, stops at its own hidden strings when made):
        // the view model over the suggestion API, with no stored input.
        val vm = RecentInputViewModel(handle, SearchRepository(appComponent().api(SearchApi::class.java)), StoredInputs(emptyList()))
        val rows = vm.searchKeywords("Lin")
        assertEquals(listOf("Linen wide pants"), rows.map { it.text })
        assertEquals(listOf(0 to 3), rows.map { it.startIndex to it.length })
        assertTrue("a suggestion is not dated", rows[0].date == null)
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /search/v1/ac/keyword") })
    }
}
