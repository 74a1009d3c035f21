/*
 * Holds the full argument list of one SheetContent call and replays that call when the runtime
 * supplies a composer. The list is the FAQ state, an expanded flag, twenty-six callbacks, three
 * change-flag words and a default mask. The constructor only stores these values, and invoke reads
 * them back, forwards them in the order SheetContent expects and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentComposable implements Function2 {
    /**
     * Default mask, forwarded unchanged as the last argument.
     */
    private final int $$default;
    /**
     * First change-flag word; on replay its lowest bit is set before it goes through
     * updateChangedFlags.
     */
    private final int $$changed;
    /**
     * Second and third flag words pass through updateChangedFlags with no bits added.
     */
    private final int $$changed1;
    private final int $$changed2;
    /**
     * Plain boolean, passed to SheetContent in second position.
     */
    private final boolean $expanded;
    private final Function0 $header;
    private final Function0 $listContent;
    private final Function0 $onBack;
    private final Function0 $onCancel;
    private final Function0 $onClose;
    private final Function0 $onConfirm;
    private final Function0 $onDismissRequest;
    private final Function0 $onDrag;
    private final Function0 $onEmpty;
    private final Function0 $onError;
    private final Function0 $onHide;
    private final Function1 $onItemClick;
    private final Function0 $onLoad;
    private final Function0 $onPageEnd;
    private final Function0 $onRefresh;
    private final Function0 $onRetry;
    private final Function0 $onScroll;
    private final Function0 $onShow;
    private final Function1 $onSelect;
    private final Function0 $overlay;
    private final FaqScreenState $state;
    private final Function0 $subtitleContent;
    private final Function0 $trailing;
    private final Function0 $titleContent;
    /**
     * footer, scrollTarget and emptyContent are stored like the other callbacks and forwarded in
     * their constructor positions.
     */
    private final Function0 footer;
    private final Function0 scrollTarget;
    private final Function0 emptyContent;

    /**
     * Thirty-two parameters in SheetContent's own order. The field declarations follow a different
     * order, so keep the constructor, the assignments and the invoke call aligned by name, not by
     * field position.
     */
    public SheetContentComposable(FaqScreenState state, boolean expanded, Function0 titleContent, Function0 subtitleContent, Function0 listContent, Function0 emptyContent, Function1 onSelect, Function0 header, Function0 footer, Function0 overlay, Function0 onClose, Function0 onConfirm, Function0 onCancel, Function0 onDismissRequest, Function0 trailing, Function0 onShow, Function0 onHide, Function0 onBack, Function0 onDrag, Function0 scrollTarget, Function0 onScroll, Function0 onLoad, Function1 onItemClick, Function0 onRetry, Function0 onRefresh, Function0 onPageEnd, Function0 onEmpty, Function0 onError, int changed, int changed1, int changed2, int defaults) {
        this.$state = state;
        this.$expanded = expanded;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$listContent = listContent;
        this.emptyContent = emptyContent;
        this.$onSelect = onSelect;
        this.$header = header;
        this.footer = footer;
        this.$overlay = overlay;
        this.$onClose = onClose;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onDismissRequest = onDismissRequest;
        this.$trailing = trailing;
        this.$onShow = onShow;
        this.$onHide = onHide;
        this.$onBack = onBack;
        this.$onDrag = onDrag;
        this.scrollTarget = scrollTarget;
        this.$onScroll = onScroll;
        this.$onLoad = onLoad;
        this.$onItemClick = onItemClick;
        this.$onRetry = onRetry;
        this.$onRefresh = onRefresh;
        this.$onPageEnd = onPageEnd;
        this.$onEmpty = onEmpty;
        this.$onError = onError;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments follow constructor order, not field order, so emptyContent comes right after
        // listContent and footer right after header. With saved flags 2, 0 and 0,
        // updateChangedFlags receives 3, 0 and 0. The second invoke argument is ignored.
        SubscribeManagementScreenKt.SheetContent(this.$state, this.$expanded, this.$titleContent, this.$subtitleContent, this.$listContent, this.emptyContent, this.$onSelect, this.$header, this.footer, this.$overlay, this.$onClose, this.$onConfirm, this.$onCancel, this.$onDismissRequest, this.$trailing, this.$onShow, this.$onHide, this.$onBack, this.$onDrag, this.scrollTarget, this.$onScroll, this.$onLoad, this.$onItemClick, this.$onRetry, this.$onRefresh, this.$onPageEnd, this.$onEmpty, this.$onError, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
        return Unit.INSTANCE;
    }
}
