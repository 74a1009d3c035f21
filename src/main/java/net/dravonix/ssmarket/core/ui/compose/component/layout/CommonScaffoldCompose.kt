package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's column: the [header] on top while [enableHeader] is on, the [content] below it.
 * [onHeaderBackClick] is the header's back action, for a header that draws a back button.
 */
@Composable
fun CommonScaffoldCompose(
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.(onBackClick: () -> Unit) -> Unit = {},
    enableHeader: Boolean = false,
    onHeaderBackClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        if (enableHeader) {
            header(onHeaderBackClick)
        }
        content()
    }
}
