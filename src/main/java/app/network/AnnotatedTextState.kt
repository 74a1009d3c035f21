package app.network

import androidx.compose.ui.text.AnnotatedString

/**
 * The state of a membership goods selection (detail-cut and goods-up): the refreshing flag, the
 * loaded rows, the notice above them, how many goods may be chosen, the chosen goods, whether goods
 * already shot are left out, and the alert shown over the list. Written from its callers (the goods
 * selection view models, their screens and state lambdas).
 */
data class AnnotatedTextState(
    val isRefreshing: Boolean = false,
    val items: List<ListViewType> = emptyList(),
    val notice: AnnotatedString = AnnotatedString(""),
    val maxCount: Int = 0,
    val selectedItems: List<ChoiceOptionItem> = emptyList(),
    val hasMore: Boolean = false,
    val alert: Alert = Alert(),
) {
    data class Alert(val isShow: Boolean = false, val message: String = "")

    fun isSelected(id: Long): Boolean = selectedItems.any { it.id == id }

    /** The next step needs at least one chosen goods. */
    fun isButtonEnabled(): Boolean = selectedItems.isNotEmpty()
}
