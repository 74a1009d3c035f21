package net.dravonix.ssmarket.feature.common.join.presentation.local.step4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.AnalyticsLogger
import app.network.AppPreferences
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class JoinStepCompleteViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel(savedStateHandle) {

    var messageText = MutableLiveData<String>()
    // Whether the member joined a retail store ("some"): JoinStepCompleteLauncher's extra.
    var isSomeStore: Boolean? = savedStateHandle.get<Boolean>("JoinStepCompleteIHelper.KEY_IS_SOME_STORE")

    fun onRegistrationCompleted(isSinsangpay: Boolean) {
        // The flag is stored before the event is sent, so anything reacting to the event can read
        // it.
        AppPreferences.put("KEY_IS_SINSANGPAY_JOIN_REQUEST", isSinsangpay)

        // isSomeStore picks the "rs" or "ws" prefix, and isSinsangpay picks the
        // Sinsangpay or main target. A null value counts as false.
        AnalyticsLogger.logEvent("RegistrationCompleted",
            if (isSomeStore == true) {
                if (isSinsangpay) {
                    "rsLoginJoinSinsangpay"
                } else {
                    "rsLoginMain"
                }
            } else {
                if (isSinsangpay) {
                    "wsLoginJoinSinsangpay"
                } else {
                    "wsLoginMain"
                }
            })


        messageText.value = ""
    }

    companion object {
    }
}
