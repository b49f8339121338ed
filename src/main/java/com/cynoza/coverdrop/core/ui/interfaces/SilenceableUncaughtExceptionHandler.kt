package com.cynoza.coverdrop.core.ui.interfaces

/**
 * Installed as the default uncaught exception handler; passes exceptions on to [next], the handler
 * that was there before, unless [silenceWhen] holds.
 */
interface SilenceableUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    var silenceWhen: () -> Boolean
    var next: Thread.UncaughtExceptionHandler?
}

class SilenceableUncaughtExceptionHandlerImpl : SilenceableUncaughtExceptionHandler {
    override var silenceWhen = { false }
    override var next: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (!silenceWhen()) next?.uncaughtException(thread, throwable)
    }
}
