/*
 * Holds composable lambdas for the order list screen. emptyContent and otherEmptyContent are
 * stored as fields, and each one only opens and closes an optional trace section. The init block
 * builds two more lambdas: one draws a filter bar with remembered no-op callbacks, and one draws a
 * notice-style empty-orders message. Each body follows the same pattern: ask the composer whether
 * to run, trace if tracing is enabled, then draw or skip to the group end.
 */
package app.network

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.ErrorCaseKt
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState

object OrderListWithStoreComposables {
    /**
     * Composable lambda keyed 443084525 with an empty body. When it runs, the only work is the
     * start and end trace calls.
     */
    val emptyContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        443084525, false, object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                // The first argument is false only when the low two bits of i equal 2. For
                // example, i=2 gives false, so the composer may skip, while i=0 or i=3 gives true.
                // The composer then decides using those flags.
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    // Tracing happens only while a trace is in progress. The key passed here
                    // matches the one given to composableLambdaInstance.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            443084525,
                            i,
                            -1,
                            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.ComposableSingletons\$SomeSinsangTalkOrderListWithDomeStoreScreenKt.lambda\$443084525.<anonymous> (SomeSinsangTalkOrderListWithDomeStoreScreen.kt:50)"
                        )
                    }
                    // This closes the trace section opened above, under the same condition.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When the body does not run, skipToGroupEnd keeps the output from the
                    // previous composition.
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>
    /**
     * Same empty pattern as emptyContent, under key 579980555.
     */
    val otherEmptyContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        579980555, false, object : Function2<Composer, Int, Unit> {
            override operator fun invoke(composer: Composer, i: Int) {
                if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            579980555,
                            i,
                            -1,
                            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.ComposableSingletons\$SomeSinsangTalkOrderListWithDomeStoreScreenKt.lambda\$579980555.<anonymous> (SomeSinsangTalkOrderListWithDomeStoreScreen.kt:51)"
                        )
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * The filter bar and empty-orders lambdas are built here as locals and are not stored in any
     * field.
     */
    init {
        // Both lambdas are created at initialization but not kept.
        val filterBarContent = ComposableLambdaKt.composableLambdaInstance(
            -1218700234, false, object : Function2<Composer, Int, Unit> {
                override operator fun invoke(composer: Composer, i: Int) {
                    if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                -1218700234,
                                i,
                                -1,
                                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.ComposableSingletons\$SomeSinsangTalkOrderListWithDomeStoreScreenKt.lambda\$-1218700234.<anonymous> (SomeSinsangTalkOrderListWithDomeStoreScreen.kt:116)"
                            )
                        }
                        // A new UsageSummary is created on every execution of this body, because
                        // it is not remembered.
                        val usageSummary = UsageSummary()
                        // Remembered list state that starts at item index 0 with scroll offset 0.
                        val lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)
                        // On first composition the slot returns Composer.Empty, so a no-op lambda
                        // is stored. Later recompositions read back the same instance, which keeps
                        // the callback identity stable for NormalFilterBar.
                        var rememberedValue: Any? = composer.rememberedValue()
                        if (rememberedValue === Composer.Empty) {
                            rememberedValue = { }
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val function0 = rememberedValue as Function0<Unit>
                        // This second remembered slot must be read after the first one on every
                        // composition. Changing the order would pair a slot with the wrong cast.
                        var rememberedValue2: Any? = composer.rememberedValue()
                        if (rememberedValue2 === Composer.Empty) {
                            rememberedValue2 = { _: FilterOption -> }
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        val function1 = rememberedValue2 as Function1<FilterOption, Unit>
                        // The third remembered no-op callback, passed as NormalFilterBar's last
                        // function argument.
                        var rememberedValue3: Any? = composer.rememberedValue()
                        if (rememberedValue3 === Composer.Empty) {
                            rememberedValue3 = { }
                            composer.updateRememberedValue(rememberedValue3)
                        }
                        // Null arguments leave those parameters to NormalFilterBar's own handling.
                        // Apart from the remembered list state, the fresh summary and the three
                        // no-op callbacks are the only inputs given.
                        NormalFilterBarKt.NormalFilterBar(
                            usageSummary, lazyListState, null, null, null, function0, function1, null, rememberedValue3 as Function0<Unit>, composer, 102432768, 156
                        )
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
        )
        // Composable lambda keyed 596787255 that shows a notice-state ErrorCase for the case where
        // the list has no orders.
        val emptyOrdersContent = ComposableLambdaKt.composableLambdaInstance(
            596787255, false, object : Function2<Composer, Int, Unit> {
                override operator fun invoke(composer: Composer, i: Int) {
                    if (composer.shouldExecute(i and 3 != 2, i and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(
                                596787255,
                                i,
                                -1,
                                "net.dravonix.ssmarket.feature.sinsangtalk.presentation.orderlistwithstore.some.ComposableSingletons\$SomeSinsangTalkOrderListWithDomeStoreScreenKt.lambda\$596787255.<anonymous> (SomeSinsangTalkOrderListWithDomeStoreScreen.kt:125)"
                            )
                        }
                        // The Korean heading says no orders are available for chat. The body text
                        // limits chat to store orders within two years. The padding call gives
                        // start 0, top 72dp, end 0 and bottom 0, which pushes the message down
                        // 72dp.
                        ErrorCaseKt.ErrorCase("채팅 가능한 주문이 없습니다.", "2년 이내의 매장주문만 채팅이 가능하니 주문 후 문의사항을 도매에게 남겨주세요.", ErrorCaseState.NOTICE, PaddingKt.padding(
                            Modifier, 0.dp, 72.dp, 0.dp, 0.dp
                        ), composer, 3510, 0)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                }
            }
        )
    }
}
