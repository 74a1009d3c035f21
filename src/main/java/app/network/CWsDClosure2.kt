package app.network

// Type token for BaseModel bodies.
class CWsDClosure2 : TypeToken<BaseModel>()
