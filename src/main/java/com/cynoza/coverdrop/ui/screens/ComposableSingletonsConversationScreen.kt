/*
 * Holds a lock icon lambda and six composable lambdas that render ConversationScreen. Across the
 * six, the inputs vary in sample thread, typed message, messageSizeState value and expiry instant.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import com.cynoza.coverdrop.ui.utils.COVERDROP_SAMPLE_DATA
import java.time.Duration
import java.time.Instant

// Lock icon and preview content for the conversation screen
internal object `ComposableSingletons$ConversationScreenKt` {
    /**
     * Takes a String argument but ignores it; the icon has no content description and is tinted
     * with the theme's onBackground color.
     */
    val `lambda$1816917572`: @Composable (String) -> Unit = {
        Icon(
            Icons.Default.Lock,
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground
        )
    }

    /**
     * Renders the screen with a null thread.
     */
    val `lambda$-1375935557`: @Composable () -> Unit = {
        ConversationScreen(null)
    }

    val `lambda$-818069107`: @Composable () -> Unit = {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread(1)
        ConversationScreen(thread)
    }

    /**
     * Uses getSampleThread's default arguments, unlike the neighbouring lambdas, which pass an
     * explicit first argument.
     */
    val `lambda$206407339`: @Composable () -> Unit = {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread()
        ConversationScreen(thread)
    }

    /**
     * Combines a thread with pending messages, the typed text "Hello" and a messageSizeState of
     * 0.1.
     */
    val `lambda$438635934`: @Composable () -> Unit = {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread(1, hasPendingMessages = true)
        ConversationScreen(thread, messageSizeState = 0.1f, message = "Hello")
    }

    /**
     * Sets messageSizeState to 1.1, above 1.0, together with the text from getSampleMessage(100).
     */
    val `lambda$-558401125`: @Composable () -> Unit = {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread(1)
        val message = COVERDROP_SAMPLE_DATA.getSampleMessage(100)
        ConversationScreen(thread, messageSizeState = 1.1f, message = message)
    }

    /**
     * The expiry is 13 days, 22 hours and 30 minutes after now: 18720 + 1320 + 30 = 20070 minutes,
     * which is 90 minutes short of 14 days.
     */
    val `lambda$-2021877656`: @Composable () -> Unit = {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread(2)
        val instant = Instant.now().plus(Duration.ofDays(13L).plusHours(22L).plusMinutes(30L))
        ConversationScreen(thread, messageSizeState = 1.1f, expiryInstant = instant)
    }
}
