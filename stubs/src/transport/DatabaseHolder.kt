// Adapter: the transport runtime's transport context (com.google.android.datatransport.runtime.TransportContext: backend name, priority, extras) under the name the code uses.
package transport

typealias DatabaseHolder = com.google.android.datatransport.runtime.TransportContext
