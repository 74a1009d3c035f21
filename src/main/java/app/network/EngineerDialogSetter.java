/*
 * Writes a given ActionCallback into a LoginActivity's engineerDialog field through a single
 * static setter.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class EngineerDialogSetter implements FieldInjector<LoginActivity> {
   public static void injectEngineerDialog(LoginActivity activity, ActionCallback engineerDialog) {
      activity.engineerDialog = engineerDialog;
   }
}
