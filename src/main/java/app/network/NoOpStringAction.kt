/*
 * A String callback that ignores its argument and does nothing.
 */
package app.network

public class NoOpStringAction : Function1<String, Unit> {
  public override fun invoke(operand: String) {
  }
}
