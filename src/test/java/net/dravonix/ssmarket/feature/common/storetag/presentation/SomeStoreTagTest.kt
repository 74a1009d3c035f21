package net.dravonix.ssmarket.feature.common.storetag.presentation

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
import net.dravonix.ssmarket.feature.common.storetag.StoreTagActivityRegisterer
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

/**
 * The buyer's store tags. The store-tag registerer files the screen under its route; the
 * screen joins (its component sets its member) and its onCreate stops at the screen log's hidden
 * string. Behind that stop, its view model loads the store's chosen tags from the server and marks
 * them, and a tapped style tag is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeStoreTagTest {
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
    fun theStoresChosenTagsLoadAndATappedStyleIsChosen() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppInitializer.getInstance(from.applicationContext).initializeComponent(StoreTagActivityRegisterer::class.java)
        val type = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.storetag.presentation.SomeStoreTagActivity")
        assertEquals(SomeStoreTagActivity::class.java, type)

        val controller = Robolectric.buildActivity(SomeStoreTagActivity::class.java, Intent(from, type))
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        assertTrue(runCatching { screen.sessionChecker }.isSuccess)

        // Behind the stop: the start the screen makes on its first creation.
        val vm = screen.vm as StoreTagViewModel
        vm.setup(true)
        val until = System.currentTimeMillis() + 10_000
        while (vm.initialStoreTags == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(listOf(1L), listOf(2L, 3L), listOf(4L), listOf(2L, 5L)), vm.initialStoreTags!!.let {
            listOf(it.genderTagIds, it.itemTagIds, it.targetTagIds, it.styleTagIds)
        })
        assertEquals(listOf(2L, 5L), vm.styleTagList.value!!.filter { it.isSelected }.map { it.id })
        assertEquals(listOf(2L, 3L), vm.itemList.value!!.filter { it.isSelected }.map { it.id })
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("GET /api/v1/retails/store_tags") })

        vm.toggleStyleTag(0)
        assertEquals(listOf(1L, 2L, 5L), vm.styleTagList.value!!.filter { it.isSelected }.map { it.id })
    }
}
