/*
 * Declares one factory method that builds a MotionPreference from a Context.
 */
package app.network;

import android.content.Context;

public interface ContextServiceFactory {
    MotionPreference create(Context p1);
}
