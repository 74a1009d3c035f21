package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.singleClickable

/**
 * The body of a bottom sheet: a white card with rounded top corners, a header with the title
 * (and a close button calling onDismiss), an optional sub title, then content and, when a
 * primaryButton text is given, the buttons under it: the primary one alone, or with a secondary
 * one side by side (primary on the right) or stacked (isVerticalButtons, primary on top).
 */
@Composable
fun BottomSheet(
    title: String = "",
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    subTitle: String? = null,
    primaryButton: String? = null,
    onPrimaryClick: () -> Unit = onDismiss,
    primaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    secondaryButton: String? = null,
    onSecondaryClick: () -> Unit = onDismiss,
    isVerticalButtons: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04)
            .navigationBarsPadding(),
    ) {
        if (title.isNotEmpty() || showCloseButton) {
            BottomSheetHeader(title = title, onClose = if (showCloseButton) onDismiss else null)
        }
        if (!subTitle.isNullOrEmpty()) {
            DravonixText(
                text = subTitle,
                style = DravonixFont.b1sb15,
                color = DravonixColor.g100,
                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 8.dp),
            )
        }
        content()
        if (primaryButton != null) {
            BottomSheetButtons(
                primaryButton, onPrimaryClick, primaryEnabled, primaryLoading,
                secondaryButton, onSecondaryClick, isVerticalButtons,
            )
        }
    }
}

@Composable
private fun BottomSheetButtons(
    primaryButton: String,
    onPrimaryClick: () -> Unit,
    primaryEnabled: Boolean,
    primaryLoading: Boolean,
    secondaryButton: String?,
    onSecondaryClick: () -> Unit,
    isVerticalButtons: Boolean,
) {
    val padding = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 16.dp)
    if (secondaryButton == null || isVerticalButtons) {
        Column(padding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            btnFilledLarge01(primaryButton, onPrimaryClick, Modifier.fillMaxWidth(), enabled = primaryEnabled, loading = primaryLoading)
            if (secondaryButton != null) btnOutlineLarge06(secondaryButton, onSecondaryClick, Modifier.fillMaxWidth())
        }
    } else {
        Row(padding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            btnOutlineLarge06(secondaryButton, onSecondaryClick, Modifier.weight(1f))
            btnFilledLarge01(primaryButton, onPrimaryClick, Modifier.weight(1f), enabled = primaryEnabled, loading = primaryLoading)
        }
    }
}


/** A bottom sheet's header: the title on the left and, when onClose is given, an X on the right. */
@Composable
fun BottomSheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    showDivider: Boolean = false,
) {
    Column(modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 60.dp)
                .padding(start = 20.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = title,
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                modifier = Modifier.weight(1f),
            )
            if (onClose != null) {
                Icon(id = R.drawable.ic_x, size = 24.dp, onClick = onClose, modifier = Modifier.padding(4.dp), tint = DravonixColor.g100)
            }
        }
        if (showDivider) HorizontalDivider(color = DravonixColor.g20)
    }
}

/** One choice in a bottom sheet's list; the selected one is bold with a check. */
@Composable
fun BottomSheetOption(
    text: String,
    onClick: () -> Unit,
    isSelected: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .singleClickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = text,
            style = if (isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = DravonixColor.g100,
            modifier = Modifier.weight(1f),
        )
        Box(Modifier.padding(start = 8.dp)) {
            if (isSelected) Icon(id = R.drawable.ic_check, size = 20.dp, tint = DravonixColor.primary01)
        }
    }
}

/** One choice of BottomSheetSingleSelectOption. */
data class SingleSelectOption(val name: String, val isSelected: Boolean)

/** A bottom sheet listing choices, one of which is picked; onClick gets the tapped index. */
@Composable
fun BottomSheetSingleSelectOption(
    title: String,
    selectList: List<SingleSelectOption>,
    onClick: (Int) -> Unit,
    closeAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheet(title = title, onDismiss = closeAction, modifier = modifier) {
        selectList.forEachIndexed { index, option ->
            BottomSheetOption(text = option.name, onClick = { onClick(index) }, isSelected = option.isSelected)
        }
    }
}
