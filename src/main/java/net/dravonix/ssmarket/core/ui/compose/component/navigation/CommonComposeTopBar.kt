package net.dravonix.ssmarket.core.ui.compose.component.navigation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The app's 48dp top bar: a back icon on the left, the title centred, and [rightContent] on the
 * right. The back icon shows only when [onBackClick] is given.
 */
@JvmName("DravonixTopBar_tUrWTGE")
@Composable
fun DravonixTopBar(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = DravonixColor.g100,
    backgroundColor: Color = DravonixColor.primary04,
    @DrawableRes backIconRes: Int = R.drawable.ic_arrow_left,
    iconTint: Color = DravonixColor.primary05,
    onBackClick: (() -> Unit)? = null,
    rightContent: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor),
    ) {
        if (onBackClick != null) {
            Icon(
                id = backIconRes,
                size = 24.dp,
                onClick = onBackClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                tint = iconTint,
            )
        }
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = titleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
        )
        if (rightContent != null) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                rightContent()
            }
        }
    }
}

/** [DravonixTopBar] without the back icon: the title starts at the left edge. */
@Composable
fun DravonixTopBarNoBackButton(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = DravonixColor.g100,
    backgroundColor: Color = DravonixColor.primary04,
    rightContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = title,
            style = DravonixFont.sh3sb16,
            color = titleColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        if (rightContent != null) {
            Spacer(modifier = Modifier.width(8.dp))
            rightContent()
        }
    }
}

/**
 * [DravonixTopBar] with an info icon on the right that opens the screen's guide, or, where
 * [guideText] is given (the subscription completion screens' "혜택안내"), that text.
 */
@Composable
fun DravonixTopBarWithGuide(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    guideText: String? = null,
    onGuideClick: () -> Unit,
) {
    DravonixTopBar(
        modifier = modifier,
        title = title,
        onBackClick = onBackClick,
        rightContent = {
            if (guideText != null) {
                DravonixText(
                    text = guideText,
                    style = DravonixFont.b2r14,
                    modifier = Modifier.clickable(onClick = onGuideClick),
                    color = DravonixColor.g80,
                )
            } else {
                Icon(
                    id = R.drawable.ic_info,
                    size = 24.dp,
                    onClick = onGuideClick,
                    tint = DravonixColor.primary05,
                )
            }
        },
    )
}
