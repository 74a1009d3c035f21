package net.dravonix.ssmarket.feature.dome.storetag.presentation

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.network.MemberWrapper
import app.network.StoreTagNavigator
import app.network.UserSession
import com.google.gson.Gson
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.datasource.preferences.PreferencesInitializer
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.ScreenText
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The seller's store tags. My page settings opens the screen by its class name
 * (StoreTagNavigator); the screen joins (its component sets its member) and its onCreate stops at
 * the screen log's hidden string. Behind that stop, its view model loads the four tag sets, the
 * screen shows them, and a tapped tag is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeStoreTagTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        PreferencesInitializer.initialize(RuntimeEnvironment.getApplication())
        UserSession.current = Gson().fromJson(server.signIn("seller01", "seller-pass-01"), MemberWrapper.Member::class.java)
    }

    @After
    fun tearDown() {
        UserSession.current = null
        System.clearProperty("ssm.baseUrl")
        server.close()
    }

    @Test
    fun theTagSetsShowAndATappedTagIsChosen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoreTagNavigator.start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DomeStoreTagActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra("is_bridge", true))

        val controller = Robolectric.buildActivity(DomeStoreTagActivity::class.java, intent)
        val stop = runCatching { controller.create() }.exceptionOrNull()!!
        assertTrue(stop.stackTraceToString(), stop.stackTrace.any { it.methodName == "sendScreenLog" })
        val screen = controller.get()
        // Joined: the component set its member before onCreate.
        assertTrue(runCatching { screen.sessionChecker }.isSuccess)

        // Behind the stop: the load the screen starts on its first creation.
        val vm = screen.vm as DomeStoreTagViewModel
        vm.loadTags(true)
        assertEquals(listOf(3, 5, 13, 12), listOf(vm.ldStoreTags, vm.ldTagItems, vm.ldSelectedTags, vm.ldMenus).map { it.value!!.size })

        // The screen's own content, in a plain host: the tags are shown; tapping one chooses it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { screen.ComposeContent() }
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ScreenText.of(activity)
        assertTrue(shown, shown.contains(activity.getString(R.string.loc_text_1969)) && shown.contains(activity.getString(R.string.loc_text_2187)))
        ScreenText.click(activity, activity.getString(R.string.loc_text_1688))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true, false, false, false), vm.ldTagItems.value!!.map { it.selected })
        assertTrue(vm.ldStoreTags.value!!.none { it.selected })
    }
}
