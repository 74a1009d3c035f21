/*
 * Renders a full-width block of labelled detail rows on a primary04 background, each row pairing a
 * fixed-width label with a value and optionally a small clickable info icon. The public composable
 * decides which rows exist and how they look. The tag and third rows appear only when their text
 * is non-empty, and the primary and secondary values fall back to a shared resource string when
 * empty. BasicInfoItem lays out one row.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Primary and fourth rows show the icon exactly when their callback is non-null, while the
 * secondary row uses secondaryEnabled instead.
 */
@Composable
fun GoodsDetailBasicInfoCompose(
    tagText: String,
    primaryValue: String,
    secondaryValue: String,
    thirdValue: String,
    fourthValue: String,
    fifthValue: String,
    secondaryEnabled: Boolean = false,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null,
    onFourthClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(16.dp)

        // The row and its trailing spacer are skipped together, so an empty tag leaves no extra
        // 12dp gap.
        if (tagText.isNotEmpty()) {
            BasicInfoItem(
                label = stringResource(R.string.loc_text_2513),
                value = tagText
            )
            VerticalSpacer(12.dp)
        }
        BasicInfoItem(
            label = stringResource(R.string.loc_text_1467),
            value = primaryValue.ifEmpty { stringResource(R.string.loc_text_3027) },
            showInfoIcon = onPrimaryClick != null,
            onInfoClick = onPrimaryClick
        )

        VerticalSpacer(12.dp)
        // With secondaryEnabled true and onSecondaryClick null, the icon is shown and clicking it
        // runs the no-op fallback in BasicInfoItem.
        BasicInfoItem(
            label = stringResource(R.string.loc_text_1288),
            value = secondaryValue.ifEmpty { stringResource(R.string.loc_text_3027) },
            showInfoIcon = secondaryEnabled,
            onInfoClick = onSecondaryClick
        )
        VerticalSpacer(12.dp)
        // Handled like the tag row: an empty thirdValue drops both the row and its spacer.
        if (thirdValue.isNotEmpty()) {
            BasicInfoItem(
                label = stringResource(R.string.loc_text_3077),
                value = thirdValue
            )
            VerticalSpacer(12.dp)
        }
        // fourthValue has no fallback text, so an empty string renders an empty value beside the
        // label.
        BasicInfoItem(
            label = stringResource(R.string.loc_text_3288),
            value = fourthValue,
            showInfoIcon = onFourthClick != null,
            onInfoClick = onFourthClick
        )
        VerticalSpacer(12.dp)

        BasicInfoItem(
            label = stringResource(R.string.loc_text_1409),
            value = fifthValue
        )
        // The bottom spacing is 28dp, against 16dp at the top.
        VerticalSpacer(28.dp)
    }
}

// 기본정보 아이템 컴포저블
@Composable
private fun BasicInfoItem(
    label: String,
    value: String,
    showInfoIcon: Boolean = false,
    onInfoClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 84dp label width makes values start at the same x position in every row.
        DravonixText(
            text = label,
            style = DravonixFont.b3sb13,
            color = DravonixColor.g100,
            modifier = Modifier.width(84.dp)
        )
        // 값 + 정보 아이콘
        ConstraintLayout(
            modifier = Modifier.weight(1f)
        ) {
            val (textRef, iconRef) = createRefs()
            // A packed chain with bias 0f keeps the text and icon side by side at the start, so
            // the icon follows the text rather than sitting at the far end.
            createHorizontalChain(textRef, iconRef, chainStyle = ChainStyle.Packed(0f))

            DravonixText(
                text = value,
                style = DravonixFont.b3r13,
                color = DravonixColor.g100,
                modifier = Modifier.constrainAs(
                    textRef,
                    remember(iconRef) { ParentToReferenceConstraints(iconRef) }
                )
            )

            // When the icon is hidden, iconRef stays in the chain but no composable is constrained
            // to it.
            if (showInfoIcon) {
                Row(
                    modifier = Modifier.constrainAs(
                        iconRef,
                        remember(textRef) { ReferenceEndConstraints(textRef) }
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HorizontalSpacer(4.dp)
                    Icon(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onInfoClick ?: {}),
                        id = net.dravonix.designsystem.R.drawable.ic_info,
                        size = 16.dp,
                        tint = DravonixColor.g60
                    )
                }
            }
        }
    }
}
