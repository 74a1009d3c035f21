package app.network;

import net.dravonix.ssmarket.feature.some.totalgoods.presentation.SomeHomePageTotalFragment;

/**
 * Implemented by the generated component; the Hilt base casts generatedComponent() to this type
 * before calling injectFragment.
 */
public interface HomePageTotalFragmentInjector {
  /**
   * Injects members into the given {@link SomeHomePageTotalFragment}.
   */
  void injectFragment(SomeHomePageTotalFragment fragment);
}
