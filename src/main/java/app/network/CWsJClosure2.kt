package app.network

// Type token for BaseModel bodies.
class CWsJClosure2 : TypeToken<BaseModel>()
