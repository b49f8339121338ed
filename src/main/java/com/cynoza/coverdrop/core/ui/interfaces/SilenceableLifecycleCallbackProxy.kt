/*
 * Fans activity lifecycle events out to the callbacks registered on the proxy, in registration
 * order. It drops each event for which silenceWhen returns true at that moment.
 */
package com.cynoza.coverdrop.core.ui.interfaces

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

/**
 * Registered with the application in place of the host's own callbacks, which it passes them on to
 * unless [silenceWhen] holds.
 */
interface SilenceableLifecycleCallbackProxy : ActivityLifecycleCallbacks {
    var silenceWhen: () -> Boolean

    fun registerCallback(callback: ActivityLifecycleCallbacks)
}

class SilenceableLifecycleCallbackProxyImpl : SilenceableLifecycleCallbackProxy {
    private val callbacks = mutableListOf<ActivityLifecycleCallbacks>()
    /**
     * Forwards everything until a condition is assigned.
     */
    override var silenceWhen = { false }

    /**
     * There is no duplicate check: registering a callback twice makes it receive each event twice.
     */
    override fun registerCallback(callback: ActivityLifecycleCallbacks) {
        callbacks += callback
    }

    private fun forward(call: ActivityLifecycleCallbacks.() -> Unit) {
        // Silenced events are dropped, not queued, so a callback can see onActivityStopped for an
        // activity whose onActivityStarted it never got.
        if (!silenceWhen()) callbacks.forEach(call)
    }

    override fun onActivityCreated(activity: Activity, state: Bundle?) = forward { onActivityCreated(activity, state) }

    override fun onActivityStarted(activity: Activity) = forward { onActivityStarted(activity) }

    override fun onActivityResumed(activity: Activity) = forward { onActivityResumed(activity) }

    override fun onActivityPaused(activity: Activity) = forward { onActivityPaused(activity) }

    override fun onActivityStopped(activity: Activity) = forward { onActivityStopped(activity) }

    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) =
        forward { onActivitySaveInstanceState(activity, state) }

    override fun onActivityDestroyed(activity: Activity) = forward { onActivityDestroyed(activity) }
}
