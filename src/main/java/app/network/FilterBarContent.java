/*
 * Restart lambda that calls AddressInfoContainer again with the captured address info and modifier
 * whenever Compose reruns its scope.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterBarContent implements Function2 {
    private AddressInfoUiModel addressInfo;
    private Modifier modifier;
    private int changed;
    private int extraChanged;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 forces bit 0 on each replay; the flags handed in by the caller are discarded
        // in favour of the captured ones.
        AddressInfoContainer.AddressInfoContainer(addressInfo, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraChanged);
        return Unit.INSTANCE;
    }

    public FilterBarContent(AddressInfoUiModel addressInfo, Modifier modifier, int changed, int extraChanged) {
        this.addressInfo = addressInfo;
        this.modifier = modifier;
        this.changed = changed;
        this.extraChanged = extraChanged;
    }
}
