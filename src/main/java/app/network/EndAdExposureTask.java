package app.network;

import java.util.Objects;

final class EndAdExposureTask extends ScheduledTask {
    final String adUnitId;
    final ServiceDelegate delegate;

    EndAdExposureTask(ServiceDelegate delegate, String adUnitId) {
        this.adUnitId = adUnitId;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).endAdUnitExposure(this.adUnitId, this.elapsedRealtime);
    }
}
