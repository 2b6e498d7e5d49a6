// Stand-ins for Firebase Installations' persisted entry (not served under these names): the installation's id, status and tokens.
package installations

enum class RegistrationStatus { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

class InstallationEntry(
    @JvmField val installationId: String?,
    @JvmField val status: RegistrationStatus,
    @JvmField val authToken: String?,
    @JvmField val refreshToken: String?,
    @JvmField val tokenCreationEpochInSecs: Long,
    @JvmField val expiresInSecs: Long,
    @JvmField val fisError: String?,
)
