/*
 * Gives one bottom sheet slot that can show different content depending on a sheet type value of
 * type T, kept in a MultiBottomSheetState. rememberMultiBottomSheetState creates that state and
 * keeps it across recreation through rememberSaveable and the state's Saver.
 * MultiBottomSheetLayout hands all drawing and dismissal to BottomSheetLayoutImpl and passes the
 * current sheet type into the sheet content lambda. The preview wires three open buttons under the
 * sheet to show with a type, and a close button inside each sheet that hides only when its own
 * type is current. The preview's helpers are suspend functions, so its click handlers launch them
 * in a remembered coroutine scope.
 */
package net.dravonix.ssmarket.core.ui.compose.component.bottomsheet

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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

@Composable
fun <T> rememberMultiBottomSheetState(
    sheetType: T,
    initialValue: BottomSheetValue = BottomSheetValue.Hidden,
    onValueChange: (BottomSheetValue) -> Unit = {},
): MultiBottomSheetState<T> {
    // The saver gets onValueChange as onStateChange, because a lambda cannot be written into saved
    // state, so a state rebuilt from saved data needs the callback supplied again here.
    val saver = MultiBottomSheetState.Saver<T>(onStateChange = onValueChange)

    // sheetType, initialValue and onValueChange are the remember keys: if any differs from the
    // last composition, the kept state is dropped and the initializer builds a fresh one. A caller
    // passing a new lambda on every recomposition would therefore reset the sheet each time. The
    // initializer runs only when nothing is remembered or restored.
    @Suppress("ComposeRememberSaveableParameter") return rememberSaveable(
        sheetType,
        initialValue,
        onValueChange,
        saver = saver,
    ) { MultiBottomSheetState(initialValue, sheetType, onValueChange) }
}

/**
 * The draggable flag becomes isBackDismissible and scrimEnabled becomes isScrimDismissible. The
 * sheet content lambda reads state.currentSheetType when it composes, so the sheet shows whichever
 * type was last set on the state. For example, after show(TYPE2) the caller's sheetContent
 * receives TYPE2.
 */
@Composable
fun <T> MultiBottomSheetLayout(
    state: MultiBottomSheetState<T>,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.primary04,
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    draggable: Boolean = true,
    scrimEnabled: Boolean = true,
    sheetContent: @Composable ((T) -> Unit),
    content: @Composable () -> Unit,
) = BottomSheetLayoutImpl(
    state = state,
    modifier = modifier,
    backgroundColor = color,
    shape = shape,
    isBackDismissible = draggable,
    isScrimDismissible = scrimEnabled,
    sheetContent = { sheetContent(state.currentSheetType) },
    underContent = content,
)

@Preview
@Composable
private fun MultiBottomSheetLayoutPreview() {
    // The scope is tied to this composition, so show and hide calls launched from clicks are
    // cancelled if the preview leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden with TYPE1 as the current type, so TYPE1's content is what the sheet holds
    // until another type is shown.
    val sheetState = rememberMultiBottomSheetState(
        sheetType = PreviewBottomSheetType.TYPE1,
        initialValue = BottomSheetValue.Hidden,
    )

    MultiBottomSheetLayout(
        state = sheetState,
        modifier = Modifier.fillMaxSize(),
        sheetContent = {
            when (it) {
                // Each branch draws a 480 dp box whose centred text closes the sheet, but only if
                // that branch's type is the current one.
                PreviewBottomSheetType.TYPE1 -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(480.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // closeFirstSheet passes TYPE1 to closeSheet, so this click hides the sheet
                    // only while TYPE1 is current.
                    BasicText(
                        text = "Click to close first",
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                            .clickable(onClick = { coroutineScope.launch { sheetState.closeFirstSheet() } })
                            .padding(16.dp),
                    )
                }

                PreviewBottomSheetType.TYPE2 -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(480.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BasicText(
                        text = "Click to close second",
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                            .clickable(onClick = { coroutineScope.launch { sheetState.closeSecondSheet() } })
                            .padding(16.dp),
                    )
                }

                PreviewBottomSheetType.TYPE3 -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(480.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    BasicText(
                        text = "Click to close third",
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                            .clickable(onClick = { coroutineScope.launch { sheetState.closeThirdSheet() } })
                            .padding(16.dp),
                    )
                }
            }
        },
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each open button launches show with its own type, so the branch picked in
                // sheetContent follows the last button pressed.
                BasicText(
                    text = "Click to open first",
                    modifier = Modifier
                        .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                        .clickable(onClick = { coroutineScope.launch { sheetState.openFirstSheet() } })
                        .padding(16.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                BasicText(
                    text = "Click to open second",
                    modifier = Modifier
                        .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                        .clickable(onClick = { coroutineScope.launch { sheetState.openSecondSheet() } })
                        .padding(16.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                BasicText(
                    text = "Click to open third",
                    modifier = Modifier
                        .border(width = 1.dp, color = Color.Black, shape = RoundedCornerShape(4.dp))
                        .clickable(onClick = { coroutineScope.launch { sheetState.openThirdSheet() } })
                        .padding(16.dp),
                )
            }
        },
    )
}

// Preview helpers: each opens the preview sheet of one type, or closes it when that type shows.
private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.openFirstSheet() = show(PreviewBottomSheetType.TYPE1)

private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.openSecondSheet() = show(PreviewBottomSheetType.TYPE2)

private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.openThirdSheet() = show(PreviewBottomSheetType.TYPE3)

/**
 * Compares the current type with the requested one before hiding. If another type is current,
 * nothing happens. For example, with TYPE2 showing, closeSheet(TYPE1) finds TYPE2 != TYPE1 and
 * leaves the sheet open.
 */
private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.closeSheet(type: PreviewBottomSheetType) {
    if (currentSheetType == type) hide()
}

/**
 * Routing each close helper through closeSheet means a click meant for one type cannot hide a
 * sheet that has since switched to another type.
 */
private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.closeFirstSheet() = closeSheet(PreviewBottomSheetType.TYPE1)

private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.closeSecondSheet() = closeSheet(PreviewBottomSheetType.TYPE2)

private suspend fun MultiBottomSheetState<PreviewBottomSheetType>.closeThirdSheet() = closeSheet(PreviewBottomSheetType.TYPE3)
