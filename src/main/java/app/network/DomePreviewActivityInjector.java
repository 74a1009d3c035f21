/*
 * Injection entry point that the base activity casts its generated component to before injecting
 * itself.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.DomePreviewHomeActivity;

public interface DomePreviewActivityInjector {

    void inject(DomePreviewHomeActivity activity);
}
