/*
 * Predicate that is true only when the home is visible and the popup state says a popup must be
 * shown.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.PopupState

internal class DomeHomeFragmentCClosure4x4x1 : suspend (Boolean, PopupState) -> Boolean {

    override suspend fun invoke(isHomeVisible: Boolean, popupState: PopupState): Boolean {
        return isHomeVisible && popupState == PopupState.NEED_TO_SHOW_POPUP
    }
}
