/*
 * Builds the object graph by hand and acts as the ViewModelProvider.Factory. Each singleton is a
 * DoubleCheck provider, created on first get and then reused. The two repositories are taken from
 * the lib, so the first get of either builds CoverDropLib, with its registrations and its
 * background refresh. View models are looked up by class name in a map, and one component per
 * Application is kept in the companion.
 */
package com.cynoza.coverdrop.ui.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.coverdrop.core.CoverDropConfiguration
import com.cynoza.coverdrop.core.CoverDropLib
import com.cynoza.coverdrop.core.CoverDropPrivateDataRepository
import com.cynoza.coverdrop.core.ICoverDropPublicDataRepository
import com.cynoza.coverdrop.core.security.IBackgroundTimeoutGuard
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxy
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandler
import com.cynoza.coverdrop.ui.activities.CoverDropActivity
import com.cynoza.coverdrop.ui.activities.CoverDropActivity_MembersInjector
import com.cynoza.coverdrop.ui.usecase.LocalTestModeForceRefreshUseCase
import com.cynoza.coverdrop.ui.viewmodels.*
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/** What Hilt would generate: singletons, the activity's injection and the view models by key. */
class CoverDropComponent private constructor(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Memoised, so provideConfiguration runs at most once per component, and every later
     * dependency shares this instance.
     */
    private val configuration = DoubleCheck.provider<CoverDropConfiguration> { CoverDropModule.provideConfiguration() }
    /**
     * Application and dispatcher are passed as lambdas; Dispatchers.Default is where the lib's
     * startup coroutine and the private store work run.
     */
    private val lib = DoubleCheck.provider<CoverDropLib>(
        CoverDropModule_Companion_ProvideCoverDropLibFactory.create(
            { application },
            configuration,
            { Dispatchers.Default },
            DoubleCheck.provider<SilenceableLifecycleCallbackProxy>(
                CoverDropModule_Companion_ProvideSilenceableLifecycleCallbackProxyFactory.create(),
            ),
            DoubleCheck.provider<SilenceableUncaughtExceptionHandler>(
                CoverDropModule_Companion_ProvideSilenceableUncaughtExceptionHandlerFactory.create(),
            ),
        ),
    )
    /**
     * One guard per component, so the time recorded at onStop is still there when a recreated
     * activity calls onStart.
     */
    private val backgroundTimeoutGuard = DoubleCheck.provider<IBackgroundTimeoutGuard>(
        CoverDropModule_Companion_ProvideBackgroundTimeoutGuardFactory.create(configuration, lib),
    )
    private val publicRepository = DoubleCheck.provider<ICoverDropPublicDataRepository>(
        CoverDropModule_Companion_ProvidePublicRepositoryFactory.create(lib),
    )
    private val privateRepository = DoubleCheck.provider<CoverDropPrivateDataRepository>(
        CoverDropModule_Companion_ProvidePrivateRepositoryFactory.create(lib),
    )

    /**
     * Keys are class names, matched against modelClass.name in create; a Provider { ... } entry
     * builds a new instance on each call, and ViewModelProvider keeps one per owner.
     */
    private val viewModels = mapOf<String, Provider<out ViewModel>>(
        SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName to
            SplashViewModel_Factory.create({ application }, { lib.get() }),
        TopBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName to TopBarViewModel_Factory.create(
            { application },
            configuration,
            { LocalTestModeForceRefreshUseCase(configuration.get(), publicRepository.get()) },
        ),
        SelectedRecipientViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName to
            SelectedRecipientViewModel_Factory.create(publicRepository),
        RecipientSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName to
            Provider { RecipientSelectionViewModel(publicRepository.get()) },
        ContinueSessionViewModel::class.java.name to Provider { ContinueSessionViewModel(application, privateRepository.get()) },
    )

    /**
     * lib is handed over as a lambda, so it is resolved when the injector reads it rather than
     * here.
     */
    fun inject(activity: CoverDropActivity) =
        CoverDropActivity_MembersInjector.create(configuration, { lib.get() }, backgroundTimeoutGuard).injectMembers(activity)

    /**
     * getValue throws NoSuchElementException for a class missing from the map.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(viewModels.getValue(modelClass.name).get())!!

    companion object {
        private var instance: CoverDropComponent? = null

        /**
         * Reused only for the identical Application object; any other replaces the cached
         * component with a new one, which builds its own singletons.
         */
        fun of(application: Application) = instance?.takeIf { it.application === application }
            ?: CoverDropComponent(application).also { instance = it }
    }
}
