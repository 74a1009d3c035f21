/*
 * Component view that the mixture-rate base activity casts to before calling inject.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate.DomeUploadMixtureRateActivity;

public interface MixtureRateActivityComponent {
    void inject(DomeUploadMixtureRateActivity activity);
}
