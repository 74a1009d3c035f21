package app.network

/**
 * Fixes the TypeToken type argument to RecordEnvelope for this subclass.
 */
class ResponseCollectorToken2 : TypeToken<RecordEnvelope>()
