/*
 * Holds an error's name, message and optional status code, with value equality; it has no JSON
 * conversion of its own.
 */
package app.telemetry

class ErrorResponse2 {
    val name: String
    val message: String
    val status: Int?

    constructor(name: String, message: String, status: Int?) {
        this.name = name
        this.message = message
        this.status = status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse2) return false
        return name == other.name &&
            message == other.message &&
            status == other.status
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + message.hashCode()
        // A null status hashes as 0, matching equals, which treats two null statuses as equal.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorResponse(name=$name, message=$message, status=$status)"
    }
}
