/*
 * Declares the single hook a component exposes for injecting a DomeAlarmGoodActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.mycomment.presentation.DomeAlarmGoodActivity;

public abstract interface DomeAlarmGoodActivityInjectTarget {
  public abstract void inject(DomeAlarmGoodActivity domeAlarmGoodActivity);
}
