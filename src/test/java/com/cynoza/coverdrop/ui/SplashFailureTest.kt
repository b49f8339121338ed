/*
 * Checks the splash when the API's port is closed and nothing is kept: the rule sets the property
 * to a stopped stub's URL, the splash must say the newsroom can't be reached, and the lib must
 * report FAILED.
 */
package com.cynoza.coverdrop.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.cynoza.coverdrop.core.InitializationState
import com.cynoza.coverdrop.ui.activities.CoverDropActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashFailureTest {
    /**
     * The stub is created and then stopped, so its port refuses connections from the start.
     */
    @get:Rule(order = 0)
    val stub = StubApiRule(running = false)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<CoverDropActivity>()

    @Test
    fun splashSaysSoWhenTheApiCantBeReachedAndNothingIsKept() {
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("the newsroom can't be reached", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        // Read only after the message appears, so initialization has already settled.
        assertEquals(InitializationState.FAILED, compose.activity.coverDropLib.initializationState.value)
    }
}
