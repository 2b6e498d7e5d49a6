// Stand-ins for a protobuf-lite request of a remote service (renamed, not served): the message and what it carries.
package perfproto

class UserInfo
class ItemInfo
class AddressInfo

fun interface ResponseListener {
    fun onResponse(message: Any?)
}

/** A request with one of its payloads set. */
class RequestMessage {
    @JvmField var userInfo: UserInfo? = null
    @JvmField var itemInfo: ItemInfo? = null
    @JvmField var addressInfo: AddressInfo? = null

    class Builder {
        @JvmField
        var instance: RequestMessage = RequestMessage()

        /** Copies the message before it is changed, so built messages stay as they were. */
        fun copyOnWrite() {
            val copy = RequestMessage()
            copy.userInfo = instance.userInfo
            copy.itemInfo = instance.itemInfo
            copy.addressInfo = instance.addressInfo
            instance = copy
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun setUserInfo(message: RequestMessage, info: UserInfo) {
            message.userInfo = info
        }

        @JvmStatic
        fun setItemInfo(message: RequestMessage, info: ItemInfo) {
            message.itemInfo = info
        }

        @JvmStatic
        fun setAddressInfo(message: RequestMessage, info: AddressInfo) {
            message.addressInfo = info
        }
    }
}
