/*
 * When the panorama becomes ready, wraps the delegate in a StreetViewCallbackWrapper and passes it
 * to StreetViewCore.getStreetViewPanoramaAsync.
 */
package app.network;

import com.google.android.gms.maps.StreetViewPanoramaView;

public final class StreetViewLifecycleAdapter extends OnStreetViewReadyCallbackStub {
    private final StreetViewCore core;

    public StreetViewLifecycleAdapter(StreetViewPanoramaView.b unused, StreetViewCore core) {
        this.core = core;
    }

    @Override
    public final void onStreetViewReady(OnCameraChangeDelegate delegate) {
        core.getStreetViewPanoramaAsync(new StreetViewCallbackWrapper(delegate));
    }
}
