// Adapter: the coroutines main-thread dispatcher's handler holder under the name MainThreadHandler uses.
package app.ui.handler

typealias MainHandlerWrapper = HandlerHolder
