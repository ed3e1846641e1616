/*
 * Applies an HTTP/2 peer's settings to a connection. It merges them over the connection's stored
 * peer settings, stores the result, schedules an OnSettingsTask with it and writes
 * applyAndAckSettings, holding the writer lock and then the connection lock throughout. After both
 * locks are released, it adds the change in initial window size to each stream's
 * writeBytesMaximum, locking each stream on its own.
 */
package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Settings
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ApplySettingsTask(
    name: String,
    val readerRunnable: Http2Connection.ReaderRunnable,
    val peerSettings: Settings
) : Task(name, true) {
    /**
     * Fixed at false, so runOnce always merges the received settings instead of replacing the
     * stored ones.
     */
    val clearPrevious: Boolean = false
    override fun runOnce(): Long {
        val newPeerSettings = Ref.ObjectRef<Settings>()
        val connection: Http2Connection = readerRunnable.connection
        var delta = 0L
        var streamsToNotify: Array<Http2Stream>? = null

        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                var settings = peerSettings
                if (!clearPrevious) {
                    // Combine the previous and the received settings into a fresh copy.
                    val mergedSettings = Settings()
                    // Merging the previous settings first lets each value present in the received
                    // settings override the old one.
                    mergedSettings.merge(previousPeerSettings)
                    mergedSettings.merge(settings)
                    settings = mergedSettings
                }
                newPeerSettings.element = settings
                // For example, a previous size of 65535 and a new one of 131072 give a delta of
                // 65537, while a smaller new size gives a negative delta that shrinks each
                // stream's window.
                delta = settings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                if (delta != 0L && !connection.streams.isEmpty()) { // If the initial window size has changed, iterate each stream.
                    // The snapshot is taken under the connection lock so the streams can be
                    // updated after that lock is released.
                    streamsToNotify = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = newPeerSettings.element
                connection.taskRunner.schedule(
                    OnSettingsTask(
                        name = "${connection.connectionName} onSettings",
                        connection = connection,
                        peerSettings = newPeerSettings
                    ),
                    0L
                )
            }
            try {
                connection.writer.applyAndAckSettings(newPeerSettings.element)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }

        streamsToNotify?.forEach {
            synchronized(it) {
                it.writeBytesMaximum += delta
                // Wake up threads waiting on this stream when the window grew.
                if (delta > 0L) {
                    (it as Object).notifyAll()
                }
            }
        }
        // Returning -1 tells the task runner not to run this task again.
        return -1L
    }
}
