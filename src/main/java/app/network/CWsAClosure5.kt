package app.network

// Type token for BaseModel bodies.
class CWsAClosure5 : TypeToken<BaseModel>()
