package support;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Expiry times of the loyalty API and the error rule of the zipped loads.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * Milliseconds left until an ISO-8601 instant ("2024-05-01T10:00:00Z") or a
     * "yyyy-MM-dd HH:mm:ss" time in UTC, never below 0: the time that the QR code's countdown
     * (OrderCountdownTimer) counts down.
     */
    public static long parseTimestamp(String text) {
        long at;
        try {
            at = Instant.parse(text).toEpochMilli();
        } catch (DateTimeParseException e) {
            at = LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .toInstant(ZoneOffset.UTC).toEpochMilli();
        }
        return Math.max(0, at - System.currentTimeMillis());
    }

    /** Rethrows the errors that no caller may swallow (virtual machine errors, linkage errors). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
