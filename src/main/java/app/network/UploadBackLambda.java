/*
 * Function0 that packs the held DomeUploadActivity into an array and returns
 * DomeUploadActivity.dispatch's result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.runtime.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class UploadBackLambda implements Function0 {
    private DomeUploadActivity activity;

    public UploadBackLambda(DomeUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object[] args = {activity};
        int token = AppRuntime.nextToken();
        int token1 = AppRuntime.nextToken();
        // token and token1 are drawn first; the first and fourth arguments are drawn afterwards,
        // in that order, during argument evaluation.
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextToken(), token1, -94230333, AppRuntime.nextToken(), 94230341, args, token);
    }
}
