/*
 * Renders DomeAccountAddScreenBody from a captured state and four callbacks, and casts the first
 * argument to Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeAccountAddScreenLambda implements Function2 {
    private AddAccountState state;
    private Function0 onSubmit;
    private Function1 onValueChange;
    private Function1 onBankSelect;
    private Function1 onSectionChange;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the invokers above, this function uses its second argument: it is unboxed as the
        // int changed value. A null second argument or one that is not an Integer throws instead
        // of being ignored.
        DomeAccountAddScreenKt.DomeAccountAddScreenBody(this.state, this.onSubmit, this.onValueChange, this.onBankSelect, this.onSectionChange, (Composer) p1, ((Integer) p2).intValue());
        return Unit.INSTANCE;
    }

    public DomeAccountAddScreenLambda(AddAccountState state, Function0 onSubmit, Function1 onValueChange, Function1 onBankSelect, Function1 onSectionChange) {
        this.state = state;
        this.onSubmit = onSubmit;
        this.onValueChange = onValueChange;
        this.onBankSelect = onBankSelect;
        this.onSectionChange = onSectionChange;
    }
}
