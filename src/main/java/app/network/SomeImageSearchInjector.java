/*
 * Injection entry point. HiltBaseActivity5 casts its generated component to this type and calls
 * injectActivity once.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.imagesearch.presentation.SomeImageSearchActivity;

public interface SomeImageSearchInjector {
    void injectActivity(SomeImageSearchActivity someImageSearchActivity);
}
