/*
 * Route names shared by every navigate and popUpTo call, so each screen is registered and reached
 * under one string.
 */
package com.cynoza.coverdrop.ui.screens

object Routes {
    const val SPLASH = "splash"
    const val START = "start"
    const val HOW_THIS_WORKS = "how_this_works"
    const val ABOUT = "about"
    const val SESSION = "session"
    const val RECIPIENTS = "recipients"
    const val CONVERSATION = "conversation"
}
