/*
 * Keeps a single composable lambda instance, built in the static initializer around a
 * DomeCounterPreviewLambda. Alongside it is a static tooltipContent body that draws a
 * start-aligned tooltip with the graph-click guide text. getTooltipLambda hands out the shared
 * instance.
 */
package app.network;

import net.dravonix.ssmarket.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.tooltip.CommonComposeTooltipKt;

// 라인 차트 뷰홀더의 툴팁 컴포저블 람다를 보관.
public final class DomeLineChartComposables {
    public static final DomeLineChartComposables INSTANCE = new DomeLineChartComposables();

    /**
     * Built once, with tracking off, using the same key that tooltipContent passes to
     * traceEventStart, so every caller of getTooltipLambda receives this one object.
     */
    private static Function2<Composer, Integer, Unit> tooltipLambda =
            (Function2) ComposableLambdaKt.composableLambdaInstance(394258900, false, new DomeCounterPreviewLambda());

    static final Unit tooltipContent(Composer composer, int changed) {
        // The low two changed bits decide whether execution is forced: changed 2 gives (2 & 3) !=
        // 2 as false and 2 & 1 as 0, so the composer may skip, while changed 3 gives true and 1.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace calls run only while a trace is in progress, and this start call is matched by the
        // end call after the tooltip.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(394258900, changed, -1,
                    "net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder.ComposableSingletons$DomeSalesResearchLineChartViewHolderKt.lambda$394258900.<anonymous> (DomeSalesResearchLineChartViewHolder.kt:117)");
        }
        // The guide text is passed as a ResourceText rather than a resolved string, and the
        // tooltip is aligned to the start.
        CommonComposeTooltipKt.Tooltip(null, ResourceText.of(R.string.guide_graph_click), true, 16, null, 0, Alignment.Companion.getStart(), null, composer, 1576320, 177);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static instance on every call.
     */
    public static Function2<Composer, Integer, Unit> getTooltipLambda() {
        return tooltipLambda;
    }
}
