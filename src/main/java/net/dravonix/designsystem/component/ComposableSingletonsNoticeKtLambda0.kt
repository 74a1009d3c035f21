/*
 * Wraps ComposableSingletonsNotice.firstNoticeContent as a Function2 and passes the composer and
 * changed flags straight through to it.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ComposableSingletonsNoticeKtLambda0 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) =
    ComposableSingletonsNotice.firstNoticeContent(composer, changed)
}
