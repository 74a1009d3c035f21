package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyActivity;

/** Injects the dependencies of {@link SomeCsReturnApplyActivity}. */
public interface ActivityInjector8 {
  /** Injects dependencies into the injectable fields of {@link SomeCsReturnApplyActivity}. */
  void inject(SomeCsReturnApplyActivity someCsReturnApplyActivity);
}
