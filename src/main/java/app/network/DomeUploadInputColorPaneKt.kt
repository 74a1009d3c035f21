/*
 * Builds the color-input section of an upload form with Jetpack Compose.
 * DomeUploadInputColorContent observes the selected colors, recent colors and maximum color count
 * as LiveData, and the view model's event flow as state. It passes them into ColorInputLayout.
 * That layout shows either a grid of selected colors or an empty-state button, plus an image
 * button while under the maximum and a horizontal list of recent colors. A color-input request
 * event makes the layout call emitPress on the interaction source it shares with the empty-state
 * button.
 */
package app.network

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.btnTextMedium01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel

/**
 * 색상 입력 컴포저블.
 */
@Composable
fun DomeUploadInputColorContent(
    model: DomeUploadViewModel,
    onEditingChanged: (Boolean) -> Unit,
    onAddColorClick: () -> Unit,
    onColorClick: (ProductOptions.ColorOption) -> Unit,
    onColorDelete: (ProductOptions.ColorOption) -> Unit,
    onImageClick: () -> Unit,
) {
    // Until the LiveData delivers a value, both lists start empty, so the first frame shows the
    // empty-state button and no recent list.
    val selectedColors by model.selectedColors.observeAsState(initial = emptyList())
    val recentColors by model.recentColors.observeAsState(initial = emptyList())
    val listState = rememberLazyListState()
    // The initial value is 0, and the size check in ColorInputLayout is colors.size <
    // maxColorCount, so the image button stays hidden until a real maximum arrives.
    val maxColorCount by model.colorMaxCount.observeAsState(0)
    // While no event has been collected the value is null, and the LaunchedEffect in
    // ColorInputLayout skips its press.
    val eventState = model.eventFlow.collectAsState(initial = null)

    // The layout remembers derived states without keys, so restart it whenever the lists change.
    key(selectedColors, recentColors) {
        // Both editing callbacks collapse into onEditingChanged: the title's edit button reports
        // true and the recent list's clear button reports false.
        ColorInputLayout(
            colors = selectedColors,
            recentColors = recentColors,
            maxColorCount = maxColorCount,
            onDeselect = { onEditingChanged(false) },
            onSelectColor = { onEditingChanged(true) },
            onAddColorClick = onAddColorClick,
            onColorClick = onColorClick,
            onColorDelete = onColorDelete,
            onImageClick = onImageClick,
            listState = listState,
            event = eventState.value,
        )
    }
}

/**
 * Chooses the section's content from the two lists and the maximum, and turns a matching incoming
 * event into a press on the empty-state button's interaction source.
 */
@Composable
private fun ColorInputLayout(
    colors: List<ProductOptions.ColorOption>,
    recentColors: List<ProductOptions.ColorOption>,
    maxColorCount: Int,
    onDeselect: () -> Unit,
    onSelectColor: () -> Unit,
    onAddColorClick: () -> Unit,
    onColorClick: (ProductOptions.ColorOption) -> Unit,
    onColorDelete: (ProductOptions.ColorOption) -> Unit,
    onImageClick: () -> Unit,
    listState: LazyListState,
    event: UiEvent? = null,
) {
    // One remembered source is handed to SelectColorButton and used by the LaunchedEffect below,
    // so the effect's press targets the same source the button's clickable receives.
    val interactionSource = remember { MutableInteractionSource() }

    // The lambda reads a plain parameter rather than a State, so the value is fixed when first
    // remembered and only refreshes when the key block in the caller restarts this composable.
    val hasColors by remember { derivedStateOf { colors.isNotEmpty() } }
    val hasRecentColors by remember { derivedStateOf { recentColors.isNotEmpty() } }

    UploadInputSection(
        title = {
            DravonixText(
                text = stringResource(StringIds.color_select_title),
                style = DravonixFont.b2sb14,
                color = DravonixColor.G100,
            )
        },
        titleAction = if (hasColors) {
            { EditButtonComposable(onEditClick = onSelectColor) }
        } else {
            // With no selected colors the title gets no action, so the edit button only appears
            // alongside the selected-color grid.
            null
        },
    ) {
        // Tapping a color in the grid is wired to onColorDelete, not onColorClick, so selected
        // colors are removed by tapping them.
        if (hasColors) {
            SelectedColorList(
                colors = colors,
                onColorClick = onColorDelete,
            )
        } else {
            SelectColorButton(
                onClick = onAddColorClick,
                source = interactionSource,
            )
        }
        // Example: with a maximum of 5, three selected colors show the image button and five hide
        // it; a maximum of 0 never shows it.
        if (colors.size < maxColorCount) {
            SelectImageButton(
                onClick = onImageClick,
                text = stringResource(StringIds.color_select_insert_photo_caption),
                buttonText = stringResource(StringIds.color_select_insert_photo_btn),
            )
        }
        // The clear button for recent colors belongs to RecentList, so it disappears with the list
        // when there are no recent colors.
        if (hasRecentColors) {
            RecentList(
                colors = recentColors,
                onColorClick = onColorClick,
                onDeselect = onDeselect,
                listState = listState,
            )
        }
    }

    // Runs again only when event changes, so an equal event arriving twice triggers one press. The
    // source it presses is attached only to SelectColorButton, which is composed only while no
    // colors are selected.
    LaunchedEffect(
        key1 = event,
        block = {
            if (event?.name == "EVENT_REQUEST_INPUT" && event.type == ConnectionState.COLOR) {
                interactionSource.emitPress(Offset.Zero)
            }
        },
    )
}

/** 선택한 색 리스트 컴포저블. */
@Composable
private fun SelectedColorList(
    colors: List<ProductOptions.ColorOption>,
    onColorClick: (ProductOptions.ColorOption) -> Unit,
) {
    // BoxWithConstraints supplies maxWidth, which decides how many boxes fit in a row.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The thresholds are exclusive upper bounds: 350dp gives 3 columns, exactly 200dp gives 2,
        // and 400dp or wider gives 4.
        val spanCount =
            if (maxWidth < 200.dp) 1
            else if (maxWidth < 300.dp) 2
            else if (maxWidth < 400.dp) 3
            else 4
        // Example: seven colors with a span of 3 become rows of 3, 3 and 1.
        val chunks = colors.chunked(spanCount)

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            chunks.forEach { chunk ->
                val boxSize = with(LocalDensity.current) { 64.dp }
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // Every box here is drawn as selected, because this list only holds colors
                    // already chosen.
                    chunk.forEach { color ->
                        ColorOptionBox(
                            size = boxSize,
                            title = color.name,
                            imageUrl = color.iconUrl,
                            selected = true,
                            onClick = { onColorClick(color) },
                        )
                    }
                    // A short last row is padded with box-sized spacers. Example: one color with a
                    // span of 3 gets two spacers, so its box lines up with the column positions of
                    // the full rows above.
                    if (chunk.size < spanCount) {
                        repeat(spanCount - chunk.size) {
                            Spacer(modifier = Modifier.size(boxSize))
                        }
                    }
                }
            }
        }
    }
}

/** 이미지 추가 버튼 컴포저블. */
@Composable
private fun SelectImageButton(
    onClick: () -> Unit,
    text: String,
    buttonText: String,
) {
    // The whole row is clickable with a 4dp rounded clip and border. The text takes the remaining
    // width through weight(1f), leaving the trailing button at its natural size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, DravonixColor.G20, RoundedCornerShape(4.dp))
            .rippleClickable(
                onClick = onClick,
            )
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.b2sb14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.G100,
        )
        HorizontalSpacer(16.dp)
        // The inner button runs the same onClick as the Row's rippleClickable, so a tap on either
        // is handled the same way.
        btnTextMedium01(
            text = buttonText,
            onClick = onClick,
            modifier = Modifier.pointerInput(Unit) {},
            leadingIcon = R.drawable.ic_arrow_right,
            gradientBorder = false,
        )
    }
}

/** 색 선택 버튼 컴포저블. */
@Composable
private fun SelectColorButton(
    onClick: () -> Unit,
    source: MutableInteractionSource,
) {
    // The click modifier receives the shared interaction source from ColorInputLayout, which is
    // where the event-driven press is emitted.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, DravonixColor.G20, RoundedCornerShape(4.dp))
            .rippleClickable(
                interactionSource = source,
                onClick = onClick,
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caption takes the spare width, and the trailing arrow icon keeps its fixed 16dp size
        // at the end.
        DravonixText(
            text = stringResource(StringIds.color_select_insert_empty_box_caption),
            style = DravonixFont.b2sb14,
            modifier = Modifier.weight(1f),
            color = DravonixColor.G100,
        )
        HorizontalSpacer(20.dp)
        Icon(
            id = R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = DravonixColor.G100,
        )
    }
}

/** 최근 사용한 색 리스트 컴포저블. */
@Composable
private fun RecentList(
    colors: List<ProductOptions.ColorOption>,
    onColorClick: (ProductOptions.ColorOption) -> Unit,
    onDeselect: () -> Unit,
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Like the flags in ColorInputLayout, these derived values read a plain parameter, so they
    // hold what was first remembered until the caller's key block restarts the composable.
    val displayColors by remember { derivedStateOf { colors } }
    val hasColors by remember { derivedStateOf { colors.isNotEmpty() } }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Unlike the selected grid, each recent box shows its own selected flag and reports taps
        // through onColorClick.
        items(displayColors) { color ->
            ColorOptionBox(
                size = 64.dp,
                title = color.name,
                imageUrl = color.iconUrl,
                selected = color.selected,
                onClick = { onColorClick(color) },
            )
        }

        // The clear button is added as one extra item after the last color, at the same 64dp size,
        // and calls onDeselect.
        if (hasColors) {
            item {
                RecentListClearButton(
                    size = 64.dp,
                    onClick = onDeselect,
                )
            }
        }
    }
}
