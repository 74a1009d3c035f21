/*
 * Single-argument callback that packs the photo fragment and the incoming Boolean into an array,
 * then passes it to the fragment's static dispatch method with fixed integer keys and
 * RadioButtonKt.dispatchSeed values, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.RadioButtonKt;

public final class ToggleContent2 implements Function1 {
    private DomeUploadInputPhotoFragment photoFragment;
    public ToggleContent2(DomeUploadInputPhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }

    public final Object invoke(Object p1) {
        // Casting p1 to Boolean means a non-Boolean argument fails with ClassCastException before
        // dispatch is reached.
        Object[] args = {this.photoFragment, (Boolean) p1};
        // Routed through the fragment's dispatcher with fixed keys.
        int seed = RadioButtonKt.dispatchSeed();
        return (Unit) DomeUploadInputPhotoFragment.dispatch(-959480395, RadioButtonKt.dispatchSeed(), 959480400, seed,
                RadioButtonKt.dispatchSeed(), args, RadioButtonKt.dispatchSeed());
    }
}
