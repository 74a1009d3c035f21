/*
 * Serializes and rebuilds ServiceRequest objects as tagged parcel fields. writeServiceRequest
 * writes ids 1 to 8 and 10 to 15 between an object header's begin and finish calls, and
 * createFromParcel reads the same ids back into locals before calling the ServiceRequest
 * constructor. Both sides share the id numbering, so changing an id on one side needs the matching
 * change on the other. Id 9 is neither written nor read.
 */
package app.network;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {

    /**
     * The config must be non-null, since its fields are read directly.
     */
    static void writeServiceRequest(ServiceRequest config, Parcel p, int flags) {
        int position = ParcelWriter.beginObjectHeader(p);
        ParcelWriter.writeInt(p, 1, config.apiVersion);
        ParcelWriter.writeInt(p, 2, config.serviceId);
        ParcelWriter.writeInt(p, 3, config.classDescriptor);
        ParcelWriter.writeString(p, 4, config.configIdentifier, false);
        ParcelWriter.writeIBinder(p, 5, config.binder, false);
        ParcelWriter.writeTypedArray(p, 6, config.extraScopes, flags, false);
        ParcelWriter.writeBundle(p, 7, config.extraData, false);
        ParcelWriter.writeParcelable(p, 8, config.account, flags, false);
        ParcelWriter.writeTypedArray(p, 10, config.configurations, flags, false);
        ParcelWriter.writeTypedArray(p, 11, config.attributionTags, flags, false);
        ParcelWriter.writeBoolean(p, 12, config.container);
        ParcelWriter.writeInt(p, 13, config.build);
        ParcelWriter.writeBoolean(p, 14, config.includeSpecialUser);
        // Field 15 comes from getAccountType() rather than a field, and the reader passes it back
        // as the last constructor argument.
        ParcelWriter.writeString(p, 15, config.getAccountType(), false);
        ParcelWriter.finishObjectHeader(p, position);
    }

    @Override
    public final Object createFromParcel(Parcel p) {
        int rawPosition = SafeParcelReader.asBinder(p);
        // Array and bundle fields start from ServiceRequest.DEFAULT_SCOPES, DEFAULT_ROLLOUT_FLAGS
        // and a new empty Bundle. A parcel that lacks ids 6, 7, 10 or 11 therefore yields those
        // values; for example, a parcel holding only id 1 gives the default scopes, the default
        // flag arrays and an empty Bundle.
        Scope[] extraScopes = ServiceRequest.DEFAULT_SCOPES;
        Bundle extraData = new Bundle();
        Account account = null;
        RolloutFlag[] attributionTags = ServiceRequest.DEFAULT_ROLLOUT_FLAGS;
        RolloutFlag[] configurations = ServiceRequest.DEFAULT_ROLLOUT_FLAGS;
        String configIdentifier = null;
        String accountType = null;
        // Numbers, flags, strings, the binder and the account default to zero, false or null when
        // their ids are absent.
        int apiVersion = 0;
        int serviceId = 0;
        int classDescriptor = 0;
        int build = 0;
        IBinder binder = null;
        boolean container = false;
        boolean includeSpecialUser = false;
        while (p.dataPosition() < rawPosition) {
            int fieldHeader = SafeParcelReader.asInterface(p);
            // A repeated id overwrites the earlier value, because each case simply reassigns its
            // local.
            switch (SafeParcelReader.asInterface(fieldHeader)) {
                case 1:
                    apiVersion = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(p, fieldHeader);
                    break;
                case 2:
                    serviceId = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(p, fieldHeader);
                    break;
                case 3:
                    classDescriptor = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(p, fieldHeader);
                    break;
                case 4:
                    configIdentifier = SafeParcelReader.write(p, fieldHeader);
                    break;
                case 5:
                    binder = SafeParcelReader.MediaDescriptionCompat(p, fieldHeader);
                    break;
                case 6:
                    extraScopes = SafeParcelReader.asInterface(p, fieldHeader, Scope.CREATOR);
                    break;
                case 7:
                    extraData = SafeParcelReader.read(p, fieldHeader);
                    break;
                case 8:
                    account = SafeParcelReader.RemoteActionCompatParcelizer(p, fieldHeader, Account.CREATOR);
                    break;
                case 10:
                    configurations = SafeParcelReader.asInterface(p, fieldHeader, RolloutFlag.CREATOR);
                    break;
                case 11:
                    attributionTags = SafeParcelReader.asInterface(p, fieldHeader, RolloutFlag.CREATOR);
                    break;
                case 12:
                    container = SafeParcelReader.onConnectionFailed(p, fieldHeader);
                    break;
                case 13:
                    build = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(p, fieldHeader);
                    break;
                case 14:
                    includeSpecialUser = SafeParcelReader.onConnectionFailed(p, fieldHeader);
                    break;
                case 15:
                    accountType = SafeParcelReader.write(p, fieldHeader);
                    break;
                // Ids not listed above, including 9, go to PlaybackStateCompatCustomAction and are
                // never stored.
                default:
                    SafeParcelReader.PlaybackStateCompatCustomAction(p, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.IconCompatParcelizer(p, rawPosition);
        // Arguments follow id order from 1 to 15, skipping 9; the constructor's parameter order
        // has to stay in step with this list.
        return new ServiceRequest(apiVersion, serviceId, classDescriptor, configIdentifier, binder, extraScopes, extraData, account, configurations, attributionTags, container, build, includeSpecialUser, accountType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
