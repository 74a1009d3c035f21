/*
 * Sets the engineerDialog field on a given EmergencyActivity through one static method.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.emergency.EmergencyActivity;

import x.EngineerDialog;

public final class EmergencyActivityMembersInjector implements InstanceInjector<EmergencyActivity> {
    public static void injectEngineerDialog(EmergencyActivity activity, EngineerDialog engineerDialog) {
        // A null dialog is stored as given.
        activity.engineerDialog = engineerDialog;
    }
}
