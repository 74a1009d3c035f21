/*
 * Turns an hour and minute pick into one formatted time callback.
 */
package app.network

import androidx.compose.runtime.MutableState

public class TimeSelectedListener(
  private val onTimeSelected: Function1<String, Unit>,
  private val isTimePickerVisible: MutableState<Boolean>,
) : Function2<Int, Int, Unit> {
  public override fun invoke(op1: Int, op2: Int) {
    isTimePickerVisible.value = false
    // Both values are zero-padded to two digits, so (7, 5) becomes "07:05".
    val formatted: String = java.lang.String.format("%02d:%02d", Integer.valueOf(op1), Integer.valueOf(op2))
    onTimeSelected.invoke(formatted)
  }
}
