package app.network

import android.content.Context
import android.net.Uri

import com.bumptech.glide.Glide

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import app.network.ns
import app.network.oS

class GlideImageLoader(private val context: Context) {
    suspend fun load(uri: Uri, target: FallbackImageTarget) {
        // Resumes once the request is handed to Glide; the target shows the bitmap or the failure.
        suspendCancellableCoroutine<Unit> {
            val request = Glide.read(context).asInterface().asBinder(uri).asInterface(ns.onTransact, true)
            request.RemoteActionCompatParcelizer(target, null, request, oS.asBinder()) as FallbackImageTarget
            it.resume(Unit)
        }
    }
}
