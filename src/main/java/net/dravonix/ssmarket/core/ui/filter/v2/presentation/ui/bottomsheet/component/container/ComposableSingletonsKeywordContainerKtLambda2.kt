/*
 * Wraps the keyword container preview in a class; invoke forwards the composer and change bits
 * unchanged.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

public class ComposableSingletonsKeywordContainerKtLambda2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    ComposableSingletonsKeywordContainerKt.keywordContainerPreview(composer, changed)
  }
}
