/*
 * Renders a bottom panel with two checkbox rows, two bulleted notes and a pair of side-by-side
 * buttons. It keeps no state of its own: the caller owns the checked flag and receives every tap
 * through the lambdas. BottomCompose lays out the sections and hands each checkbox line to the
 * private RowItem, which only draws what it is given. Both rows read the same isChecked and call
 * the same onChecked, so they always show the same state and a tap on either goes to one handler.
 * Only the first row gets an arrow icon, wired to onTermIconTap.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.ssmarket.R as LocalizedStrings
import net.dravonix.designsystem.component.CheckBoxIcon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addTopLine
import net.dravonix.ssmarket.core.ui.compose.component.text.BulletedText
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun BottomCompose(
    isChecked: Boolean = false,
    onChecked: () -> Unit = {},
    onTermIconTap: () -> Unit = {},
    onCancelButtonTap: () -> Unit = {},
    onConfirmButtonTap: () -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .background(color = DravonixColor.primary04)
                .fillMaxWidth()
                .addTopLine(color = DravonixColor.g20),
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(12.dp)

        // The inner column adds 16dp of side padding so the rows and notes line up with the
        // buttons below, which use the same horizontal padding.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Passing onIconClick makes RowItem draw the trailing arrow. Because the default
            // onTermIconTap is a non-null empty lambda, the arrow appears here even when the
            // caller supplies nothing.
            RowItem(
                isChecked = isChecked,
                text = stringResource(LocalizedStrings.string.loc_ggurumi_6),
                onClick = onChecked,
                onIconClick = onTermIconTap,
            )
            // No onIconClick is passed, so it stays null and this row has no arrow.
            RowItem(
                isChecked = isChecked,
                text = stringResource(LocalizedStrings.string.loc_text_834),
                onClick = onChecked,
            )

            VerticalSpacer(4.dp)

            BulletedText(
                text = stringResource(LocalizedStrings.string.loc_text_3336),
                style = DravonixFont.b4r12,
                color = DravonixColor.g70,
                modifier = Modifier.padding(start = 8.dp),
            )

            VerticalSpacer(4.dp)

            BulletedText(
                text = stringResource(LocalizedStrings.string.loc_text_3337),
                style = DravonixFont.b4r12,
                color = DravonixColor.g70,
                modifier = Modifier.padding(start = 8.dp),
            )
        }

        VerticalSpacer(12.dp)

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both buttons take weight 1f, so they split the width left after padding and the
            // spacer evenly: on a 360dp-wide row, 360 - 32 - 8 = 320dp, and each button gets
            // 160dp.
            btnOutlineBgLarge01(
                text = stringResource(LocalizedStrings.string.loc_text_3339),
                onClick = onCancelButtonTap,
                modifier =
                    Modifier
                        .weight(1f),
            )

            HorizontalSpacer(8.dp)

            btnFilledLarge01(
                text = stringResource(LocalizedStrings.string.loc_text_3338),
                onClick = onConfirmButtonTap,
                modifier =
                    Modifier
                        .weight(1f),
            )
        }
    }
}

@Composable
private fun RowItem(
    isChecked: Boolean = false,
    text: String = "",
    onClick: () -> Unit = {},
    onIconClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this inner row is clickable, so taps on the trailing label or the arrow do not
        // toggle the checkbox. Weight with fill = false lets it shrink for long text without
        // stretching to fill the row, which keeps the trailing label right beside it. The 40dp
        // minimum height keeps the tap area usable.
        Row(
            modifier =
                Modifier
                    .rippleClickable(onClick = onClick)
                    .defaultMinSize(minHeight = 40.dp)
                    .weight(1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CheckBoxIcon(
                checked = isChecked,
            )

            HorizontalSpacer(8.dp)

            DravonixText(
                text = text,
                style = DravonixFont.b1r15,
                color = DravonixColor.g100,
            )

            HorizontalSpacer(4.dp)
        }

        DravonixText(
            text = stringResource(LocalizedStrings.string.loc_globaljoin_33),
            style = DravonixFont.b1r15,
            color = DravonixColor.g80,
        )

        HorizontalSpacer(4.dp)

        // The arrow is drawn only when a handler is given, so a null onIconClick leaves just the
        // label.
        if (onIconClick != null) {
            Icon(
                id = R.drawable.ic_arrow_right,
                size = 16.dp,
                onClick = onIconClick,
                tint = DravonixColor.g100,
            )
        }
    }
}
