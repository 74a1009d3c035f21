package app.network

// Type token for BaseModel bodies.
class CWtBClosure3 : TypeToken<BaseModel>()
