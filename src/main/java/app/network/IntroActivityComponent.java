/*
 * Injection contract that the intro base casts its component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.intro.presentation.IntroActivity;

public interface IntroActivityComponent {
  void inject(IntroActivity activity);
}
