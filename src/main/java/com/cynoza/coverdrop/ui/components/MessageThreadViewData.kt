/*
 * What one message thread row displays: the recipient's full name.
 */
package com.cynoza.coverdrop.ui.components

data class MessageThreadViewData(val fullName: String)
