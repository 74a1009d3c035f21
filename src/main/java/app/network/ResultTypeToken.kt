package app.network

// Type token for ProductListState bodies.
class ResultTypeToken : TypeToken<ProductListState>()
