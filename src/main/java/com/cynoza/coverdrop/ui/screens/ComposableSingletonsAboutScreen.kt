/*
 * Holds two composable lambdas that render AboutScreen with a fresh navigation controller, one
 * passing no debug context and one passing a populated DebugContext.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.cynoza.coverdrop.core.models.DebugContext
import java.time.Instant

// Preview content for the about screen, with and without debug information
internal object `ComposableSingletons$AboutScreenKt` {
    /**
     * Passing null as the second argument shows the screen without debug information.
     */
    val `lambda$1884562544`: @Composable () -> Unit = {
        AboutScreen(rememberNavController(), null)
    }

    /**
     * Each of the four timestamps is read from Instant.now() when the lambda composes.
     */
    val `lambda$-1567217567`: @Composable () -> Unit = {
        AboutScreen(
            rememberNavController(),
            DebugContext(
                Instant.now(),
                Instant.now(),
                Instant.now(),
                Instant.now(),
                "[abcdef ghijkl mnoqpr stu]"
            )
        )
    }
}
