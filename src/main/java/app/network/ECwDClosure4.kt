package app.network

/**
 * Carries the generic type IntroState into Gson parsing.
 */
class ECwDClosure4 : TypeToken<IntroState>()
