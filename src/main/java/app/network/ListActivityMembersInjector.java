/*
 * Writes a session checker straight into a list activity's field; the instance must already exist
 * when this runs.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.SomeCsReturnListActivity;

public final class ListActivityMembersInjector implements InstanceMembersInjector<SomeCsReturnListActivity> {

    public static void injectSessionChecker(
            SomeCsReturnListActivity instance,
            SessionChecker checker
    ) {
        instance.sessionChecker = checker;
    }
}
