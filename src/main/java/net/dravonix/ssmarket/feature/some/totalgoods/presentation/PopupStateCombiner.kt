package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import app.network.PopupState

/** True when the flag is set and the popup still has to be shown. */
internal class PopupStateCombiner : suspend (Boolean, PopupState?) -> Boolean {
    override suspend fun invoke(
        p1: Boolean,
        p2: PopupState?
    ): Boolean {
        // A null popup state counts as not needing the popup, whatever the flag.
        return p1 && p2 == PopupState.NEED_TO_SHOW_POPUP
    }
}
