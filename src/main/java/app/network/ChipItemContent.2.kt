/*
 * Renders one filter-group chip for each lazy list index, as an item lambda that the list builder
 * calls with the item scope and index. The chip label depends on the group's FilterType: a
 * selected item's label, the first item's label, the current year and month, or the group title
 * with a selected-count suffix. A leading spacer separates chips. A tap passes the group to
 * onGroupClick through a remembered ItemClickAction. Each branch opens and closes its own replace
 * group, so the composer's group nesting stays balanced whichever path runs.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.network.FilterGroup.FilterType
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.chipOutlineSmall01

/**
 * Holds the data shared by every item call: groups is read by the list index, and usage plus
 * selections decide whether the first chip gets a leading spacer.
 */
class ChipItemContent(
    private val groups: List<FilterGroup>,
    private val usage: UsageSummary,
    private val selections: List<Any?>,
    private val spacing: Float,
    private val onGroupClick: (FilterGroup) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The 6 mask holds the scope's known change state; when the caller leaves it unset, the
        // composer is asked and 4 (changed) or 2 (same) is recorded, and the 48 mask does the same
        // for index with 32 or 16.
        if (changed and 6 == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // parametersChanged is false only when the masked bits equal 146, and the lowest dirty bit
        // is passed as the flags; if shouldExecute declines, the whole group is skipped.
        if (!composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(2039820996, dirty, -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
        }
        val group = groups[index]
        composer.startReplaceGroup(143180576)
        // The spacer is left out only for index 0 when usage has no selection and selections is
        // empty; index 1 and later always get spacing.
        if (usage.isAnySelected() || selections.isNotEmpty() || index > 0) {
            composer.startReplaceGroup(143197904)
            HorizontalSpacer(spacing, null, composer, 6, 2)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(143271901)
            composer.endReplaceGroup()
        }
        val selectedTerm = when (group.type) {
            FilterType.Period, FilterType.Sort, FilterType.Floor, FilterType.StoreSort, FilterType.SoPlusSort -> {
                composer.startReplaceGroup(143741923)
                // Shows the label of the first selected item, or the group's title resource when
                // none is selected; the trailing also closes the inner branch group and then the
                // outer one.
                val term = group.items
                    .firstOrNull { item -> item.isSelected }
                    ?.displayLabel
                (if (term == null) {
                    composer.startReplaceGroup(-1242287417)
                    stringResource(group.titleRes, composer, 0)
                } else {
                    composer.startReplaceGroup(-1242289153)
                    term
                }).also { composer.endReplaceGroup(); composer.endReplaceGroup() }
            }

            FilterType.YearMonth -> {
                composer.startReplaceGroup(143962302)
                composer.endReplaceGroup()
                // Takes the first item's label whether or not it is selected, and otherwise falls
                // back to the current date from TimeSyncManager formatted as year.month.
                group.items.firstOrNull()?.displayLabel
                    ?: AppUtils.formatDate(TimeSyncManager.currentDate().time, "yyyy.MM")
            }

            FilterType.RangeYearMonth, FilterType.RangeYearMonthDay -> {
                composer.startReplaceGroup(144259251)
                // Range groups also use the first item's label, but fall back to the title rather
                // than a date.
                val selectTerm = group.items.firstOrNull()?.displayLabel
                (if (selectTerm == null) {
                    composer.startReplaceGroup(-1242271225)
                    stringResource(group.titleRes, composer, 0)
                } else {
                    composer.startReplaceGroup(-1242272465)
                    selectTerm
                })
                    .also { composer.endReplaceGroup(); composer.endReplaceGroup() }
            }

            else -> {
                composer.startReplaceGroup(144419521)
                // Other types show the title plus the selected count: title Color with 2 selected
                // gives "Color 2", and with 0 selected only the title shows.
                val count = group.selectedCount()
                val stringRes = stringResource(group.titleRes, composer, 0)
                buildString {
                    append(stringRes)
                    if (count > 0) append(" $count")
                }.also { composer.endReplaceGroup() }
            }
        }
        // The chip is marked selected when group.selectedCount() > 0, and the click handler is
        // remembered with onGroupClick and group as keys, so a new ItemClickAction is built only
        // when either changes.
        chipOutlineSmall01(
            selectedTerm,
            remember(onGroupClick, group) {
                ItemClickAction(onGroupClick, group)
            },
            null, null, R.drawable.ic_arrow_open, null, null, null, null,
            false, group.selectedCount() > 0, false, null, null, false,
            composer, 0, 0, 31724
        )
        composer.endReplaceGroup()
        if (isTraceInProgress()) traceEventEnd()
    }
}
