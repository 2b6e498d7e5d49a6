// Adapter: an activity-result launcher (AndroidX's ActivityResultLauncher) under the name the code uses.
package activityresult

typealias ResultLauncher<T> = androidx.activity.result.ActivityResultLauncher<in T>
