/*
 * Each invoke runs goToAlarm on the fragment held from construction.
 */
package app.network

// Reference to DomeOrderListFragment.goToAlarm.
internal class GoToAlarmFunction(private val `this$0`: DomeOrderListFragment) : Function0<Unit> {
  override fun invoke() {
    `this$0`.goToAlarm()
  }
}
