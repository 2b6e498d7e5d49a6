/*
 * Declares the accessors that a signal provider exposes. Each returns one of the following: a
 * Provider2 wrapper around a typed value such as an integer, string, boolean, list, map or float
 * matrix; a Pair or Triple of such wrappers; a nullable group object; or a nullable plain string.
 * The @NotNull and @Nullable annotations mark which accessors may return null; Kotlin callers and
 * tools read them, but they are not checked at runtime.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignalSource {
    @NotNull
    Provider2<Integer> intSignal();

    @NotNull
    Provider2<String> stringSignal();

    @NotNull
    Provider2<Boolean> booleanSignal();

    /**
     * Returns a bare String that may be null rather than a Provider2 wrapper.
     */
    @Nullable
    String textValue();

    @NotNull
    Provider2<List<List<Float>>> floatMatrixSignal();

    @NotNull
    Provider2<String> secondStringSignal();

    @NotNull
    Provider2<Map<String, String>> stringMapSignal();

    /**
     * Three string wrappers grouped in one Triple; the Triple itself is declared non-null.
     */
    @NotNull
    Triple<Provider2<String>, Provider2<String>, Provider2<String>> stringTripleSignals();

    @NotNull
    Provider2<Map<String, Object>> objectMapSignal();

    @NotNull
    Provider2<Boolean> secondBooleanSignal();

    @Nullable
    AlphaSignals alphaSignals();

    @NotNull
    Triple<Provider2<String>, Provider2<String>, Provider2<String>> secondStringTripleSignals();

    @Nullable
    BetaSignals betaSignals();

    @Nullable
    GammaSignals gammaSignals();

    @Nullable
    DeltaSignals deltaSignals();

    @NotNull
    Provider2<List<Map<String, String>>> stringMapListSignal();

    @NotNull
    Provider2<List<Map<String, Object>>> objectMapListSignal();

    @NotNull
    Provider2<Boolean> thirdBooleanSignal();

    @Nullable
    EpsilonSignals epsilonSignals();

    @NotNull
    Provider2<Integer> secondIntSignal();

    @NotNull
    Provider2<List<Map<String, Object>>> secondObjectMapListSignal();

    @Nullable
    String secondTextValue();

    @Nullable
    ZetaSignals zetaSignals();

    /**
     * The only accessor that takes an argument; the query decides which string wrapper comes back.
     */
    @NotNull
    Provider2<String> stringSignalFor(@NotNull SignalQuery query);

    @Nullable
    EtaSignals etaSignals();

    @NotNull
    Provider2<Map<String, Object>> secondObjectMapSignal();

    @NotNull
    Provider2<String> thirdStringSignal();

    @NotNull
    Provider2<Map<String, Integer>> intMapSignal();

    /**
     * Map values are arrays of boxed Long, so individual elements may themselves be null.
     */
    @NotNull
    Provider2<Map<String, Long[]>> longArrayMapSignal();

    @NotNull
    Provider2<Boolean> fourthBooleanSignal();

    @Nullable
    ThetaSignals thetaSignals();

    @NotNull
    Provider2<String> fourthStringSignal();

    @Nullable
    IotaSignals iotaSignals();

    @NotNull
    Provider2<Map<String, Long>> longMapSignal();

    /**
     * Two string wrappers paired together; the Pair itself is declared non-null.
     */
    @NotNull
    Pair<Provider2<String>, Provider2<String>> stringPairSignals();

    @NotNull
    Provider2<List<String>> stringListSignal();

    @NotNull
    Provider2<String> fifthStringSignal();

    @NotNull
    Provider2<String> sixthStringSignal();

    @Nullable
    KappaSignals kappaSignals();

    @Nullable
    LambdaSignals lambdaSignals();

    @NotNull
    Provider2<List<Integer>> intListSignal();

    @NotNull
    Provider2<String> seventhStringSignal();

    @NotNull
    Provider2<Map<String, Boolean>> booleanMapSignal();

    @NotNull
    Provider2<Integer> thirdIntSignal();

    @Nullable
    MuSignals muSignals();

    @NotNull
    Provider2<List<Map<String, Object>>> thirdObjectMapListSignal();

    @Nullable
    NuSignals nuSignals();

    @NotNull
    Provider2<List<List<Float>>> secondFloatMatrixSignal();

    @NotNull
    Provider2<List<String>> secondStringListSignal();

    @NotNull
    Provider2<String> eighthStringSignal();

    @Nullable
    String thirdTextValue();

    @NotNull
    Provider2<List<String>> thirdStringListSignal();

    @NotNull
    Provider2<Integer> fourthIntSignal();
}
