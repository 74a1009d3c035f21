/*
 * Declares a single inject method that takes a SomeSpecialExhibitionWebFragment.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.exhibition.presentation.SomeSpecialExhibitionWebFragment;

public interface ExhibitionFragmentInjector {
    void inject(SomeSpecialExhibitionWebFragment fragment);
}
