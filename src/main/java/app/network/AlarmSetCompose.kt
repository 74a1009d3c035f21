/*
 * Builds Compose pieces for a notification settings screen: a tappable permission banner, a
 * title-and-switch row, a do-not-disturb section with start and end times, and an info footer that
 * reacts to taps and long presses. None of these composables stores the settings. The caller
 * passes in the checked flags and time strings and gets toggles and edits back through callbacks.
 * The do-not-disturb section holds only which time dialog is open. Opening a dialog splits the
 * current "hour:minute" string into seed values, and confirming it turns the picked hour and
 * minute back into a string for the caller.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwitchLarge
import net.dravonix.designsystem.component.TimePicker
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.rememberTimePickerState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText
import net.dravonix.ssmarket.core.ui.compose.util.addStyle

@Composable
internal fun NotificationPermissionBannerCompose(
    onClick: () -> Unit,
) {
    // The outer Column draws the primary04 strip and its padding. The inner Row below draws the
    // rounded card, so the strip shows as a margin around the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
    ) {
        // The order of the modifiers matters. Because clickable comes after background and before
        // padding, the whole rounded card, including its inner padding, reacts to taps, while the
        // outer strip does not.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = DravonixColor.primary03,
                    shape = RoundedCornerShape(6.dp),
                )
                .clickable(onClick = onClick)
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The loc_cart_93 string is passed as a format argument, so the banner text contains
            // that phrase inside the loc_cart_94 sentence.
            val message = stringResource(
                StringIds.loc_cart_94,
                stringResource(StringIds.loc_cart_93),
            )
            // The same phrase is fetched again and given to addStyle together with the primary01
            // span style, so that the inserted phrase is the highlighted part of the message.
            val highlight = stringResource(StringIds.loc_cart_93)
            // weight(1f) gives the text all the width the arrow does not use, which keeps the
            // arrow icon at the right edge even when the text wraps.
            DravonixText(
                text = buildAnnotatedString {
                    append(message)
                    addStyle(
                        SpanStyle(color = DravonixColor.primary01),
                        highlight,
                    )
                },
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            Icon(
                id = R.drawable.ic_arrow_right,
                size = 16.dp,
                tint = DravonixColor.g100,
            )
        }
    }
}

/**
 * The row is stateless: it shows the checked value it is given and only reports that the user
 * touched the switch.
 */
@Composable
internal fun AlarmToggleItemCompose(
    title: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
) {
    Column(
        modifier = Modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh3r16,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            // The switch's new Boolean is thrown away and onCheckedChange gets no arguments. The
            // caller must flip its own state, otherwise the switch keeps showing the old value.
            SwitchLarge(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
            )
        }
        HorizontalDivider(color = DravonixColor.g10)
    }
}

@Composable
internal fun DoNotDisturbSectionCompose(
    enabled: Boolean,
    startTime: String,
    endTime: String,
    onToggle: () -> Unit,
    onStartChange: (String) -> Unit,
    onEndChange: (String) -> Unit,
) {
    // These two flags decide which time dialog is composed. They survive recomposition through
    // remember, but they are not saved across configuration changes.
    var showStartPicker by remember { mutableStateOf(false) }
    var showEndPicker by remember { mutableStateOf(false) }

    if (showStartPicker) {
        // When the string can't be read, the start dialog opens at hour 0 and the end dialog at
        // hour 10. For example, "abc" splits into one part, so it gives (0, 0) here, and "x:y"
        // gives (10, 0) for the end time.
        val (h, m) = parseTime(startTime, 0)
        TimePickerDialogCompose(
            initialHour = h,
            initialMinute = m,
            onDismiss = { showStartPicker = false },
            onConfirm = { hour, minute ->
                onStartChange("$hour:${minute.toString().padStart(2, '0')}")
                showStartPicker = false
            },
        )
    }
    if (showEndPicker) {
        val (h, m) = parseTime(endTime, 10)
        TimePickerDialogCompose(
            initialHour = h,
            initialMinute = m,
            onDismiss = { showEndPicker = false },
            onConfirm = { hour, minute ->
                onEndChange("$hour:${minute.toString().padStart(2, '0')}")
                showEndPicker = false
            },
        )
    }

    // The section has two parts: a header row with the title, the description and the switch, and
    // below it a row showing the start and end times.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
            ) {
                DravonixText(
                    text = stringResource(StringIds.loc_text_1020),
                    style = DravonixFont.sh3r16,
                    color = DravonixColor.g100,
                )
                VerticalSpacer(12.dp)
                DravonixText(
                    text = stringResource(StringIds.loc_text_1859),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g70,
                )
            }
            SwitchLarge(
                checked = enabled,
                onCheckedChange = { onToggle() },
            )
        }

        VerticalSpacer(24.dp)

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping a time only opens its dialog while the section is enabled. When it is
                // disabled, the time is also greyed out from g80 to g40.
                DravonixText(
                    text = startTime,
                    style = DravonixFont.sh3r16.copy(fontSize = 40.sp),
                    color = if (enabled) DravonixColor.g80 else DravonixColor.g40,
                    modifier = Modifier.clickable(
                        enabled = enabled,
                        onClick = { showStartPicker = true },
                    ),
                )
                VerticalSpacer(8.dp)
                DravonixText(
                    text = stringResource(StringIds.loc_text_1016),
                    style = DravonixFont.c1r10,
                    color = DravonixColor.g50,
                )
            }
            Row(
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp,
                    top = 20.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Three round 4dp grey dots separate the start and end times. The 20dp top padding
                // lowers them toward the middle of the 40sp time text.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .align(Alignment.CenterVertically)
                            .clip(CircleShape)
                            .background(DravonixColor.g40),
                    )
                }
            }
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DravonixText(
                    text = endTime,
                    style = DravonixFont.sh3r16.copy(fontSize = 40.sp),
                    color = if (enabled) DravonixColor.g80 else DravonixColor.g40,
                    modifier = Modifier.clickable(
                        enabled = enabled,
                        onClick = { showEndPicker = true },
                    ),
                )
                VerticalSpacer(8.dp)
                DravonixText(
                    text = stringResource(StringIds.loc_text_1018),
                    style = DravonixFont.c1r10,
                    color = DravonixColor.g50,
                )
            }
        }
    }
}

/**
 * Shows a modal time picker. is24Hour is false, so the picker is asked for a 12-hour layout. The
 * result is reported only as two Ints through onConfirm.
 */
@Composable
private fun TimePickerDialogCompose(
    initialHour: Int,
    initialMinute: Int,
    onDismiss: () -> Unit,
    onConfirm: (Int, Int) -> Unit,
) {
    val state = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute,
        is24Hour = false,
    )
    // The platform Dialog calls onDismissRequest for back presses and outside taps. These end up
    // in the same onDismiss as the cancel text, so any way out closes without a value.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(DravonixColor.primary04)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DravonixText(
                text = stringResource(net.dravonix.ssmarket.R.string.loc_text_2023),
                style = DravonixFont.sh3r16,
                color = DravonixColor.g100,
            )
            VerticalSpacer(16.dp)
            // The picker updates state as the user interacts with it. Nothing is sent to the
            // caller until the confirm text is tapped.
            TimePicker(state = state)
            VerticalSpacer(16.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(
                    text = stringResource(StringIds.loc_text_1933),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                    modifier = Modifier.clickable(onClick = onDismiss),
                )
                HorizontalSpacer(16.dp)
                DravonixText(
                    text = stringResource(net.dravonix.ssmarket.R.string.loc_text_1935),
                    style = DravonixFont.b2r14,
                    color = DravonixColor.g100,
                    modifier = Modifier.clickable(
                        onClick = { onConfirm(state.hour, state.minute) },
                    ),
                )
            }
        }
    }
}

/**
 * Splits an "hour:minute" string into (hour % 24, minute).
 * Unparsable parts fall back to [defaultHour] and 0; any other shape yields (defaultHour, 0).
 */
private fun parseTime(time: String, defaultHour: Int): Pair<Int, Int> {
    // "12:30" splits into two parts and gives (12, 30). "25:07" gives (1, 7) through the modulo
    // below. "12" or "1:2:3" has the wrong number of parts and falls through to the default.
    val parts = time.split(":")
    if (parts.size == 2) {
        val hour = parts[0].toIntOrNull() ?: defaultHour
        val minute = parts[1].toIntOrNull() ?: 0
        return Pair(hour % 24, minute)
    }
    return Pair(defaultHour, 0)
}

/**
 * Shows an info footer with a heading and one bulleted note. Both click handlers default to doing
 * nothing, so callers can leave out either one.
 */
@Composable
internal fun Bottom(
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
){
    // Because combinedClickable sits between background and padding, the whole g10 area, padding
    // included, tells a short tap from a long press and sends each to its own callback.
    Column(
        modifier = Modifier
            .background(DravonixColor.g10)
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick,
            )
            .padding(
                vertical = 20.dp,
                horizontal = 16.dp
            ),
        horizontalAlignment = Alignment.Start
    ){
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ){
            Icon(
                id = R.drawable.ic_info_filled,
                size = 16.dp,
                tint = DravonixColor.g50,
            )
            // The small info icon and the semibold heading sit on one line, 4dp apart and centred
            // vertically.
            DravonixText(
                text = stringResource(StringIds.loc_sinsangtalk_7),
                style = DravonixFont.b2sb14,
                color = DravonixColor.g100,
            )
        }
        VerticalSpacer(16.dp)
        BulletedText(
            text = buildAnnotatedString {
                // Calling stringResource inside this builder works because buildAnnotatedString is
                // an inline function, so the lambda runs within the composable.
                val message = stringResource(StringIds.loc_text_3076)
                val underlined = stringResource(StringIds.loc_sinsangtalk_13)
                append(message)
                // The loc_sinsangtalk_13 text is given to addStyle with a semibold, underlined
                // span, which sets it apart from the regular b4r12 body text.
                addStyle(
                    DravonixFont.b4sb12.toSpanStyle().copy(textDecoration = TextDecoration.Underline),
                    underlined,
                )
            },
            style = DravonixFont.b4r12,
            color = DravonixColor.g80,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
        )
    }
}
