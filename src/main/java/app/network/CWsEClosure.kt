package app.network

// Type token for BaseModel bodies.
class CWsEClosure : TypeToken<BaseModel>()
