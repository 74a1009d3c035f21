/*
 * Callback that receives the clicked view's id from data binding.
 */
package net.dravonix.ssmarket.core.appbase.util

@Deprecated("databinding을 통한 클릭 이벤트를 위해서만 사용중입니다. 신규 프로젝트에서 사용하지 말아주세요.")
interface ClickListener {
    fun onClick(id: Int)
}
