/*
 * Captures an index, a text and a count, and passes them in that order, followed by both invoke
 * arguments, to bottomLambda6.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import x.Hg

class SomeSinsangPlusBottomContentLambda6(
    val index: Int,
    val text: String,
    val count: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda6(index, text, count, composer, changed)
}
