package app.network

import com.google.gson.reflect.TypeToken

// Captures the generic response type for Gson.
class EDfCClosure2 : TypeToken<Payments>()
