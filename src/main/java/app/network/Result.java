/*
 * Contract for values that expose a Google Play services Status.
 */
package app.network;

import com.google.android.gms.common.api.Status;

public interface Result {

  Status getStatus();
}
