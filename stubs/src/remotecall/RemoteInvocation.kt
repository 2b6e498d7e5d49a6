// Stand-in for Play services' remote call (obfuscated): made on a connected client with the task to complete.
package remotecall

interface RemoteInvocation {
    fun accept(o1: Any?, o2: Any?)
}
