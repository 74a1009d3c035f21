package app.network;

import kotlin.jvm.functions.Function3;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

/**
 * Combines the first and third arguments as product options; the second argument is ignored and
 * never cast, so it may be anything.
 */
public final class ViewModelPairFunction implements Function3 {

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        return DomeUploadViewModel.combineOptions((ProductOption) p1, (ProductOption) p3);
    }
}
