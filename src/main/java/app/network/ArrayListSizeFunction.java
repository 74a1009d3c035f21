/*
 * Wraps its ArrayList argument in a one-element array and passes it to
 * DomeUploadViewModel.dispatch with four DispatchSeed values and two fixed ints, then unboxes the
 * Integer that comes back.
 */
package app.network;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class ArrayListSizeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-ArrayList argument throws ClassCastException here, before dispatch runs.
        Object[] objArr = {(ArrayList) obj};
        int i = DispatchSeed.next();
        int i1 = DispatchSeed.next();
        int i2 = DispatchSeed.next();
        // Routed through the view model's keyed dispatcher.
        return ((Integer) DomeUploadViewModel.dispatch(i1, DispatchSeed.next(), i, 311420976, -311420929, objArr, i2)).intValue();
    }
}
