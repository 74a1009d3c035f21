package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder.DomeHomeGoodsManagerGridItemViewHolder;

/**
 * Compose content that renders the captured tag list for a grid item.
 */
public final class DomeHomeGoodsManagerGridItemTagsContent implements Function2 {
  private ImmutableList tags;

  public DomeHomeGoodsManagerGridItemTagsContent(ImmutableList tags) {
    this.tags = tags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return DomeHomeGoodsManagerGridItemViewHolder.initTags$lambda$0(tags, (Composer) composer, ((Integer) changed).intValue());
  }
}
