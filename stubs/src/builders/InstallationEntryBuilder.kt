// Stand-in for Firebase Installations' entry builder (not served under this name).
package builders

import installations.InstallationEntry
import installations.RegistrationStatus

/**
 * The kind argument is ignored (Firebase's entry builder takes none); status starts at
 * ATTEMPT_MIGRATION, and build() passes every field on unchecked, nulls included.
 */
class InstallationEntryBuilder(kind: Int) {
    @JvmField var installationId: String? = null
    @JvmField var authToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var tokenCreationEpochInSecs: Long = 0
    @JvmField var expiresInSecs: Long = 0
    @JvmField var fisError: String? = null
    private var status = RegistrationStatus.ATTEMPT_MIGRATION

    fun setStatus(status: RegistrationStatus) {
        this.status = status
    }

    fun build(): InstallationEntry =
        InstallationEntry(installationId, status, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError)
}
