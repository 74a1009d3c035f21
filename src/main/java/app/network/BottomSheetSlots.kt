/*
 * Groups a TabKind with two composable slots, content and footer, as one value.
 */
package app.network

import androidx.compose.runtime.Composable

class BottomSheetSlots(
    val kind   : TabKind,
    val content: @Composable () -> Unit,
    val footer : @Composable () -> Unit
)
