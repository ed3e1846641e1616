// Stand-in for the parts of OkHttp's Http2Connection (okhttp3.internal.http2) that
// app/http2/ApplySettingsTask reaches and OkHttp keeps private or internal: the reader's
// connection, the peer settings, the open streams, the task queue and the failure hook.
package app.http2

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import java.io.IOException

class Http2Connection(
    val connectionName: String,
    val writer: Http2Writer,
    val taskRunner: TaskQueue,
) {
    var peerSettings: Settings = Settings()
    val streams: MutableMap<Int, Http2Stream> = LinkedHashMap()

    /** Stops writing. */
    fun failConnection(e: IOException?) {
        // Closes only the writer; OkHttp's failConnection also closes the open streams and the
        // socket.
        writer.close()
    }

    /** The reader of one connection's frames. */
    inner class ReaderRunnable {
        val connection: Http2Connection
            get() = this@Http2Connection
    }
}

/** Stand-in for OkHttp's Http2Stream: the bytes the peer lets this stream write. */
class Http2Stream {
    var writeBytesMaximum: Long = 0L
}

/** Stand-in for OkHttp's "onSettings" task: it hands the settings now in force to the listener. */
class OnSettingsTask(
    name: String,
    val connection: Http2Connection,
    val peerSettings: kotlin.jvm.internal.Ref.ObjectRef<Settings>,
    val listener: (Http2Connection, Settings) -> Unit = { _, _ -> },
) : okhttp3.internal.concurrent.Task(name, true) {
    override fun runOnce(): Long {
        listener(connection, peerSettings.element)
        return -1L
    }
}
