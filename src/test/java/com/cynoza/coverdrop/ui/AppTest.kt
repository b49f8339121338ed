/*
 * Drives the app end to end through CoverDropActivity against the stub API, from the splash
 * through the about screen, refresh, new and continued sessions and conversations to the
 * background timeout. The stub rule runs first so the apiBaseUrl property is set before the
 * compose rule launches the activity. Screens load asynchronously, so the helpers poll the
 * semantics tree for a text before acting on it, and unlockNewSession hands back the scenario so a
 * test can drive the lifecycle itself.
 */
package com.cynoza.coverdrop.ui

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.Lifecycle
import com.cynoza.coverdrop.ui.activities.CoverDropActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The app as README starts it: CoverDropActivity against the stub API. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Order 0 runs before the compose rule, so the activity starts with the property already
     * pointing at the stub.
     */
    @get:Rule(order = 0)
    val stub = StubApiRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<CoverDropActivity>()

    private val activity get() = compose.activity

    /**
     * Polls until at least one node shows exactly this text, and fails after 10000 ms.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waiting first keeps onNodeWithText from failing on a screen still loading; it still fails if
     * more than one node matches.
     */
    private fun click(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Fills the fields labelled "Word 1", "Word 2" and so on in order; replacement discards what
     * an earlier call entered, so a test can enter words again.
     */
    private fun enter(vararg words: String) =
        words.forEachIndexed { i, word -> compose.onNodeWithText("Word ${i + 1}").performTextReplacement(word) }

    /**
     * Ends on the recipient chooser, with a new session created and continued.
     */
    private fun unlockNewSession() = compose.activityRule.scenario.also {
        click("Get started")
        waitFor("Your new passphrase: note these words")
        click("Continue")
        waitFor("Who do you want to write to?")
    }

    @Test
    fun startInjectsTheActivityAndPassesTheSplash() {
        // Reading a lateinit field that the injector did not set would throw.
        activity.run { listOf(coverDropConfiguration, coverDropLib, backgroundTimeoutGuard) }
        waitFor("Get started")
    }

    @Test
    fun aboutShowsTheDebugSectionInLocalTestMode() {
        click("About CoverDrop")
        waitFor("Debug information")
        val fingerprints = activity.coverDropLib.getPublicDataRepository().getDebugContext().trustedOrgKeyFingerprints
        // Requires two six-hex-digit fingerprints in brackets, separated by a space, such as
        // "[0a1b2c 3d4e5f]".
        assertTrue(Regex("\\[[0-9a-f]{6} [0-9a-f]{6}]").matches(fingerprints))
        compose.onNodeWithText(fingerprints).assertExists()
        // Passes only if a time starting with "20" follows the label, which means a refresh has
        // succeeded.
        compose.onNodeWithText("Last successful refresh: 20", substring = true).assertExists()
    }

    @Test
    fun forceRefreshPicksUpAChangedRecipientList() {
        waitFor("Get started")
        // From now on the stub serves only Cy; the app keeps its old list until it refreshes.
        stub.api.publish("""{"journalists": [{"id": "cy", "name": "Cy New", "description": "Tech"}], "teams": []}""")
        compose.onNodeWithContentDescription("Refresh public data").performClick()
        // Polls the repository, not the screen, so the test passes once the refreshed list holds
        // exactly ["Cy New"].
        compose.waitUntil(10_000) {
            activity.coverDropLib.getPublicDataRepository().recipients.value.map { it.name } == listOf("Cy New")
        }
    }

    @Test
    fun newSessionUnlocksWithItsPassphrase() {
        unlockNewSession()
        assertTrue(activity.coverDropLib.getPrivateDataRepository().isUnlocked())
    }

    @Test
    fun continueSessionShowsWhyAPassphraseFails() {
        click("Get started")
        waitFor("Your new passphrase: note these words")
        compose.onNodeWithContentDescription("Back").performClick()
        click("Continue a session")
        // Continuing with every field empty must give the missing-word message.
        click("Continue")
        waitFor("Every word of the passphrase is needed.")
        // Five fields, where "qqq" is not in the word list, so the word check fails before any
        // unlock is tried.
        enter("acid", "acid", "acid", "acid", "qqq")
        click("Continue")
        waitFor("A word is not one of the passphrase words.")
        // Every word is valid, but together they open no session, so this error comes from the
        // unlock itself.
        enter("acid", "acid", "acid", "acid", "acid")
        click("Continue")
        waitFor("This passphrase does not open a session.")
        assertFalse(activity.coverDropLib.getPrivateDataRepository().isUnlocked())
    }

    @Test
    fun choosingARecipientOpensTheConversationWithThem() {
        unlockNewSession()
        click("News Desk")
        waitFor("Messaging with")
        compose.onNodeWithText("News Desk").assertExists()
    }

    @Test
    fun sendStoresMessagesAsPendingInOrder() {
        unlockNewSession()
        click("Ada Reporter")
        for (text in listOf("first", "second")) {
            compose.onNodeWithText("Your message").performTextInput(text)
            click("Send")
        }
        waitFor("second")
        // single() fails unless exactly one thread exists, so both messages must land in Ada's
        // thread, in the order they were sent.
        val messages = activity.coverDropLib.getPrivateDataRepository().threads.value!!.single().messages
        assertEquals(listOf("first", "second"), messages.map { it.text })
        // Both sent messages are still marked pending, one node each.
        assertEquals(2, compose.onAllNodesWithText("Pending", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun backgroundTimeoutLocksAfterTheLimitOnly() {
        val scenario = unlockNewSession()
        val repository = activity.coverDropLib.getPrivateDataRepository()
        // Each pair is the time spent in the background and whether the session should survive it:
        // 4 minutes keeps it unlocked and 6 minutes locks it, which places the limit above 4
        // minutes and at most 6.
        for ((minutes, unlocked) in listOf(4L to true, 6L to false)) {
            // CREATED stops the activity as if it went to the background; RESUMED brings it back
            // so the guard can compare the elapsed time.
            scenario.moveToState(Lifecycle.State.CREATED)
            ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes))
            scenario.moveToState(Lifecycle.State.RESUMED)
            assertEquals(unlocked, repository.isUnlocked())
        }
        // Once locked, the app is back on its start screen.
        waitFor("Get started")
    }
}
