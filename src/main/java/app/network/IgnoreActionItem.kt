/*
 * No-op handler that accepts a saved state and does nothing.
 */
package app.network

class IgnoreActionItem : (TextFieldConfig.SavedState) -> Unit {
    override fun invoke(state: TextFieldConfig.SavedState) {}
}
