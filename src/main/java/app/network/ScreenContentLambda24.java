/*
 * Builds the pay-list screen body: on each invoke it decides from the passed change flags whether
 * to run, and if so lays out a top bar above a content lambda built from the captured state and
 * sixteen callbacks. All sixteen callbacks go unchanged to PayListContent2, which is wrapped by
 * rememberComposableLambda so the composer keeps one lambda object across recompositions while its
 * body is updated. TopWithContent then places the bar and the content. When composition allows
 * skipping, nothing is built and the group is skipped.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContentKt;

public final class ScreenContentLambda24 implements Function2 {
    /**
     * Captured once at construction; each invoke reads the fields into locals and passes them in
     * the same order to PayListContent2's constructor, so the field list, this constructor and
     * that call must stay aligned.
     */
    private PayListState state;
    private Function0 onBack;
    private Function0 onFilter;
    private Function2 orderSheet;
    private Function2 orderSelectedSheet;
    private Function2 pageSelectedSheet;
    private Function2 onSelectedSheet;
    private Function2 onItemSheet;
    private Function1 isItemSheet;
    private Function1 onOrderSelected;
    private Function1 onPageSelected1;
    private Function0 onItemSelected1;
    private Function1 onOptionClick;
    private Function1 onLoadMore1;
    private Function0 onPriceRange2;
    private Function0 onRefresh1;
    private Function0 onCustomOption;

    @Override
    public final Object invoke(Object composer, Object unused) {
        PayListState state = this.state;
        Function0 onBack = this.onBack;
        Function0 onFilter = this.onFilter;
        Function2 orderSheet = this.orderSheet;
        Function2 orderSelectedSheet = this.orderSelectedSheet;
        Function2 pageSelectedSheet = this.pageSelectedSheet;
        Function2 onSelectedSheet = this.onSelectedSheet;
        Function2 onItemSheet = this.onItemSheet;
        Function1 isItemSheet = this.isItemSheet;
        Function1 onOrderSelected = this.onOrderSelected;
        Function1 onPageSelected1 = this.onPageSelected1;
        Function0 onItemSelected1 = this.onItemSelected1;
        Function1 onOptionClick = this.onOptionClick;
        Function1 onLoadMore1 = this.onLoadMore1;
        Function0 onPriceRange2 = this.onPriceRange2;
        Function0 onRefresh1 = this.onRefresh1;
        Function0 onCustomOption = this.onCustomOption;

        Composer composer2 = (Composer) composer;
        // Here the second argument is the caller's change-flags int, boxed; anything other than an
        // Integer makes the cast throw.
        int changed = ((Integer) unused).intValue();

        // The first argument is true unless the low two bits equal 2. With changed 2 it is false
        // and the low bit is 0, so the composer may skip and skipToGroupEnd runs; with changed 0
        // or 3 the first argument is true and the body executes.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Tracing calls are made only while a trace is in progress, and traceEventStart is
            // paired with the traceEventEnd after TopWithContent.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1461825204, changed, -1, "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListScreen.<anonymous> (SomePayListScreen.kt:142)");
            }
            PayListComposables layout = PayListComposables.INSTANCE;
            // topBar comes from PayListComposables and uses none of the captured state or
            // callbacks.
            Function2 topBar = PayListComposables.topBar();
            PayListContent2 content = new PayListContent2(
                    state, onBack, onFilter, orderSheet, orderSelectedSheet,
                    pageSelectedSheet, onSelectedSheet, onItemSheet, isItemSheet,
                    onOrderSelected, onPageSelected1, onItemSelected1, onOptionClick,
                    onLoadMore1, onPriceRange2, onRefresh1, onCustomOption);
            // Remembering the content lets composer2 hand back the same lambda object on later
            // passes, with its body replaced by the newly built PayListContent2.
            Function2 layoutContent = (Function2) ComposableLambdaKt.rememberComposableLambda(
                    1669374440, true, content, composer2, 54);
            TopWithContentKt.TopWithContent(topBar, layoutContent, composer2, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves previously emitted UI in place; neither PayListContent2 nor
            // TopWithContent is called on this path.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda24(PayListState state, Function0 onBack, Function0 onFilter, Function2 orderSheet, Function2 orderSelectedSheet, Function2 pageSelectedSheet, Function2 onSelectedSheet, Function2 onItemSheet, Function1 isItemSheet, Function1 onOrderSelected, Function1 onPageSelected1, Function0 onItemSelected1, Function1 onOptionClick, Function1 onLoadMore1, Function0 onPriceRange2, Function0 onRefresh1, Function0 onCustomOption) {
        this.state = state;
        this.onBack = onBack;
        this.onFilter = onFilter;
        this.orderSheet = orderSheet;
        this.orderSelectedSheet = orderSelectedSheet;
        this.pageSelectedSheet = pageSelectedSheet;
        this.onSelectedSheet = onSelectedSheet;
        this.onItemSheet = onItemSheet;
        this.isItemSheet = isItemSheet;
        this.onOrderSelected = onOrderSelected;
        this.onPageSelected1 = onPageSelected1;
        this.onItemSelected1 = onItemSelected1;
        this.onOptionClick = onOptionClick;
        this.onLoadMore1 = onLoadMore1;
        this.onPriceRange2 = onPriceRange2;
        this.onRefresh1 = onRefresh1;
        this.onCustomOption = onCustomOption;
    }
}
