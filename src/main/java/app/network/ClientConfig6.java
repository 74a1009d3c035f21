/*
 * An immutable config, built by ConfigBuilder3, that keeps a name and two flags and can combine
 * itself with a Context to make a ConfigSnapshot.
 */
package app.network;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

final class ClientConfig6 {
    private final String name;
    private final boolean allowTestKeys;
    private final boolean googleOrPlatformOnly;

    final ConfigSnapshot toSnapshot(Context context) {
        // The context is wrapped with ObjectWrapper so it can be passed as an IBinder; the
        // snapshot's other boolean arguments are fixed constants.
        IObjectWrapper iObjectWrapper = ObjectWrapper.wrap(context);
        return new ConfigSnapshot(this.name, this.allowTestKeys, false, (IBinder) iObjectWrapper, false, true, false);
    }

    ClientConfig6(String name, boolean allowTestKeys, boolean extraFlag, boolean secondExtraFlag, boolean googleOrPlatformOnly, boolean thirdExtraFlag, byte[] unused) {
        this.name = name;
        this.allowTestKeys = allowTestKeys;
        this.googleOrPlatformOnly = googleOrPlatformOnly;
    }

    final boolean isGoogleOrPlatformOnly() {
        return this.googleOrPlatformOnly;
    }
}
