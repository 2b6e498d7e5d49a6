// Adapter: Crashlytics' session settings (app.ipc.CacheRequest) under the name the settings transform builds them by.
package app.ipc

typealias Priority = CacheRequest
