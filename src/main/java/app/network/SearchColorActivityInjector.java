package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity;

/**
 * Injector for {@link DomeUploadSearchColorActivity}.
 */
public interface SearchColorActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     *
     * @param activity the activity to inject
     */
    void injectDomeUploadSearchColorActivity(DomeUploadSearchColorActivity activity);
}
