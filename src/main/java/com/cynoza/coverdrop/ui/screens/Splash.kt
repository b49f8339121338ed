/*
 * Holds the first two screens: the splash, which waits on the library's initialization state, and
 * the start screen with its four entry buttons. Both session buttons call startSession before
 * navigating to the session route, telling the caller whether a new session or an existing one is
 * wanted. The other two buttons only navigate.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.cynoza.coverdrop.core.InitializationState
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.Padding

/** Waits for the library's initialisation, then opens the start screen; says so when it failed. */
@Composable
fun SplashScreen(navController: NavController, state: InitializationState) {
    // Keyed on state, so the effect runs again only when the state changes, and only SUCCESSFUL
    // navigates.
    LaunchedEffect(state) {
        if (state == InitializationState.SUCCESSFUL) {
            // inclusive removes the splash itself, so Back from the start screen leaves the graph
            // rather than returning to the spinner.
            navController.navigate(Routes.START) { popUpTo(Routes.SPLASH) { inclusive = true } }
        }
    }
    Column(
        Modifier.fillMaxSize().padding(Padding.L),
        Arrangement.spacedBy(Padding.L, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        // Every state but FAILED, including SUCCESSFUL until the navigation happens, shows the
        // loading text and spinner.
        if (state == InitializationState.FAILED) {
            Text(stringResource(R.string.splash_failed), color = MaterialTheme.colors.error)
        } else {
            Text(stringResource(R.string.splash_loading))
            CircularProgressIndicator()
        }
    }
}

@Composable
fun StartScreen(navController: NavController, startSession: (newSession: Boolean) -> Unit) {
    Column(Modifier.fillMaxSize().padding(Padding.L), Arrangement.spacedBy(Padding.M, Alignment.CenterVertically)) {
        Text(stringResource(R.string.start_intro), style = MaterialTheme.typography.h6)
        // Each label is paired with its click action and becomes one full-width button, in list
        // order.
        listOf(
            R.string.start_get_started to { startSession(true); navController.navigate(Routes.SESSION) },
            R.string.start_continue to { startSession(false); navController.navigate(Routes.SESSION) },
            R.string.start_how_this_works to { navController.navigate(Routes.HOW_THIS_WORKS) },
            R.string.start_about to { navController.navigate(Routes.ABOUT) },
        ).forEach { (label, onClick) ->
            Button(onClick, Modifier.fillMaxWidth()) { Text(stringResource(label)) }
        }
    }
}
