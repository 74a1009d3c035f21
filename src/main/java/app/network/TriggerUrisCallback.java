/*
 * Declares a one-method callback that receives a list, which its stub fills with TriggerUri
 * objects.
 */
package app.network;

import android.os.IInterface;

import java.util.List;

public interface TriggerUrisCallback extends IInterface {

    void onTriggerUris(List data);
}
