/*
 * Draws one tappable bank row for a lazy list, as a composable item-content function that receives
 * the row index. The index picks a BankItem from items, and the row shows that bank's image,
 * fetched through CallDispatcher, followed by its name. A tap reports the item name to
 * onBankSelected and then calls onDismiss, in that order. A row whose name equals selectedName
 * gets the emphasized font, the primary color and a check icon; every other row shows plain text.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

/**
 * Selection is tracked by name only, so every item that shares a name with selectedName is marked
 * as selected.
 */
class BankRowContent(
    private val items: List<BankItem>,
    private val onBankSelected: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedName: String,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items; an out-of-range index throws IndexOutOfBoundsException.
        val item = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(DravonixColor.primary04)
                .clickable {
                    // The name is passed first and the dismiss callback runs right after it, so
                    // both happen on every tap, including a tap on the already selected bank.
                    onBankSelected(item.name)
                    onDismiss()
                },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // CommonComposeImage 에 넘길 이미지 주소
            val imageArgs = arrayOf<Any?>(item.imageUrl)
            // Three keys are fetched in this order before dispatch, but dispatch receives them as
            // second, then a fourth key fetched inline, then third and first. Reordering these
            // lines changes which key lands in each slot.
            val firstKey = DispatchKey.get()
            val secondKey = DispatchKey.get()
            val thirdKey = DispatchKey.get()
            // The dispatch result is cast to String, so any other result type throws
            // ClassCastException during composition.
            CommonComposeImage(
                imageUrl = CallDispatcher.dispatch(
                    secondKey,
                    405710093,
                    -405710093,
                    imageArgs,
                    DispatchKey.get(),
                    thirdKey,
                    firstKey,
                ) as String,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
                    .size(40.dp)
                    .clip(CircleShape),
            )
            // Plain string equality; only the selected branch adds the check icon.
            if (item.name == selectedName) {
                DravonixText(
                    modifier = Modifier
                        .weight(1F)
                        .padding(
                            start = 12.dp,
                            end = 16.dp,
                        )
                        .align(Alignment.CenterVertically),
                    text = item.name,
                    style = DravonixFont.b1sb15,
                    color = DravonixColor.primary01,
                    maxLines = 1
                )
                Icon(
                    R.drawable.ic_check,
                    24.dp,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically),
                    tint = DravonixColor.primary01
                )
            } else {
                // weight(1F) gives the name the width left after the 40dp image and its padding,
                // and maxLines = 1 keeps a long name to a single line.
                DravonixText(

                    modifier = Modifier
                        .weight(1F)
                        .padding(
                            start = 12.dp,
                            end = 16.dp
                        )
                        .align(Alignment.CenterVertically),
                    text = item.name,
                    style = DravonixFont.b1r15,
                    color = DravonixColor.g100,
                    maxLines = 1
                )
            }
        }
    }
}
