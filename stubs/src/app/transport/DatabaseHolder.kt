// Stand-in for the transport runtime's transport context (renamed): its backend's name.
package app.transport

class DatabaseHolder(@JvmField val backendName: String)
