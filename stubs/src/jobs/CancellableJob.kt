// Adapter: kotlinx.coroutines' job and its disposable handle under the names the code uses.
package jobs

typealias CancellableJob = kotlinx.coroutines.Job

typealias JobHandle = kotlinx.coroutines.DisposableHandle
