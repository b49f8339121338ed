/*
 * Shows a scrollable about page with a heading, body text and a link to the how-this-works route.
 * When a debug context is passed, it adds the context's recorded instants and trusted key
 * fingerprints. The two previews render the plain and debug variants inside the app theme.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.cynoza.coverdrop.core.models.DebugContext
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.theme.Padding

@Composable
fun AboutScreen(navController: NavController, debugContext: DebugContext?) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Padding.L)) {
        Text(stringResource(R.string.start_about), style = MaterialTheme.typography.h5)
        Text(stringResource(R.string.about_text), Modifier.padding(vertical = Padding.M))
        // Navigates forward without popping anything, so Back from the walkthrough returns to this
        // screen.
        TextButton({ navController.navigate(Routes.HOW_THIS_WORKS) }) { Text(stringResource(R.string.start_how_this_works)) }
        // With a null debugContext the whole debug section is skipped; inside run, names such as
        // libStarted refer to the context's own properties.
        debugContext?.run {
            Text(stringResource(R.string.about_debug), style = MaterialTheme.typography.h6)
            val instants = listOf(libStarted, lastRefreshAttempt, lastRefreshSuccess, lastRecipientsChange)
            // Labels pair with the four instants by position, and zip stops at the shorter list,
            // so a three-entry label array would drop lastRecipientsChange. A null instant prints
            // as "-", giving a line like "label: -".
            stringArrayResource(R.array.about_debug_instants).zip(instants).forEach { (label, instant) ->
                Text("$label: ${instant ?: "-"}")
            }
            Text(trustedOrgKeyFingerprints)
        }
    }
}

@Preview
@Composable
internal fun AboutScreenPreview() = CoverDropTheme(`ComposableSingletons$AboutScreenKt`.`lambda$1884562544`)

@Preview
@Composable
internal fun AboutScreenDebugPreview() = CoverDropTheme(`ComposableSingletons$AboutScreenKt`.`lambda$-1567217567`)
