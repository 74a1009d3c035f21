/*
 * Turns a benefit type into sheet page content. Ten values are captured at construction:
 * callbacks, a coroutine scope, the multi-sheet state and the FAQ state. On each call they are
 * combined with the benefit type, composer and flag integer supplied to invoke and passed to
 * SheetPageContent, whose result is returned as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState;

public final class SheetContentRenderer2 implements Function3 {
    private final FaqScreenState $faqState;
    private final Function0 $onBack;
    private final Function1 $onItemClick;
    private final Function0 $onRetry;
    private final Function0 $onShow;
    private final Function0 $titleContent;
    private final Function0 $onClose;
    private final MultiBottomSheetState $sheetState;
    private final CoroutineScope $scope;
    private final Function0 $onHide;

    /**
     * Constructor order matches the first ten parameters of SheetPageContent.
     */
    public SheetContentRenderer2(Function0 titleContent, CoroutineScope scope, MultiBottomSheetState sheetState, Function0 onClose, FaqScreenState faqState, Function0 onShow, Function0 onRetry, Function1 onItemClick, Function0 onHide, Function0 onBack) {
        this.$titleContent = titleContent;
        this.$scope = scope;
        this.$sheetState = sheetState;
        this.$onClose = onClose;
        this.$faqState = faqState;
        this.$onShow = onShow;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$onHide = onHide;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a BenefitType2 and the third a non-null Integer; anything
        // else fails with a cast or unboxing exception before SheetPageContent runs.
        return SubscribeManagementScreenKt.SheetPageContent(this.$titleContent, this.$scope, this.$sheetState, this.$onClose, this.$faqState, this.$onShow, this.$onRetry, this.$onItemClick, this.$onHide, this.$onBack, (BenefitType2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
