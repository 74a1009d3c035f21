package common

import app.network.UserSession
import x.AppSettings

/**
 * The seller main screen's membership popup flags, kept in the app's preferences: whether the
 * membership-end notice is still to be shown, the rating flag, and a membership sign-up left
 * unfinished. The packed settings call ([dispatch]) holds no table here: it does nothing and
 * answers null.
 */
object MembershipPopupSettings {
    private const val KEY_SHOW_END_INFO_POPUP_V2 = "IS_SHOW_MEMBERSHIP_END_INFO_POPUP_V2"
    private const val KEY_RATED = "IS_MEMBERSHIP_RATED"
    private const val KEY_JOIN_IN_PROGRESS = "IS_MEMBERSHIP_JOIN_IN_PROGRESS"

    private val prefs get() = AppSettings.preferenceStore()

    /** True while the membership-end notice has not been shown. */
    val isShowMembershipEndInfoPopupV2: Boolean
        get() = prefs.getBoolean(KEY_SHOW_END_INFO_POPUP_V2, false)

    var isRated: Boolean
        get() = prefs.getBoolean(KEY_RATED, false)
        set(value) {
            prefs.putBoolean(KEY_RATED, value)
        }

    /** An unfinished sign-up can be resumed only by a seller not yet in the membership. */
    fun isJoinResumeAvailable(): Boolean = UserSession.isLoggedIn() && !UserSession.isMbsJoined()

    fun hasJoinInProgress(): Boolean = prefs.getBoolean(KEY_JOIN_IN_PROGRESS, false)

    fun updateJoinInProgress(inProgress: Boolean) {
        prefs.putBoolean(KEY_JOIN_IN_PROGRESS, inProgress)
    }

    /** The packed settings call; no table is held, so nothing runs and the answer is null. */
    @JvmStatic
    fun dispatch(key: Int, args: Array<Any?>, selectorHigh: Int, keyA: Int, keyB: Int, keyC: Int, selectorLow: Int): Any? = null
}
