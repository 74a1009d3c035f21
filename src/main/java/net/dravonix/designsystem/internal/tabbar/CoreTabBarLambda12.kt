/*
 * Sends each selected tab index straight to onScrollablePreviewTabSelected and captures nothing.
 */
package net.dravonix.designsystem.internal.tabbar

class CoreTabBarLambda12 : Function1<Int, Unit> {
    override fun invoke(index: Int) = onScrollablePreviewTabSelected(index)
}
