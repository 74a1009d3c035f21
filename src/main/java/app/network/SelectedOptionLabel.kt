/*
 * Maps every option to one fixed string, whatever the option holds.
 */
package app.network

public class SelectedOptionLabel : (FilterChip) -> String {
  override fun invoke(option: FilterChip): String = "selected option"
}
