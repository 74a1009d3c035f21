package net.dravonix.ssmarket.feature.some.agency.presentation.request

import common.DelayScope
import common.KeyboardHelper

/**
 * 검색 입력창의 키보드를 숨기는 suspend 람다
 */
internal class UpdateEditTextLambda(private val activity: SomeAgencyRequestActivity) : suspend (DelayScope) -> Unit {
    override suspend fun invoke(scope: DelayScope) {
        KeyboardHelper.hideKeyboard(activity.binding.searchEditText)
    }
}
