/*
 * Popup lifecycle: nothing pending, waiting to be shown, or already shown.
 */
package app.network

enum class PopupState {
    NONE, NEED_TO_SHOW_POPUP, IS_DONE_SHOW_POPUP
}
