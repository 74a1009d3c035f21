/*
 * Holds two box-scoped composable lambdas, one kept in a private field and exposed by the getter,
 * one built in the init block. The kept lambda only opens and closes a trace when its flags call
 * for work. The init lambda composes a goods list with a fresh usage summary, a remembered list
 * state and no-op callbacks cached once in the composer. Each falls back to skipToGroupEnd when
 * its flags allow skipping.
 */
package app.network

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

object SelectGoodsComposables {
    /**
     * Renders nothing of its own; it skips only when changed masked with 17 equals 16, so changed
     * 0 gives 0 and the body runs.
     */
    @Suppress("UNCHECKED_CAST")
    private var lambda: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(2091437359, false) { boxScope: BoxScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2091437359,
                            changed,
                            -1,
                            "com.example.shop.feature.some.inquirystock.presentation.selectgoods.ComposableSingletons\$SomeSelectGoodsInquiryStockScreenKt.lambda\$2091437359.<anonymous> (SomeSelectGoodsInquiryStockScreen.kt:81)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            } as Function3<BoxScope, Composer, Int, Unit>


    init {
        // The instance is created but not kept
        val lambda_985399976 =
        composableLambdaInstance(985399976, false) { boxScope: BoxScope, composer: Composer, changed: Int ->
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            985399976,
                            changed,
                            -1,
                            "com.example.shop.feature.some.inquirystock.presentation.selectgoods.ComposableSingletons\$SomeSelectGoodsInquiryStockScreenKt.lambda\$985399976.<anonymous> (SomeSelectGoodsInquiryStockScreen.kt:343)"
                        )
                    }
                    // Created anew on every run of this body rather than remembered.
                    val usageState = UsageSummary()
                    // List state starts at index 0 with offset 0 and is kept across
                    // recompositions.
                    val listState = rememberLazyListState(0, 0, composer, 0, 3)
                    // The three remembered no-op callbacks read consecutive slots, so their order
                    // must stay fixed; with no inputs to compare, each is stored only on the first
                    // run.
                    var onFilterClick = composer.rememberedValue()
                    if (onFilterClick == Composer.Empty) {
                        onFilterClick = {}
                        composer.updateRememberedValue(onFilterClick)
                    }

                    var onFilterSelect = composer.rememberedValue()
                    if (onFilterSelect == Composer.Empty) {
                        onFilterSelect = { _: FilterOption -> }
                        composer.updateRememberedValue(onFilterSelect)
                    }

                    var onSearchSubmit = composer.rememberedValue()
                    if (onSearchSubmit == Composer.Empty) {
                        onSearchSubmit = {}
                        composer.updateRememberedValue(onSearchSubmit)
                    }

                    // Passes null for the other four parameters, so the list gets only the
                    // summary, state and the three no-op callbacks.
                    @Suppress("UNCHECKED_CAST")
                    GoodsLazyList(
                        usageState,
                        listState,
                        null,
                        null,
                        null,
                        onFilterClick as () -> Unit,
                        onFilterSelect as (FilterOption) -> Unit,
                        null,
                        onSearchSubmit as () -> Unit,
                        composer,
                        102432768,
                        156
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
    }


    /**
     * Returns the field lambda; the init block's instance is not reachable from here.
     */
    fun `getLambda$2091437359`(): Function3<BoxScope, Composer, Int, Unit> {
        return lambda
    }

}
