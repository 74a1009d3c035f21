/*
 * Single-argument callback that packs the photo fragment and the incoming list into an array, then
 * passes it to the fragment's static dispatch method together with fixed integer keys and
 * RadioButtonKt.dispatchSeed values, returning the result cast to Unit.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.designsystem.component.RadioButtonKt;

public final class ProgressListContent implements Function1 {
    private DomeUploadInputPhotoFragment photoFragment;
    public ProgressListContent(DomeUploadInputPhotoFragment photoFragment) {
        super();
        this.photoFragment = photoFragment;
    }

    public final Object invoke(Object p1) {
        // Casting p1 to List means a non-list argument fails with ClassCastException before any
        // dispatch happens.
        Object[] args = {this.photoFragment, (List) p1};
        // Routed through the fragment's dispatcher with fixed keys.
        int seed = RadioButtonKt.dispatchSeed();
        // dispatchSeed is called four times: once into seed, which goes fourth, and three times
        // inline, each evaluated left to right.
        return (Unit) DomeUploadInputPhotoFragment.dispatch(-1277148159, RadioButtonKt.dispatchSeed(), 1277148163, seed,
                RadioButtonKt.dispatchSeed(), args, RadioButtonKt.dispatchSeed());
    }
}
