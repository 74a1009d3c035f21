/*
 * Declares one accessor through which implementers supply an EngineerDialog.
 */
package app.network

import x.EngineerDialog

interface SessionHolder {
    fun engineerDialog(): EngineerDialog
}
