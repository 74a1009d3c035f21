package app.network

// Type token for BaseModel bodies.
class CWtBClosure5 : TypeToken<BaseModel>()
