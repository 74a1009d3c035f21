package app.network

/** A hidden-string decoder's working state under the name its callers use: see [DecodeState]. */
class DecodeState2 : DecodeState()
