// Stand-in for a network monitor's record (the SDK is not served): when a connection started.
package app.network

class ConnectionRecord(@JvmField val connectionStartTime: Long?)
