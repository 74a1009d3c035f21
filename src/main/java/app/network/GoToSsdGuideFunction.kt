/*
 * Each invoke runs goToSSDGuide on the fragment captured at construction and returns nothing.
 */
package app.network

// Reference to DomeOrderListFragment.goToSSDGuide.
internal class GoToSsdGuideFunction(private val `this$0`: DomeOrderListFragment) : Function0<Unit> {
  override fun invoke() {
    `this$0`.goToSSDGuide()
  }
}
