/*
 * Packs the arguments for the color selection content composable so it can be run later as a
 * two-argument function. At run time the function is handed the Composer, and the captured
 * activity, back and confirm callbacks and $$changed value go with it.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionActivity;

public final class ColorSelectionContent implements Function2 {
    private DomeUploadColorSelectionActivity activity;
    private Function0 $onBack;
    private Function0 $onConfirm;
    private int $$changed;

    public ColorSelectionContent(DomeUploadColorSelectionActivity activity,Function0 $onBack,Function0 $onConfirm,int $$changed) {
        this.activity=activity;
        this.$onBack=$onBack;
        this.$onConfirm=$onConfirm;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        DomeUploadColorSelectionActivity activity = this.activity;
        Function0 $onBack = this.$onBack;
        Function0 $onConfirm = this.$onConfirm;
        int $$changed = this.$$changed;
        return DomeUploadColorSelectionActivity.ColorSelectionContent(activity, $onBack, $onConfirm, $$changed, (Composer)(p1));
    }
}
