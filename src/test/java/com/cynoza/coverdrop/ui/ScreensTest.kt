/*
 * Renders single screens and components in place of the app's navigation by replacing the
 * activity's content, then checks row layout, paging, the draft-length limit, the expiry text and
 * that each preview shows its expected text. The activity still launches against the stub through
 * the two rules; show swaps its content on the UI thread. Values held in mutableStateOf let one
 * setContent be recomposed with new inputs instead of being set again.
 */
package com.cynoza.coverdrop.ui

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.cynoza.coverdrop.ui.activities.CoverDropActivity
import com.cynoza.coverdrop.ui.components.MessageThread
import com.cynoza.coverdrop.ui.components.MessageThreadViewData
import com.cynoza.coverdrop.ui.screens.*
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.utils.COVERDROP_SAMPLE_DATA
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule(order = 0)
    val stub = StubApiRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<CoverDropActivity>()

    /** In place of the app's navigation, as a preview shows it. */
    private fun show(content: @Composable () -> Unit) = compose.runOnUiThread { compose.activity.setContent(content = content) }

    @Test
    fun messageThreadRowPlacesTheNameBelowAndTheChevronAfter() {
        var clicks = 0
        show { CoverDropTheme { MessageThread(MessageThreadViewData("Ada Reporter")) { clicks++ } } }
        // The unmerged tree is used because the row's texts and icon sit inside one clickable
        // node, and their own bounds are needed.
        val label = compose.onNodeWithText("Messaging with", useUnmergedTree = true).getUnclippedBoundsInRoot()
        val name = compose.onNodeWithText("Ada Reporter", useUnmergedTree = true).getUnclippedBoundsInRoot()
        val chevron = compose.onNodeWithContentDescription("ChevronRight", useUnmergedTree = true).getUnclippedBoundsInRoot()
        // The name must start at or below the label's bottom edge, and the chevron must begin at
        // or right of the wider of the two texts.
        assertTrue(name.top >= label.bottom && chevron.left >= maxOf(label.right, name.right))
        // Clicking the merged row must reach the click lambda exactly once.
        compose.onNodeWithText("Ada Reporter").performClick()
        assertTrue(clicks == 1)
    }

    @Test
    fun howThisWorksPagesThroughEveryItem() {
        show { CoverDropTheme { HowThisWorksScreen(rememberNavController()) } }
        // Each pair is a page title and its indicator; a swipe left moves to the next page, and
        // the last swipe goes past the final page.
        for ((title, page) in listOf("Your passphrase" to "1 / 3", "Choose who to write to" to "2 / 3", "Messages that expire" to "3 / 3")) {
            compose.onNodeWithText(title).assertExists()
            compose.onNodeWithText(page).assertExists()
            compose.onRoot().performTouchInput { swipeLeft() }
        }
    }

    @Test
    fun conversationRefusesTooLongDraftsAndTellsTheExpiry() {
        val thread = COVERDROP_SAMPLE_DATA.getSampleThread(1)
        // Held in state, so the later assignment recomposes the screen already shown.
        var size by mutableStateOf(1.1f)
        show {
            CoverDropTheme {
                // The fourth argument is 14 days minus 3 days, so 11 days after the first
                // message's timestamp, and the screen must say 10 days.
                ConversationScreen(thread, size, "draft", thread.messages[0].timestamp.plus(Duration.ofDays(14)).minus(Duration.ofDays(3)))
            }
        }
        compose.onNodeWithText("Message too long").assertExists()
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNodeWithText("Messages expire in 10 days", substring = true).assertExists()
        // At 0.5 the same draft must no longer be refused.
        size = 0.5f
        compose.onNodeWithText("Message too long").assertDoesNotExist()
    }

    @Test
    fun everyPreviewRenders() {
        // Each pair is a text the preview must show and the preview itself; the check uses
        // substring and onFirst, so a text shown several times or inside a longer one still
        // passes.
        val previews = listOf<Pair<String, @Composable () -> Unit>>(
            "About CoverDrop" to { AboutScreenPreview() },
            "Debug information" to { AboutScreenDebugPreview() },
            "Word 3" to { ContinueSessionErrorPreview() },
            "Check each word" to { ContinueSessionLongErrorPreview() },
            "acid" to { ContinueSessionLoadingPreview() },
            "No conversation yet." to { ConversationEmptyPreview() },
            "Messaging with" to { ConversationOneMessagePreview() },
            "Received" to { ConversationPreview() },
            "Pending" to { ConversationPendingPreview() },
            "Message too long" to { ConversationTooLongPreview() },
            "Messages expire in 13 days" to { ConversationExpiryPreview() },
            "1 / 3" to { HowThisWorksPreview() },
            "2 / 3" to { HowThisWorksPage2Preview() },
            "3 / 3" to { HowThisWorksPage3Preview() },
            "Your passphrase" to { HowThisWorksFirstPagePreview() },
        )
        // The index lives in state, so one setContent swaps previews by recomposing.
        var current by mutableStateOf(0)
        show { previews[current].second() }
        previews.forEachIndexed { i, (text, _) ->
            current = i
            // The query waits for the UI to go idle, so it sees the preview chosen by the
            // assignment just above.
            compose.onAllNodesWithText(text, substring = true).onFirst().assertExists()
        }
    }
}
