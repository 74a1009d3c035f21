package app.network

import androidx.lifecycle.Observer

/**
 * 함수를 [Observer] 로 감싸는 어댑터. 같은 함수를 감싼 어댑터는 서로 같은 것으로 본다.
 */
internal class ObserverAdapter(private val l: (Any?) -> kotlin.Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        l(it)
    }

    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter && l == other.l

    override fun hashCode(): Int = l.hashCode()
}
