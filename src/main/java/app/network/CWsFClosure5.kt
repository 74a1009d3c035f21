package app.network

// Type token for StoreList2 bodies.
class CWsFClosure5 : TypeToken<StoreList2>()
