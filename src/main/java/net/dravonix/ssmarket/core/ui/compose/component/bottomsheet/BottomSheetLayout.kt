/*
 * Public entry points for a bottom sheet: a factory that remembers a saveable sheet state, and a
 * layout composable that hands that state, styling and both content slots to
 * BottomSheetLayoutImpl. Callers create one state, pass it to the layout, and open or close the
 * sheet by calling show() or hide() from a coroutine, as the preview does.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The state is rebuilt through BottomSheetState.Saver after configuration changes, and the saver
 * receives onValueChange so the restored state still reports changes.
 */
@Composable
fun rememberBottomSheetState(
    initialValue: BottomSheetValue = BottomSheetValue.Hidden,
    onValueChange: (BottomSheetValue) -> Unit = {}
): BottomSheetState {
    // Both initialValue and onValueChange are remember keys, so a new value for either discards
    // the saved state and creates a fresh one.
    return rememberSaveable(initialValue, onValueChange, saver = BottomSheetState.Saver(onValueChange)) {
        BottomSheetState(initialValue, onValueChange)
    }
}

@Composable
fun BottomSheetLayout(
    modifier: Modifier = Modifier,
    state: BottomSheetState = rememberBottomSheetState(),
    sheetBackgroundColor: Color = DravonixColor.primary04,
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    gesturesEnabled: Boolean = true,
    isDimmed: Boolean = true,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Arguments are positional, and gesturesEnabled and isDimmed are both Boolean, as are the two
    // composable slots, so a swap here would still compile.
    BottomSheetLayoutImpl(
        state,
        modifier,
        sheetBackgroundColor,
        shape,
        gesturesEnabled,
        isDimmed,
        sheetContent,
        content
    )
}

/**
 * One sheetState serves both slots: the main content's text opens the sheet and the sheet's text
 * closes it.
 */
@Preview
@Composable
private fun BottomSheetLayoutPreview() {
    // Click handlers are not coroutines, so show() and hide() are launched in this
    // composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState(BottomSheetValue.Hidden)
    BottomSheetLayout(
        modifier = Modifier.fillMaxSize(),
        state = sheetState,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(480.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Padding comes after border and clickable, so the 16dp inset lies inside both the
                // outline and the tap area.
                BasicText(
                    text = "Click to close",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .border(1.dp, Color.Black, RoundedCornerShape(4.dp))
                        .clickable { coroutineScope.launch { sheetState.hide() } }
                        .padding(16.dp)
                )
            }
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                BasicText(
                    text = "Click to open",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .border(1.dp, Color.Black, RoundedCornerShape(4.dp))
                        .clickable { coroutineScope.launch { sheetState.show() } }
                        .padding(16.dp)
                )
            }
        }
    )
}
