package payments

/** A background call's reply (see verification.SyncCallback). */
class PaymentsCallback(kind: Int) : verification.SyncCallback(kind)
