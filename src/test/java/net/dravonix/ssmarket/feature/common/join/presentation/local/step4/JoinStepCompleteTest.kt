package net.dravonix.ssmarket.feature.common.join.presentation.local.step4

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.JoinStepCompleteLauncher
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import x.AppSettings

/**
 * The local sign-up's completion, opened by JoinStepCompleteLauncher with whether the member joined a
 * retail store. The screen stops when made (no screen name: CoreBaseActivity.subscribeFireWallEvent), so its
 * view model, made by the component from the launcher's extras, is driven directly: going on to join 신상페이
 * stores the request that the main screen reads after sign-in, and ends the step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class JoinStepCompleteTest {

    @After
    fun tearDown() {
        AppSettings.prefs.put("KEY_IS_SINSANGPAY_JOIN_REQUEST", null)
    }

    @Test
    fun theLauncherOpensTheCompletionWhoseSinsangpayChoiceIsKeptForTheMainScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JoinStepCompleteLauncher.launch(host, true)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(JoinStepCompleteActivity::class.java.name, intent.component!!.className)

        val extras = intent.extras!!
        val vm = componentViewModel(JoinStepCompleteViewModel::class.java,
            SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
        assertEquals(true, vm.isSomeStore)
        vm.onRegistrationCompleted(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.prefs.getBoolean("KEY_IS_SINSANGPAY_JOIN_REQUEST", false))
        assertEquals("", vm.messageText.value)
    }
}
