/*
 * Declares one injection hook that receives a SomeZzimListActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public interface ZzimListActivityHandler {
    void inject(SomeZzimListActivity activity);
}
