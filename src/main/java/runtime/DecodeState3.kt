package runtime

/** A hidden-string decoder's working state under the name its callers use: see app.network.DecodeState. */
class DecodeState3 : app.network.DecodeState()
