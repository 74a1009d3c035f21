/*
 * Function0 that packs the held DomeUploadViewModel, not an activity, and returns
 * DomeUploadActivity.dispatch's result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import shared.runtime.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel;

public final class UploadFinishLambda implements Function0 {
    private DomeUploadViewModel viewModel;

    public UploadFinishLambda(DomeUploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.viewModel};
        int token = AppRuntime.nextToken();
        int token1 = AppRuntime.nextToken();
        // Draw order is token, token1, then the first and fourth arguments during evaluation; the
        // two literals are fixed.
        return (Unit) DomeUploadActivity.dispatch(AppRuntime.nextToken(), token1, 1670710353, AppRuntime.nextToken(), -1670710312, args, token);
    }
}
