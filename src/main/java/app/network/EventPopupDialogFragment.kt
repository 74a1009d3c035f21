package app.network

/**
 * The buyer main's event popup, as the trend tab's auto-scroll check reads it: whether one is
 * showing. No file holds the popup itself; nothing shows one, so it stays false.
 */
class EventPopupDialogFragment {
    companion object {
        @JvmStatic
        var showing = false
    }
}
