/*
 * Chooses the intro screen's next step from a flag: when true, the view model shows a fragment
 * whose callback restarts the app; when false, it reports the connection.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import app.network.AppRestarter

class FragmentDisplayAction internal constructor(
    private val model: IntroViewModel,
    private val activity: IntroActivity
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(needUpgradeCheck: Boolean) {
        if (needUpgradeCheck) {
            model.showFragment(activity.supportFragmentManager) {
                openRestart(activity)
            }
        } else {
            model.onConnected()
        }
        // Runs in both branches, after showFragment or onConnected returns.
        model.onDisplayed()
    }

    companion object {

        /**
         * Sits in the companion so the fragment callback can restart through AppRestarter with its
         * fixed restart target.
         */
        fun openRestart(activity: IntroActivity) {
            AppRestarter.restart(
                AppRestarter.restartTarget,
                activity.requireActivity()
            )
        }
    }
}
