package app.network

// Type token for BaseModel bodies.
class FallbackTypeToken : TypeToken<BaseModel>()
