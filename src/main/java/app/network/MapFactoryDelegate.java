/*
 * Declares the binder interface of a factory that hands out a map's remote delegates for camera
 * updates, street view, map views, lifecycle and panorama overlays. Since it extends IInterface,
 * every call may cross a process boundary, so each method can throw RemoteException; initialize
 * takes a wrapped object and an int and returns nothing.
 */
package app.network;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface MapFactoryDelegate extends IInterface {

    public abstract CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate() throws RemoteException;

    public abstract DelegateBinder getDelegateBinder() throws RemoteException;

    public abstract StreetViewDelegate getStreetViewDelegate(IObjectWrapper iobjectwrapper) throws RemoteException;

    public abstract void initialize(IObjectWrapper iobjectwrapper, int i) throws RemoteException;

    public abstract MapLifecycleDelegate newMapLifecycleDelegate(IObjectWrapper iobjectwrapper, GoogleMapOptions googlemapoptions) throws RemoteException;

    public abstract MapViewDelegate newMapViewDelegate(IObjectWrapper iobjectwrapper) throws RemoteException;

    public abstract MapOverlayDelegate newStreetViewPanoramaOverlayDelegate(IObjectWrapper iobjectwrapper, StreetViewPanoramaOptions streetviewpanoramaoptions) throws RemoteException;
}
