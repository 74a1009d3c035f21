package app.network

/**
 * Callback that ignores the TabGroup it receives.
 */
internal class EmptyTabGroupCallback : (TabGroup) -> Unit {
  override fun invoke(it: TabGroup) {
  }
}
