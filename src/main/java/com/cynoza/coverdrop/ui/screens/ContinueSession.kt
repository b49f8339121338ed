/*
 * Renders the passphrase screen used both to start and to resume a session: one text field per
 * passphrase word, an optional error line, and either a spinner or the continue button. All state
 * comes from the caller; the screen writes edits into the passphrase words in place and calls
 * onContinue. Once the state turns UNLOCKED it moves on to the conversation route. The previews
 * show error, long error and loading variants in the app theme.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.cynoza.coverdrop.core.ui.models.UiPassphrase
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.theme.Padding
import com.cynoza.coverdrop.ui.viewmodels.ContinueSessionState

@Composable
fun ContinueSessionScreen(
    navController: NavController,
    state: ContinueSessionState,
    passphrase: UiPassphrase,
    errorMessage: String? = null,
    isLoading: Boolean = false,
    onContinue: () -> Unit = {},
) {
    // Keyed on state, so the effect reruns only when the state changes; reaching UNLOCKED
    // navigates once per change rather than on every recomposition.
    LaunchedEffect(state) {
        if (state == ContinueSessionState.UNLOCKED) {
            // popUpTo START without inclusive removes everything above the start screen, so Back
            // from the conversation returns to start rather than to this screen.
            navController.navigate(Routes.CONVERSATION) { popUpTo(Routes.START) }
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Padding.L),
        Arrangement.spacedBy(Padding.M),
    ) {
        // Every state other than NEW_SESSION, including UNLOCKED, shows the enter heading.
        val heading = if (state == ContinueSessionState.NEW_SESSION) R.string.session_new else R.string.session_enter
        Text(stringResource(heading), style = MaterialTheme.typography.h6)
        // Each field writes its edit straight into passphrase.words at its own index; labels count
        // from 1, so the field at index 2 is labelled as word 3.
        passphrase.words.forEachIndexed { i, word ->
            OutlinedTextField(
                word,
                { passphrase.words[i] = it },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.session_word, i + 1)) },
                singleLine = true,
            )
        }
        errorMessage?.let { Text(it, color = MaterialTheme.colors.error) }
        // While loading, the button is replaced by the spinner, so onContinue cannot be triggered
        // again until loading ends.
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onContinue, Modifier.fillMaxWidth()) { Text(stringResource(R.string.session_continue)) }
        }
    }
}

@Preview
@Composable
internal fun ContinueSessionErrorPreview() =
    CoverDropTheme(`ComposableSingletons$ContinueSessionScreenKt`.`lambda$-32399199`)

@Preview
@Composable
internal fun ContinueSessionLongErrorPreview() =
    CoverDropTheme(`ComposableSingletons$ContinueSessionScreenKt`.`lambda$-1864606423`)

@Preview
@Composable
internal fun ContinueSessionLoadingPreview() =
    CoverDropTheme(`ComposableSingletons$ContinueSessionScreenKt`.`lambda$83212966`)
