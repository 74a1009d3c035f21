/*
 * Adapts a plain function to a LiveData Observer, passing each value straight through.
 */
package app.network

import androidx.lifecycle.Observer

internal class ObserverAdapter(
    private val observer: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        observer(it)
    }
}
