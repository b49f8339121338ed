package com.cynoza.coverdrop.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.cynoza.coverdrop.ui.activities.CoverDropActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * README's start, the host's part and no more: the stub API on a free loopback port, the setting
 * pointed at it, CoverDropActivity launched under Robolectric, and the texts on its screen printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @get:Rule(order = 0)
    val stub = StubApiRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<CoverDropActivity>()

    @Test
    fun start() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Get started").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach(::println)
    }
}
