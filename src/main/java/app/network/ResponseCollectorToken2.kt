package app.network

/**
 * Fixes the bBd type argument to RecordEnvelope for this subclass.
 */
class ResponseCollectorToken2 : bBd<RecordEnvelope>()
