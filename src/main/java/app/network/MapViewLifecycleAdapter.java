/*
 * When the map becomes ready, wraps the delegate in a CallbackWrapper and passes it to
 * MapViewCore.getMapAsync.
 */
package app.network;

import com.google.android.gms.maps.MapView;

public final class MapViewLifecycleAdapter extends OnMapReadyCallbackStub {
    private final MapViewCore core;

    public MapViewLifecycleAdapter(MapView.b unused, MapViewCore core) {
        this.core = core;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate delegate) {
        core.getMapAsync(new CallbackWrapper(delegate));
    }
}
