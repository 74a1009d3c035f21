package app.network

// Text input callback that does nothing.
class IgnoredSecondaryInputHandler : (String) -> Unit {
  /**
   * Input is discarded; a separate class from IgnoredInputHandler with the same behaviour.
   */
  override fun invoke(it: String) {
  }
}
