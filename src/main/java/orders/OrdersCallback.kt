package orders

/** A background call's reply (see verification.SyncCallback). */
class OrdersCallback(kind: Int) : verification.SyncCallback(kind)
