/*
 * Bound reference to OnBackPressedDispatcher.onBackPressed: invoking it runs the dispatcher's back
 * handling, which calls the enabled callbacks or falls back to the default action.
 */
package app.network

import androidx.activity.OnBackPressedDispatcher
import kotlin.jvm.internal.FunctionReferenceImpl

// 뒤로 가기 (OnBackPressedDispatcher.onBackPressed 함수 참조)
internal class OnBackPressedAdapter(receiver: Any) :
    FunctionReferenceImpl(0, receiver, OnBackPressedDispatcher::class.java, "onBackPressed", "onBackPressed()V", 0),
    () -> Any? {
    fun onBackPressed() {
        (receiver as OnBackPressedDispatcher).onBackPressed()
    }

    override fun invoke() {
        onBackPressed()
    }
}
