package x

import androidx.fragment.app.DialogFragment

/**
 * One registered pay method's detail, opened from its row of the management list with the row's
 * id and the listener told of an alias change. Absent from the tree: only SinsangPayManageActivity
 * names it and no layout or file shows its content, so it keeps the two and shows nothing of its own.
 */
class PayMethodDetailDialog : DialogFragment() {
    var payMethodId: Long = 0L
        private set
    var aliasChangeListener: ChangeAliasBottomSheet.OnAliasChangeListener? = null
        private set

    companion object {
        fun newInstance(payMethodId: Long, listener: ChangeAliasBottomSheet.OnAliasChangeListener): PayMethodDetailDialog =
            PayMethodDetailDialog().apply {
                this.payMethodId = payMethodId
                aliasChangeListener = listener
            }

        fun getTag(): String = "PayMethodDetailDialog"
    }
}
