package app.network

/**
 * Callback that accepts a non-null string and discards it, for callers that require a listener.
 */
class NonNullStringCallback : (String) -> Unit {
  // Intentionally does nothing with the value.
  override fun invoke(value: String) {
  }
}
