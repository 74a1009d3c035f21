package app.network

// Type token for BaseModel bodies.
class CWtAClosure5 : TypeToken<BaseModel>()
