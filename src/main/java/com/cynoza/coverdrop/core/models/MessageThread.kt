package com.cynoza.coverdrop.core.models

import java.io.Serializable
import java.time.Duration
import java.time.Instant

/** Messages expire this long after the newest one. */
val MESSAGE_EXPIRY: Duration = Duration.ofDays(14)

/** The fixed size, in UTF-8 bytes, that every message is padded to. */
const val MAX_MESSAGE_BYTES = 255

enum class MessageState { PENDING, SENT, RECEIVED }

data class Message(val text: String, val timestamp: Instant, val state: MessageState) : Serializable

data class MessageThread(val recipient: Recipient, val messages: List<Message>) : Serializable {
    fun expiry(): Instant? = messages.maxOfOrNull { it.timestamp }?.plus(MESSAGE_EXPIRY)
}
