/*
 * Supplies four reusable composable lambdas for lazy grid items. Each is built once when the
 * object initializes and is handed out by an accessor function. Each lambda forwards to a private
 * body that either skips its group or emits a single cell: the first, third and fourth emit
 * CategoryGridCell, and the second emits CategoryGridSecondaryCell. Every accessor returns the
 * same stored instance on each call, so a grid given these lambdas sees an unchanged lambda
 * identity across recompositions. Each lambda's numeric key is reused as the trace key in its
 * body.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Casting the result of composableLambdaInstance to a generic three-argument function type is an
 * unchecked cast, which this suppression silences for every field below.
 */
@Suppress("UNCHECKED_CAST")
object DomeUploadCategorySingletons {
    /**
     * Built with tracking set to false, and keyed with the same -1301659367 that firstItem later
     * passes to traceEventStart.
     */
    private var `lambda$-1301659367`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1301659367,
        false,
        { scope: LazyGridItemScope, composer: Composer, changed: Int -> firstItem(scope, composer, changed) }
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    private var `lambda$-2131308360`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -2131308360,
        false,
        { scope: LazyGridItemScope, composer: Composer, changed: Int -> secondItem(scope, composer, changed) }
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    private var `lambda$1334009943`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1334009943,
        false,
        { scope: LazyGridItemScope, composer: Composer, changed: Int -> thirdItem(scope, composer, changed) }
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    private var `lambda$471857671`: Function3<LazyGridItemScope, Composer, Int, Unit> = composableLambdaInstance(
        471857671,
        false,
        { scope: LazyGridItemScope, composer: Composer, changed: Int -> fourthItem(scope, composer, changed) }
    ) as Function3<LazyGridItemScope, Composer, Int, Unit>

    // Grid item bodies wrapped by the composable lambda singletons above.
    private fun firstItem(scope: LazyGridItemScope, composer: Composer, changed: Int): Unit {
        // The first argument is false only when bits 0 and 4 of changed mask to exactly 16, so
        // changed=16 gives false, while 0 or 17 give true. The second argument passes bit 0 alone.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The start and end trace events sit behind the same tracing check, so a trace section
            // is opened only when the matching end call will also run.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1301659367,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.ComposableSingletons\$DomeUploadCategoryComposeKt.lambda\$-1301659367.<anonymous> (DomeUploadCategoryCompose.kt:136)"
                )
            }
            // Passes 0 as the changed flags, so the cell is given no information about which of
            // its inputs changed.
            CategoryGridCell.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When execution is not needed, skipping to the group end keeps the previously
            // composed cell in place rather than emitting nothing.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun secondItem(scope: LazyGridItemScope, composer: Composer, changed: Int): Unit {
        // Uses the same skip test as firstItem; only the trace key and the emitted cell differ.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2131308360,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.ComposableSingletons\$DomeUploadCategoryComposeKt.lambda\$-2131308360.<anonymous> (DomeUploadCategoryCompose.kt:145)"
                )
            }
            // The only body that emits CategoryGridSecondaryCell instead of CategoryGridCell.
            CategoryGridSecondaryCell.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun thirdItem(scope: LazyGridItemScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1334009943,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.ComposableSingletons\$DomeUploadCategoryComposeKt.lambda\$1334009943.<anonymous> (DomeUploadCategoryCompose.kt:154)"
                )
            }
            // Produces the same output as firstItem but under its own key 1334009943, so this slot
            // keeps a separate group.
            CategoryGridCell.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun fourthItem(scope: LazyGridItemScope, composer: Composer, changed: Int): Unit {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    471857671,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.category.ComposableSingletons\$DomeUploadCategoryComposeKt.lambda\$471857671.<anonymous> (DomeUploadCategoryCompose.kt:163)"
                )
            }
            // Also matches firstItem's output, here grouped under key 471857671.
            CategoryGridCell.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @JvmStatic
    fun firstItemLambda(): Function3<LazyGridItemScope, Composer, Int, Unit> {
        return `lambda$-1301659367`
    }

    /**
     * Returns the lambda whose body emits the secondary cell.
     */
    @JvmStatic
    fun secondItemLambda(): Function3<LazyGridItemScope, Composer, Int, Unit> {
        return `lambda$-2131308360`
    }

    @JvmStatic
    fun thirdItemLambda(): Function3<LazyGridItemScope, Composer, Int, Unit> {
        return `lambda$1334009943`
    }

    /**
     * Returns the lambda whose body emits CategoryGridCell under key 471857671.
     */
    @JvmStatic
    fun fourthItemLambda(): Function3<LazyGridItemScope, Composer, Int, Unit> {
        return `lambda$471857671`
    }
}
