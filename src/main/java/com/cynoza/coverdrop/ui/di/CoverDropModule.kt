/*
 * Supplies the objects the screens and view models depend on: a configuration built from build
 * settings, a library instance built from that configuration, and the repositories and background
 * guard taken from that library. Each provider is a plain function in the companion object, so the
 * caller passes results along in order: the configuration into provideCoverDropLib, then the
 * library into the repository and guard providers. The lifecycle callback proxy and uncaught
 * exception handler are made by their own providers and handed to the library as arguments.
 */
package com.cynoza.coverdrop.ui.di

import android.app.Application
import com.cynoza.coverdrop.core.CoverDropConfiguration
import com.cynoza.coverdrop.core.CoverDropLib
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository
import com.cynoza.coverdrop.core.security.BackgroundTimeoutGuard
import com.cynoza.coverdrop.core.security.IBackgroundTimeoutGuard
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxy
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxyImpl
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandler
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandlerImpl
import com.cynoza.coverdrop.ui.BuildConfig
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoverDropModule {
    companion object {
        /** From BuildConfig; the system property `coverdrop.apiBaseUrl` replaces the URLs in local test mode. */
        fun provideConfiguration(): CoverDropConfiguration {
            // A null property means normal mode: both base URLs fall back to their build values
            // and localTestMode is false; when set, the one value serves as both the API and the
            // messaging base URL.
            val testBaseUrl = System.getProperty("coverdrop.apiBaseUrl")
            // Trusted keys are split on commas with no trimming, so a build value of "k1,k2"
            // yields two entries and "k1, k2" keeps the space in the second.
            return CoverDropConfiguration(
                apiBaseUrl = testBaseUrl ?: BuildConfig.API_BASE_URL,
                messagingBaseUrl = testBaseUrl ?: BuildConfig.MESSAGING_BASE_URL,
                trustedOrgPks = BuildConfig.TRUSTED_ORG_PKS.split(","),
                localTestMode = testBaseUrl != null,
            )
        }

        fun provideCoverDropLib(
            application: Application,
            configuration: CoverDropConfiguration,
            defaultDispatcher: CoroutineDispatcher,
            silenceableLifecycleCallbackProxy: SilenceableLifecycleCallbackProxy,
            silenceableUncaughtExceptionHandler: SilenceableUncaughtExceptionHandler,
        ) = CoverDropLib(application, configuration, defaultDispatcher, silenceableLifecycleCallbackProxy, silenceableUncaughtExceptionHandler)

        fun providePublicRepository(lib: CoverDropLib): ICoverDropPublicDataRepository = lib.getPublicDataRepository()

        /**
         * The return type is whatever the library's getPrivateDataRepository returns, since none
         * is declared here.
         */
        fun providePrivateRepository(lib: CoverDropLib) = lib.getPrivateDataRepository()

        /**
         * The guard takes its timeout from the configuration and asks the library for the private
         * repository itself, rather than taking one as a parameter.
         */
        fun provideBackgroundTimeoutGuard(configuration: CoverDropConfiguration, lib: CoverDropLib): IBackgroundTimeoutGuard =
            BackgroundTimeoutGuard(configuration.backgroundTimeout, lib.getPrivateDataRepository())

        fun provideSilenceableLifecycleCallbackProxy(): SilenceableLifecycleCallbackProxy =
            SilenceableLifecycleCallbackProxyImpl()

        fun provideSilenceableUncaughtExceptionHandler(): SilenceableUncaughtExceptionHandler =
            SilenceableUncaughtExceptionHandlerImpl()
    }
}
