/*
 * Draws a 56 dp square placeholder image of the goods kind, with 6 dp rounded corners and the gray
 * color state, by passing imageUrl to the design system's placeholder image. The composable opens
 * a restart group and reads the change flags to decide whether its only parameter changed. It then
 * either emits the image or skips to the group end. On exit it registers RecomposeLambda8 so the
 * runtime can call it again with the same arguments.
 */
package app.network;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import net.dravonix.designsystem.component.PlaceholderImageKt;
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState;
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState;

public final class ChatCreditReceiptImageKt {
  public static final void ChatCreditReceiptImageCompose(String imageUrl, Composer $composer,
      int $changed, int $default) {
    int i;
    String imageUrl2;
    Composer $composer1 = $composer.startRestartGroup(1371054060);
    int $changed1;
    // Bit 0 of $default means imageUrl was omitted, so its flag slot is set to 6 (static), no
    // change check is made, and the URL becomes the empty string below.
    if ((i = $default & 1) != 0) {
      $changed1 = $changed | 6;
    } else if (($changed & 6) == 0) {
      // Otherwise the composer compares the URL with the last call: 4 marks it different and 2
      // marks it the same. For example, an unchanged URL with $changed 0 yields 2.
      $changed1 = ($composer1.changed(imageUrl) ? 4 : 2) | $changed;
    } else {
      $changed1 = $changed;
    }
    imageUrl2 = imageUrl;
    // The body may be skipped only when the slot reads same or static and force bit 0 is clear.
    // For example, 2 & 3 = 2 can skip, while 4 & 3 = 0 must run.
    if ($composer1.shouldExecute(($changed1 & 3) != 2, $changed1 & 1)) {
      // The default is applied only when the body runs, so a skipped call keeps the passed value
      // for the restart lambda.
      if (i != 0) {
        imageUrl2 = "";
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1371054060, $changed1, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.compose.ChatCreditReceiptImageCompose (ChatCreditReceiptImageCompose.kt:15)");
      }
      Modifier modifier2 = SizeKt.size_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(56.0F));
      RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(6.0F));
      PlaceholderState state3 = PlaceholderState.GOODS;
      PlaceholderColorState colorState2 = PlaceholderColorState.GRAY;
      // Masking with 14 keeps only imageUrl's three flag bits, so the image can reuse this call's
      // change result for its first argument.
      PlaceholderImageKt.DravonixPlaceholderImage(imageUrl2, (Shape) shape2, state3, colorState2, modifier2, false, null, false, $composer1, $changed1 & 14 | 28032, 224);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer1.skipToGroupEnd();
    }
    // endRestartGroup can return null, and then nothing is registered. The lambda gets the
    // caller's original $changed and $default, so an omitted URL is defaulted again on restart.
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RecomposeLambda8(imageUrl2, $changed, $default));
    }
  }
}
