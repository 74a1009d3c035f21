/*
 * Injection contract that the activity base casts its generated component to.
 */
package app.network;

import net.dravonix.ssmarket.feature.main.dome.presentation.DomeMainActivity;

public interface DomeMainActivityComponent {
  void inject(DomeMainActivity activity);
}
