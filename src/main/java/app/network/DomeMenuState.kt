package app.network

/** The my page screen's state as its composables name it: the state SomeMyPageViewModel exposes. */
typealias DomeMenuState = ThemeStyle
