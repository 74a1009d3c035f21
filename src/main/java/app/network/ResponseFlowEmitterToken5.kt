package app.network

/**
 * Fixes the TypeToken type argument to StatementResponse for this subclass.
 */
class ResponseFlowEmitterToken5 : TypeToken<StatementResponse>()
