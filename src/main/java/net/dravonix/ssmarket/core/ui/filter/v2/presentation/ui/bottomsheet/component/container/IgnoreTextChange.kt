package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

/**
 * Shared no-op handler so the input stays display-only.
 */
internal object IgnoreTextChange : (String) -> Unit {
    override fun invoke(it: String) {
        // The input only displays the date; typed text is ignored.
    }
}
