package customers

/** A background call's reply (see verification.SyncCallback). */
class CustomerCallback(kind: Int) : verification.SyncCallback(kind)
