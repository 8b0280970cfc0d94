/*
 * Appends analytics events as JSON lines to one file and returns or deletes them for export.
 * track, lines and clear synchronize on the log, so an append never interleaves with a read or a
 * delete. Each event gets a fresh id, the clock's time, the persistent user id and this instance's
 * session id.
 */
package analytics.event

import java.io.File
import java.time.Instant
import java.util.UUID

/**
 * The analytics events of this device: one ProductEvent JSON a line in [file], kept until exported or
 * cleared. Events are recorded only while [enabled] answers true. The pseudonymous user id is made once
 * and kept beside the file; the session id is new for each run.
 */
class EventLog(private val file: File, private val appVersion: String, private val enabled: () -> Boolean) {
    private val clock = ClockSource(0)
    private val sessionId = UUID.randomUUID().toString()

    private val userId: String by lazy {
        val idFile = File(file.parentFile, "user_id")
        // A missing or blank user_id file gets a new UUID written to it. A failing read or write
        // here happens inside track, where runCatching drops it together with the event.
        idFile.takeIf { it.isFile }?.readText()?.trim()?.takeIf { it.isNotEmpty() }
            ?: UUID.randomUUID().toString().also { idFile.parentFile?.mkdirs(); idFile.writeText(it) }
    }

    /** Records an event of [type] with its optional context; an event that fails validation is not written. */
    @Synchronized
    fun track(type: AnalyticsEventType, params: EventContext? = null) {
        if (!enabled()) return
        // runCatching swallows validation, encoding and file errors alike, so track never throws
        // to its caller and a failed event is simply lost.
        runCatching {
            val event = ProductEvent(UUID.randomUUID().toString(), type, (clock.a() as Instant).toString(), userId, sessionId,
                appVersion, null, null, null, null, null, params)
            event.validate()
            file.parentFile?.mkdirs()
            file.appendText(event.toJson().toString() + "\n")
        }
    }

    /** The recorded events, one JSON a line, oldest first. */
    @Synchronized
    fun lines(): List<String> = if (file.isFile) file.readLines().filter { it.isNotBlank() } else emptyList()

    /** Deletes every recorded event. */
    @Synchronized
    fun clear() {
        // Only the events file is deleted; user_id beside it stays, so the user id survives a
        // clear.
        file.delete()
    }
}
