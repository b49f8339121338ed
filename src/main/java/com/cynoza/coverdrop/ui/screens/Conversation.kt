/*
 * Shows one message thread: the recipient, an optional expiry notice, each message aligned by
 * direction with its state and time, and a draft field with a size bar and a send button.
 * ConversationScreen holds no state of its own; the draft and its size share come from the caller.
 * ConversationRoute supplies them. It reads the threads from the private repository and picks the
 * one for the recipient, or an empty one. It then measures the draft against MAX_MESSAGE_BYTES and
 * hands Send to the repository. The previews render empty, single, full, pending, too-long and
 * expiry variants in the app theme.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cynoza.coverdrop.core.CoverDropPrivateDataRepository
import com.cynoza.coverdrop.core.models.MAX_MESSAGE_BYTES
import com.cynoza.coverdrop.core.models.MessageState
import com.cynoza.coverdrop.core.models.MessageThread
import com.cynoza.coverdrop.core.models.Recipient
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.components.MessageThread as MessageThreadRow
import com.cynoza.coverdrop.ui.components.MessageThreadViewData
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.theme.Padding
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats as day, short month and 24-hour time, such as "5 Mar 14:07", in the device's zone as
 * read when this value is first initialised.
 */
private val timeFormat = DateTimeFormatter.ofPattern("d MMM HH:mm").withZone(ZoneId.systemDefault())

/**
 * The thread with its messages, and a draft whose [messageSizeState] is the share of the fixed
 * message size it uses: over 1 it is too long to send.
 */
@Composable
fun ConversationScreen(
    thread: MessageThread?,
    messageSizeState: Float = 0f,
    message: String = "",
    expiryInstant: Instant? = null,
    onMessageChange: (String) -> Unit = {},
    onSend: () -> Unit = {},
) {
    Column(Modifier.fillMaxSize().padding(Padding.L), Arrangement.spacedBy(Padding.M)) {
        // A null thread shows only the empty text; return@Column leaves the column's content
        // early, so nothing below is drawn.
        if (thread == null) {
            Text(stringResource(R.string.conversation_empty))
            return@Column
        }
        MessageThreadRow(MessageThreadViewData(thread.recipient.name))
        expiryInstant?.let {
            // toDays gives whole days and toHoursPart the hours left over, so 2 days 5 hours 30
            // minutes shows 2 and 5; an expiry already past gives negative values.
            val left = Duration.between(Instant.now(), it)
            val notice = stringResource(R.string.conversation_expiry, left.toDays(), left.toHoursPart())
            Row(verticalAlignment = Alignment.CenterVertically) {
                `ComposableSingletons$ConversationScreenKt`.`lambda$1816917572`(notice)
                Text(notice, Modifier.padding(start = Padding.S))
            }
        }
        // Labels are looked up by MessageState ordinal, so the array must follow the enum's
        // declaration order and hold an entry for every state, or the lookup throws.
        val states = stringArrayResource(R.array.message_states)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), Arrangement.spacedBy(Padding.M)) {
            thread.messages.forEach {
                val received = it.state == MessageState.RECEIVED
                // Received messages sit at the start edge; every other state, sent or pending,
                // sits at the end.
                Column(Modifier.fillMaxWidth(), horizontalAlignment = if (received) Alignment.Start else Alignment.End) {
                    Text(it.text)
                    Text("${states[it.state.ordinal]} · ${timeFormat.format(it.timestamp)}", style = MaterialTheme.typography.caption)
                }
            }
        }
        OutlinedTextField(message, onMessageChange, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.conversation_draft)) })
        // The bar is capped at full while the raw value still decides the warning and the button:
        // at 1.2 the bar is full, the warning shows and Send is disabled.
        LinearProgressIndicator(messageSizeState.coerceAtMost(1f), Modifier.fillMaxWidth())
        if (messageSizeState > 1f) Text(stringResource(R.string.conversation_too_long), color = MaterialTheme.colors.error)
        // Send needs a non-empty draft that fits; exactly 1.0, a draft of exactly
        // MAX_MESSAGE_BYTES bytes, is still allowed.
        Button(onSend, Modifier.fillMaxWidth(), enabled = message.isNotEmpty() && messageSizeState <= 1f) {
            Text(stringResource(R.string.conversation_send))
        }
    }
}

/** The conversation with [recipient] in the unlocked private repository, where Send stores the draft. */
@Composable
fun ConversationRoute(privateDataRepository: CoverDropPrivateDataRepository, recipient: Recipient) {
    // Recomposes whenever the repository's threads change; a null list, like a list without this
    // recipient, falls back to an empty thread for the recipient.
    val threads by privateDataRepository.threads.collectAsState()
    val thread = threads?.find { it.recipient.id == recipient.id } ?: MessageThread(recipient, emptyList())
    // rememberSaveable keeps the draft across activity recreation, not only across recompositions.
    var message by rememberSaveable { mutableStateOf("") }
    // The size share counts UTF-8 bytes, not characters: with a 100-byte limit, 30 ASCII letters
    // give 0.3 while 30 two-byte letters give 0.6.
    ConversationScreen(
        thread,
        message.toByteArray().size / MAX_MESSAGE_BYTES.toFloat(),
        message,
        thread.expiry(),
        { message = it },
        {
            // sendMessage is called directly from the click handler, and the draft is cleared as
            // soon as it returns.
            privateDataRepository.sendMessage(recipient, message)
            message = ""
        },
    )
}

@Preview
@Composable
internal fun ConversationEmptyPreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$-1375935557`)

@Preview
@Composable
internal fun ConversationOneMessagePreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$-818069107`)

@Preview
@Composable
internal fun ConversationPreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$206407339`)

@Preview
@Composable
internal fun ConversationPendingPreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$438635934`)

@Preview
@Composable
internal fun ConversationTooLongPreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$-558401125`)

@Preview
@Composable
internal fun ConversationExpiryPreview() = CoverDropTheme(`ComposableSingletons$ConversationScreenKt`.`lambda$-2021877656`)
