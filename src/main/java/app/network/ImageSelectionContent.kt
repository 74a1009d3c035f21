/*
 * Composable content for a constraint layout screen. A weighted LazyColumn of color image items
 * fills the space above a fixed bottom bar that holds a divider and an upload button. Up to two
 * full-screen hint overlays with tooltips sit on top when their flags are set. Before emitting
 * anything it writes baseHelpersHashCode and resets the constraint scope. Afterwards it compares
 * the scope's helpers hash with the earlier value and schedules sideEffect only if the hash
 * changed. List rows come from a remembered ColorSelectionListBuilder, keyed on every input it
 * uses.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip

/**
 * ConstraintLayout 콘텐츠: 컬러 이미지 목록, 업로드 버튼, 안내 툴팁
 */
class ImageSelectionContent(
    private val baseHelpersHashCode: MutableState<Unit>,
    private val dslRemember: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val showFirstHint: Boolean,
    private val onFirstHintClick: () -> Unit,
    private val showColorHint: Boolean,
    private val onColorHintClick: () -> Unit,
    private val listState: LazyListState,
    private val colorImageDataList: List<*>,
    private val colorUrlMap: Map<String, String>,
    private val onThumbnailItemClick: (Int) -> Unit,
    private val selectedImages: List<*>,
    private val selectedColorItem: ColorItem,
    private val maxSelectCount: Int,
    private val onCurrentImageSelect: (ColorItem) -> Unit,
    private val maxCount: Int,
    private val onUploadImageClicked: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on each composition before any child is emitted; readers of this state see the
        // write only if its equality policy treats Unit as changed.
        baseHelpersHashCode.value = Unit
        // Captured before reset so that the value from the earlier composition can be compared
        // with the rebuilt one at the end.
        val previousHelpersHashCode = dslRemember.helpersHashCode
        // The scope is reset before children are declared, so the hash read at the end reflects
        // only this composition.
        dslRemember.reset()
        Column(modifier = Modifier.fillMaxSize()) {
            // With weight 1 and fill set to true, the list takes all the height the bottom bar
            // leaves, which keeps the button pinned to the bottom even when the list is short.
            LazyColumn(
                modifier = Modifier.weight(1.0f, true).fillMaxWidth(),
                state = listState,
                content = remember(
                    colorImageDataList,
                    colorUrlMap,
                    onThumbnailItemClick,
                    selectedImages,
                    selectedColorItem,
                    maxSelectCount,
                    onCurrentImageSelect,
                    maxCount
                ) {
                    // The builder is cached and rebuilt only when one of the remember keys
                    // changes.
                    ColorSelectionListBuilder(
                        selectedImages,
                        maxCount,
                        colorImageDataList,
                        colorUrlMap,
                        onThumbnailItemClick,
                        selectedColorItem,
                        maxSelectCount,
                        onCurrentImageSelect
                    )
                }
            )
            // The bottom bar is measured at its natural height first, and the weighted list above
            // it gets the remaining space.
            Column(
                modifier = Modifier.fillMaxWidth().background(DravonixColor.Primary04),
                verticalArrangement = Arrangement.Bottom
            ) {
                HorizontalDivider(DravonixColor.G30)
                btnFilledLarge01(
                    stringResource(R.string.dome_upload_color_image_selection_bottom_caption),
                    onUploadImageClicked,
                    Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp)
                )
            }
        }
        // The first hint covers the screen with a click catcher that has no ripple, and it calls
        // onFirstHintClick through DismissAction. The tooltip's own click calls the same callback
        // through ConfirmAction. Both wrappers are remembered with the callback as key, so they
        // are recreated only when the callback changes.
        if (showFirstHint) {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val dismissAction = remember(onFirstHintClick) { DismissAction(onFirstHintClick) }
            Box(modifier = fillMaxSize.noRippleClickable(onClick = dismissAction)) {
                Tooltip(
                    Modifier.padding(start = 15.dp, top = 112.dp),
                    "컬러를 먼저 선택해주세요!",
                    false,
                    16,
                    horizontalAlignment = Alignment.Start,
                    onClick = remember(onFirstHintClick) { ConfirmAction(onFirstHintClick) }
                )
            }
        }
        // The color hint follows the same pattern with RetryAction and CancelAction around
        // onColorHintClick, at a different padding offset and with true as the third Tooltip
        // argument.
        if (showColorHint) {
            val fillMaxSize2: Modifier = Modifier.fillMaxSize()
            val retryAction = remember(onColorHintClick) { RetryAction(onColorHintClick) }
            Box(modifier = fillMaxSize2.noRippleClickable(onClick = retryAction)) {
                Tooltip(
                    Modifier.padding(start = 31.dp, top = 100.dp),
                    "선택한 색상에 맞는\n이미지를 선택해 주세요",
                    true,
                    16,
                    horizontalAlignment = Alignment.Start,
                    onClick = remember(onColorHintClick) { CancelAction(onColorHintClick) }
                )
            }
        }
        // helper 구성이 바뀌었으면 컴포지션 이후 알린다
        if (dslRemember.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs only after this composition is applied, so the callback sees the
            // committed helpers; when the hash is unchanged, nothing is scheduled.
            SideEffect(sideEffect)
        }
    }
}
