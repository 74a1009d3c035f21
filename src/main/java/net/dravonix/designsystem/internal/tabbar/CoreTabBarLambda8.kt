/*
 * Passes every index it receives to onFixedPreviewTabSelected and holds no state.
 */
package net.dravonix.designsystem.internal.tabbar

class CoreTabBarLambda8 : Function1<Int, Unit> {
    override fun invoke(index: Int) = onFixedPreviewTabSelected(index)
}
