/*
 * Callback receiving the integer position of a custom action-bar action.
 */
package net.dravonix.ssmarket.core.ui.actionbar.presentation.callback

interface ActionbarCallback {
    fun onCustomAction(position: Int)
}
