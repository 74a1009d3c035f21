/*
 * Forwards a clicked tab position to the fragment's rank-tab logging.
 */
package app.network

internal class TabClickReference(val recv: SomeRankFragment) :
    Function1<@ParameterName("position") Int, Unit> { override fun invoke(position: Int) = recv.logRankTab(position) }
