/*
 * Wraps SomeMyPageViewModel.clearStoreImage as a no-argument function value, so the call goes
 * straight to the view model rather than to the screen.
 */
package app.network

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.SomeMyPageViewModel

internal class ClearStoreImageRef(private val receiver: SomeMyPageViewModel) : () -> Unit {
    override fun invoke() = receiver.clearStoreImage()
}
