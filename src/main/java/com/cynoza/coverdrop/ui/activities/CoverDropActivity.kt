/*
 * Hosts the Compose UI. Fields are injected from CoverDropComponent, which also serves as the
 * default view model factory. Navigation starts at SPLASH, and the session and selected-recipient
 * view models are owned by the activity and shared across destinations. onStop and onStart report
 * to the background timeout guard; when it says the session was locked, the navigation is
 * discarded and rebuilt from the splash.
 */
package com.cynoza.coverdrop.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cynoza.coverdrop.core.CoverDropConfiguration
import com.cynoza.coverdrop.core.ICoverDropLib
import com.cynoza.coverdrop.core.security.IBackgroundTimeoutGuard
import com.cynoza.coverdrop.ui.components.TopBar
import com.cynoza.coverdrop.ui.di.CoverDropComponent
import com.cynoza.coverdrop.ui.screens.*
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.viewmodels.*

class CoverDropActivity : ComponentActivity() {
    // Set by inject in onCreate; reading one earlier throws UninitializedPropertyAccessException.
    lateinit var coverDropConfiguration: CoverDropConfiguration
    lateinit var coverDropLib: ICoverDropLib
    lateinit var backgroundTimeoutGuard: IBackgroundTimeoutGuard

    // Every viewModel() call without its own factory is built by the component, which throws for
    // classes it doesn't know.
    override val defaultViewModelProviderFactory get() = CoverDropComponent.of(application)

    /** A new value starts the navigation again, at the splash. */
    private var navigationKey by mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields exist before any lifecycle or
        // composition code reads them.
        CoverDropComponent.of(application).inject(this)
        super.onCreate(savedInstanceState)
        // key drops and recreates everything below it when navigationKey changes, including the
        // remembered NavController and its back stack; view models owned by the activity survive.
        setContent { CoverDropTheme { key(navigationKey) { CoverDropNavHost() } } }
    }

    override fun onStart() {
        super.onStart()
        // Back to the start once the guard has locked the session.
        if (backgroundTimeoutGuard.onAppForegrounded()) navigationKey++
    }

    override fun onStop() {
        super.onStop()
        backgroundTimeoutGuard.onAppBackgrounded()
    }

    @Composable
    private fun CoverDropNavHost() {
        val navController = rememberNavController()
        val session: ContinueSessionViewModel = viewModel()
        val selected: SelectedRecipientViewModel = viewModel()
        val privateDataRepository = coverDropLib.getPrivateDataRepository()
        Scaffold(topBar = { TopBar(navController, viewModel<TopBarViewModel>()) }) { padding ->
            NavHost(navController, Routes.SPLASH, Modifier.padding(padding)) {
                composable(Routes.SPLASH) {
                    // The activity is named as owner so this view model outlives the destination's
                    // back stack entry.
                    val state by viewModel<SplashViewModel>(this@CoverDropActivity).initializationState.collectAsState()
                    SplashScreen(navController, state)
                }
                composable(Routes.START) { StartScreen(navController, session::start) }
                composable(Routes.HOW_THIS_WORKS) { HowThisWorksScreen(navController) }
                composable(Routes.ABOUT) {
                    AboutScreen(
                        navController,
                        if (coverDropConfiguration.localTestMode) coverDropLib.getPublicDataRepository().getDebugContext() else null,
                    )
                }
                composable(Routes.SESSION) {
                    ContinueSessionScreen(navController, session.state, session.passphrase, session.errorMessage, session.isLoading, session::unlock)
                }
                composable(Routes.RECIPIENTS) {
                    val recipients by viewModel<RecipientSelectionViewModel>(this@CoverDropActivity).recipients.collectAsState()
                    RecipientSelectionScreen(recipients) {
                        selected.select(it)
                        navController.navigate(Routes.CONVERSATION)
                    }
                }
                composable(Routes.CONVERSATION) {
                    val threads by privateDataRepository.threads.collectAsState()
                    // With no selection it falls back to the first stored thread; while the store
                    // is locked threads is null, so recipient is null too.
                    val recipient = selected.selectedRecipient ?: threads?.firstOrNull()?.recipient
                    if (recipient == null) {
                        // Navigation runs in an effect, not during composition; popUpTo(START)
                        // drops the entries above START, so going back from the recipient list
                        // leads to START.
                        LaunchedEffect(Unit) { navController.navigate(Routes.RECIPIENTS) { popUpTo(Routes.START) } }
                    } else {
                        ConversationRoute(privateDataRepository, recipient)
                    }
                }
            }
        }
    }
}
