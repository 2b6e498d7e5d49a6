// Stand-ins for the date-time library's clock and instant under their renamed names: a point in time in seconds and nanoseconds.
package clock

class Instant2(@JvmField val epochSeconds: Long, @JvmField val nanosecondsOfSecond: Int) : Comparable<Instant2> {
    override fun compareTo(other: Instant2): Int =
        compareValuesBy(this, other, { it.epochSeconds }, { it.nanosecondsOfSecond })

    override fun equals(other: Any?): Boolean =
        other is Instant2 && epochSeconds == other.epochSeconds && nanosecondsOfSecond == other.nanosecondsOfSecond

    override fun hashCode(): Int = epochSeconds.hashCode() * 31 + nanosecondsOfSecond

    companion object {
        @JvmField
        val MIN = Instant2(-31557014167219200L, 0)
        @JvmField
        val MAX = Instant2(31556889864403199L, 999_999_999)
    }
}

object Instants {
    @JvmStatic
    fun ofEpoch(nanos: Int, seconds: Long): Instant2 = Instant2(seconds, nanos)
}

/** A clock. */
interface InstantProvider {
    fun now(): Instant2
}
