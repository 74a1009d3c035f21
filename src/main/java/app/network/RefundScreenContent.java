/*
 * Stores the arguments of one BankSearchScreenKt.BankSearchScreen call so that invoke can replay
 * it with a new composer when Compose restarts the scope. These are the enabled flag, the
 * BankSearchUiState, thirteen callbacks and three masks. The second invoke argument is ignored in
 * favour of the stored masks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RefundScreenContent implements Function2 {
    /**
     * Defaults mask, handed to BankSearchScreen unchanged as its last argument.
     */
    private int $defaults;
    /**
     * Its lowest bit is set in invoke before updateChangedFlags, so a stored 0 is passed on as
     * updateChangedFlags(1).
     */
    private int $changed;
    /**
     * Second changed mask, run through updateChangedFlags with no bit added.
     */
    private int $changed1;
    private boolean isEnabled;
    private BankSearchUiState uiState;
    private Function1 onQueryChange;
    private Function0 onBack;
    private Function0 onClose;
    private Function0 onSearch;
    private Function1 onBankClick;
    private Function1 onItemClick;
    private Function0 onRetry;
    private Function1 onSelect;
    private Function1 onInputChange;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private Function1 onAmountChange;
    private Function0 onNext;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every argument is positional, so the order here must track BankSearchScreen's parameter
        // list; swapping two Function1 callbacks would still compile but route events to the wrong
        // handler.
        BankSearchScreenKt.BankSearchScreen(
            isEnabled,
            uiState,
            onQueryChange,
            onBack,
            onClose,
            onSearch,
            onBankClick,
            onItemClick,
            onRetry,
            onSelect,
            onInputChange,
            onDismiss,
            onConfirm,
            onAmountChange,
            onNext,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
            RecomposeScopeImplKt.updateChangedFlags($changed1),
            $defaults
        );
        // Returns Unit; the screen call's own result is not kept.
        return Unit.INSTANCE;
    }

    /**
     * Parameters mirror BankSearchScreen's order, followed by the two changed masks and the
     * defaults mask.
     */
    public RefundScreenContent(
        boolean isEnabled,
        BankSearchUiState uiState,
        Function1 onQueryChange,
        Function0 onBack,
        Function0 onClose,
        Function0 onSearch,
        Function1 onBankClick,
        Function1 onItemClick,
        Function0 onRetry,
        Function1 onSelect,
        Function1 onInputChange,
        Function0 onDismiss,
        Function0 onConfirm,
        Function1 onAmountChange,
        Function0 onNext,
        int changed,
        int changed1,
        int defaults
    ) {
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSearch = onSearch;
        this.onBankClick = onBankClick;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onInputChange = onInputChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onAmountChange = onAmountChange;
        this.onNext = onNext;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaults = defaults;
    }
}
