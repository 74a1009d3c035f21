/*
 * Lets Compose call the activity's static renderContent with the held activity and mask, and
 * returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Renders the subscription management activity content.
 */
public final class ComposerWrapper implements Function2 {
  private SomeMbsSubscribeManagementActivity activity;

  private int __changed;

  public ComposerWrapper(SomeMbsSubscribeManagementActivity activity, int __changed) {
    this.activity = activity;
    this.__changed = __changed;
  }

  @Override
  public final Object invoke(Object composer, Object $changed) {
    // The stored mask is passed without setting its lowest bit, and the incoming $changed is
    // ignored.
    return SomeMbsSubscribeManagementActivity.renderContent(this.activity, this.__changed, (Composer) composer);
  }
}
