package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

/**
 * Member injector for DomeUploadColorSelectionActivity: the component implements it
 * (ColorSelectionBaseActivity casts to it).
 */
public interface ColorSelectionActivityInjector extends InstanceInjector<DomeUploadColorSelectionActivity> {
    void inject(DomeUploadColorSelectionActivity activity);

    /**
     * Writes the checker straight into the activity's field, replacing any earlier value.
     */
    public static void injectSessionChecker(DomeUploadColorSelectionActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
