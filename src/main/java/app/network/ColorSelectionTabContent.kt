/*
 * Draws the content for one ColorSelectionTab, chosen with a when over the tab value. For
 * SelectedColors it builds four remembered handlers from scope and state, one of them also from
 * viewModel, and hands them with the viewModel to ColorSelectionContent. For GoToImagesByColor it
 * builds one remembered handler from onGoToImages, scope and state and hands it with onImagesClick
 * to GoToImagesByColorButton. Each handler is rebuilt only when one of its inputs changes or its
 * slot is still empty, and each branch sits in its own replace group so switching tabs replaces
 * the old content.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

/**
 * The tab arrives as the first argument of invoke, so one instance can serve every page of the
 * pager.
 */
class ColorSelectionTabContent(
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val scope: SheetScope,
    private val state: MultiBottomSheetState,
    private val onGoToImages: () -> Unit,
    private val onImagesClick: () -> Unit,
) : (ColorSelectionTab, Composer, Int) -> Unit {
    override fun invoke(tab: ColorSelectionTab, composer: Composer, changed: Int) {
        val viewModel = viewModel
        val scope = scope
        val state = state
        val onGoToImages = onGoToImages
        val onImagesClick = onImagesClick
        var changed = changed
        // Records in the dirty flags whether the tab differs from the last composition
        if (changed and 6 == 0) {
            // Comparing the ordinal keeps the check on an Int. For example, moving from
            // SelectedColors to GoToImagesByColor changes the ordinal, so 4 is added; the tab bits
            // then are not 2, the masked value cannot equal 18, and the body runs.
            changed = changed or if (composer.changed(tab.ordinal)) 4 else 2
        }
        // The masked flags equal 18 only when bits 2 and 16 are set and bit 1 is not; only then
        // may the composer skip the call.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    880656509,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.ColorSelectionScreen.<anonymous> (DomeUploadColorSelectionContent.kt:119)"
                )
            }
            when (tab) {
                ColorSelectionTab.SelectedColors -> {
                    // A distinct group key per tab branch lets the composer drop one branch's
                    // slots and insert the other's when the tab changes.
                    composer.startReplaceGroup(1977951030)
                    val scopeChanged = composer.changedInstance(scope)
                    val stateChanged = composer.changed(state)
                    var clearSelection = composer.rememberedValue()
                    if (scopeChanged or stateChanged || clearSelection === Composer.Empty) {
                        clearSelection = ResetColorSelectionEffect(scope, state)
                        composer.updateRememberedValue(clearSelection)
                    }
                    val onClearSelection = clearSelection as () -> Unit
                    val viewModelChanged = composer.changedInstance(viewModel)
                    val scopeChanged1 = composer.changedInstance(scope)
                    val stateChanged1 = composer.changed(state)
                    var hideBackConfirm = composer.rememberedValue()
                    // Unlike the other three, this handler is also keyed on viewModel, so a new
                    // viewModel instance rebuilds it.
                    if (viewModelChanged or scopeChanged1 or stateChanged1 || hideBackConfirm === Composer.Empty) {
                        hideBackConfirm = ColorSelectionStateEffect(viewModel, scope, state)
                        composer.updateRememberedValue(hideBackConfirm)
                    }
                    val onHideBackConfirm = hideBackConfirm as () -> Unit
                    val scopeChanged2 = composer.changedInstance(scope)
                    val stateChanged2 = composer.changed(state)
                    var showBackConfirm = composer.rememberedValue()
                    if (scopeChanged2 or stateChanged2 || showBackConfirm === Composer.Empty) {
                        showBackConfirm = HideColorSelectionSheetEffect(scope, state)
                        composer.updateRememberedValue(showBackConfirm)
                    }
                    val onShowBackConfirm = showBackConfirm as () -> Unit
                    val scopeChanged3 = composer.changedInstance(scope)
                    val stateChanged3 = composer.changed(state)
                    var hideColorSheet = composer.rememberedValue()
                    if (scopeChanged3 or stateChanged3 || hideColorSheet === Composer.Empty) {
                        hideColorSheet = ShowColorSelectionSheetEffect(scope, state)
                        composer.updateRememberedValue(hideColorSheet)
                    }
                    // The handlers are passed by position in this order:
                    // ResetColorSelectionEffect, ColorSelectionStateEffect,
                    // HideColorSelectionSheetEffect, ShowColorSelectionSheetEffect; reordering the
                    // locals would hand each parameter a different handler.
                    ColorSelectionContent(
                        viewModel,
                        onClearSelection,
                        onHideBackConfirm,
                        onShowBackConfirm,
                        hideColorSheet as () -> Unit,
                        androidx.compose.ui.Modifier.fillMaxWidth().background(DravonixColor.primary04),
                        composer,
                        0,
                        0
                    )
                    composer.endReplaceGroup()
                }

                ColorSelectionTab.GoToImagesByColor -> {
                    composer.startReplaceGroup(1979111670)
                    val callbackChanged = composer.changed(onGoToImages)
                    val scopeChanged = composer.changedInstance(scope)
                    val stateChanged = composer.changed(state)
                    var dismiss = composer.rememberedValue()
                    // onGoToImages is compared with changed, so a new callback instance rebuilds
                    // the handler together with any change to scope or state.
                    if (callbackChanged or scopeChanged or stateChanged || dismiss === Composer.Empty) {
                        dismiss = DismissSheetEffect(onGoToImages, scope, state)
                        composer.updateRememberedValue(dismiss)
                    }
                    // onImagesClick is passed straight through without a remembered wrapper; the
                    // third argument is null.
                    GoToImagesByColorButton(
                        dismiss as () -> Unit,
                        onImagesClick,
                        null,
                        composer,
                        0,
                        4
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Reached only for a tab value outside the two cases above; an empty group is
                    // opened and closed before NoWhenBranchMatchedException is thrown.
                    composer.startReplaceGroup(202350319)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
