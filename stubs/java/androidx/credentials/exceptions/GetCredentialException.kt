// Stands in for androidx.credentials' exceptions (see androidx/credentials/CredentialManager.kt).
package androidx.credentials.exceptions

open class GetCredentialException(val type: String, val errorMessage: CharSequence?) : Exception(errorMessage?.toString())

/** No account is available for the request. */
class NoCredentialException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)

/** The user closed the account picker. */
class GetCredentialCancellationException(errorMessage: CharSequence?) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage)
