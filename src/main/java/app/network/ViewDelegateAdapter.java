/*
 * Wraps the ready map delegate in a CallbackWrapper and hands it to MapViewCore.getMapAsync. The
 * SwitchingProvider argument is not kept.
 */
package app.network;

final class ViewDelegateAdapter extends OnMapReadyCallbackStub {
    private final MapViewCore core;

    ViewDelegateAdapter(MapComponents.SwitchingProvider switchingProvider, MapViewCore core) {
        this.core = core;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMapDelegate) {
        core.getMapAsync(new CallbackWrapper(googleMapDelegate));
    }
}
