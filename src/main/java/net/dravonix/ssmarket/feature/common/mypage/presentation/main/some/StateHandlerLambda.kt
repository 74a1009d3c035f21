/*
 * Combines the membership and config result states into updates on the my-page view model. While
 * either state is loading it only raises the refreshing flag. Otherwise a successful config has
 * its slice guide passed to a handler resolved through the view model. A successful membership
 * then fills the view model's membership fields from its content and feature flags and dispatches
 * an action carrying the active flag. Every path that gets past the loading check ends with
 * onLoaded(key).
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.some

import app.network.ComposerKeys2
import app.network.FallbackResult
import app.network.FeatureFlags
import app.network.IdGenerator
import app.network.MembershipInfo
import app.network.ResultWrapper
import app.network.SliceHandler

internal class StateHandlerLambda(
    private val viewModel: SomeMyPageViewModel,
    private val key: String,
) : suspend (ResultWrapper<*>, ResultWrapper<*>) -> Unit {

    override suspend fun invoke(membershipState: ResultWrapper<*>, config: ResultWrapper<*>) {
        // Either source still loading keeps the refresh indicator up.
        if (membershipState is ResultWrapper.Loading || config is ResultWrapper.Loading) {
            viewModel.setRefreshing(true)
            return
        }
        // Config is handled before membership is checked, so slices are still handled when
        // membership failed.
        if (config is ResultWrapper.Success) {
            val slices = (config.value as FallbackResult)
                .value()
                .sliceGuide()
            val first = IdGenerator.next()
            val second = IdGenerator.next()
            val third = IdGenerator.next()
            // The fourth IdGenerator value is drawn here, after third, so argument positions
            // differ from the order in which the ids were generated.
            val handler = SomeMyPageViewModel.resolveHandler(
                first,
                second,
                IdGenerator.next(),
                arrayOf<Any?>(viewModel),
                -259628522,
                259628526,
                third
            ) as SliceHandler
            // The cast above throws if resolveHandler returns something that is not a
            // SliceHandler.
            handler.handle(slices)
        }
        if (membershipState !is ResultWrapper.Success) {
            viewModel.onLoaded(key)
            return
        }
        // Assumes a successful membership always wraps MembershipInfo; any other value throws
        // ClassCastException.
        val content = (membershipState.value as MembershipInfo).content()
        viewModel.updateMembership(
            content.name(),
            FeatureFlags.isPrimaryEnabled(),
            FeatureFlags.isSecondaryEnabled(),
            FeatureFlags.isTertiaryEnabled(),
            content.memberId(),
            content.level(),
            content.label(),
            FeatureFlags.viewOption(),
            content.grade().type(),
            content.grade().name(),
            viewModel.itemsList(),
            content.isActive(),
            content.points().toInt()
        )
        val args = arrayOf<Any?>(content.isActive())
        val keyA = ComposerKeys2.next()
        val keyB = ComposerKeys2.next()
        val keyC = ComposerKeys2.next()
        // The fourth ComposerKeys2 value goes first, and keyC comes before keyB, so the order of
        // the next() calls decides each argument.
        FeatureFlags.dispatch(ComposerKeys2.next(), args, -1067132389, keyA, keyC, keyB, 1067132405)
        viewModel.onLoaded(key)
    }
}
