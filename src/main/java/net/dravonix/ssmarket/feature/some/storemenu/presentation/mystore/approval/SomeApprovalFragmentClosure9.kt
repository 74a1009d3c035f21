package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 호출할 때마다 producer가 반환하는 ViewModelStoreOwner를 그대로 반환한다.
 *
 * @param producer ViewModelStoreOwner를 반환하는 함수
 */
class SomeApprovalFragmentClosure9(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Each invoke calls the producer again; any caching must happen inside the producer.
     */
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
