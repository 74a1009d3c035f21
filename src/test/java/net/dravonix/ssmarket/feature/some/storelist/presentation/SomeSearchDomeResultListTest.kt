package net.dravonix.ssmarket.feature.some.storelist.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import app.network.ActivityClassResolver
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.some.storelist.StoreListActivityRegisterer
import net.dravonix.ssmarket.start.BehindStartApp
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
import net.dravonix.ssmarket.feature.some.storelist.presentation.holder.SomeSearchDomeResultViewHolder
import x.RecyclerItem

/**
 * The buyer's store search result list. The store-list registerer files the screen under
 * its route; the screen joins (its component sets its member) and its onCreate stops at the screen
 * log's hidden string. Behind that stop, its view model searches the stores by the name the screen
 * was opened with and holds the ones found, and a tapped row opens the store's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSearchDomeResultListTest {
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

    @Test
    fun aStoreNameSearchListsTheStoresFound() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppInitializer.getInstance(from.applicationContext).initializeComponent(StoreListActivityRegisterer::class.java)
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListActivity")
        assertEquals(SomeSearchDomeResultListActivity::class.java, type)

        val intent = Intent(from, type).putExtra("SomeSearchDomeResultListIHelper.KEY_SEARCH_TEXT", "Nuzzon")
        val controller = Robolectric.buildActivity(SomeSearchDomeResultListActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertTrue(runCatching { screen.sessionChecker }.isSuccess)

        // Behind the stop: the search the screen starts with no store or user given.
        val vm = screen.vm
        vm.fetch()
        val until = System.currentTimeMillis() + 10_000
        while (vm.openStoreEvent.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/wholesales/search_store") })
        val rows = vm.openStoreEvent.value!!.items
        assertEquals(listOf(1002L), rows.map { it.storeSeq })
        assertEquals(listOf("Nuzzon B1-07"), rows.map { it.storeName })

        // A tapped row opens the store's detail.
        vm.onViewClick(SomeSearchDomeResultViewHolder::class.java, 0, 602, RecyclerItem(602, rows[0]), 0, null)
        assertEquals(rows[0], (vm.events.value as SomeSearchDomeResultListViewModel.StoreListEvent.ShowDetail).item)
    }
}
