/*
 * Builds lazy-list entries from an AnswerConfirmUiState. Invoking it on a LazyListScope adds a top
 * message and a section divider, then, for each order item, a goods entry, one entry per option,
 * an optional note box and a divider between groups. Each goods entry gets a callback that passes
 * its own item to onAction.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class AnswerListBuilder(
    private val state: AnswerConfirmUiState,
    private val onAction: (OrderConfirmItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            TopMessage(
                message = state.topMessage,
                subMessage = state.topSubMessage,
            )
        }

        scope.item { SectionDivider() }

        // Each item yields one goods entry, one entry per option, at most one note and, unless it
        // is last, a group divider. Two items with three options each and no notes give 2 + 6 + 1
        // = 9 entries after the two header entries.
        state.items.forEachIndexed { outerPosition, item ->
            scope.item(content = { GoodsInfo(item) { onAction(item) } })
            scope.items(
                count = item.options.size,
                itemContent = { index ->
                val option = item.options[index]
                OptionInfo(option)
                // Divider between options, omitted after the last one
                if (index != item.options.lastIndex) {
                    // The option divider sits inside that option's entry, so the entry count
                    // always equals the option count.
                    Box(
                        modifier = Modifier.padding(
                            horizontal = 16.dp, vertical = 4.dp
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        HorizontalDivider(
                            color = DravonixColor.G10,
                        )
                    }
                }
            })

            if (item.text.isNotEmpty()) {
                scope.item {
                    // Padding between the two backgrounds leaves a 16dp Primary04 frame around the
                    // grey box, whose own 16dp padding insets the text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(DravonixColor.Primary04)
                            .padding(16.dp)
                            .background(Color(0xFFF7F7F7))
                            .padding(16.dp),
                    ) {
                        DravonixText(
                            item.text,
                            DravonixFont.B2r14,
                            Modifier.fillMaxWidth(),
                            DravonixColor.G100,
                        )
                    }
                }
            }

            if (outerPosition != state.items.lastIndex) {
                scope.item(
                    content = { GroupDivider() },
                )
            }
        }
    }
}
