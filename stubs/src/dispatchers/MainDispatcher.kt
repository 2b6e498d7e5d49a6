// Stand-in for the coroutines library's main dispatcher under its renamed name: a plain type.
package dispatchers

interface MainDispatcher
