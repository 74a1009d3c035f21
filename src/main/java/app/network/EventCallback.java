/*
 * Declares a single callback that receives an event's origin, name and parameters.
 */
package app.network;

import android.os.Bundle;

interface EventCallback {
    public void onEvent(String origin, String name, Bundle params);
}
