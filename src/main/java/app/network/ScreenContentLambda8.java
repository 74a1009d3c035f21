/*
 * Two-argument composable lambda that forwards its captured connection parameters, ten callbacks
 * and two int values to ScreenComposables.asInterface, followed by the Composer. The Integer
 * second argument is not forwarded. Parameter, field and forwarding order all match, so callbacks
 * of the same function type must not be swapped.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda8 implements Function2 {
    private ConnectionParams connectionParams;
    private Function0 onBack;
    private Function0 onRetry;
    private Function1 onItemSelected;
    private Function1 onError;
    private Function0 onRefresh;
    private Function1 onQueryChanged;
    private Function0 onSubmit;
    private Function0 onCancel;
    private Function0 onConfirm;
    private Function0 onDone;
    private int stateIndex;
    private int itemCount;

    public ScreenContentLambda8(ConnectionParams connectionParams, Function0 onBack, Function0 onRetry, Function1 onItemSelected,
                         Function1 onError, Function0 onRefresh, Function1 onQueryChanged,
                         Function0 onSubmit, Function0 onCancel, Function0 onConfirm,
                         Function0 onDone, int stateIndex, int itemCount) {
        this.connectionParams = connectionParams;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemSelected = onItemSelected;
        this.onError = onError;
        this.onRefresh = onRefresh;
        this.onQueryChanged = onQueryChanged;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDone = onDone;
        // stateIndex and itemCount are primitive copies taken at construction, so later changes to
        // the caller's variables do not reach this lambda.
        this.stateIndex = stateIndex;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is cast to Composer; the second is never read.
        return ScreenComposables.asInterface(this.connectionParams, this.onBack, this.onRetry, this.onItemSelected, this.onError, this.onRefresh, this.onQueryChanged, this.onSubmit, this.onCancel, this.onConfirm, this.onDone, this.stateIndex, this.itemCount, (Composer) obj);
    }
}
