package addresses

/** A background call's reply (see verification.SyncCallback). */
class AddressCallback(kind: Int) : verification.SyncCallback(kind)
