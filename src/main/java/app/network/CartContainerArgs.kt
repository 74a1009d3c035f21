package app.network

import android.os.Parcelable

/**
 * The argument the cart container is opened with, which SomeCartContainerViewModel reads once from
 * its saved state. Only the type is needed so far; nothing reads a member of it yet.
 */
interface CartContainerArgs : Parcelable
