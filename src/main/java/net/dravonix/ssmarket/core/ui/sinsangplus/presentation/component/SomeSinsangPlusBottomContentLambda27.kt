/*
 * Captures a type, a click callback and an index, and passes them in that order, followed by both
 * invoke arguments, to bottomLambda27.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import x.Hg

class SomeSinsangPlusBottomContentLambda27(
    val type: SplusBottomType,
    val onClick: () -> Unit,
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda27(type, onClick, index, composer, changed)
}
