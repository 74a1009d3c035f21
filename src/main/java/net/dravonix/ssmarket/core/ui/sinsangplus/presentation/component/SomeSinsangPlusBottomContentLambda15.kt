/*
 * Holds an index and, when invoked, passes it ahead of both arguments to bottomLambda15.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import x.Hg

class SomeSinsangPlusBottomContentLambda15(
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda15(index, composer, changed)
}
