/*
 * Bundles a type and an index into a two-argument function that passes both, followed by its own
 * two arguments, to bottomLambda0.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import x.Hg

class SomeSinsangPlusBottomContentLambda0(
    val type: SplusBottomType,
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda0(type, index, composer, changed)
}
