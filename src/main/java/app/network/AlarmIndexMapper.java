/*
 * Maps a page index to the alarm screen fragment for that page, built by AlarmActivity's
 * companion.
 */
package app.network;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;

public final class AlarmIndexMapper implements Function1<Integer, Fragment> {
   @Override
   public final Fragment invoke(Integer p0) {
      // Unboxing throws NullPointerException when p0 is null.
      int index = p0.intValue();
      return AlarmActivity.Companion.createPage(index);
   }
}
