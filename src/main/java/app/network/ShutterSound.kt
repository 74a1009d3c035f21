/*
 * Plays the camera click by loading a system sound file into a one-stream SoundPool on the first
 * request. A per-stream state records load progress, so a click requested during loading plays
 * once the load listener reports success. release() resets the state and frees the pool.
 */
package app.network

import android.media.AudioAttributes
import android.media.MediaActionSound
import android.media.SoundPool

class ShutterSound : MediaActionSound() {

    var volume: Float = 1.0f

    private val soundPool: SoundPool =
        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()

    private class StreamState {
        // Values used: 0 not loaded, 1 load pending, 2 loading with one play queued, 3 loaded.
        var state: Int = 0
        var streamId: Int = 0
    }

    private val streams: Array<StreamState> = arrayOf(StreamState())

    init {
        soundPool.setOnLoadCompleteListener { pool, sampleId, status ->
            for (stream in streams) {
                // onStreamLoaded returns true only for a stream whose sample id does not match, so
                // the loop stops at the matching stream.
                if (!onStreamLoaded(stream, pool!!, sampleId, status)) {
                    break
                }
            }
        }
    }

    private fun onStreamLoaded(
        stream: StreamState,
        soundPool: SoundPool,
        sampleId: Int,
        status: Int,
    ): Boolean = synchronized(stream) {
        if (stream.streamId != sampleId) return true

        var streamId = 0
        synchronized(this) {
            // A non-zero status means loading failed, so the stream returns to not loaded and the
            // next play() tries loading again.
            if (status != 0) {
                stream.state = 0
                stream.streamId = 0
                return false
            } else when (stream.state) {
                // State 2 means play() ran during loading, so the id is copied out and played
                // after the inner lock ends; state 1 only becomes loaded.
                2 -> {
                    streamId = stream.streamId
                    stream.state = 3 // LOADED
                }

                1 -> stream.state = 3 // LOADED
            }
        }

        // streamId stays 0 unless a play was queued, so a load with no pending request stays
        // silent.
        if (streamId != 0) soundPool.play(streamId, volume, volume, 0, 0, 1.0f)
        return false
    }

    override fun play(shutterType: Int) {
        // Only type 0 is accepted, and 0 is also the only index in streams; any other value
        // throws.
        if (shutterType != 0) throw RuntimeException("Unsupported sound requested: $shutterType")

        val stream = streams[shutterType]
        synchronized(stream) {
            when (stream.state) {
                0 -> {
                    // Probe system sound file paths for a readable sound file. Load async with
                    // SoundPool.
                    for (soundDir in UI_SOUND_PATHS) {
                        val soundPath = soundDir + UI_CAMERA_CLICK
                        // A result above zero means the path was accepted, and that sample id is
                        // what the load listener later matches.
                        val resId = soundPool.load(soundPath, 1)
                        if (resId > 0) {
                            stream.state = 3 // LOADED
                            stream.streamId = resId
                            if (resId != 0) stream.state = 2 // LOADING_AND_PLAY_ONCE
                            break
                        }
                    }
                }

                1 -> stream.state = 2 // Load pending, set to play once.
                // Once the sample is loaded, each call plays it on both channels at the current
                // volume, with no loop and at normal rate.
                3 -> soundPool.play(stream.streamId, volume, volume, 0, 0, 1.0f) // Play sound.
            }
        }
    }

    override fun release() {
        super.release()

        for (stream in streams) {
            synchronized(stream) {
                stream.state = 0 // NOT_LOADED
                stream.streamId = 0
            }
        }
        soundPool.release()
    }

    companion object {
        private const val UI_CAMERA_CLICK: String = "camera_click.ogg"

        private val UI_SOUND_PATHS: Array<String> =
            arrayOf(
                "/product/media/audio/ui/",
                "/system/media/audio/ui/",
            )
    }
}
