/*
 * Lists the given recipients in a scrollable column; each row shows the name, and whether it is a
 * team or a journalist, with its description. Tapping a row passes its id to onSelect, and the
 * screen keeps no selection of its own.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cynoza.coverdrop.core.models.Recipient
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.Padding

@Composable
fun RecipientSelectionScreen(recipients: List<Recipient>, onSelect: (id: String) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Padding.L)) {
        Text(stringResource(R.string.recipients_title), style = MaterialTheme.typography.h6)
        recipients.forEach {
            // clickable comes before padding, so the whole padded row reacts to taps, not just the
            // text.
            Column(Modifier.fillMaxWidth().clickable { onSelect(it.id) }.padding(vertical = Padding.M)) {
                Text(it.name, style = MaterialTheme.typography.subtitle1)
                // isTeam picks the team label, and every other recipient is labelled a journalist;
                // the line reads like "label · description".
                val kind = stringResource(if (it.isTeam) R.string.recipient_team else R.string.recipient_journalist)
                Text("$kind · ${it.description}", style = MaterialTheme.typography.body2)
            }
        }
    }
}
