package net.dravonix.ssmarket.feature.common.join.presentation.global.complete

import androidx.lifecycle.SavedStateHandle
import app.network.KeyedRequest
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The global sign-up's completion step: the member that the marketing-consent step joined, as that step
 * hands it over (GlobalJoinMarketingActivity.openNextStep's extras, in saved state). Its confirm ends the
 * sign-up at the sign-in screen ([EVENT_GO_TO_LOGIN]). Written from its base, GlobalJoinCompleteActivityBase,
 * and its opener: no file of the tree holds it.
 */
class GlobalJoinCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    val email: String = savedStateHandle.get<String>("email").orEmpty()
    val memberNo: Long = savedStateHandle.get<Long>("memberNo") ?: 0L

    fun onConfirmClick() {
        launchEmitEvent(KeyedRequest(EVENT_GO_TO_LOGIN))
    }

    companion object {
        /** The event the step emits when the member goes on to sign in. */
        const val EVENT_GO_TO_LOGIN = "goToLogin"
    }
}
