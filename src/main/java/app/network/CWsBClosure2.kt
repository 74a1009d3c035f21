package app.network

// Type token for BaseModel bodies.
class CWsBClosure2 : TypeToken<BaseModel>()
