/*
 * Immutable screen snapshot holding items, entries, position, text and status; defaults give an
 * empty, idle state.
 */
package app.network

import androidx.compose.ui.text.AnnotatedString

internal data class ChoiceScreenState(
    val isLoading: Boolean = false,
    val items: List<ListItem> = listOf(),
    val entries: List<ChoiceEntry> = listOf(),
    val position: Int = 0,
    val text: AnnotatedString = AnnotatedString(""),
    val isExpanded: Boolean = false,
    val status: StatusInfo2 = StatusInfo2(),
) {
    /**
     * False if either list is empty or items ends with an ErrorListItem.
     */
    val isValid: Boolean
        get() = entries.isNotEmpty() && items.isNotEmpty() && items.last() !is ErrorListItem

    fun hasEntryWithId(id: Long) = entries.any { it.id == id }
}
