package shared

import app.network.DecodeState

/** A hidden-string decoder's working state under the name its callers use: see [DecodeState]. */
class DecryptCursor : DecodeState()
