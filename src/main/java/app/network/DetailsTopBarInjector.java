/*
 * Member injector for the details fragment whose single static method writes the given
 * scroll-state listener into the fragment's topBarScrollDelegate field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsFragment;

public final class DetailsTopBarInjector implements MembersInjector<SomeHomePageDetailsFragment> {
   public static void injectTopBarScrollDelegate(SomeHomePageDetailsFragment fragment, ScrollStateListener scrollStateListener) {
      fragment.topBarScrollDelegate = scrollStateListener;
   }
}
