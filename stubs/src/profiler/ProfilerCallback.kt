// Stand-in for AndroidX profile installer's diagnostics callback under its renamed name.
package profiler

interface ProfilerCallback {
    fun logCompressedDiagnostic()
    fun reportResultCode(resultCode: Int, err: Any?)
}
