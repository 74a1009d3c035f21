/*
 * Renders one account memo card from an AccountMemoState: a header row with a round image, the
 * title, a fixed tag label, the subtitle and a chevron, plus an optional memo area below. The card
 * keeps no open state of its own. The caller passes isOpen, toggles it from onClick on the whole
 * card, and gets memo edits through onMemoChange, then feeds the new text back in through state.
 * animateContentSize animates the height change when the memo area appears, grows or collapses.
 */
package app.network

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.TagFilledSmall04
import net.dravonix.designsystem.component.textArea02
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.image.CommonComposeImage

@Composable
fun AccountMemoItemCompose(
    state: AccountMemoState = AccountMemoState(),
    isOpen: Boolean = false,
    onClick: () -> Unit = {},
    onMemoChange: (String) -> Unit = {},
) {
    // Modifier order matters here: clip comes before clickable so the press feedback stays inside
    // the rounded corners, and padding comes last so the border and touch area include the 16 dp
    // inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .border(
                width = 1.dp,
                color = DravonixColor.G30,
                shape = RoundedCornerShape(6.dp),
            )
            .clickable(onClick = onClick)
            .animateContentSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CommonComposeImage(
                data = state.imageUrl,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
            )

            // weight(1f) gives this column whatever width is left after the 40 dp image and the 20
            // dp icon, which keeps the chevron at the row's right edge even with short titles.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DravonixText(
                        text = state.title,
                        style = DravonixFont.B1sb15,
                        color = DravonixColor.G100,
                    )
                    TagFilledSmall04(
                        text = "매장주문",
                    )
                }

                DravonixText(
                    text = state.subtitle,
                    color = DravonixColor.G100,
                    style = DravonixFont.B3r13,
                )
            }

            // The icon reflects the caller's isOpen flag only; tapping the card does not switch it
            // unless the caller flips isOpen in response to onClick.
            Icon(
                id = if (isOpen) R.drawable.ic_arrow_close else R.drawable.ic_arrow_open,
                size = 20.dp,
                modifier = Modifier.size(20.dp),
            )
        }

        // Open: editable memo field; closed: one-line preview, shown only when a memo exists
        if (isOpen || state.memo.isNotEmpty()) {
            // Example: isOpen false with an empty memo skips this whole block, so only the header
            // shows; isOpen true shows the editor even when the memo is empty, so the user can
            // start typing.
            if (isOpen) {
                // The field is controlled: it displays state.memo and only reports changes, so
                // typed text appears only after the caller updates state with the value from
                // onMemoChange.
                textArea02(
                    state = state.memo,
                    onValueChange = onMemoChange,
                    modifier = Modifier.fillMaxWidth(),
                    minLines = 4,
                    maxCount = 200,
                    placeholder = "예) 부가세 포함 금액으로 입금해주세요.\n※ 소매가 매장주문 시 계좌이체 결제를 선택하면 해당 메모가 노출됩니다.",
                    showCount = true,
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            color = DravonixColor.G10,
                            shape = RoundedCornerShape(6.dp),
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // With maxLines 1 and ellipsis, a multi-line memo shows just its first line,
                    // cut off with an ellipsis when too long.
                    DravonixText(
                        text = state.memo,
                        style = DravonixFont.B3r13,
                        color = DravonixColor.G80,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
