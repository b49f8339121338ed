/*
 * Exercises the core data layer under Robolectric: the private store's passphrase-gated unlock,
 * the public store serving a copy kept in its folder after the API stops, the configuration
 * module's defaults, and the silencing of the host's lifecycle callbacks and uncaught-exception
 * handler while a session is unlocked. Each test gets a fresh TemporaryFolder root, so nothing a
 * store writes carries over into another test.
 */
package com.cynoza.coverdrop.core

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableLifecycleCallbackProxyImpl
import com.cynoza.coverdrop.core.ui.interfaces.SilenceableUncaughtExceptionHandlerImpl
import com.cynoza.coverdrop.stubs.StubApi
import com.cynoza.coverdrop.ui.BuildConfig
import com.cynoza.coverdrop.ui.di.CoverDropModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import javax.crypto.AEADBadTagException

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aStoreOpensOnlyWithItsOwnPassphrase() = runBlocking {
        val repository = CoverDropPrivateDataRepository(folder.root, Dispatchers.Default)
        val passphrase = repository.createNewSession()
        // Builds a passphrase of the same length that differs in every word: each "acid" becomes
        // "acorn" and any other word becomes "acid", so ["acid", "bell"] becomes ["acorn", "acid"]
        // and can never equal the real one.
        val other = Passphrase(passphrase.words.map { if (it == "acid") "acorn" else "acid" })
        // The assertThrows lambda is not a coroutine, so it opens its own runBlocking to call
        // unlock; the wrong passphrase must fail authentication rather than open the store.
        assertThrows(AEADBadTagException::class.java) { runBlocking { repository.unlock(other) } }
        // A failed unlock has to leave the store locked, not half open.
        assertFalse(repository.isUnlocked())
        repository.unlock(passphrase)
        // The !! fails the test if threads is still null after unlocking; a new session must start
        // with no threads.
        assertTrue(repository.threads.value!!.isEmpty())
    }

    @Test
    fun theKeptCopyServesWhileTheApiIsDown() = runBlocking {
        val api = StubApi()
        val configuration = CoverDropConfiguration(api.baseUrl(), api.baseUrl(), emptyList())
        // The first repository fetches from the running stub and keeps its copy under folder.root.
        CoverDropPublicDataRepository(configuration, folder.root).refresh()
        api.stop()
        // A new instance on the same folder, so the recipients can only come from the kept copy
        // and not from the first instance's memory.
        val offline = CoverDropPublicDataRepository(configuration, folder.root)
        offline.refresh()
        assertEquals(listOf("Ada Reporter", "Ben Writer", "News Desk"), offline.recipients.value.map { it.name })
    }

    @Test
    fun withoutTheSettingBuildConfigsUrlServesOutsideLocalTestMode() {
        // No StubApiRule runs here, so the coverdrop.apiBaseUrl property that the rule sets is
        // absent.
        val configuration = CoverDropModule.provideConfiguration()
        assertEquals(BuildConfig.API_BASE_URL, configuration.apiBaseUrl)
        assertFalse(configuration.localTestMode)
    }

    @Test
    fun theHostHearsNothingWhileASessionIsUnlocked() = runBlocking {
        val heard = mutableListOf<String>()
        // Stands in for the host's handler, recording each exception message; it is installed
        // before the lib is built.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> heard += e.message!! }
        val proxy = SilenceableLifecycleCallbackProxyImpl()
        val configuration = CoverDropConfiguration("http://127.0.0.1:1", "", emptyList())
        val application = RuntimeEnvironment.getApplication()
        val lib = CoverDropLib(application, configuration, Dispatchers.Default, proxy, SilenceableUncaughtExceptionHandlerImpl())
        val callbackTypes = arrayOf(ActivityLifecycleCallbacks::class.java)
        // A dynamic proxy implementing ActivityLifecycleCallbacks records the name of every
        // callback method invoked on it, as the host's callback registered through the proxy.
        proxy.registerCallback(Proxy.newProxyInstance(javaClass.classLoader, callbackTypes) { _, method, _ -> heard += method.name } as ActivityLifecycleCallbacks)
        val repository = lib.getPrivateDataRepository()
        repository.unlock(repository.createNewSession())
        // The same steps run once while unlocked and once after locking; only what the host hears
        // differs.
        for (state in listOf("unlocked", "locked")) {
            if (state == "locked") repository.lock()
            Robolectric.buildActivity(Activity::class.java).create()
            // Calls whatever handler is the default now, so the message reaches heard only if the
            // current handler passes it on.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), Exception(state))
        }
        // Only the locked pass reached the host: one onActivityCreated and the "locked" message,
        // while the unlocked pass added nothing.
        assertEquals(listOf("onActivityCreated", "locked"), heard)
    }
}
