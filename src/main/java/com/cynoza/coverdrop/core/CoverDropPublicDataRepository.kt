/*
 * Loads the published journalists and teams from the /v1/recipients endpoint into recipients and
 * saves the raw JSON as recipients.json. When the fetch or parse fails, it reads the saved file
 * instead, but only if nothing is loaded yet, so a loaded list is never replaced by the disk copy.
 * Timestamps of attempts, successes and list changes feed getDebugContext.
 */
package com.cynoza.coverdrop.core

import com.cynoza.coverdrop.core.models.DebugContext
import com.cynoza.coverdrop.core.models.Recipient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.time.Instant

/**
 * The published recipients, fetched from the API; the last good copy is kept in [filesDir] and
 * used while the API can't be reached.
 */
class CoverDropPublicDataRepository(
    private val configuration: CoverDropConfiguration,
    filesDir: File,
) : ICoverDropPublicDataRepository {
    private val keptCopy = File(filesDir, "recipients.json")
    private val libStarted = Instant.now()
    private var lastRefreshAttempt: Instant? = null
    private var lastRefreshSuccess: Instant? = null
    private var lastRecipientsChange: Instant? = null
    override val recipients = MutableStateFlow(emptyList<Recipient>())

    /**
     * Switches to the IO dispatcher because the URL connection and the file access block.
     */
    suspend fun refresh() = withContext(Dispatchers.IO) {
        lastRefreshAttempt = Instant.now()
        try {
            val connection = URL("${configuration.apiBaseUrl}/v1/recipients").openConnection()
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            val json = connection.getInputStream().bufferedReader().use { it.readText() }
            // Parsing comes before the write, so a body that fails to parse throws into the catch
            // and never replaces the saved copy.
            recipients.value = parse(json)
            keptCopy.writeText(json)
            lastRefreshSuccess = Instant.now()
        } catch (e: Exception) {
            // Returning here also skips the lastRecipientsChange update below.
            if (!keptCopy.exists() || recipients.value.isNotEmpty()) return@withContext
            recipients.value = parse(keptCopy.readText())
        }
        lastRecipientsChange = Instant.now()
    }

    override suspend fun forceRefresh() = refresh()

    override fun getDebugContext() = DebugContext(
        libStarted,
        lastRefreshAttempt,
        lastRefreshSuccess,
        lastRecipientsChange,
        configuration.trustedOrgPks.joinToString(" ", "[", "]") { pk ->
            val key = pk.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            // Each key is read as hex, two characters per byte (a non-hex character throws
            // NumberFormatException), hashed with SHA-256 and cut to its first 3 bytes, giving 6
            // hex characters; two keys give a string like "[xxxxxx yyyyyy]".
            MessageDigest.getInstance("SHA-256").digest(key).take(3).joinToString("") { "%02x".format(it) }
        },
    )

    private fun parse(json: String): List<Recipient> {
        val root = JSONObject(json)
        // Journalists come first, then teams, each in array order; a missing array or field throws
        // JSONException, which refresh catches.
        return listOf("journalists" to false, "teams" to true).flatMap { (key, isTeam) ->
            val array = root.getJSONArray(key)
            List(array.length()) { i ->
                array.getJSONObject(i).run {
                    Recipient(getString("id"), getString("name"), getString("description"), isTeam)
                }
            }
        }
    }
}
