/*
 * Composable function object that draws the captured activity's crop screen. It passes the
 * composer and the unboxed change flags to SomeLensCropActivity.CropScreen and returns that call's
 * result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.lens.presentation.crop.SomeLensCropActivity;

public final class CropScreenLambda implements Function2 {
    private SomeLensCropActivity activity;

    public CropScreenLambda(SomeLensCropActivity someLensCropActivity) {
        this.activity = someLensCropActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SomeLensCropActivity.CropScreen(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
