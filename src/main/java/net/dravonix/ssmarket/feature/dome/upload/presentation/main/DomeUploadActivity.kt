package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import android.app.Activity
import android.view.View
import net.dravonix.ssmarket.core.utils.essential.common.SoftInputUtils

// UI layer 의 유틸 함수: 소프트키보드 보이기
fun Activity.showInputFocus(viewId: Int?) {
    // viewId must not be null: the !! throws NullPointerException before any lookup, so callers
    // need a real id.
    findViewById<View>(viewId!!).apply {
        requestFocus()
        SoftInputUtils.showSoftInput(this)
    }
}

// 뷰모델 함수를 (Int) -> Unit 으로 넘기는 함수 참조
private class RemoveOptionPrice(val viewModel: DomeUploadViewModel) : (Int) -> Unit {
    /**
     * The function type's invoke forwards to the named method, so a (Int) -> Unit parameter
     * receives the view model call with the same position.
     */
    override fun invoke(p1: Int) = removeOptionPrice(p1)
    fun removeOptionPrice(pos: Int) = viewModel.removeOptionPrice(pos)
}
private class DeleteSize(val viewModel: DomeUploadViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) = deleteSize(p1)
    fun deleteSize(pos: Int) = viewModel.deleteSize(pos)
}
