package net.dravonix.ssmarket.feature.some.lens.presentation.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.network.MemberWrapper
import app.network.UserSession
import com.google.gson.Gson
import java.io.File
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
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
 * The search by image. The screen joins (its component sets its session checker) and its
 * onCreate stops at the base's hidden-string fire-wall key (it gives no screen name). Behind that
 * stop, searching the picked picture uploads it for its objects, shows the categories found and the
 * first category's similar goods, and the search ends (the result page replaces the loading page).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeLensSearchTest {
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
    fun aPictureFindsItsCategoriesAndSimilarGoods() {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SomeLensSearchActivity::class.java)
            .putExtra("SomeLensResultIHelper.KEY_IMAGE_URI", Uri.fromFile(picture))
            .putExtra("SomeLensResultIHelper.KEY_FREE_SEARCH_COUNT", -1)
        val controller = Robolectric.buildActivity(SomeLensSearchActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        val screen = controller.get()
        assertTrue(runCatching { screen.sessionChecker }.isSuccess)

        val vm = screen.vm
        assertEquals(Uri.fromFile(picture), vm.searchImage())
        val until = System.currentTimeMillis() + 10_000
        while (vm.vectorSearchResults.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(server.requests().toString(), server.requests().any { it.startsWith("POST /image-search/v3/image-feature/object-detection") })
        assertEquals(listOf("Pants"), vm.filterCategoryList.value!!.map { it.categoryName })
        assertTrue(vm.filterCategoryList.value!!.single().isSelected)
        val goods = vm.vectorSearchResults.value!!.outputItems
        assertEquals(3001L, goods.first().wgIdx)
        assertEquals("bottom", goods.first().categoryId)
        assertEquals(false, vm.loadingState().value)
    }
}
