/*
 * Captures the arguments of one call to FilterBottomSheetContent.Content, so the same call can be
 * made again with a new Composer. The constructor stores the filter UI state, 43 callbacks and
 * five flag words. invoke reads them back, runs each flag word through
 * RecomposeScopeImplKt.updateChangedFlags, and passes everything on in the same positional order,
 * returning Unit. No field is written after construction, so repeated invocations differ only in
 * the composer they receive.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implemented as a raw Function2 whose first argument must be a Composer; any other type fails the
 * cast in invoke with a ClassCastException.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Five words hold the caller's change flags for the 44 value parameters passed to Content.
     * They are never modified here; invoke only derives normalized copies in locals.
     */
    private int changed;
    private int changed1;
    private int changed2;
    private int changed3;
    private int changed4;
    /**
     * Passed through unread: this class never inspects the state, so its contents only matter to
     * Content.
     */
    private FilterUiState uiState;
    /**
     * From here on, the callbacks are declared in the order Content receives them. Every one is a
     * raw Function1, Function2 or Function0, so swapping two callbacks of the same kind still
     * compiles but wires the wrong handler to the UI.
     */
    private Function1 onLastVisibleIndexChange;
    private Function1 onTabSelected;
    private Function1 onItemClick;
    private Function1 onProductClick;
    private Function1 onBrandClick;
    /**
     * One of three two-argument callbacks, with onStringModifier2 and onTransform. When editing
     * the list, keep each in its own slot, since the compiler cannot tell them apart.
     */
    private Function2 onModifierStateChange;
    private Function1 onAddToCart;
    private Function1 onStringModifier;
    private Function1 onModifier;
    private Function1 onStringModifierFlags;
    private Function2 onStringModifier2;
    private Function1 onParagraphIntrinsics;
    private Function1 onTitleClick;
    private Function1 onClick;
    private Function1 onError;
    private Function1 onLoadMore;
    private Function1 onTextClick;
    private Function2 onTransform;
    private Function1 onTextWithIcon;
    private Function1 onVisibleItemsStateFromIndexChange;
    private Function1 onDialogManagerStateChange;
    private Function1 onRefresh;
    private Function1 onModifier2;
    private Function1 onBackClick;
    private Function1 onRefreshClick;
    private Function1 onBarManagerStateChange;
    private Function1 onRegionWidthChange;
    private Function1 onAddToCartClick;
    private Function1 onRegionChange;
    private Function1 onRegionSelect;
    private Function1 onSubmit;
    private Function1 onCategorySelect;
    private Function1 onApply;
    private Function1 onError2;
    private Function1 onRetry;
    private Function1 onOptionSelect;
    private Function1 onOptionToggle;
    private Function1 onValueChange;
    private Function1 onRangeChange;
    private Function1 onReset;
    /**
     * The three no-argument callbacks come last among the lambdas. They sit just before the flag
     * words in both the constructor and the Content call.
     */
    private Function0 onDismiss;
    private Function0 onRefresh2;
    private Function0 onClose;

    /**
     * Takes the 44 values first and the five flag words last. Every parameter is stored as given,
     * with no null checks, so whatever the caller supplies reaches Content unchanged.
     */
    public ComposeScreenLambda(FilterUiState uiState,
                                         Function1 onLastVisibleIndexChange,
                                         Function1 onTabSelected,
                                         Function1 onItemClick,
                                         Function1 onProductClick,
                                         Function1 onBrandClick,
                                         Function2 onModifierStateChange,
                                         Function1 onAddToCart,
                                         Function1 onStringModifier,
                                         Function1 onModifier,
                                         Function1 onStringModifierFlags,
                                         Function2 onStringModifier2,
                                         Function1 onParagraphIntrinsics,
                                         Function1 onTitleClick,
                                         Function1 onClick,
                                         Function1 onError,
                                         Function1 onLoadMore,
                                         Function1 onTextClick,
                                         Function2 onTransform,
                                         Function1 onTextWithIcon,
                                         Function1 onVisibleItemsStateFromIndexChange,
                                         Function1 onDialogManagerStateChange,
                                         Function1 onRefresh,
                                         Function1 onModifier2,
                                         Function1 onBackClick,
                                         Function1 onRefreshClick,
                                         Function1 onBarManagerStateChange,
                                         Function1 onRegionWidthChange,
                                         Function1 onAddToCartClick,
                                         Function1 onRegionChange,
                                         Function1 onRegionSelect,
                                         Function1 onSubmit,
                                         Function1 onCategorySelect,
                                         Function1 onApply,
                                         Function1 onError2,
                                         Function1 onRetry,
                                         Function1 onOptionSelect,
                                         Function1 onOptionToggle,
                                         Function1 onValueChange,
                                         Function1 onRangeChange,
                                         Function1 onReset,
                                         Function0 onDismiss,
                                         Function0 onRefresh2,
                                         Function0 onClose,
                                         int changed,
                                         int changed1,
                                         int changed2,
                                         int changed3,
                                         int changed4) {
        this.uiState = uiState;
        this.onLastVisibleIndexChange = onLastVisibleIndexChange;
        this.onTabSelected = onTabSelected;
        this.onItemClick = onItemClick;
        this.onProductClick = onProductClick;
        this.onBrandClick = onBrandClick;
        this.onModifierStateChange = onModifierStateChange;
        this.onAddToCart = onAddToCart;
        this.onStringModifier = onStringModifier;
        this.onModifier = onModifier;
        this.onStringModifierFlags = onStringModifierFlags;
        this.onStringModifier2 = onStringModifier2;
        this.onParagraphIntrinsics = onParagraphIntrinsics;
        this.onTitleClick = onTitleClick;
        this.onClick = onClick;
        this.onError = onError;
        this.onLoadMore = onLoadMore;
        this.onTextClick = onTextClick;
        this.onTransform = onTransform;
        this.onTextWithIcon = onTextWithIcon;
        this.onVisibleItemsStateFromIndexChange = onVisibleItemsStateFromIndexChange;
        this.onDialogManagerStateChange = onDialogManagerStateChange;
        this.onRefresh = onRefresh;
        this.onModifier2 = onModifier2;
        this.onBackClick = onBackClick;
        this.onRefreshClick = onRefreshClick;
        this.onBarManagerStateChange = onBarManagerStateChange;
        this.onRegionWidthChange = onRegionWidthChange;
        this.onAddToCartClick = onAddToCartClick;
        this.onRegionChange = onRegionChange;
        this.onRegionSelect = onRegionSelect;
        this.onSubmit = onSubmit;
        this.onCategorySelect = onCategorySelect;
        this.onApply = onApply;
        this.onError2 = onError2;
        this.onRetry = onRetry;
        this.onOptionSelect = onOptionSelect;
        this.onOptionToggle = onOptionToggle;
        this.onValueChange = onValueChange;
        this.onRangeChange = onRangeChange;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.onRefresh2 = onRefresh2;
        this.onClose = onClose;
        // Flag words are stored exactly as received. Any adjustment is deferred to invoke, so
        // every run starts again from the caller's original values.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * Makes the captured call once per invocation. Because the fields are only read, calling this
     * again with another composer repeats the same call with the same state, callbacks and
     * starting flags.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The locals shadow the fields with identical names, so the Content argument list below
        // can be checked against the constructor parameter list name by name.
        FilterUiState uiState = this.uiState;
        Function1 onLastVisibleIndexChange = this.onLastVisibleIndexChange;
        Function1 onTabSelected = this.onTabSelected;
        Function1 onItemClick = this.onItemClick;
        Function1 onProductClick = this.onProductClick;
        Function1 onBrandClick = this.onBrandClick;
        Function2 onModifierStateChange = this.onModifierStateChange;
        Function1 onAddToCart = this.onAddToCart;
        Function1 onStringModifier = this.onStringModifier;
        Function1 onModifier = this.onModifier;
        Function1 onStringModifierFlags = this.onStringModifierFlags;
        Function2 onStringModifier2 = this.onStringModifier2;
        Function1 onParagraphIntrinsics = this.onParagraphIntrinsics;
        Function1 onTitleClick = this.onTitleClick;
        Function1 onClick = this.onClick;
        Function1 onError = this.onError;
        Function1 onLoadMore = this.onLoadMore;
        Function1 onTextClick = this.onTextClick;
        Function2 onTransform = this.onTransform;
        Function1 onTextWithIcon = this.onTextWithIcon;
        Function1 onVisibleItemsStateFromIndexChange = this.onVisibleItemsStateFromIndexChange;
        Function1 onDialogManagerStateChange = this.onDialogManagerStateChange;
        Function1 onRefresh = this.onRefresh;
        Function1 onModifier2 = this.onModifier2;
        Function1 onBackClick = this.onBackClick;
        Function1 onRefreshClick = this.onRefreshClick;
        Function1 onBarManagerStateChange = this.onBarManagerStateChange;
        Function1 onRegionWidthChange = this.onRegionWidthChange;
        Function1 onAddToCartClick = this.onAddToCartClick;
        Function1 onRegionChange = this.onRegionChange;
        Function1 onRegionSelect = this.onRegionSelect;
        Function1 onSubmit = this.onSubmit;
        Function1 onCategorySelect = this.onCategorySelect;
        Function1 onApply = this.onApply;
        Function1 onError2 = this.onError2;
        Function1 onRetry = this.onRetry;
        Function1 onOptionSelect = this.onOptionSelect;
        Function1 onOptionToggle = this.onOptionToggle;
        Function1 onValueChange = this.onValueChange;
        Function1 onRangeChange = this.onRangeChange;
        Function1 onReset = this.onReset;
        Function0 onDismiss = this.onDismiss;
        Function0 onRefresh2 = this.onRefresh2;
        Function0 onClose = this.onClose;
        // Flag words are copied into locals before being rewritten, so normalization never alters
        // the stored values that a later invocation will read.
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        int changed3 = this.changed3;
        int changed4 = this.changed4;
        // The composer must be the first invoke argument. It is forwarded to Content between the
        // last callback and the first flag word.
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // Only the first word gets its lowest bit set before normalization. For example, a stored
        // value of 6 becomes 7 and is then passed to updateChangedFlags.
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The remaining four words go through updateChangedFlags without the extra bit.
        changed1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        changed2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        changed3 = RecomposeScopeImplKt.updateChangedFlags(changed3);
        changed4 = RecomposeScopeImplKt.updateChangedFlags(changed4);

        // Order matters here. Content takes uiState, then the 43 callbacks in declaration order,
        // then the composer, then the five normalized flag words. The flag words are positional as
        // well, so they must stay after the composer in their original order.
        FilterBottomSheetContent.Content(
            uiState,
            onLastVisibleIndexChange,
            onTabSelected,
            onItemClick,
            onProductClick,
            onBrandClick,
            onModifierStateChange,
            onAddToCart,
            onStringModifier,
            onModifier,
            onStringModifierFlags,
            onStringModifier2,
            onParagraphIntrinsics,
            onTitleClick,
            onClick,
            onError,
            onLoadMore,
            onTextClick,
            onTransform,
            onTextWithIcon,
            onVisibleItemsStateFromIndexChange,
            onDialogManagerStateChange,
            onRefresh,
            onModifier2,
            onBackClick,
            onRefreshClick,
            onBarManagerStateChange,
            onRegionWidthChange,
            onAddToCartClick,
            onRegionChange,
            onRegionSelect,
            onSubmit,
            onCategorySelect,
            onApply,
            onError2,
            onRetry,
            onOptionSelect,
            onOptionToggle,
            onValueChange,
            onRangeChange,
            onReset,
            onDismiss,
            onRefresh2,
            onClose,
            composer,
            changed,
            changed1,
            changed2,
            changed3,
            changed4
        );

        // Returns Unit, which is how a Kotlin function with no result answers through the
        // Function2 interface.
        return Unit.INSTANCE;
    }
}
