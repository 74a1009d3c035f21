/*
 * Restart lambda for AddressInfo that stores the address line, postal code and change flags and
 * replays the call with the Composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContentWrapper2 implements Function2<Composer, Integer, Unit> {

    private String addressLine;
    private String postalCode;
    private int $changed;

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // No default mask is passed here; bit 0 forces execution, and the Integer argument of
        // invoke is ignored.
        AddressInfoComposeKt.AddressInfo(
                this.addressLine,
                this.postalCode,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }

    public StringContentWrapper2(String addressLine, String postalCode, int changed) {
        this.addressLine = addressLine;
        this.postalCode = postalCode;
        this.$changed = changed;
    }
}
