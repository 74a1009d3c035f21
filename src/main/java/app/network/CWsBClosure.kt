package app.network

// Type token for BaseModel bodies.
class CWsBClosure : TypeToken<BaseModel>()
