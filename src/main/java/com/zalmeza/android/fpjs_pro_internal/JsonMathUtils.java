/*
 * Static helpers that read typed values from a JSONObject and summarise lists of TimeSpan objects.
 * The JSON readers return null instead of throwing when a key is missing or its value does not
 * convert. A list of spans is summarised either as a count of labelled entries or as the length of
 * the span whose end is latest, and selectMetric chooses between those two. encipherBlocks runs a
 * Blowfish-style Feistel network over one 64-bit block, and checkLocationFlag calls a reflectively
 * resolved method. Most methods also advance the shared sequenceA and sequenceB counters, so those
 * values depend on the order of earlier calls.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import mixing.BitMixer;

import org.json.JSONObject;

public abstract class JsonMathUtils {
    /**
     * Counts calls to getCpuTime; its remainder decides when the cached CPU time is refreshed.
     */
    public static int callCounter = 0;
    public static int cpuTimeCache = 0;
    public static int slotIndex = 0;
    public static int baseValue = 1;
    /**
     * sequenceA and sequenceB are rewritten by most methods here; each shown update adds a
     * constant to a counter and reduces modulo 128, so starting from 0 and 1 they stay in 0..127.
     */
    public static int sequenceA = 0;
    public static int sequenceB = 1;

    /**
     * Picks the element with the largest end, treating a null end as 0, then returns that
     * element's end minus its start, or 0 if no element is picked or its end or start is null.
     * Example: spans (start 0, end 5) and (start 2, end 9) pick the second and give 9 - 2 = 7.
     * Every element must be a TimeSpan or the cast fails.
     */
    public static final long maxSpan(List list) {
        Iterator iterator = list.iterator();
        boolean hasNext = iterator.hasNext();
        Number number = null;
        Object next;
        if (!hasNext) {
            int state = sequenceA;
            // This expression equals state + 0x27: the XOR gives the carry-free sum and the
            // shifted AND supplies the carries, e.g. state 1 gives 38 + 2 = 40.
            int step = (state ^ 0x27) + ((state & 0x27) << 1);
            sequenceB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            next = null;
        } else {
            next = iterator.next();
            if (!iterator.hasNext()) {
                int state = sequenceA;
                sequenceA = ((sequenceB = (((state | 0x35) << 1) - (state ^ 0x35)) % 128) + 25) % 128;
            } else {
                Number end = ((TimeSpan) next).end;
                long maxEnd;
                if (end != null) {
                    int step = sequenceA + 75;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        maxEnd = end.longValue();
                        int trap = 40 / 0;
                    } else {
                        maxEnd = end.longValue();
                    }
                } else {
                    sequenceB = (sequenceA + 83) % 128;
                    maxEnd = 0L;
                }
                int state = sequenceA;
                sequenceB = (((state | 0x65) << 1) - (state ^ 0x65)) % 128;
                do {
                    Object candidate = iterator.next();
                    Number candidateEnd = ((TimeSpan) candidate).end;
                    long candidateValue;
                    if (candidateEnd != null) {
                        int step = sequenceB + 115;
                        sequenceA = step % 128;
                        if (step % 2 != 0) {
                            candidateValue = candidateEnd.longValue();
                            int trap = 83 / 0;
                        } else {
                            candidateValue = candidateEnd.longValue();
                        }
                    } else {
                        candidateValue = 0L;
                    }
                    // Strict comparison keeps the earliest element among equal ends.
                    if (maxEnd < candidateValue) {
                        next = candidate;
                        maxEnd = candidateValue;
                    }
                } while (iterator.hasNext());
                int finalState = sequenceA;
                sequenceB = ((finalState & 0x17) + (finalState | 0x17)) % 128;
            }
        }
        TimeSpan timeSpan = (TimeSpan) next;
        if (timeSpan != null) {
            int state = sequenceB;
            sequenceA = (((state | 0x47) << 1) - (state ^ 0x47)) % 128;
            Number end = timeSpan.end;
            if (end != null) {
                long endValue = end.longValue();
                Number start = timeSpan.start;
                if (start != null) {
                    sequenceA = (sequenceB + 109) % 128;
                    // Computed only when both bounds are present; the result is negative if start
                    // exceeds end.
                    number = endValue - start.longValue();
                } else {
                    sequenceA = (sequenceB + 21) % 128;
                }
            } else {
                int otherState = sequenceA;
                sequenceB = (((otherState | 0x13) << 1) - (otherState ^ 0x13)) % 128;
            }
            if (number != null) {
                return number.longValue();
            }
        }
        return 0L;
    }

    /**
     * JSONObject.getLong throws when the key is missing or the value cannot be converted to a
     * long; that failure is captured in a Result and mapped to null, so callers never see the
     * exception.
     */
    public static final Long optLong(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(json.getLong(key));
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Counts the elements whose label is non-null; an empty list returns 0 before any iteration.
     */
    public static final int countWithLabel(List list) {
        int state = sequenceA;
        int step = ((state | 0x51) << 1) - (state ^ 0x51);
        sequenceB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int count = 0;
        if (list != null && list.isEmpty()) {
            int emptyState = sequenceA;
            sequenceB = (((emptyState | 0x31) << 1) - (emptyState ^ 0x31)) % 128;
            return 0;
        }
        Iterator iterator = list.iterator();
        sequenceA = (sequenceB + 19) % 128;
        while (iterator.hasNext()) {
            int loopState = sequenceB;
            int loopStep = (loopState & 0x11) + (loopState | 0x11);
            sequenceA = loopStep % 128;
            if (loopStep % 2 != 0) {
                String label = ((TimeSpan) iterator.next()).label;
                throw null;
            }
            if (((TimeSpan) iterator.next()).label != null) {
                int countStep = sequenceA + 35;
                int nextState = countStep % 128;
                sequenceB = nextState;
                if (countStep % 2 == 0) {
                    count = ((count | 0x23) << 1) - (count ^ 0x23);
                    if (count >= 0) {
                        continue;
                    }
                } else {
                    // (count | 1) + (count & 1) equals count + 1; e.g. count 2 gives 3 + 0 = 3.
                    count = (count | 1) + (count & 1);
                    if (count >= 0) {
                        continue;
                    }
                }
                // Reached only when the count has wrapped past Integer.MAX_VALUE into negatives,
                // which is reported through the Kotlin count-overflow helper.
                nextState += 85;
                sequenceA = nextState % 128;
                if (nextState % 2 != 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /**
     * Same pattern as optLong using getInt, so a missing or non-convertible value gives null.
     */
    public static final Integer optInt(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(json.getInt(key));
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (Integer) (result instanceof Result.Failure ? null : result);
    }

    public static final Long currentTimeMillisSafe() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(System.currentTimeMillis());
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (Long) ValueExtractor.extract(ResultUnwrapper.unwrap(result));
    }

    /**
     * Refreshes the cache only when the call count is a multiple of 5629425, which includes the
     * very first call. Example: calls 0 and 5629425 read the clock, while calls 1 to 5629424 reuse
     * the cached value.
     */
    public static int getCpuTime() {
        int count = callCounter;
        int phase = count % 5629425;
        callCounter = count + 1;
        if (phase != 0) {
            return cpuTimeCache;
        }
        // Process.getElapsedCpuTime returns milliseconds as a long; the cast keeps only the low 32
        // bits.
        int elapsedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        cpuTimeCache = elapsedCpuTime;
        return elapsedCpuTime;
    }

    /**
     * Swaps mirrored positions in place up to the midpoint, so an odd middle element stays put and
     * arrays of length 0 or 1 are unchanged. encipherBlocks applies it twice to restore the key
     * order.
     */
    public static void reverseArray(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - 1) - i];
            values[(values.length - 1) - i] = tmp;
        }
    }

    /**
     * Builds four 64-bit values: the first packs high into the upper 32 bits and low into the
     * lower 32, and each later one XORs the previous value with its own right shift by 30,
     * multiplies by 1812433253 and adds the index.
     */
    public static long[] expandSeed(int high, int low) {
        long[] seeds = new long[4];
        // Masking with 0xFFFFFFFFL stops sign extension of low. Example: high 0 and low 1 give 1,
        // and then seeds[1] = 1 * 1812433253 + 1 = 1812433254.
        seeds[0] = (low & 4294967295L) | ((high & 4294967295L) << 32);
        for (int i = 1; i < 4; i++) {
            seeds[i] = (seeds[i - 1] ^ (seeds[i - 1] >> 30)) * 1812433253 + i;
        }
        return seeds;
    }

    /**
     * Passes the six ints through BitMixer to choose how the List in args[0] is summarised. When
     * the selector is not 1 the result is the labelled-entry count as an Integer; otherwise it is
     * the latest span length as a Long, so callers must accept either Number subtype.
     */
    public static Number selectMetric(Object[] args, int x, int y, int z, int u, int v, int w) {
        int notV = ~v;
        int notX = ~x;
        int xOnly = ~(notX | v);
        int vOnly = ~(notV | x);
        int mixed = ~(~y | notV) | xOnly | vOnly;
        int common = ~(notX | notV | y);
        int blend = ~(y | notV) | (xOnly | vOnly);
        int seed = BitMixer.mix(z, 1687666023, 2052055731 * w + (x + v + u));
        if (BitMixer.select(seed, -2088042496,
                z * 1023530015 + (w * 706030027 + (u * 1533266057
                + (blend * 400 + (common * -1200 + (mixed * -800 + (v * 1533266457 + (x * 1533266457 + 1248777597))))))),
                1434255360,
                2121465856 * seed + (-741212160 * z + (632946688 * w + (2019426304 * u + (308769040 * blend
                + (-926307120 * common + (-617538080 * mixed + (-1966771951 * v + (x * -1966771951 + 1000013824)))))))))
                != 1) {
            List list = (List) args[0];
            int state = sequenceA;
            int step = (state & 0x2f) + (state | 0x2f);
            sequenceB = step % 128;
            if (step % 2 == 0) {
                countWithLabel(list);
                throw null;
            }
            return countWithLabel(list);
        }
        List list = (List) args[0];
        int step = sequenceA + 91;
        sequenceB = step % 128;
        long span;
        if (step % 2 == 0) {
            span = maxSpan(list);
            int trap = 64 / 0;
        } else {
            span = maxSpan(list);
        }
        return span;
    }

    /**
     * Uses JSONObject.get rather than getString, so a missing key gives null through the captured
     * failure, and a present value that is not a String, such as a number or JSONObject.NULL, also
     * gives null instead of being converted to text.
     */
    public static final String optString(JSONObject json, String key) {
        Object fallback = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Object value = json.get(key);
            result = Result.constructor_impl(value instanceof String ? (String) value : null);
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Each round XORs left with the round key, looks up its four bytes in the S-boxes as ((S0 +
     * S1) ^ S2) + S3, XORs that into right and swaps the halves. For decryption to invert
     * encryption, keys needs rounds + 2 entries, because the reversed array then supplies the
     * round keys and the two output keys in the opposite order.
     */
    public static void encipherBlocks(int left, int right, boolean encrypt, int rounds, int[] keys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            // The caller's key array is reversed in place for the duration of the call and
            // restored at the end, so it must not be used concurrently.
            reverseArray(keys);
        }
        int round = 0;
        while (round < rounds) {
            int mixed = left ^ keys[round];
            int sum = sBoxes[0][mixed >>> 24] + sBoxes[1][mixed >>> 16 & 0xff];
            left = right ^ (sBoxes[2][mixed >>> 8 & 0xff] ^ sum) + sBoxes[3][mixed & 0xff];
            round++;
            right = mixed;
        }
        // The last two keys whiten the output, and out receives the halves swapped, which undoes
        // the swap made by the final round.
        int finalLeft = left ^ keys[keys.length - 2];
        int finalRight = right ^ keys[keys.length - 1];
        if (!encrypt) {
            reverseArray(keys);
        }
        out[0] = finalRight;
        out[1] = finalLeft;
    }

    /**
     * Wraps the location as a Function1 and passes it with five fixed arguments to a method
     * obtained from ReflectionCache, then extracts a Boolean from its result with FALSE as the
     * fallback.
     */
    public static final boolean checkLocationFlag(Location location) {
        try {
            LocationFunction callback = new LocationFunction(location);
            Boolean fallback;
            InvocationResult result;
            try {
                Object[] args = new Object[6];
                args[5] = null;
                args[4] = 7;
                args[3] = callback;
                fallback = Boolean.FALSE;
                args[2] = fallback;
                args[1] = fallback;
                args[0] = 0L;
                // A cached Method is reused; otherwise it is resolved with six parameter types
                // that match args: long, two booleans, Function1, int and Object.
                Object method = ReflectionCache.lookup(-1815327613);
                if (method == null) {
                    char keyChar = (char) (40619 - Color.alpha(0));
                    int keyIndex = 52 - TextUtils.getTrimmedLength("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 221;
                    Class[] parameterTypes = new Class[6];
                    parameterTypes[0] = long.class;
                    Class<Boolean> booleanType = boolean.class;
                    Class<Integer> intType = int.class;
                    parameterTypes[1] = booleanType;
                    parameterTypes[2] = booleanType;
                    parameterTypes[3] = Function1.class;
                    parameterTypes[4] = intType;
                    parameterTypes[5] = Object.class;
                    method = ReflectionCache.resolve(keyChar, keyIndex, keyLength, -1707113179, "setPivotYN16904", parameterTypes);
                }
                result = (InvocationResult) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return (Boolean) ValueExtractor.extractOr(result, fallback);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * getBoolean accepts a boolean or a string that converts to one; any other value or a missing
     * key yields null.
     */
    public static final Boolean optBoolean(JSONObject json, String key) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(json.getBoolean(key));
        } catch (Throwable error) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(error));
        }
        return (Boolean) (result instanceof Result.Failure ? null : result);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
