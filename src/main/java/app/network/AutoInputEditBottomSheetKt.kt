package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun AutoInputEditBottomSheetContent(items: ImmutableList<String>, onSave: (ImmutableList<String>) -> Unit, onDismiss: () -> Unit) {
    // Index of the preset tab being edited; each tab keeps its own text.
    val selected = remember { mutableIntStateOf(0) }
    // Each tab starts from the matching list entry, or an empty string when the list is shorter;
    // with a one-item list, the second and third tabs start empty, and entries after the third are
    // ignored. Because remember has no keys, a new items list after the first composition does not
    // reset these texts.
    val first = remember { mutableStateOf(items.getOrElse(0) { "" }) }
    val second = remember { mutableStateOf(items.getOrElse(1) { "" }) }
    val third = remember { mutableStateOf(items.getOrElse(2) { "" }) }
    // The displayed text is re-read on every recomposition, so switching tabs shows that tab's
    // stored text; any index other than 0 or 1 falls to the third tab.
    val value = selected.intValue.let {
        when (it) {
            0 -> first.value
            1 -> second.value
            else -> third.value
        }
    }
    // Built once, it reads the selected index at the moment it is called, so each edit lands in
    // whichever tab is selected then.
    val onValueChange = remember {
        TabTextUpdater(selected, first, second, third)
    }
    val modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .background(DravonixColor.primary04)
        .imePadding()
    // Saving sends all three texts in tab order, whichever tab is showing; the action is rebuilt
    // only when onSave changes.
    BottomSheet(
        primaryButton = "저장",
        onPrimaryClick = remember(onSave) { AutoInputSaveAction(onSave, first, second, third) },
        modifier = modifier,
        onDismiss = onDismiss,
        title = "자동입력 문구 편집하기",
    ) {
        // The call returns a content function, which is then applied to the sheet's own content
        // scope.
        AutoInputEditSheetContent(value, onValueChange, selected)(this)
    }
}

@Composable
internal fun PresetTabRow(selected: Int, onSelect: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // There are always exactly three tabs, and their labels count from one, so index 0 shows
        // the number 1.
        repeat(3) { idx ->
            PresetTab("자동입력 ${idx + 1}", selected = selected == idx, onSelect = remember(onSelect, idx) { IntCallbackAction(onSelect, idx) }, Modifier.weight(1F))
        }
    }
}

@Composable
internal fun PresetTab(text: String, selected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    // A selected tab swaps its fill and text colours and uses the other text style.
    val backgroundColor = if (selected) DravonixColor.g100 else DravonixColor.g10
    val textColor = if (selected) DravonixColor.primary04 else DravonixColor.g100
    val textStyle = if (selected) DravonixFont.b3sb13 else DravonixFont.b3r13
    val shape = RoundedCornerShape(4.dp)
    Row(
        modifier = modifier
            .height(32.dp)
            .clip(shape)
            .then(if (selected) {
                Modifier.border(1.dp, DravonixColor.g100, shape)
            } else Modifier)
            .background(backgroundColor, shape)
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = text,
            style = textStyle,
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}
