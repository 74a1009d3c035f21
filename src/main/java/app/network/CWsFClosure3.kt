package app.network

// Type token for BaseModel bodies.
class CWsFClosure3 : TypeToken<BaseModel>()
