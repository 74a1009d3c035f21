/*
 * Static setter that assigns the injected ActionCallback to the activity's engineerDialog field,
 * replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public final class IntroActivityInjector implements FieldInjector<IntroActivity> {
  public static void injectEngineerDialog(IntroActivity instance, ActionCallback engineerDialog) {
    instance.engineerDialog = engineerDialog;
  }
}
