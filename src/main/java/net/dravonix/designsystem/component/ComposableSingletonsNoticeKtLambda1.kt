/*
 * Wraps ComposableSingletonsNotice.secondNoticeContent as a Function2 and forwards the composer
 * and changed flags to it unchanged.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ComposableSingletonsNoticeKtLambda1 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) =
    ComposableSingletonsNotice.secondNoticeContent(composer, changed)
}
