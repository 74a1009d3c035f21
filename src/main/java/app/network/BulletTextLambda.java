/*
 * Restart lambda that calls ExchangeAddressCompose.AddressContent again with the address, texts,
 * callbacks and flag values captured at construction, plus the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BulletTextLambda implements Function2 {
    private AddressHolder address;
    private String label;
    private String hint;
    private String value;
    private Function0 onClick;
    private Function0 onSelect;
    private Function1 onChange;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(final Object p, final Object p1) {
        // changed | 1 sets the lowest bit, the one composables here pass to shouldExecute as flags
        // & 1, before updateChangedFlags adjusts the value; mask goes through unchanged as the
        // default-parameter bits.
        ExchangeAddressCompose.AddressContent(address, label, hint, value, onClick, onSelect, onChange, (Composer) p, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    public BulletTextLambda(
        AddressHolder addressHolder,
        String primaryLabel,
        String secondaryLabel,
        String detailText,
        Function0 titleClick,
        Function0 bodyClick,
        Function1 stateCallback,
        int changedValue,
        int maskValue
    ) {
        super();
        address = addressHolder;
        label = primaryLabel;
        hint = secondaryLabel;
        value = detailText;
        onClick = titleClick;
        onSelect = bodyClick;
        onChange = stateCallback;
        changed = changedValue;
        mask = maskValue;
    }
}
