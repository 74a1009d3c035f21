package app.network

// Type token for BaseModel bodies.
class CWsIClosure4 : TypeToken<BaseModel>()
