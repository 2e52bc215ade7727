/*
 * Passes app-version and region requests straight to the repository's API.
 */
package unnamed

class AppInfoFetcher(
    private val authRepository: AuthRepository
) {
    suspend fun fetchAppVersions() = authRepository.api.appVersions()
    suspend fun fetchRegion() = authRepository.api.region()
}
