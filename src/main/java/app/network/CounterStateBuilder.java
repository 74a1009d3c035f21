/*
 * Builder whose package-private constructor ignores its byte and starts from
 * CounterState.DEFAULT_INSTANCE.
 */
package app.network;

public final class CounterStateBuilder extends LiteMessageBuilder {
  CounterStateBuilder(byte b) {
    super(CounterState.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private CounterStateBuilder() {
    super(null);
    throw null;
  }
}
