/*
 * Compose content lambda that captures a QR activity and a changed-flags int; invoked with a
 * composer and a second argument it ignores, it renders through QrActivity.renderContent using the
 * captured flags.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
   private QrActivity qrActivity;
   private int changed;

   public ComposeLambda2(QrActivity qrActivity, int changed) {
      this.qrActivity = qrActivity;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      QrActivity qrActivity = this.qrActivity;
      int changed = this.changed;
      Composer composer = (Composer) composerArg;
      return QrActivity.renderContent(qrActivity, changed, composer);
   }
}
