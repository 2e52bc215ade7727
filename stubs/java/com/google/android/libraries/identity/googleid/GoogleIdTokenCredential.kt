// Stands in for Google sign-in's ID token credential (com.google.android.libraries.identity.googleid);
// the credential manager stand-in never returns one, since no account is available.
package com.google.android.libraries.identity.googleid

import android.os.Bundle

class GoogleIdTokenCredential(val id: String, val idToken: String, val displayName: String?) {
    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

        /**
         * Missing keys give empty strings in this stub, whereas the library's createFrom throws a
         * parsing exception for data it cannot read.
         */
        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential = GoogleIdTokenCredential(
            data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID").orEmpty(),
            data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN").orEmpty(),
            data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
        )
    }
}
