/*
 * Builds the public and private repositories over the app's files directory and exposes them
 * through ICoverDropLib. It turns the first public refresh into initializationState. Constructing
 * it has process-wide effects: it registers a lifecycle callback with the application and replaces
 * the default uncaught exception handler.
 */
package com.cynoza.coverdrop.core

import android.app.Application
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxy
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Installs the silenceable proxy and handler, which stay silent while a session is unlocked, and
 * initialises on the default dispatcher: it succeeds once recipients are available.
 */
class CoverDropLib(
    application: Application,
    configuration: CoverDropConfiguration,
    defaultDispatcher: CoroutineDispatcher,
    silenceableLifecycleCallbackProxy: SilenceableLifecycleCallbackProxy,
    silenceableUncaughtExceptionHandler: SilenceableUncaughtExceptionHandler,
) : ICoverDropLib {
    private val publicDataRepository = CoverDropPublicDataRepository(configuration, application.filesDir)
    private val privateDataRepository = CoverDropPrivateDataRepository(application.filesDir, defaultDispatcher)
    override val initializationState = MutableStateFlow(InitializationState.PENDING)

    init {
        // Passed as a function reference, so the lock state is read at each event or exception
        // rather than fixed at construction.
        silenceableLifecycleCallbackProxy.silenceWhen = privateDataRepository::isUnlocked
        silenceableUncaughtExceptionHandler.silenceWhen = privateDataRepository::isUnlocked
        application.registerActivityLifecycleCallbacks(silenceableLifecycleCallbackProxy)
        // The previous handler is captured before the next line replaces it; reading it afterwards
        // would return this handler itself, and forwarding would recurse.
        silenceableUncaughtExceptionHandler.next = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(silenceableUncaughtExceptionHandler)
        CoroutineScope(defaultDispatcher).launch {
            publicDataRepository.refresh()
            // refresh catches exceptions, so a failed fetch shows up only as an empty list: for
            // example, no network and no recipients.json on disk leaves it empty and gives FAILED.
            initializationState.value = if (publicDataRepository.recipients.value.isEmpty()) {
                InitializationState.FAILED
            } else {
                InitializationState.SUCCESSFUL
            }
        }
    }

    override fun getPublicDataRepository(): ICoverDropPublicDataRepository = publicDataRepository

    override fun getPrivateDataRepository() = privateDataRepository
}
