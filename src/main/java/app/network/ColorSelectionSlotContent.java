/*
 * Wraps the color selection slot composable as a two-argument function that keeps the activity and
 * $$changed captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

public final class ColorSelectionSlotContent implements Function2 {
    private int $$changed;

    private DomeUploadColorSelectionActivity activity;

    public ColorSelectionSlotContent(DomeUploadColorSelectionActivity activity,int $$changed) {
        this.activity=activity;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        DomeUploadColorSelectionActivity activity = this.activity;
        int $$changed = this.$$changed;
        return DomeUploadColorSelectionActivity.ColorSelectionSlot(activity, $$changed, (Composer)(p1));
    }
}
