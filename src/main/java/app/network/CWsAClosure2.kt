package app.network

// Type token for BaseModel bodies.
class CWsAClosure2 : TypeToken<BaseModel>()
