package app.network

/** The order API's answer for one sent order notice (alimtalk history); what is built reads only its meta. */
open class ChatMessage : ApiResponse2()
