package app.network;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

/**
 * Member injector for DomeUploadColorSelectionActivity.
 */
public final class ColorSelectionActivityInjector implements InstanceInjector<DomeUploadColorSelectionActivity> {
    /**
     * Writes the checker straight into the activity's field, replacing any earlier value.
     */
    public static void injectSessionChecker(DomeUploadColorSelectionActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
