package app.network

/**
 * Consumer that ignores the TabGroup it receives.
 */
internal class EmptyTabGroupConsumer : (TabGroup) -> Unit {
  override fun invoke(it: TabGroup) {
  }
}
