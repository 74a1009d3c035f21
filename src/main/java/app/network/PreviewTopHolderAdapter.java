/*
 * Carries a DomePreviewTopViewHolder into a composable body: invoke casts the Composer, unboxes
 * the Integer flags and hands them, with the holder, to a static method on that class.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder;

public final class PreviewTopHolderAdapter implements Function2 {
   /**
    * Captured once at construction and reused for every invoke.
    */
   private DomePreviewTopViewHolder holder;

   public PreviewTopHolderAdapter(DomePreviewTopViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return DomePreviewTopViewHolder.$r8$lambda$sa4MBUIC_qWGIjBWnvhzqsOnVos(this.holder, (Composer) composer, ((Integer) changed).intValue());
   }
}
