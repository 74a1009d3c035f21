package app.network

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * On a screen change, walks the fragments a screen holds (child fragments too) and leaves one
 * crash-log breadcrumb for each: the screen left ([iterate]) and the screen entered ([iterateNamed]).
 */
object IterateEvents {
    private const val TAG = "SSM_FRAGMENT"

    @JvmStatic
    fun iterate(screenName: String?, fragmentManager: FragmentManager) {
        if (screenName == null) return
        walk(fragmentManager) { CrashlyticsLogger.log(TAG, "LEAVE - \t$screenName - ${it.javaClass.simpleName}") }
    }

    @JvmStatic
    fun iterateNamed(screenName: String?, fragmentManager: FragmentManager) {
        walk(fragmentManager) { CrashlyticsLogger.log(TAG, "ENTER - \t$screenName - ${it.javaClass.simpleName}") }
    }

    private fun walk(fragmentManager: FragmentManager, action: (Fragment) -> Unit) {
        if (fragmentManager.isDestroyed) return
        for (fragment in fragmentManager.fragments) {
            if (!fragment.isAdded) continue
            action(fragment)
            walk(fragment.childFragmentManager, action)
        }
    }
}
