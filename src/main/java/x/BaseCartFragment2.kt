package x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.network.BaseBindingFragment2
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.cart.databinding.SomeCartFragmentBinding

/**
 * 장바구니(도매 장바구니 탭) 프래그먼트 베이스: SomeCartFragment 의 바인딩을 만든다.
 *
 * SomeCartFragment 는 onViewCreated 의 본문을 dispatch 로 옮겨 두어, 그 안에서 부모의
 * onViewCreated 를 [superOnViewCreated] 로 부른다.
 */
abstract class BaseCartFragment2 : BaseBindingFragment2<SomeCartFragmentBinding, BaseViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeCartFragmentBinding =
        { inflater, _, _ -> SomeCartFragmentBinding.inflate(inflater) }

    /** 이 베이스의 onViewCreated (SomeCartFragment 의 재정의를 건너뛴다). */
    fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
