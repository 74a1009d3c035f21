/*
 * Holds an index and, when invoked, passes it ahead of both arguments to bottomLambda12.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import x.Hg

class SomeSinsangPlusBottomContentLambda12(
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda12(index, composer, changed)
}
