package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import app.network.ActivityClassResolver
import app.network.BadgeItem
import app.network.DaggerViewModelFactories_AppComponent
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The detail-cut detail screen, opened by DetailCutNavigator's route with the goods' detail-cut
 * images. The activity is injected, then stops in its base's onCreate (a hidden string); its view model,
 * made by the component's view-model map, stops where it decodes its saved-state keys (hidden strings).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DetailCutDetailTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        server.signIn("seller01", "seller-pass-01")
    }

    @After
    fun tearDown() {
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theRouteOpensTheDetailWhichStopsBehindItsHiddenStrings() {
        val screen = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity"
        )
        assertEquals(DetailCutDetailActivity::class.java, screen)
        val intent = Intent(RuntimeEnvironment.getApplication(), screen).apply {
            putParcelableArrayListExtra("KEY_DETAIL_TOP_IMAGES", arrayListOf(BadgeItem(1, "detailcut/top1.jpg")))
            putParcelableArrayListExtra("KEY_DETAIL_ITEM_IMAGES", arrayListOf(BadgeItem(2, "detailcut/item1.jpg")))
        }
        val controller = Robolectric.buildActivity(DetailCutDetailActivity::class.java, intent)
        // Its onCreate stops where the base activity decodes its firewall event's key (a hidden string),
        // after the activity component injected the screen.
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "subscribeFireWallEvent" })
        assertNotNull(controller.get().sessionChecker)

        // Its view model, made by the component's view-model map from the screen's extras, stops where it
        // decodes its saved-state keys.
        val handle = SavedStateHandle(mapOf<String, Any?>(
            "KEY_DETAIL_TOP_IMAGES" to intent.getParcelableArrayListExtra<BadgeItem>("KEY_DETAIL_TOP_IMAGES"),
            "KEY_DETAIL_ITEM_IMAGES" to intent.getParcelableArrayListExtra<BadgeItem>("KEY_DETAIL_ITEM_IMAGES"),
        ))
        val vmStop = runCatching { componentViewModel(DetailCutDetailViewModel::class.java, handle) }.exceptionOrNull()!!
        val frames = vmStop.stackTrace
        assertTrue(vmStop.stackTraceToString(), frames.any { it.className.startsWith(DaggerViewModelFactories_AppComponent::class.java.name) })
        assertTrue(vmStop.stackTraceToString(), frames.any { it.className.startsWith(DetailCutDetailViewModel::class.java.name) && it.methodName == "decodeString" })
    }
}
