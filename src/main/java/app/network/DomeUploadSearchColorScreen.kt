/*
 * Builds a color-search screen in Jetpack Compose: a search field, a selection summary and a
 * bottom sheet that lists color options. DomeUploadSearchColorScreen owns one coroutine scope and
 * one bottom sheet state, and hands both to the sheet content and to ColorSearchScreen so that
 * both sides act on the same sheet. User actions never change state here; each is forwarded to a
 * caller-supplied callback, and the caller passes back new query, results and selection values.
 * SearchLayout and BottomButtons are public pieces built from private helpers for the search bar
 * and the cancel label.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.progress.RefreshIndicator
import app.network.ProductOptions.ColorOption
import app.network.ProductOptions.Selectable

@Composable
fun DomeUploadSearchColorScreen(
    loading: Boolean,
    query: String,
    results: List<ReportEntry>,
    title: String,
    selectedOptions: List<Selectable>,
    colorOptions: List<ColorOption>,
    onQueryChange: (String) -> Unit,
    onSearchChange: (String) -> Unit,
    onItemClick: (ReportEntry) -> Unit,
    onColorClick: (ColorOption) -> Unit,
    onColorRemove: (ColorOption) -> Unit,
    onScrimClick: () -> Unit,
    onResultClick: (ReportEntry) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The scope is remembered across recompositions, so hide() calls launched from sheet content
    // run on one scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Hidden, so only the main content shows until something changes this state.
    val bottomSheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Hidden,
    )

    // The no-ripple click modifier covers the whole layout and reports taps through onScrimClick,
    // without a visual press effect.
    BottomSheetLayout(
        modifier = Modifier.noRippleClickable(onClick = onScrimClick),
        state = bottomSheetState,
        sheetContent = {
            DomeUploadSearchColorBottomSheetCompose(colorOptions, { coroutineScope.launch { bottomSheetState.hide() } }) { item, _ ->
                SelectedBottomSheetItem(item) { onColorClick(item) }
            }
        },
        content = {
            ColorSearchScreen(
                query,
                onQueryChange,
                onSearchChange,
                onDismiss,
                title,
                selectedOptions,
                onColorClick,
                onColorRemove,
                colorOptions,
                results,
                onConfirm,
                onItemClick,
                onResultClick,
                onCancel,
                coroutineScope,
                bottomSheetState,
            )()
        },
    )

    // The loading indicator is emitted after and outside BottomSheetLayout, and it depends only on
    // the loading flag.
    RefreshIndicator(loading)
}

@Composable
fun SearchLayout(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchChange: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // The bottom padding is 4dp instead of 16dp, so whatever follows this row sits closer to the
    // search bar.
    Row(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 4.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f the search bar takes whatever width is left after the spacer and the
        // cancel label are measured.
        SearchBar(
            modifier = Modifier.weight(1f),
            query = query,
            onQueryChange = onQueryChange,
            onSearchChange = onSearchChange,
        )
        HorizontalSpacer(10.dp)
        CancelButton(onCancel)
    }
}

@Composable
private fun SearchBar(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchChange: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .background(DravonixColor.G10, RoundedCornerShape(6.dp))
            .padding(
                start = 8.dp,
                top = 10.dp,
                end = 12.dp,
                bottom = 10.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(net.dravonix.designsystem.R.drawable.ic_search),
            contentDescription = null,
        )
        Spacer(Modifier.width(6.dp))
        // The text input is an Android view hosted in Compose. Both lambdas are remembered by key:
        // the factory is rebuilt only when either callback instance changes, and the updater only
        // when query changes, which keeps parameter values stable across recompositions.
        AndroidView(
            factory = remember(onSearchChange, onQueryChange) { SearchEditTextFactory(onSearchChange, onQueryChange) },
            modifier = Modifier.weight(1f),
            update = remember(query) { EditTextUpdater(query) },
        )
    }
}

@Composable
private fun CancelButton(onClick: () -> Unit) {
    // The interaction source is remembered so press state survives recomposition for the ripple
    // below.
    val interaction = remember(::MutableInteractionSource)
    // The label reads 취소. Its unbounded 24dp ripple draws a circular press effect that can extend
    // past the text's bounds, and Role.Button lets accessibility services announce it as a button.
    DravonixText(
        text = "취소",
        style = DravonixFont.B2r14,
        color = DravonixColor.G100,
        modifier = Modifier.clickable(
            interactionSource = interaction,
            indication = ripple(bounded = false, radius = 24.dp),
            role = Role.Button,
            onClick = onClick,
        ),
    )
}

@Composable
fun BottomButtons(
    selected: Int,
    onItemClick: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The bar has a fixed height of 80dp. The divider is drawn first, and the button row fills the
    // remaining height through weight 1f.
    Column(
        modifier = Modifier
            .height(80.dp)
            .background(DravonixColor.Primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(color = DravonixColor.G30)
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val shape = RoundedCornerShape(6.dp)
            // This button enables its click only when selected > 0. For example, with selected = 0
            // it ignores taps and shows a grey 0, while with selected = 3 it is clickable and
            // shows 3 in Primary01.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .clip(shape)
                    .border(1.dp, DravonixColor.G20, shape)
                    .background(DravonixColor.Primary04)
                    .clickable(enabled = selected > 0, onClick = onItemClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DravonixText(text = "선택 항목", style = DravonixFont.B1sb15, color = DravonixColor.G100)
                HorizontalSpacer(4.dp)
                DravonixText(
                    text = selected.toString(),
                    style = DravonixFont.B1sb15,
                    color = if (selected > 0) DravonixColor.Primary01 else DravonixColor.G60,
                )
            }
            // Both buttons use weight 1f, so they split the row's width equally after this 8dp
            // gap.
            Spacer(Modifier.width(8.dp))
            btnFilledLarge01(text = "선택 후 닫기", modifier = Modifier.weight(1f).height(72.dp), onClick = onConfirm)
        }
    }
}
