package com.cynoza.coverdrop.core.security

import android.os.SystemClock
import com.cynoza.coverdrop.core.CoverDropPrivateDataRepository
import java.time.Duration

interface IBackgroundTimeoutGuard {
    fun onAppBackgrounded()

    /** Returns true when the app was in the background too long and the session was locked. */
    fun onAppForegrounded(): Boolean
}

/** Locks [privateDataRepository] once the app has been in the background longer than [timeout]. */
class BackgroundTimeoutGuard(
    private val timeout: Duration,
    private val privateDataRepository: CoverDropPrivateDataRepository,
) : IBackgroundTimeoutGuard {
    private var backgroundedAt: Long? = null

    override fun onAppBackgrounded() {
        backgroundedAt = SystemClock.elapsedRealtime()
    }

    override fun onAppForegrounded(): Boolean {
        val since = backgroundedAt ?: return false
        backgroundedAt = null
        if (SystemClock.elapsedRealtime() - since <= timeout.toMillis()) return false
        privateDataRepository.lock()
        return true
    }
}
