/*
 * Restart lambda for the ScreenContent composable. At construction it captures the order detail
 * state, a loading flag, sixteen callbacks and three flag words. When Compose invokes it with a
 * Composer, it copies each field into a local and repeats the ScreenContent call with exactly
 * those values, so the screen reruns with the inputs it last received.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda23
implements Function2 {
    private OrderDetailUiState state;
    private boolean isLoading;
    private Function0 onBack;
    private Function1 onItemClick;
    private Function2 content;
    private Function0 onRetry;
    private Function1 onSelectOption;
    private Function0 onClose;
    private Function1 onChange;
    private Function0 onOpenDialog;
    private Function1 onDialogResult;
    private Function1 onPageChange;
    private Function0 onSubmit;
    private Function0 onDismiss;
    private Function0 onEdit;
    private Function0 onCancel;
    private Function0 onFinish;
    private Function1 onError;
    /**
     * Two changed-flag words are needed because ScreenContent takes more parameters than one int
     * of per-parameter flag bits covers; changed holds the first group and changed2 holds the
     * rest.
     */
    private int changed;
    private int changed2;
    private int defaults;

    /**
     * Parameter order is positional and mirrors ScreenContent's signature. Swapping two lambdas of
     * the same Function type would still compile but would wire the wrong handler, so any
     * reordering has to be matched here, in the fields and in invoke.
     */
    public ScreenContentLambda23(OrderDetailUiState orderDetailUiState, boolean bl, Function0 function0, Function1 function1, Function2 function2, Function0 function02, Function1 function12, Function0 function03, Function1 function13, Function0 function04, Function1 function14, Function1 function15, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function1 function16, int n, int n2, int n3) {
        this.state = orderDetailUiState;
        this.isLoading = bl;
        this.onBack = function0;
        this.onItemClick = function1;
        this.content = function2;
        this.onRetry = function02;
        this.onSelectOption = function12;
        this.onClose = function03;
        this.onChange = function13;
        this.onOpenDialog = function04;
        this.onDialogResult = function14;
        this.onPageChange = function15;
        this.onSubmit = function05;
        this.onDismiss = function06;
        this.onEdit = function07;
        this.onCancel = function08;
        this.onFinish = function09;
        this.onError = function16;
        this.changed = n;
        this.changed2 = n2;
        this.defaults = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        OrderDetailUiState orderDetailUiState = this.state;
        boolean bl = this.isLoading;
        Function0 function0 = this.onBack;
        Function1 function1 = this.onItemClick;
        Function2 function2 = this.content;
        Function0 function02 = this.onRetry;
        Function1 function12 = this.onSelectOption;
        Function0 function03 = this.onClose;
        Function1 function13 = this.onChange;
        Function0 function04 = this.onOpenDialog;
        Function1 function14 = this.onDialogResult;
        Function1 function15 = this.onPageChange;
        Function0 function05 = this.onSubmit;
        Function0 function06 = this.onDismiss;
        Function0 function07 = this.onEdit;
        Function0 function08 = this.onCancel;
        Function0 function09 = this.onFinish;
        Function1 function16 = this.onError;
        int n = this.changed;
        int n2 = this.changed2;
        int n3 = this.defaults;
        Composer composer = (Composer)object;
        Integer n4 = (Integer)object2;
        // Only the first flag word gets the force bit ORed in, because Compose keeps that bit in
        // the first word; changed2 still passes through updateChangedFlags, and defaults goes
        // through as captured.
        SomeGlobalOrderDetailScreenKt.ScreenContent(orderDetailUiState, bl, function0, function1, function2, function02, function12, function03, function13, function04, function14, function15, function05, function06, function07, function08, function09, function16, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1), RecomposeScopeImplKt.updateChangedFlags(n2), n3);
        return Unit.INSTANCE;
    }
}
