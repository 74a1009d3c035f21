package app.network

/** The cart's pages (the store-order tab, the Sinsang-delivery tab) under the name the overseas cart uses. */
typealias CartPagerAdapter = CartPagerAdapter2
