package unnamed

import com.jaltenex.misbah.core.network.ApiCaller
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.ServerErrorPayload
import com.getmisbah.R

class AuthRepository(private val api: MisbahApi) {

    suspend fun getRegionCode(): String {
        val region = ApiCaller.executeCall {
            api.getRegion()
        }
        // A region with no country gives an empty string, not null.
        return region.country.orEmpty()
    }

    suspend fun signUp(email: String, password: String) {
        val result = ApiCaller.executeCall {
            api.signUp(email = email, password = password)
        }

        // A null result also counts as failure. A blank server message falls back to the local
        // error text, reported as status 400.
        if (result.result != true) {
            throw ApiException(
                statusCode = 400,
                payload = ServerErrorPayload(
                    message = result.message?.takeIf { it.isNotBlank() } ?: ResourceText.getString(R.string.error_create_account),
                    suggestion = null,
                ),
            )
        }
    }

}
