package app.network

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 전달받은 producer 가 만드는 ViewModelStoreOwner 를 반환하는 제공자.
 */
internal class GhVClosure4(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
