/*
 * A callback that, each time it runs, passes its wrapped state and false to the activity's
 * setFlag.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color

import x.MutableBoolState

internal class StateUpdater(
    private val state: MutableBoolState<Boolean>
) : Function0<Unit> {
    override fun invoke() = DomeUploadColorSelectionActivity.setFlag(state, false)
}
