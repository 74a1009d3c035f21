/*
 * Contract with one method that receives a DomeUploadMixtureActivity to inject.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixture.DomeUploadMixtureActivity;

public interface MixtureActivityInjector {
    void injectMixtureActivity(DomeUploadMixtureActivity activity);
}
