/*
 * Top app bar whose title and optional refresh action come from TopBarViewModel. A back arrow
 * appears only when an entry lies below the current one, and an info button opens ABOUT.
 */
package com.cynoza.coverdrop.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.screens.Routes
import com.cynoza.coverdrop.ui.viewmodels.TopBarViewModel

@Composable
fun TopBar(navController: NavController, viewModel: TopBarViewModel) {
    // Observing the current entry recomposes the bar on each navigation, which re-reads
    // previousBackStackEntry, a value that is not itself observable.
    val current by navController.currentBackStackEntryAsState()
    TopAppBar(
        title = { Text(viewModel.title) },
        navigationIcon = if (current != null && navController.previousBackStackEntry != null) {
            {
                IconButton({ navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                }
            }
        } else {
            // Null leaves out the navigation icon slot, as on the splash, the first destination.
            null
        },
        actions = {
            if (viewModel.showForceRefresh) {
                IconButton(viewModel::forceRefresh) { Icon(Icons.Default.Refresh, stringResource(R.string.force_refresh)) }
            }
            IconButton({ navController.navigate(Routes.ABOUT) }) { Icon(Icons.Default.Info, stringResource(R.string.start_about)) }
        },
    )
}
