package app.network

/**
 * Fixes the bBd type argument to StatementResponse for this subclass.
 */
class ResponseFlowEmitterToken5 : bBd<StatementResponse>()
