/*
 * Carries an ImmutableList into a composable body: invoke casts the Composer, unboxes the Integer
 * flags and passes them, with the list, to a static method on DomePreviewTopViewHolder, returning
 * its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder;

public final class PreviewTopCallbackAdapter implements Function2 {
   /**
    * Captured at construction and passed unchanged on every invoke.
    */
   private ImmutableList itemList;

   public PreviewTopCallbackAdapter(ImmutableList itemList) {
      this.itemList = itemList;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return DomePreviewTopViewHolder.$r8$lambda$DfB05AgvgrY8JKiwCFVIyBXYIWw(this.itemList, (Composer) composer, ((Integer) changed).intValue());
   }
}
