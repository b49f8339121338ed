/*
 * Holds three composable lambdas that render ContinueSessionScreen in the passphrase-entry state.
 * All three pass the same short sample passphrase converted by toUiPassphrase. They differ only in
 * which error message or loading flag is passed.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.cynoza.coverdrop.core.ui.models.toUiPassphrase
import com.cynoza.coverdrop.ui.utils.COVERDROP_SAMPLE_DATA
import com.cynoza.coverdrop.ui.viewmodels.ContinueSessionState

// Preview content for the continue session screen
internal object `ComposableSingletons$ContinueSessionScreenKt` {
    /**
     * Passes the sample error message built with false, to compare with the next lambda.
     */
    val `lambda$-32399199`: @Composable () -> Unit = {
        ContinueSessionScreen(
            rememberNavController(),
            ContinueSessionState.ENTERING_PASSPHRASE,
            COVERDROP_SAMPLE_DATA.getShortPassphrase().toUiPassphrase(),
            COVERDROP_SAMPLE_DATA.getSampleErrorMessage(false)
        )
    }

    /**
     * Same as the previous lambda, except the error message is built with true.
     */
    val `lambda$-1864606423`: @Composable () -> Unit = {
        ContinueSessionScreen(
            rememberNavController(),
            ContinueSessionState.ENTERING_PASSPHRASE,
            COVERDROP_SAMPLE_DATA.getShortPassphrase().toUiPassphrase(),
            COVERDROP_SAMPLE_DATA.getSampleErrorMessage(true)
        )
    }

    /**
     * No error message is passed here; because isLoading is named, the skipped parameter in
     * between keeps its default.
     */
    val `lambda$83212966`: @Composable () -> Unit = {
        ContinueSessionScreen(
            rememberNavController(),
            ContinueSessionState.ENTERING_PASSPHRASE,
            COVERDROP_SAMPLE_DATA.getShortPassphrase().toUiPassphrase(),
            isLoading = true
        )
    }
}
