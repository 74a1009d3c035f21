/*
 * Restart lambda for the ReturnAddress composable: it captures every argument of one call, and
 * when Compose invokes it with a new Composer it repeats that call unchanged. The Integer argument
 * passed to invoke is ignored, and only the captured flags are used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigContentWrapper implements Function2<Composer, Integer, Unit> {

    private AddressHolder addressGroup;
    private String cancelText;
    private String confirmText;
    private String hintText;
    private Function0<Unit> onConfirm;
    private Function0<Unit> onCancel;
    private Function1<? super AddressHolder, Unit> onAddressSelect;
    /**
     * Bit flags recording which captured arguments had changed at the original call.
     */
    private int $changed;
    /**
     * Bit mask marking which ReturnAddress parameters fall back to their defaults.
     */
    private int $default;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Bit 0 is set so the callee executes rather than skips, and updateChangedFlags adjusts
        // the remaining bits before they are passed on.
        ReturnAddressComposeKt.ReturnAddress(
                this.addressGroup,
                this.cancelText,
                this.confirmText,
                this.hintText,
                this.onConfirm,
                this.onCancel,
                this.onAddressSelect,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }

    public ConfigContentWrapper(
            AddressHolder address,
            String cancel,
            String confirm,
            String hint,
            Function0<Unit> onConfirm,
            Function0<Unit> onCancel,
            Function1<? super AddressHolder, Unit> onSelect,
            int changed,
            int dflt) {
        this.addressGroup = address;
        this.cancelText = cancel;
        this.confirmText = confirm;
        this.hintText = hint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onAddressSelect = onSelect;
        this.$changed = changed;
        this.$default = dflt;
    }
}
