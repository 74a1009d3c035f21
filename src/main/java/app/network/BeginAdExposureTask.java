package app.network;

import java.util.Objects;

final class BeginAdExposureTask extends ScheduledTask {
    final String adUnitId;
    final ServiceDelegate delegate;

    BeginAdExposureTask(ServiceDelegate delegate, String adUnitId) {
        this.adUnitId = adUnitId;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
        super(delegate, true);
    }

    @Override
    final void execute() {
        AnalyticsServiceProvider.getInstance(this.delegate.getContext()).beginAdUnitExposure(this.adUnitId, this.elapsedRealtime);
    }
}
