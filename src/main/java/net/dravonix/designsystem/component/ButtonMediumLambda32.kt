/*
 * Keeps a preview index and, when invoked with a Composer and an Int, passes all three to
 * PreviewLambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class ButtonMediumLambda32(
    val previewIndex: Int
) : Function2<Composer, Int, kotlin.Unit> {
  override operator fun invoke(composer: Composer, resizerTrigger: Int): kotlin.Unit {
  PreviewLambda1(previewIndex,composer,resizerTrigger)}
}
