// Stands in for androidx.credentials, the Android credential manager behind Google (and Apple)
// sign-in: no account is available on this device, so every request ends in NoCredentialException
// and the app shows its error. Only the members the app calls.
package androidx.credentials

import android.content.Context
import android.os.Bundle
import androidx.credentials.exceptions.NoCredentialException

class CredentialManager private constructor() {
    /**
     * Always throws NoCredentialException in this stub and ignores both arguments, unlike the
     * library, which asks the device's credential providers and can return a credential.
     */
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
        throw NoCredentialException("No account is available on this device")

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = CredentialManager()
    }
}

/** What the app asks for: a credential type and its request data. */
open class CredentialOption(val type: String, val requestData: Bundle, val candidateQueryData: Bundle, val allowedProviders: Set<Any>)

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class GetCredentialResponse(val credential: Credential)

open class Credential(val type: String, val data: Bundle)

class CustomCredential(type: String, data: Bundle) : Credential(type, data)
