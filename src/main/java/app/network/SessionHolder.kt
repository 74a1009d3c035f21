package app.network

interface SessionHolder {
    fun engineerDialog(): EngineerDialog
}
