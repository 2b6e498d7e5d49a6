// Adapter: the result of an activity started for its result (AndroidX's ActivityResult) under the name the code uses.
package activityresult

typealias CallbackResult = androidx.activity.result.ActivityResult
