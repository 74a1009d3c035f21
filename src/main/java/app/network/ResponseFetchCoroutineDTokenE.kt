/*
 * Declares a named TypeToken subclass fixed to PremiumDomeHomeInfo as its type.
 */
package app.network

class ResponseFetchCoroutineDTokenE : TypeToken<PremiumDomeHomeInfo>()
