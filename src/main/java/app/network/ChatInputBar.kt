package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as ChatRes
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Decoration of the chat text field: a placeholder while the text is empty,
 * the inner field itself and a round button on the right.
 */
class ChatInputBar(
    private val textFieldValue: TextFieldValue,
    private val onClick: () -> Unit,
    private val isFrequentChat: Boolean,
) : @Composable (@Composable () -> Unit) -> Unit {
    /**
     * Implementing invoke lets an instance be passed wherever a composable lambda that receives
     * the inner field is expected. It keeps no state of its own and draws only from the values
     * given at construction.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this box all the width left over after the button row, so long text
            // grows here and never pushes the button off the end.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The placeholder shows only when the text is exactly empty; a single space
                // already hides it.
                if (textFieldValue.text.isEmpty()) {
                    DravonixText(
                        text = stringResource(ChatRes.string.loc_text_928),
                        style = DravonixFont.b2r14,
                        color = DravonixColor.G30,
                    )
                }
                // The inner field is drawn after the placeholder, so it sits on top of it at the
                // same start position. Without this call there would be no editable field at all.
                innerTextField()
            }
            // Bottom alignment overrides the outer row's centring, so when the field grows over
            // several lines the button stays level with the last line.
            Row(
                modifier = Modifier.align(Alignment.Bottom),
            ) {
                HorizontalSpacer(10.dp)
                // The clip comes before background and clickable, so both the grey fill and the
                // press indication are round.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(DravonixColor.G20)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is filled only when isFrequentChat is true. A tap just calls
                    // onClick, so the icon changes only when a new instance is built with the
                    // other flag value.
                    Icon(
                        if (isFrequentChat) {
                            R.drawable.ic_frequentchat_filled
                        } else {
                            R.drawable.ic_frequentchat
                        },
                        14.dp,
                        tint = DravonixColor.G80,
                    )
                }
            }
        }
    }
}
