/*
 * Puts its List argument in a one-element array and passes it to DomeUploadViewModel.dispatch with
 * DispatchSeed values and two fixed ints, returning the result unboxed from Integer.
 */
package app.network;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ListSizeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any List is accepted here, unlike the ArrayList-only cast in ArrayListSizeFunction.
        Object[] objArr = {(List) obj};
        int i = DispatchSeed.next();
        int i1 = DispatchSeed.next();
        int i2 = DispatchSeed.next();
        // Routed through the view model's keyed dispatcher.
        return ((Integer) DomeUploadViewModel.dispatch(i1, DispatchSeed.next(), i, 119031290, -119031224, objArr, i2)).intValue();
    }
}
