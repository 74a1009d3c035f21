/*
 * Holds an index and, when invoked, passes it ahead of both arguments to bottomLambda13.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import x.Hg

class SomeSinsangPlusBottomContentLambda13(
    val index: Int,
) : Function2<Hg, Int, Unit> {
    override operator fun invoke(composer: Hg, changed: Int) = bottomLambda13(index, composer, changed)
}
