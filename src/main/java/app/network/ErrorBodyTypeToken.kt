package app.network

// Type token for GoodsLayout bodies.
class ErrorBodyTypeToken : TypeToken<GoodsLayout>()
