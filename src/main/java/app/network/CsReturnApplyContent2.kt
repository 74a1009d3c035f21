/*
 * Draws a screen body chosen by screenModel.state: nothing while loading, an error view with retry
 * on failure, and, when ready, a weighted column. That column holds the scrolling item list, a
 * divider and a bottom bar with the apply button. The Ready branch emits its column and box layout
 * nodes directly through the composer, so each startReusableNode must be matched by an endNode,
 * closed in reverse order. The list body is a ScreenContent4 built from the callbacks and states
 * held here. It is kept in a remembered slot and rebuilt only when one of its checked inputs
 * changes. The button label depends on the claim group and on whether the current track has a
 * pending flag.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.border.addTopLine
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnFling
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * Holds every callback and state that the list content and bottom bar need. columnScope is used
 * only to weight the outer column, while onApplyClick and onRetry go straight to the button and
 * the error view.
 */
class CsReturnApplyContent2(
    private val screenModel: ScreenModel,
    private val columnScope: ColumnScope,
    private val onRetry: () -> Unit,
    private val listState: LazyListState,
    private val onSelectOption: (String) -> Unit,
    private val expandedState: MutableState<String?>,
    private val onExpandChange: (String) -> Unit,
    private val onItemChange: (String) -> Unit,
    private val selectedState: MutableState<OptionItem?>,
    private val content: ColumnScope.(String) -> Unit,
    private val onClaimSelect: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onReasonSelect: (String) -> Unit,
    private val onNext: () -> Unit,
    private val onClear: () -> Unit,
    private val onInput: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onCancel: () -> Unit,
    private val onEdit: (String?) -> Unit,
    private val focusRequester: FocusRequester,
    private val onApplyClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val screenModel = screenModel
        val columnScope = columnScope
        val onRetry = onRetry
        val listState = listState
        val onSelectOption = onSelectOption
        val expandedState = expandedState
        val onExpandChange = onExpandChange
        val onItemChange = onItemChange
        val selectedState = selectedState
        val content = content
        val onClaimSelect = onClaimSelect
        val onSubmit = onSubmit
        val onReasonSelect = onReasonSelect
        val onNext = onNext
        val onClear = onClear
        val onInput = onInput
        val onBack = onBack
        val onCancel = onCancel
        val onEdit = onEdit
        val focusRequester = focusRequester
        val onApplyClick = onApplyClick
        val composer = p1
        // If shouldExecute returns false, the whole when block is skipped and skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    499028244,
                    p2,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:224)",
                )
            }
            // Each branch opens its own replace group with a distinct key. When the state
            // switches, the old branch's slots are discarded instead of being matched against the
            // new branch's calls.
            when (screenModel.state) {
                // Loading emits only an empty group, so nothing appears here until the state
                // becomes Ready or Failure.
                Status2.Loading -> {
                    composer.startReplaceGroup(1668681562)
                    composer.endReplaceGroup()
                }

                Status2.Ready -> {
                    composer.startReplaceGroup(1669050400)
                    // Column node, laid out inline
                    val columnModifier = columnScope.run { Modifier.weight(1.0f) }
                    val columnPolicy = columnMeasurePolicy(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        composer = composer,
                        changed = 0,
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    // invalidApplier throws, so composition stops here if the composer's applier
                    // is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On later passes useNode
                    // takes the node already recorded at this position.
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<ComposeUiNode>(composer)
                    columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    columnUpdater.set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // set writes the key hash when the node is created and again whenever the
                    // value changes, so a reused node takes the current key.
                    columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    columnUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    columnUpdater.set(columnMaterialized, ComposeUiNode.SetModifier)

                    // Inside the inner column the list also gets weight 1, so it receives the
                    // height left after the divider and bottom bar are measured, and it scrolls
                    // within that height.
                    val listModifier = ColumnScopeInstance.run { Modifier.weight(1.0f) }
                        .fillMaxWidth()
                        .focusCleanerOnFling()
                        .focusCleanerOnTab(listState)

                    // All sixteen changed calls run on every pass because or does not
                    // short-circuit, which keeps each recorded slot in step. If any of them
                    // reports a change, the list body is rebuilt.
                    val listInvalid = composer.changed(screenModel) or
                        composer.changed(onSelectOption) or
                        composer.changed(expandedState) or
                        composer.changed(onExpandChange) or
                        composer.changed(onItemChange) or
                        composer.changed(selectedState) or
                        composer.changed(content) or
                        composer.changed(onClaimSelect) or
                        composer.changed(onSubmit) or
                        composer.changed(onReasonSelect) or
                        composer.changed(onNext) or
                        composer.changed(onClear) or
                        composer.changed(onInput) or
                        composer.changed(onBack) or
                        composer.changed(onCancel) or
                        composer.changed(onEdit)
                    var listContent = composer.rememberedValue()
                    // The list body is also built when the slot is still Empty, as on first
                    // composition. The cast below relies on the slot holding the ScreenContent4
                    // stored here.
                    if (listInvalid || listContent == Composer.Empty) {
                        listContent = ScreenContent4(
                            screenModel = screenModel,
                            onSelectOption = onSelectOption,
                            expandedState = expandedState,
                            onExpandChange = onExpandChange,
                            onItemChange = onItemChange,
                            selectedState = selectedState,
                            focusRequester = focusRequester,
                            content = content,
                            onClaimSelect = onClaimSelect,
                            onSubmit = onSubmit,
                            onReasonSelect = onReasonSelect,
                            onNext = onNext,
                            onClear = onClear,
                            onInput = onInput,
                            onBack = onBack,
                            onCancel = onCancel,
                            onEdit = onEdit,
                        )
                        composer.updateRememberedValue(listContent)
                    }
                    LazyColumn(
                        modifier = listModifier,
                        state = listState,
                        content = listContent as (LazyListScope) -> Unit,
                        composer = composer,
                        changed = 0,
                    )

                    val dividerModifier = Modifier.fillMaxWidth()
                    HorizontalDivider(
                        color = DravonixColor.G20,
                        modifier = dividerModifier,
                        composer = composer,
                        changed = 48,
                    )

                    // Bottom bar Box node, laid out inline
                    val boxModifier = Modifier
                        .fillMaxWidth()
                        .background(color = DravonixColor.Primary04)
                        .addTopLine(color = DravonixColor.G30)
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        )
                    // The bottom bar box is opened while the column node is still open, which
                    // makes it the column's last child after the list and divider.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materializeModifier(boxModifier)
                    val boxConstructor = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater<ComposeUiNode>(composer)
                    boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    boxUpdater.set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    boxUpdater.set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    boxUpdater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    boxUpdater.set(boxMaterialized, ComposeUiNode.SetModifier)

                    // align comes from the box scope and centres the full-width button inside the
                    // padded bar.
                    val buttonModifier = BoxScopeInstance
                        .run { Modifier.fillMaxWidth().align(Alignment.Center) }
                    val labelRes: Int
                    // A ChangeGroup claim always shows loc_claim_42. Any other claim shows
                    // loc_claim_32 when trackInfo() is null or hasPending is false, and
                    // loc_claim_42 when hasPending is true. For example, a non-change claim whose
                    // trackInfo() returns null shows loc_claim_32.
                    if (screenModel.claimGroup.group !is ClaimGroup.ChangeGroup) {
                        val trackInfo = screenModel.trackInfo()
                        if (trackInfo == null || !trackInfo.hasPending) {
                            composer.startReplaceGroup(-2127177923)
                            labelRes = ResourceIds2.StringIds.loc_claim_32
                        } else {
                            // Both loc_claim_42 paths use the same group key, so switching between
                            // them keeps the group and its stringResource slot. The loc_claim_32
                            // path uses a different key.
                            composer.startReplaceGroup(-2127179523)
                            labelRes = ResourceIds2.StringIds.loc_claim_42
                        }
                    } else {
                        composer.startReplaceGroup(-2127179523)
                        labelRes = ResourceIds2.StringIds.loc_claim_42
                    }
                    // stringResource runs inside whichever replace group was opened above, and
                    // that group is closed right after it, before the button is composed.
                    val label = stringResource(
                        id = labelRes,
                        composer = composer,
                        changed = 0,
                    )
                    composer.endReplaceGroup()
                    btnFilledLarge01(
                        label,
                        onApplyClick,
                        buttonModifier,
                        composer = composer,
                        changed = 0,
                    )
                    // The first endNode closes the bottom bar box and the second closes the inner
                    // column. Removing or reordering either would leave a node open and put later
                    // nodes under the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    // Closes the Ready replace group opened at the top of this branch.
                    composer.endReplaceGroup()
                }

                is Status2.Failure -> {
                    // The error view fills the space, scrolls vertically and sits below a top
                    // inset. Its scroll state is remembered inside this branch's group, so leaving
                    // Failure and coming back starts at the top.
                    composer.startReplaceGroup(1677815154)
                    DravonixErrorCase(
                        subTitle = (screenModel.state as Status2.Failure).message,
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState(composer = composer, changed = 0))
                            .padding(top = 72.dp),
                        onRetry = onRetry,
                        composer = composer,
                        changed = 0,
                        mask0 = 0,
                    )
                    composer.endReplaceGroup()
                }

                else -> {
                    // Any state not matched above closes its empty group and then throws
                    // NoWhenBranchMatchedException, so composition fails rather than drawing
                    // nothing.
                    composer.startReplaceGroup(-1470184387)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // The trace end is emitted only while a trace is recording, matching the conditional
            // start above.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
