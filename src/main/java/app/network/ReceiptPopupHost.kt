package app.network

/**
 * A main screen that offers the membership receipt popup over its chat tab: SinsangTalkListFragment
 * shows the popup on resume only when its host implements this and asks for it.
 */
interface ReceiptPopupHost {
    fun shouldShowReceiptPopup(): Boolean
}
