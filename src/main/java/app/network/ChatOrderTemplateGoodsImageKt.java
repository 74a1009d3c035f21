/*
 * Draws a 56 dp square placeholder image of the goods kind, with 4 dp rounded corners and the gray
 * color state, by passing imageUrl to the design system's placeholder image. The composable opens
 * a restart group, works out from $changed and $default whether the URL changed, and then either
 * emits the image or skips. When it closes the group, it hands RecomposeLambda4 to the runtime so
 * the call can be repeated.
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

public final class ChatOrderTemplateGoodsImageKt {
  public static final void ChatOrderTemplateGoodsImageCompose(String imageUrl, Composer $composer,
      int $changed, int $default) {
    int $dirty;
    String imageUrl2;
    int i;
    Composer $composer1 = $composer.startRestartGroup(-1239895262);
    // If bit 0 of $default is set, the caller left imageUrl out. The slot is marked 6 (static),
    // and the URL is replaced by the empty string once the body runs.
    if ((i = $default & 1) != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      // When the caller has not settled the slot, the composer decides: 4 if the URL differs from
      // the previous composition and 2 if it is equal.
      $dirty = ($composer1.changed(imageUrl) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    imageUrl2 = imageUrl;
    // The body runs unless $dirty & 3 equals 2, which means an unchanged or static URL and no
    // force bit. A changed URL (4 & 3 = 0) always runs.
    if ($composer1.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      if (i != 0) {
        imageUrl2 = "";
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1239895262, $dirty, -1, "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.compose.ChatOrderTemplateGoodsImageCompose (ChatOrderTemplateGoodsImageCompose.kt:15)");
      }
      Modifier modifier2 = SizeKt.size_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(56.0F));
      RoundedCornerShape shape2 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4.0F));
      PlaceholderState state3 = PlaceholderState.GOODS;
      PlaceholderColorState colorState2 = PlaceholderColorState.GRAY;
      // $dirty & 14 forwards only imageUrl's flag bits to the image's first parameter.
      PlaceholderImageKt.DravonixPlaceholderImage(imageUrl2, (Shape) shape2, state3, colorState2, modifier2, false, null, false, $composer1, $dirty & 14 | 28032, 224);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer1.skipToGroupEnd();
    }
    // A null scope means no restart is needed. Otherwise, the original $changed and $default are
    // captured rather than $dirty, so the restart recomputes the flags.
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RecomposeLambda4(imageUrl2, $changed, $default));
    }
  }
}
