/*
 * Draws the body of a bottom sheet: a header with a label, a count of options and a close icon,
 * then a scrollable list of option names, then two action buttons. It keeps no state of its own.
 * Each tap is handed to a callback: onItemSelected, onConfirm or onDismiss. The list redraws
 * whenever the caller passes a new options list.
 */
package app.network

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import kotlin.collections.emptyList

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun BottomSheetCompose(
    options: List<ChoiceOptionItem> = emptyList(),
    leftText: String = "",
    rightText: String = "",
    onItemSelected: (Long) -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {

    // containerSize is in pixels. For example, a 2000 px window gives 1600 px at 80%, which is
    // 640dp at a density of 2.5.
    val rawMaxHeight = LocalWindowInfo.current.containerSize.height
    // A fixed floor. The sheet never shrinks below 252dp, even when options is empty.
    val rawMinHeight = remember { 252.dp }
    val density = LocalDensity.current

    // The sheet may grow up to 80% of the window height.
    val maxHeight = with(density){
        (rawMaxHeight * 0.8f).toDp()
    }


    // The height is held between 252dp and 80% of the window. The list's weight decides how the
    // space in between is shared.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = rawMinHeight, max = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 40 + 16 + 4 = 60dp in total. The 24dp top padding is taken from that height, leaving
        // 36dp for the text and icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height((40 + 16 + 4).dp)
                .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            DravonixText(
                text = buildAnnotatedString {
                    append("선택 상품")
                    append(" ")
                    withStyle(SpanStyle(color = DravonixColor.primary01)){
                        // The count is options.size, drawn in the primary colour after the label
                        // and a space.
                        append(options.size.toString())
                    }

                },
                modifier = Modifier.weight(1f),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100
            )
            // Keeps at least 16dp between the label, which takes all the leftover width through
            // weight(1f), and the close icon.
            Spacer(Modifier.width(16.dp))
            // Shares onDismiss with the left button, so both close paths behave the same.
            Icon(
                id = R.drawable.ic_x,
                size = 24.dp,
                onClick = onDismiss
            )
        }
        // fill = false lets the list shrink to its rows, so the sheet grows with content up to
        // maxHeight and scrolls past it. Keys come from item ids, so ids must be unique within
        // options.
        LazyColumn(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .weight(1f, fill = false)
                .heightIn(min = 118.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = {
                // One row a chosen goods; a tap takes it out (onItemSelected with its id).
                items(options, key = { it.id }) { goods ->
                    DravonixText(
                        text = goods.name,
                        style = DravonixFont.b2r14,
                        modifier = Modifier.fillMaxWidth().clickable { onItemSelected(goods.id) }.padding(16.dp, 12.dp),
                    )
                }
            }
        )

        // Both buttons use weight(1f), so they split the width equally with an 8dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The left button's label comes from leftText, and it dismisses rather than confirms.
            btnOutlineLarge01(
                modifier = Modifier.weight(1f),
                text = leftText,
                onClick = onDismiss
            )
            // The right button is the only path that calls onConfirm.
            btnFilledLarge01(
                modifier = Modifier.weight(1f),
                text = rightText,
                onClick = onConfirm
            )
        }
    }
}
