package common

import app.network.AppUtils

/**
 * Whether a typed folder name holds a character a name may not have: emoji halves and other
 * symbols, as AppUtils.isRestrictedChar tells for memos (the app's own rule is not in the sources).
 */
fun String.hasInvalidPattern(): Boolean = any { AppUtils.isRestrictedChar(it) }
