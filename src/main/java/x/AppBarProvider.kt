package x

import com.google.android.material.appbar.AppBarLayout

/**
 * A parent fragment whose app bar its pages scroll with: the pages of a pager (the store menu's
 * building, recommend and my-store pages) take the bar from the fragment that holds them.
 */
interface AppBarProvider {
    val appBar: AppBarLayout?
}
