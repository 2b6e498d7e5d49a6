// Stand-in for the protobuf runtime's missing-field error (renamed internal).
package protoruntime

class IncompleteMessageException : RuntimeException("Message was missing required fields")
