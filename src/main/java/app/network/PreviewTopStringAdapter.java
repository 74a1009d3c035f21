/*
 * Carries a String into a composable body: invoke casts the Composer, unboxes the Integer flags
 * and passes them, with the text, to a static method on DomePreviewTopViewHolder.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder;

public final class PreviewTopStringAdapter implements Function2 {
   /**
    * Captured once at construction and reused for every invoke.
    */
   private String text;

   public PreviewTopStringAdapter(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return DomePreviewTopViewHolder.$r8$lambda$_h__n6LWmIYUwlXr7I9cPJuDkIM(this.text, (Composer) composer, ((Integer) changed).intValue());
   }
}
