package app.network

// Type token for BaseModel bodies.
class CWsEClosure3 : TypeToken<BaseModel>()
