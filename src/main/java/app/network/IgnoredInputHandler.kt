package app.network

// Text input callback that does nothing.
class IgnoredInputHandler : (String) -> Unit {
  /**
   * Input is discarded; use where a text field needs a change callback but the value is not kept.
   */
  override fun invoke(input: String) {
  }
}
