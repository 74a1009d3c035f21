/*
 * Client for a bound remote service. It passes fixed connection settings to AccountScopeClient
 * and, through overrides, supplies the interface descriptor, start action, minimum APK version and
 * feature list. createInterface turns the binder it receives into a PhenotypeServiceProxy.
 */
package app.network;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeClient extends AccountScopeClient {
  public PhenotypeClient(
      Context context,
      Looper looper,
      ClientSettings settings,
      LegacyCallbacks.LegacyConnectionCallbacks connectionCallbacks,
      LegacyCallbacks.LegacyConnectionFailedListener connectionFailedListener) {
    // The legacy callback objects are cast to the types the superclass takes, so the call throws
    // ClassCastException if they do not implement those types.
    super(
        context, looper, 51,
        settings,
        (ConnectionCallbacks) connectionCallbacks,
        (OnConnectionFailedListener) connectionFailedListener);
  }

  @Override
  public final RolloutFlag[] getFeatures() {
    return PhenotypeFeatures.ALL_FEATURES;
  }

  @Override
  public final IInterface createInterface(IBinder binder) {
    // A null binder yields a null interface rather than a proxy.
    if (binder == null) {
      return null;
    }
    // When the binder is in-process and its local object is already a PhenotypeServiceProxy, that
    // object is reused. Otherwise a new proxy wraps the binder.
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
    return localInterface instanceof PhenotypeServiceProxy
        ? (PhenotypeServiceProxy) localInterface
        : new PhenotypeServiceProxy(binder);
  }

  @Override
  public final String getInterfaceDescriptor() {
    // Must match the descriptor queried in createInterface.
    return "com.google.android.gms.phenotype.internal.IPhenotypeService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.phenotype.service.START";
  }

  @Override
  public final int getMinApkVersion() {
    return 9410000;
  }
}
