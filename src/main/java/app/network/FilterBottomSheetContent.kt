/*
 * Renders the body of the filter sheet as a composable lambda that receives the sheet's width
 * constraints. An outer column holds the header, the tab row when uiState.showOptions is set, a
 * weighted box and, last, the bottom buttons. Inside the box, a LazyColumn draws the filter list
 * from content built by FilterLazyListContent, and a column pinned to the bottom centre lays a
 * divider and any applied chips over it. The callbacks are kept as constructor fields and
 * forwarded unchanged. The list content is rebuilt only on the first pass or when composer.changed
 * reports a difference in uiState or a forwarded callback. The list content and the LazyColumn
 * share a remembered scroll-enabled state, and nodes are opened and closed by hand, so each
 * startReusableNode needs a matching endNode in the same nesting order.
 */
package app.network

import resources.AppResources

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

import net.dravonix.designsystem.component.BottomSheetKt
import net.dravonix.designsystem.component.DividerKt
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.WindowInsetsUtilKt

/**
 * Content of the filter bottom sheet: header, optional tab row, filter list,
 * applied filter chips and the bottom buttons.
 */
class FilterBottomSheetContent(
    private val onClose: Function0<Unit>,
    private val uiState: FilterUiState,
    private val tabListState: LazyListState,
    private val listState: LazyListState,
    private val onTabClick: Function1<*, Unit>,
    private val onSortChange: Function1<*, Unit>,
    private val onFilterChange: Function1<*, Unit>,
    private val onResetClick: Function1<*, Unit>,
    private val onBackClick: Function1<*, Unit>,
    private val onRangeChange: Function2<*, *, Unit>,
    private val onOptionSelect: Function1<*, Unit>,
    private val onSearchChange: Function1<*, Unit>,
    private val onExpandChange: Function1<*, Unit>,
    private val onSelectionChange: Function1<*, Unit>,
    private val onValueChange: Function2<*, *, Unit>,
    private val onDismiss: Function1<*, Unit>,
    private val onConfirm: Function1<*, Unit>,
    private val onGroupToggle: Function1<*, Unit>,
    private val onItemToggle: Function1<*, Unit>,
    private val onCheckChange: Function1<*, Unit>,
    private val onHeaderClick: Function1<*, Unit>,
    private val onTextChange: Function2<*, *, Unit>,
    private val onChipClick: Function1<*, Unit>,
    private val onTextClear: Function1<*, Unit>,
    private val onScrollEnd: Function1<*, Unit>,
    private val onSortSelect: Function1<*, Unit>,
    private val onSectionClick: Function1<*, Unit>,
    private val onDetailClick: Function1<*, Unit>,
    private val onSubmitClick: Function1<*, Unit>,
    private val onErrorDismiss: Function1<*, Unit>,
    private val onRetry: Function1<*, Unit>,
    private val onKeywordChange: Function1<*, Unit>,
    private val onKeywordClear: Function1<*, Unit>,
    private val onPriceChange: Function1<*, Unit>,
    private val onPriceClear: Function1<*, Unit>,
    private val onStoreClick: Function1<*, Unit>,
    private val onDeliveryToggle: Function1<*, Unit>,
    private val onCategorySelect: Function1<*, Unit>,
    private val onCategoryClear: Function1<*, Unit>,
    private val onLocationClick: Function1<*, Unit>,
    private val onLocationClear: Function1<*, Unit>,
    private val onOptionReset: Function1<*, Unit>,
    private val onScrollStateChange: Function1<*, Unit>,
    private val onItemClick: Function1<*, Unit>,
    private val scope: ApplyScope,
    private val focusManager: FocusManager,
    private val onApply: Function0<Unit>,
    private val onReset: Function0<Unit>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    // Runs on each composition of the sheet body. BoxWithConstraints supplies the measured limits
    // used for the tab width, composer carries the slot table, and i holds the caller's change
    // flags for the scope parameter.
    override fun invoke(BoxWithConstraints: BoxWithConstraintsScope, composer: Composer, i: Int) {
        val i2: Int
        // When the caller left the scope's flag bits unset, the scope is compared with the stored
        // one and the answer is merged into i2. The skip test below then works from a definite
        // changed or unchanged answer.
        if (i and 6 == 0) {
            i2 = i or (if (composer.changed(BoxWithConstraints)) 4 else 2)
        } else {
            i2 = i
        }
        // shouldExecute decides from i2 whether the body must run. When it may skip,
        // skipToGroupEnd keeps everything from the previous pass.
        if (composer.shouldExecute(i2 and 19 != 18, i2 and 1)) {
            if (isTraceInProgress()) {
                // Trace markers are emitted only while a trace is being recorded, and
                // traceEventEnd after the last node closes them.
                traceEventStart(-614030658, i2, -1, "net.dravonix.ssmarket.block.common.filter.presentation.ui.bottomsheet.FilterBottomSheet.<anonymous> (FilterBottomSheet.kt:130)")
            }
            // Each tab takes half of the available width
            val tabWidth = BoxWithConstraints.constraints.maxWidth / 2
            // Remembered values are read back by position in the slot table. The four
            // rememberedValue reads in this method (this flag, the list content, the apply action
            // and the reset action) must therefore keep their order across passes. Composer.Empty
            // marks the first pass, when the flag starts as true, so the list may scroll.
            var scrollEnabledState = composer.rememberedValue()
            if (scrollEnabledState == Composer.Empty) {
                scrollEnabledState = mutableStateOf(true)
                composer.updateRememberedValue(scrollEnabledState)
            }
            @Suppress("UNCHECKED_CAST")
            val scrollEnabled = scrollEnabledState as MutableState<Boolean>
            // Plain Modifier used as the base for every child modifier here. The weight,
            // fillMaxWidth and align calls each return a new modifier and leave this one as it is.
            val contentModifier = Modifier
            // The outer column stacks its children from the top, aligned to the start edge, with
            // no spacing between them.
            val rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // materializeModifier resolves composed modifier elements against this composer before
            // the result is set on the node.
            val materialized = composer.materializeModifier(contentModifier)
            val rowUiNodeConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the outer column node. On the first pass a node is created; on later passes
            // the existing one is reused and only the properties set below are updated. The
            // endNode after the bottom buttons closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowUiNodeConstructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes a property only when it differs from the value stored on the last
            // pass, so a reused node is not reset every time.
            val rowUiComposer = Updater<ComposeUiNode>(composer)
            rowUiComposer.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            rowUiComposer.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            rowUiComposer.set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            rowUiComposer.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            rowUiComposer.set(materialized, ComposeUiNode.SetModifier)
            val rowColumnScopeInstance: ColumnScope = ColumnScopeInstance
            // Header with the localised title from loc_text_3002, with onClose passed through as
            // its close action.
            BottomSheetKt.BottomSheetHeader(
                StringResources_androidKt.stringResource(AppResources.StringIds.loc_text_3002, composer, 0),
                null,
                onClose,
                false,
                composer,
                0,
                10
            )
            // The tab row appears only when uiState.showOptions is true. Each branch opens a
            // replace group with its own key, so toggling the flag drops the tab row's slots
            // rather than mixing them with what follows.
            if (uiState.showOptions) {
                composer.startReplaceGroup(-669192779)
                // TabRow receives the tab and list scroll states and tabWidth, which is
                // constraints.maxWidth in pixels halved by integer division. For example, 1080 px
                // gives 540, and 1081 px also gives 540.
                TabRow(
                    uiState,
                    tabListState,
                    listState,
                    tabWidth,
                    PaddingValues(16.dp),
                    null,
                    composer,
                    24576,
                    32
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-668880454)
                composer.endReplaceGroup()
            }
            // weight(1) gives the box all the column height that remains after the header, the tab
            // row and the bottom buttons are measured.
            val weightModifier = with(rowColumnScopeInstance) { contentModifier.weight(1.0f) }
            // Box children are placed at the top start unless they align themselves. The false
            // argument keeps the parent's minimum constraints from being passed down.
            val boxColumnMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val materialized2 = composer.materializeModifier(weightModifier)
            val boxUiNodeConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the box that holds the list and the overlaid bottom bar. The second of the two
            // consecutive endNode calls closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxUiNodeConstructor)
            } else {
                composer.useNode()
            }
            val boxUiComposer = Updater<ComposeUiNode>(composer)
            boxUiComposer.set(boxColumnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            boxUiComposer.set(currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
            boxUiComposer.set(currentCompositeKeyHash2, ComposeUiNode.SetCompositeKeyHash)
            boxUiComposer.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            boxUiComposer.set(materialized2, ComposeUiNode.SetModifier)
            val boxScopeInstance: BoxScope = BoxScopeInstance
            // The list spans the full width of the box, and its height is bounded by the weighted
            // box.
            val contentWidthModifier = contentModifier.fillMaxWidth()
            val listState = this.listState
            // Reading the state's value during composition makes this body depend on it. Whenever
            // the flag changes, the body recomposes and the LazyColumn receives the new scroll
            // setting.
            val isScrollEnabled = scrollEnabled.value
            // The bottom padding keeps the last items clear of the overlaid bar. With the keyboard
            // hidden the height is 0 dp, so max(46 dp, −74 dp) is 46 dp and the padding is 66 dp.
            // With a 300 dp keyboard the max is 226 dp and the padding is 246 dp.
            val imeHeight = WindowInsetsUtilKt.getKeyboardHeightInDp(composer, 0)
            val bottomButtonRow = max(46.dp, imeHeight - 74.dp)
            val contentPadding = PaddingValues(bottom = 20.dp + bottomButtonRow)
            // Boolean or does not short-circuit, so every composer.changed call runs and stores
            // its new value in its own slot. With ||, a true result would skip the later calls and
            // leave their slots out of step. onItemClick, scope, focusManager, onApply and onReset
            // are not compared because they are not passed to the list content.
            val contentChanged = (composer.changed(uiState)
                    or composer.changed(onTabClick)
                    or composer.changed(onSortChange)
                    or composer.changed(onFilterChange)
                    or composer.changed(onResetClick)
                    or composer.changed(onBackClick)
                    or composer.changed(onRangeChange)
                    or composer.changed(onOptionSelect)
                    or composer.changed(onSearchChange)
                    or composer.changed(onExpandChange)
                    or composer.changed(onSelectionChange)
                    or composer.changed(onValueChange)
                    or composer.changed(onDismiss)
                    or composer.changed(onConfirm)
                    or composer.changed(onGroupToggle)
                    or composer.changed(onItemToggle)
                    or composer.changed(onCheckChange)
                    or composer.changed(onHeaderClick)
                    or composer.changed(onTextChange)
                    or composer.changed(onChipClick)
                    or composer.changed(onTextClear)
                    or composer.changed(onScrollEnd)
                    or composer.changed(onSortSelect)
                    or composer.changed(onSectionClick)
                    or composer.changed(onDetailClick)
                    or composer.changed(onSubmitClick)
                    or composer.changed(onErrorDismiss)
                    or composer.changed(onRetry)
                    or composer.changed(onKeywordChange)
                    or composer.changed(onKeywordClear)
                    or composer.changed(onPriceChange)
                    or composer.changed(onPriceClear)
                    or composer.changed(onStoreClick)
                    or composer.changed(onDeliveryToggle)
                    or composer.changed(onCategorySelect)
                    or composer.changed(onCategoryClear)
                    or composer.changed(onLocationClick)
                    or composer.changed(onLocationClear)
                    or composer.changed(onOptionReset)
                    or composer.changed(onScrollStateChange))
            var lazyListContent = composer.rememberedValue()
            // The list content is built on the first pass and rebuilt whenever a compared value
            // changed. Otherwise the remembered instance is reused, so the LazyColumn receives the
            // same content object.
            if (contentChanged || lazyListContent == Composer.Empty) {
                // It receives the remembered scroll-enabled state object itself, not its current
                // value, so what it holds stays the same state the LazyColumn below reads.
                val articleCardGroupModifier = FilterLazyListContent(
                    uiState = uiState,
                    onTabClick = onTabClick,
                    onSortChange = onSortChange,
                    onFilterChange = onFilterChange,
                    onResetClick = onResetClick,
                    onBackClick = onBackClick,
                    onRangeChange = onRangeChange,
                    onOptionSelect = onOptionSelect,
                    onSearchChange = onSearchChange,
                    onExpandChange = onExpandChange,
                    onSelectionChange = onSelectionChange,
                    onValueChange = onValueChange,
                    onDismiss = onDismiss,
                    onConfirm = onConfirm,
                    onGroupToggle = onGroupToggle,
                    onItemToggle = onItemToggle,
                    onCheckChange = onCheckChange,
                    onHeaderClick = onHeaderClick,
                    onTextChange = onTextChange,
                    onChipClick = onChipClick,
                    onTextClear = onTextClear,
                    onScrollEnd = onScrollEnd,
                    onSortSelect = onSortSelect,
                    onSectionClick = onSectionClick,
                    onDetailClick = onDetailClick,
                    onSubmitClick = onSubmitClick,
                    onErrorDismiss = onErrorDismiss,
                    onRetry = onRetry,
                    onPriceChange = onPriceChange,
                    onPriceClear = onPriceClear,
                    onStoreClick = onStoreClick,
                    onDeliveryToggle = onDeliveryToggle,
                    onCategorySelect = onCategorySelect,
                    onCategoryClear = onCategoryClear,
                    onLocationClick = onLocationClick,
                    onLocationClear = onLocationClear,
                    onOptionReset = onOptionReset,
                    onScrollStateChange = onScrollStateChange,
                    isScrollEnabled = scrollEnabled,
                    onKeywordChange = onKeywordChange,
                    onKeywordClear = onKeywordClear
                )
                composer.updateRememberedValue(articleCardGroupModifier)
                lazyListContent = articleCardGroupModifier
            }
            // The LazyColumn fills the box width, uses the shared listState, adds the
            // keyboard-aware bottom padding and scrolls only while the remembered flag is true.
            // The cast restores the content's function type from the slot value.
            @Suppress("UNCHECKED_CAST")
            LazyDslKt.LazyColumn(contentWidthModifier, listState, contentPadding, false, null, null, null, isScrollEnabled, null, lazyListContent as Function1<LazyListScope, Unit>, composer, 6, 376)
            // The bottom bar column is aligned to the bottom centre of the box and emitted after
            // the list, so it draws over the list's lower edge, which the content padding keeps
            // free of items.
            val bottomBarModifier = with(boxScopeInstance) { contentModifier.align(Alignment.BottomCenter) }
            val bottomBarMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val currentCompositeKeyHash3 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val materialized3 = composer.materializeModifier(bottomBarModifier)
            val bottomBarUiNodeConstructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the bottom bar column; the first of the two endNode calls below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomBarUiNodeConstructor)
            } else {
                composer.useNode()
            }
            val bottomBarUiComposer = Updater<ComposeUiNode>(composer)
            bottomBarUiComposer.set(bottomBarMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            bottomBarUiComposer.set(currentCompositionLocalMap3, ComposeUiNode.SetResolvedCompositionLocals)
            bottomBarUiComposer.set(currentCompositeKeyHash3, ComposeUiNode.SetCompositeKeyHash)
            bottomBarUiComposer.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            bottomBarUiComposer.set(materialized3, ComposeUiNode.SetModifier)
            // A 1 dp divider in the G20 colour separates the bar from the list above.
            DividerKt.`HorizontalDivider-oOQsoQY`(DravonixColor.G20, null, 1.dp, 0, composer, 384, 10)
            // Chips are shown only when uiState.chips has entries, and onItemClick is handed to
            // FilterChips. Each branch opens a replace group under its own key, and the single
            // endReplaceGroup below closes whichever one was opened.
            if (!uiState.chips.isEmpty()) {
                composer.startReplaceGroup(1733419616)
                FilterChips(uiState.chips, null, onItemClick, composer, 0, 2)
            } else {
                composer.startReplaceGroup(1733625270)
            }
            composer.endReplaceGroup()
            // Closes the bottom bar column and then the box, returning to the outer column. The
            // buttons therefore become its last child, below the weighted box.
            composer.endNode()
            composer.endNode()
            val fetchState = uiState.fetchState
            // Both actions are created only on the first pass, capturing the scope, focus manager,
            // callbacks and list state current at that time. The same instances are reused on
            // every later pass.
            var applyAction = composer.rememberedValue()
            val companion = Composer.Companion
            if (applyAction == companion.Empty) {
                applyAction = ApplyAction(scope, focusManager, onApply, listState)
                composer.updateRememberedValue(applyAction)
            }
            var resetAction = composer.rememberedValue()
            if (resetAction == companion.Empty) {
                resetAction = ResetAction(focusManager, onReset)
                composer.updateRememberedValue(resetAction)
            }
            // FilterBottomButtons receives the fetch state from uiState and the two remembered
            // actions. The casts recover their Function0 type from the slot values.
            @Suppress("UNCHECKED_CAST")
            BottomButtonsKt.FilterBottomButtons(fetchState, null, applyAction as Function0<Unit>, resetAction as Function0<Unit>, composer, 3456, 2)
            // Closes the outer column opened before the header.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skipped pass nothing above runs, and the children keep their previous nodes,
            // state and remembered values.
            composer.skipToGroupEnd()
        }
    }
}
