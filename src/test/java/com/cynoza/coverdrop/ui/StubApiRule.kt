package com.cynoza.coverdrop.ui

import com.cynoza.coverdrop.stubs.StubApi
import org.junit.rules.ExternalResource

/** Points the app at the stub API, as README's start does; with [running] false, at its closed port. */
class StubApiRule(private val running: Boolean = true) : ExternalResource() {
    lateinit var api: StubApi

    override fun before() {
        api = StubApi()
        System.setProperty("coverdrop.apiBaseUrl", api.baseUrl())
        if (!running) api.stop()
    }

    override fun after() {
        api.stop()
        System.clearProperty("coverdrop.apiBaseUrl")
    }
}
