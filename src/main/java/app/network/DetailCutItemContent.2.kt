/*
 * Renders one lazy-list row chosen by the item's type and reports whether that type was handled.
 * TypedLabel, TabBarItem, BulletInfoItem, CancelTopInfoItem and EnrollmentRecord each get their
 * own replace group inside one outer group and return true. Any other item gets an empty group and
 * returns false. The tab bar and header read their data from the shared filter, while a record row
 * reads its own fields. A record's four callbacks are remembered and rebuilt only when the item
 * argument changes.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.tabBarSegment01String
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Holds the filter and callbacks shared by all rows. Each invoke call receives the lazy item
 * scope, the index, the item, the composer and the changed flags.
 */
class DetailCutItemContent(
    private val filter: EnrollmentFilter,
    private val onTabSelected: (Int) -> Unit,
    private val onTopAction: () -> Unit,
    private val onRecordChanged: (Long, String?) -> Unit,
    private val onItemClick: (ListItem) -> Unit,
    private val onItemToggle: (ListItem) -> Unit,
    private val onItemEdit: (ListItem) -> Unit,
) : Function5<LazyItemScope, Int, ListItem, Composer?, Int, Boolean> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: ListItem,
        p4: Composer?,
        p5: Int,
    ): Boolean {
        val filter = filter
        val onTabSelected = onTabSelected
        val onTopAction = onTopAction
        val onRecordChanged = onRecordChanged
        val onItemClick = onItemClick
        val onItemToggle = onItemToggle
        val onItemEdit = onItemEdit
        // This outer group wraps every branch, and both exits, the false return and the true
        // return, close it with endReplaceGroup.
        p4!!.startReplaceGroup(-715241954)
        if (isTraceInProgress()) {
            traceEventStart(
                -715241954,
                p5,
                -1,
                "net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeScreen.<anonymous>.<anonymous>.<anonymous> (DomeDetailCutHomeScreen.kt:85)",
            )
        }
        if (p3 is TypedLabel) {
            p4.startReplaceGroup(-440202722)
            EmptyCompose(p4, 0)
            p4.endReplaceGroup()
        } else if (p3 is TabBarItem) {
            p4.startReplaceGroup(-440047071)
            // The segmented tab bar shows filter.tabs with filter.selectedTab as the current
            // selection and forwards taps to onTabSelected.
            tabBarSegment01String(
                filter.tabs,
                filter.selectedTab,
                Modifier.fillMaxWidth(),
                onTabSelected,
                p4,
                384,
                0,
            )
            p4.endReplaceGroup()
        } else if (p3 is BulletInfoItem) {
            p4.startReplaceGroup(-439581947)
            // The header column holds TopContainer, fed with allSelectable, selectedCount and
            // summary from the filter, then a g10 divider given Dp(8) and 8 dp of top padding.
            // endNode closes the column before its group ends.
            val columnMeasurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Companion.Start,
                p4,
                0,
            )
            val compositeKeyHash = getCurrentCompositeKeyHashCode(p4, 0).hashCode()
            val localMap = p4.currentCompositionLocalMap
            val combinedModifier = p4.materializeModifier(Modifier)
            val constructor = ComposeUiNode.Companion.Constructor
            if (p4.applier !is Applier<*>) {
                invalidApplier()
            }
            p4.startReusableNode()
            if (p4.inserting) {
                p4.createNode(constructor)
            } else {
                p4.useNode()
            }
            val nodeComposer = Updater.constructor_impl(p4)
            Updater.`set-impl`(
                nodeComposer,
                columnMeasurePolicy,
                ComposeUiNode.Companion.SetMeasurePolicy,
            )
            Updater.`set-impl`(
                nodeComposer,
                localMap,
                ComposeUiNode.Companion.SetResolvedCompositionLocals,
            )
            Updater.`set-impl`(
                nodeComposer,
                compositeKeyHash,
                ComposeUiNode.Companion.SetCompositeKeyHash,
            )
            Updater.`reconcile-impl`(
                nodeComposer,
                ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
            )
            Updater.`set-impl`(
                nodeComposer,
                combinedModifier,
                ComposeUiNode.Companion.SetModifier,
            )
            val columnScopeInstance = ColumnScopeInstance
            TopContainer(
                filter.allSelectable,
                filter.selectedCount,
                filter.summary,
                onTopAction,
                p4,
                0,
                0,
            )
            HorizontalDivider(
                DravonixColor.g10_0d7_KjU,
                Modifier.padding(top = Dp(8.0f)),
                Dp(8.0f),
                0,
                p4,
                432,
                8,
            )
            p4.endNode()
            p4.endReplaceGroup()
        } else if (p3 is CancelTopInfoItem) {
            p4.startReplaceGroup(-438797802)
            CancelTopInfo(p4, 0)
            p4.endReplaceGroup()
        } else if (p3 is EnrollmentRecord) {
            p4.startReplaceGroup(-438614220)
            // Every record row starts with 16 dp of vertical space.
            VerticalSpacer(Dp(16.0f), null, p4, 6, 2)
            val status = p3.status
            val name = p3.name
            val selected = p3.selected
            val code = p3.code
            val code2 = p3.date
            val attendees = p3.attendees
            val memo = p3.memo
            val place = p3.place
            // The remembered callbacks are recreated when the item argument has changed.
            val changedBits = (p5 and 0x380) xor 0x180
            // Bits 0x380 of p5 describe the item argument. If they are 0x100, (p5 and 0x180) is
            // 256 and the callback is rebuilt without comparing. If they are 0x080, changedBits is
            // 256, neither test passes and the stored callback is kept. If they are 0, changedBits
            // is 384 and p4.changed(p3) decides.
            val recordChangedInvalid = changedBits > 256 && p4.changed(p3) || (p5 and 0x180) == 256
            // The four rememberedValue reads use consecutive slots, so their order (record change,
            // click, toggle, edit) must stay the same between compositions. A slot that is still
            // Empty marks the first composition.
            var recordChangedValue = p4.rememberedValue()
            if (recordChangedInvalid || recordChangedValue === Composer.Companion.Empty) {
                // Each action object binds one callback to this record, p3, and is cast to () ->
                // Unit, so EnrollmentItem receives handlers that take no arguments.
                recordChangedValue = RecordChangedAction(onRecordChanged, p3)
                p4.updateRememberedValue(recordChangedValue)
            }
            val recordChangedAction = recordChangedValue as () -> Unit
            val clickInvalid = changedBits > 256 && p4.changed(p3) || (p5 and 0x180) == 256
            var clickValue = p4.rememberedValue()
            if (clickInvalid || clickValue === Composer.Companion.Empty) {
                clickValue = ItemClickAction(onItemClick, p3)
                p4.updateRememberedValue(clickValue)
            }
            val clickAction = clickValue as () -> Unit
            val toggleInvalid = changedBits > 256 && p4.changed(p3) || (p5 and 0x180) == 256
            var toggleValue = p4.rememberedValue()
            if (toggleInvalid || toggleValue === Composer.Companion.Empty) {
                toggleValue = ItemToggleAction(onItemToggle, p3)
                p4.updateRememberedValue(toggleValue)
            }
            val toggleAction = toggleValue as () -> Unit
            val editInvalid = changedBits > 256 && p4.changed(p3) || (p5 and 0x180) == 256
            var editValue = p4.rememberedValue()
            if (editInvalid || editValue === Composer.Companion.Empty) {
                editValue = ItemEditAction(onItemEdit, p3)
                p4.updateRememberedValue(editValue)
            }
            // EnrollmentItem receives the record's fields, then the click, toggle, record-change
            // and edit actions in that order.
            EnrollmentItem(
                status,
                name,
                selected,
                code,
                code2,
                attendees,
                memo,
                place,
                clickAction,
                toggleAction,
                recordChangedAction,
                editValue as () -> Unit,
                p4,
                0,
                0,
                0,
            )
            p4.endReplaceGroup()
        } else {
            // Other item types draw nothing. This branch ends the trace and closes the outer group
            // itself, because its early return skips the closing steps below.
            p4.startReplaceGroup(-436963501)
            p4.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            p4.endReplaceGroup()
            return false
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        p4.endReplaceGroup()
        // True means one of the five handled item types was composed.
        return true
    }
}
