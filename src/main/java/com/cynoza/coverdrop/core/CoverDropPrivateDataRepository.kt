package com.cynoza.coverdrop.core

import com.cynoza.coverdrop.core.models.Message
import com.cynoza.coverdrop.core.models.MessageState
import com.cynoza.coverdrop.core.models.MessageThread
import com.cynoza.coverdrop.core.models.Recipient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.SecureRandom
import java.time.Instant
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

private const val SALT_BYTES = 16
private const val IV_BYTES = 12

/**
 * The session's message threads, kept in [filesDir] encrypted with AES-GCM under a key that PBKDF2
 * derives from the passphrase. [threads] is null while the store is locked.
 */
class CoverDropPrivateDataRepository(filesDir: File, private val dispatcher: CoroutineDispatcher) {
    private val store = File(filesDir, "private.store")
    private val random = SecureRandom()
    private var key: SecretKey? = null
    private var salt = ByteArray(0)
    val threads = MutableStateFlow<List<MessageThread>?>(null)

    fun isUnlocked() = threads.value != null

    /** Replaces any earlier store with an empty one under a new passphrase, and leaves it locked. */
    suspend fun createNewSession(): Passphrase = withContext(dispatcher) {
        val passphrase = Passphrase.generate()
        salt = ByteArray(SALT_BYTES).also(random::nextBytes)
        key = deriveKey(passphrase)
        save(emptyList())
        lock()
        passphrase
    }

    /** Throws when there is no store or the passphrase doesn't decrypt it; nothing is opened then. */
    suspend fun unlock(passphrase: Passphrase) = withContext(dispatcher) {
        val bytes = store.readBytes()
        salt = bytes.copyOf(SALT_BYTES)
        val derived = deriveKey(passphrase)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, derived, GCMParameterSpec(128, bytes, SALT_BYTES, IV_BYTES))
        val plain = cipher.doFinal(bytes, SALT_BYTES + IV_BYTES, bytes.size - SALT_BYTES - IV_BYTES)
        key = derived
        @Suppress("UNCHECKED_CAST")
        threads.value = ObjectInputStream(plain.inputStream()).readObject() as List<MessageThread>
    }

    fun lock() {
        key = null
        threads.value = null
    }

    /** Adds [text] as a pending message to the thread with [recipient]; a sender sends it on. */
    fun sendMessage(recipient: Recipient, text: String) {
        val current = checkNotNull(threads.value) { "locked" }
        val old = current.find { it.recipient.id == recipient.id }?.messages.orEmpty()
        val message = Message(text, Instant.now(), MessageState.PENDING)
        save(current.filter { it.recipient.id != recipient.id } + MessageThread(recipient, old + message))
    }

    private fun deriveKey(passphrase: Passphrase): SecretKey {
        val spec = PBEKeySpec(passphrase.words.joinToString(" ").toCharArray(), salt, 100_000, 256)
        return SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded, "AES")
    }

    private fun save(content: List<MessageThread>) {
        val iv = ByteArray(IV_BYTES).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val plain = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(ArrayList(content)) } }
        store.writeBytes(salt + iv + cipher.doFinal(plain.toByteArray()))
        threads.value = content
    }
}
