/*
 * One-argument Kotlin function for the staff list screen. invoke puts the activity and the
 * incoming value into an argument array, with the value cast to Boolean. It passes that array,
 * along with integer keys, to the static handleSessionResult and returns the result cast to Unit.
 */
package app.network;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.staff.presentation.DomeStaffListActivity;

public final class DomeStaffListSessionAction implements Function1 {
   private DomeStaffListActivity activity;

   public DomeStaffListSessionAction(DomeStaffListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Boolean value throws ClassCastException here, while null passes the cast as a null
      // element.
      Object[] args = new Object[]{activity, (Boolean) value};
      int key1 = ((FacebookServiceException.b) null).asInterface();
      int key2 = ((FacebookServiceException.b) null).asInterface();
      int key3 = ((FacebookServiceException.b) null).asInterface();
      return (Unit) DomeStaffListActivity.handleSessionResult(((FacebookServiceException.b) null).asInterface(), 1505032346, args,
            key1, -1505032345, key3, key2);
   }
}
