/*
 * Fixed sample values for previews: a short passphrase, error texts, messages of a chosen length,
 * and a thread with one sample recipient whose messages alternate between the user and the
 * recipient.
 */
package com.cynoza.coverdrop.ui.utils

import com.cynoza.coverdrop.core.Passphrase
import com.cynoza.coverdrop.core.WORD_LIST
import com.cynoza.coverdrop.core.models.Message
import com.cynoza.coverdrop.core.models.MessageState
import com.cynoza.coverdrop.core.models.MessageThread
import com.cynoza.coverdrop.core.models.Recipient
import java.time.Duration
import java.time.Instant

object COVERDROP_SAMPLE_DATA {
    private val recipient = Recipient("sample", "Alex Sample", "Investigations", isTeam = false)

    /**
     * Uses the first three entries of WORD_LIST as the words.
     */
    fun getShortPassphrase() = Passphrase(WORD_LIST.take(3))

    fun getSampleErrorMessage(long: Boolean) = "\"${WORD_LIST.last()}x\" is not a passphrase word." +
        if (long) " Check each word against the passphrase that you noted when you started." else ""

    /**
     * The 25-character phrase is repeated enough times and then cut to length: 60 gives three
     * copies, 75 characters, cut to 60.
     */
    fun getSampleMessage(length: Int) = "Hello from the newsroom. ".repeat(length / 25 + 1).take(length)

    /** [n] messages, from the user and the recipient in turn; the user's are pending when asked. */
    fun getSampleThread(n: Int = 3, hasPendingMessages: Boolean = false) = MessageThread(
        recipient,
        List(n) { i ->
            val state = when {
                // Odd indices are received, so index 0 is the user's; pending applies only to the
                // user's messages.
                i % 2 == 1 -> MessageState.RECEIVED
                hasPendingMessages -> MessageState.PENDING
                else -> MessageState.SENT
            }
            // Message i is 20 + 10i characters long and n - i hours old, so with n = 3 the ages
            // are 3, 2 and 1 hours and the last message is the newest.
            Message(getSampleMessage(20 + 10 * i), Instant.now().minus(Duration.ofHours(n - i.toLong())), state)
        },
    )
}
