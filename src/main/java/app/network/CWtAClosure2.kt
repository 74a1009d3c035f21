package app.network

// Type token for BaseModel bodies.
class CWtAClosure2 : TypeToken<BaseModel>()
