/*
 * A suspend function object that, when run in a coroutine, hides the soft keyboard for the
 * activity's editTextSecond field. The scope argument is not used.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import kotlinx.coroutines.CoroutineScope
import app.network.KeyboardHelper

/**
 * SNS 종류 입력창의 키보드를 숨기는 suspend 람다
 */
internal class UpdateEditTextLambda(private val activity: SomeAgencyRequestActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KeyboardHelper.hideKeyboard(activity.binding.editTextSecond)
    }
}
