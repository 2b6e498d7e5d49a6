/*
 * One class serves as the definition lambda for eleven Koin definitions. Each instance captures a
 * RememberMeConfig and an index. invoke forwards that config, the Koin Scope and the
 * ParametersHolder to the KoinModulesKt provider that the index selects, and returns whatever that
 * provider builds.
 */
package com.garvatro.components.kmp.rememberme.di;

import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class KoinModuleFunction implements Function2<Object, Object, Object> {
    /**
     * Indexes 0 to 9 each pick a named provider. Any other value, 10 or a negative number
     * included, reaches provideViewModel.
     */
    public final int index;
    public final RememberMeConfig config;

    /**
     * Parameters arrive in (config, index) order, the reverse of the field order.
     */
    public KoinModuleFunction(RememberMeConfig rememberMeConfig, int index) {
        this.index = index;
        this.config = rememberMeConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int definitionIndex = this.index;
        // These casts require the scope to come first and the parameters second. Other types throw
        // ClassCastException.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        RememberMeConfig rememberMeConfig = this.config;
        switch (definitionIndex) {
            // Example: an instance built with index 3 returns provideGetConsumerUseCase(config,
            // scope, parameters).
            case 0:
                return KoinModulesKt.provideHttpClient(rememberMeConfig, scope, parametersHolder);
            case 1:
                return KoinModulesKt.provideRemoteDataSource(rememberMeConfig, scope, parametersHolder);
            case 2:
                return KoinModulesKt.provideRepository(rememberMeConfig, scope, parametersHolder);
            case 3:
                return KoinModulesKt.provideGetConsumerUseCase(rememberMeConfig, scope, parametersHolder);
            case 4:
                return KoinModulesKt.provideSendOtpUseCase(rememberMeConfig, scope, parametersHolder);
            case 5:
                return KoinModulesKt.provideVerifyOtpUseCase(rememberMeConfig, scope, parametersHolder);
            case 6:
                return KoinModulesKt.provideResendOtpUseCase(rememberMeConfig, scope, parametersHolder);
            case 7:
                return KoinModulesKt.provideSaveConsumerUseCase(rememberMeConfig, scope, parametersHolder);
            case 8:
                return KoinModulesKt.provideStateManager(rememberMeConfig, scope, parametersHolder);
            case 9:
                return KoinModulesKt.provideLogger(rememberMeConfig, scope, parametersHolder);
            default:
                return KoinModulesKt.provideViewModel(rememberMeConfig, scope, parametersHolder);
        }
    }
}
