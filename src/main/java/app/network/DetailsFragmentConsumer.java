/*
 * Single-method callback that receives a details fragment instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment;

public interface DetailsFragmentConsumer {
   void accept(SomeHomePageDetailsFragment fragment);
}
