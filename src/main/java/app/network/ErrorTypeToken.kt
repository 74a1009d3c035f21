package app.network

// Type token for BaseModel bodies.
class ErrorTypeToken : TypeToken<BaseModel>()
