package net.dravonix.ssmarket.feature.common.join.presentation.global.complete

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ActivityClassResolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The global sign-up's marketing-consent step opens its completion by the route it names
 * (GlobalJoinMarketingActivity.openNextStep) with the joined member; the screen stops when made (it gives no
 * screen name: CoreBaseActivity.subscribeFireWallEvent), so its view model, made by the component from those
 * extras, is driven directly: it shows the joined email, and its confirm goes on to sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class GlobalJoinCompleteTest {

    @Test
    fun theMarketingStepsRouteOpensTheCompletionWhichGoesOnToSignIn() {
        val screen = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.join.presentation.global.complete.GlobalJoinCompleteActivity"
        )
        assertEquals(GlobalJoinCompleteActivity::class.java, screen)

        val extras = Intent().putExtra("email", "new@member.example").putExtra("memberNo", 4242L).extras!!
        val vm = componentViewModel(GlobalJoinCompleteViewModel::class.java,
            SavedStateHandle(extras.keySet().associateWith { extras.get(it) }))
        assertEquals("new@member.example", vm.email)
        assertEquals(4242L, vm.memberNo)

        var key: String? = null
        vm.viewModelScope.launch { key = vm.eventFlow.first().key }
        shadowOf(Looper.getMainLooper()).idle()
        vm.onConfirmClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GlobalJoinCompleteViewModel.EVENT_GO_TO_LOGIN, key)
    }
}
