/*
 * Click task that runs the base task's execute first and then stores true under the given key in
 * the activity's prefs.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import app.network.ClickHandler

class PrefSaveTask(
    private val activity: DomeHomeSalesResearchCenterActivity,
    private val key: String
) : ClickHandler.Task() {

    override fun execute() {
        super.execute()
        activity.prefs.putBoolean(key, true)
    }
}
