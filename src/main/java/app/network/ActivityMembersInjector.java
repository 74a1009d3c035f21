/*
 * Declares one callback that receives an activity instance whose members are to be filled.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity;

public interface ActivityMembersInjector {
    void inject(SomeMyPageEditActivity someMyPageEditActivity);
}
