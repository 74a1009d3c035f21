/*
 * Turns a color click into a call on the color selection activity's static click handler, together
 * with the activity captured at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

public final class ColorSelectionClickHandler implements Function1 {
    private DomeUploadColorSelectionActivity activity;

    public ColorSelectionClickHandler(DomeUploadColorSelectionActivity activity) {
        this.activity=activity;
    }
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a boxed Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        return DomeUploadColorSelectionActivity.handleColorClick(activity, ((Integer)(p1)).intValue());
    }
}
