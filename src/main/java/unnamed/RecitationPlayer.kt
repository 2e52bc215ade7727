/*
 * Two MediaPlayer listeners share one MutableState flag: preparing starts playback and sets it
 * true, and completion sets it false.
 */
package unnamed

import android.media.MediaPlayer

/** The recitation finished: not playing any more. */
class CompletionHandler(private val playing: MutableState) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        playing.value = false
    }
}

/** The recitation is ready: start it and show it playing. */
class PreparedHandler(private val playing: MutableState) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        player.start()
        playing.value = true
    }
}
