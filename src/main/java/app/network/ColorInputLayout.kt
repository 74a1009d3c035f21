/*
 * Draws the body of a padded container as a composable lambda that takes PaddingValues, a Composer
 * and change bits. The upper section is inset by the padding. It shows the color picker with a
 * fixed-height title and done button while isEditing is true, and the input section otherwise.
 * Below it, when showList is true, a spacer sized by the same editing flag comes before the list
 * of selected colors. Both flags are State objects read during composition, so flipping either one
 * recomposes this body.
 */
package app.network

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * selectedCount is a plain Int fixed for each instance, while isEditing and showList are read on
 * every invocation. A new count therefore needs a new instance before the button label changes.
 */
class ColorInputLayout(
    private val selectedColors: List<ColorChipRes>,
    private val onColorClick: (ColorChipRes) -> Unit,
    private val onRemove: () -> Unit,
    private val listState: LazyListState,
    private val colors: List<ColorRes>,
    private val onColorChange: (ColorRes) -> Unit,
    private val onConfirm: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val isEditing: State<Boolean>,
    private val onDismiss: () -> Unit,
    private val selectedCount: Int,
    private val showList: State<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller supplies no stability bits for the padding (the bits masked by 6 are
        // zero), the composer compares it with the last value. It records 4 if the padding changed
        // and 2 if it is the same.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(it)) 4 else 2
        }
        // The body is skipped only when the bits masked by 19 equal exactly 18, which is the
        // pattern with the padding recorded as unchanged and bit 0 clear. Bit 0 is also handed
        // over separately as the force flag.
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1288853776,
                    dirty,
                    -1,
                    "com.example.shop.feature.dome.upload.presentation.main.container.ColorInputLayout.<anonymous> (DomeUploadInputColorPane.kt:138)"
                )
            }
            Column(
                Modifier
                    .fillMaxWidth(),
                Arrangement.Top,
                Alignment.Companion.Start
            ) {
                // Only this inner column applies the padding. The spacer and selected list added
                // later sit in the outer column and are not inset.
                Column(
                    Modifier
                        .padding(it),
                    Arrangement.Top,
                    Alignment.Companion.Start
                ) {
                    if (isEditing.value) {
                        // Each branch opens its own replace group with a distinct key and closes
                        // it on the same path. Switching modes therefore replaces the content
                        // instead of reusing slots from the other branch.
                        composer.startReplaceGroup(-1338335930)
                        ColorPicker(
                            colors,
                            onColorChange,
                            composer,
                            0
                        )
                        Spacer(
                            Modifier.height(8f.dp),
                            composer,
                            6
                        )
                        // requiredHeight pins the title row at 48 dp even when the parent's
                        // constraints ask for less or more.
                        Box(
                            Modifier.requiredHeight(48f.dp),
                            Alignment.Companion.TopStart,
                            false
                        ) {
                            val title = stringResource(
                                ResourceIds3.StringIds.dome_upload_color_selection_dome_bottomsheet_title,
                                composer,
                                0
                            )
                            val buttonText: String
                            // The label depends only on the count captured at construction. A
                            // count of 0 or less picks setting_do, while a count of 3, for
                            // example, picks setting_complete.
                            if (selectedCount > 0) {
                                composer.startReplaceGroup(-1160495555)
                                buttonText = stringResource(
                                    ResourceIds3.StringIds.setting_complete,
                                    composer,
                                    0
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1160354877)
                                buttonText = stringResource(
                                    ResourceIds3.StringIds.setting_do,
                                    composer,
                                    0
                                )
                                composer.endReplaceGroup()
                            }
                            // The done button is wired to onDismiss; onConfirm is used only by the
                            // input section.
                            DomeColorDoneButton(
                                onDismiss,
                                title,
                                buttonText,
                                composer,
                                0
                            )
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1337370373)
                        InputPart(
                            onConfirm,
                            interactionSource,
                            composer,
                            48
                        )
                        composer.endReplaceGroup()
                    }
                }
                if (showList.value) {
                    composer.startReplaceGroup(734789322)
                    // The spacer height follows the editing flag: 30 dp below the picker and done
                    // button, 12 dp below the input section.
                    if (isEditing.value) {
                        composer.startReplaceGroup(734811115)
                        Spacer(
                            Modifier.height(30f.dp),
                            composer,
                            6
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(734897419)
                        Spacer(
                            Modifier.height(12f.dp),
                            composer,
                            6
                        )
                        composer.endReplaceGroup()
                    }
                    // The list receives the no-argument onRemove and the caller's listState, so
                    // the scroll position is held outside this lambda.
                    SelectedColorListPart(
                        selectedColors,
                        onColorClick,
                        onRemove,
                        listState,
                        Modifier.fillMaxWidth(),
                        composer,
                        24576,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    // This empty group keeps a group at this position whether or not the list is
                    // shown, matching the structure of the other branch.
                    composer.startReplaceGroup(735298652)
                    composer.endReplaceGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // With the padding unchanged and no forced recomposition, the composer skips the whole
            // body and keeps what it emitted last time.
            composer.skipToGroupEnd()
        }
    }
}
