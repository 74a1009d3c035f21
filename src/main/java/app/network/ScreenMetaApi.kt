package app.network

/**
 * Screen information a view model hands on by delegation (`ScreenMetaApi by screenMeta`). Its
 * callers use no member of it.
 */
interface ScreenMetaApi
