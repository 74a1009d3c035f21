/*
 * Builds the password check intent with a PwCheckParams extra whose state is one of two parcelable
 * objects, skip or done.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object PwCheckIntents {
    fun createIntent(activity: Activity?, params: PwCheckParams?): Intent {
        val cls = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckActivity")
        val intent = Intent(activity, cls)
        // A null params is stored as a null extra under this key.
        intent.putExtra("PwCheckIHelper.KEY_PARAM", params)
        return intent
    }

    @Parcelize
    sealed class PwCheckState : Parcelable {
        data object PwCheckSkip : PwCheckState()
        data object PwCheckDone : PwCheckState()
    }

    /**
     * When no argument is given, state defaults to PwCheckDone.
     */
    @Parcelize
    data class PwCheckParams(
        val state: PwCheckState = PwCheckState.PwCheckDone
    ) : Parcelable
}
