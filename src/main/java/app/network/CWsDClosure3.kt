package app.network

// Type token for ResultGetSearch bodies.
class CWsDClosure3 : TypeToken<ResultGetSearch>()
