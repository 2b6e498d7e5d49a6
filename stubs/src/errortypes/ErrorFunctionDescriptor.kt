// Stand-in for kotlin-reflect's error function (renamed internal).
package errortypes

class ErrorFunctionDescriptor : descriptors.FunctionDescriptor
