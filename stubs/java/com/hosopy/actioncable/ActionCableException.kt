// Stand-in for com.hosopy:actioncable-client-kotlin (see ActionCable.kt).
package com.hosopy.actioncable

class ActionCableException(cause: Throwable) : Exception(cause.message, cause)
