package app.network

// Type token for BaseModel bodies.
class CWsLClosure5 : TypeToken<BaseModel>()
