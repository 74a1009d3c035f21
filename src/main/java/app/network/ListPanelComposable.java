/*
 * Captures the twenty values of one ListPanel call (FAQ state, list state and eighteen callbacks),
 * together with two change-flag words and a default mask, so that the call can be replayed later.
 * When the runtime invokes it with a composer, every stored value goes back to ListPanel in the
 * same order, and Unit is returned. The constructor only stores values, and nothing alters them
 * between construction and replay.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPanelComposable implements Function2 {
    /**
     * First change-flag word; on replay its lowest bit is set before it goes through
     * updateChangedFlags.
     */
    private final int $$changed;
    /**
     * Second change-flag word; on replay it goes through updateChangedFlags with no bits added.
     */
    private final int $$changed1;
    /**
     * Default mask, forwarded to ListPanel unchanged as the last argument.
     */
    private final int $$default;
    private final Function0 $emptyContent;
    private final FaqScreenState $faqState;
    private final Function0 $footer;
    private final Function0 $header;
    private final LazyListState $listState;
    private final Function0 $onBack;
    private final Function0 $onCancel;
    private final Function0 $onClose;
    private final Function0 $onConfirm;
    private final Function0 $onFirstItem;
    private final Function0 $onHide;
    private final Function1 $onItemClick;
    private final Function0 $onLoadMore;
    private final Function0 $onRefresh;
    private final Function0 $onRetry;
    private final Function0 $onShow;
    private final Function0 $overlay;
    private final Function0 $subtitleContent;
    private final Function0 $titleContent;
    private final Function0 $trailing;

    /**
     * Parameters come in the order ListPanel receives them, so adding or moving one means changing
     * this constructor, the fields and the call in invoke together.
     */
    public ListPanelComposable(FaqScreenState $faqState, LazyListState $listState, Function0 $onFirstItem, Function1 $onItemClick, Function0 $onLoadMore, Function0 $onRetry, Function0 $onRefresh, Function0 $header, Function0 $footer, Function0 $emptyContent, Function0 $titleContent, Function0 $subtitleContent, Function0 $overlay, Function0 $onClose, Function0 $onConfirm, Function0 $onCancel, Function0 $trailing, Function0 $onShow, Function0 $onHide, Function0 $onBack, int $changed, int $changed1, int $$default) {
        this.$faqState = $faqState;
        this.$listState = $listState;
        this.$onFirstItem = $onFirstItem;
        this.$onItemClick = $onItemClick;
        this.$onLoadMore = $onLoadMore;
        this.$onRetry = $onRetry;
        this.$onRefresh = $onRefresh;
        this.$header = $header;
        this.$footer = $footer;
        this.$emptyContent = $emptyContent;
        this.$titleContent = $titleContent;
        this.$subtitleContent = $subtitleContent;
        this.$overlay = $overlay;
        this.$onClose = $onClose;
        this.$onConfirm = $onConfirm;
        this.$onCancel = $onCancel;
        this.$trailing = $trailing;
        this.$onShow = $onShow;
        this.$onHide = $onHide;
        this.$onBack = $onBack;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first flag word is ORed with 1: saved words 6 and 6 reach updateChangedFlags as
        // 7 and 6. Only the first invoke argument is used, cast to Composer; the second is
        // ignored.
        SubscribeManagementScreenKt.ListPanel(this.$faqState, this.$listState, this.$onFirstItem, this.$onItemClick, this.$onLoadMore, this.$onRetry, this.$onRefresh, this.$header, this.$footer, this.$emptyContent, this.$titleContent, this.$subtitleContent, this.$overlay, this.$onClose, this.$onConfirm, this.$onCancel, this.$trailing, this.$onShow, this.$onHide, this.$onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
