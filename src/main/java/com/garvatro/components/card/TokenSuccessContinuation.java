/*
 * Keeps the resume state of the token repository's success handler, with five saved object slots,
 * the card token details and a saved flag. When resumed it re-enters that handler through the
 * repository's access method.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepositoryImpl;
import com.garvatro.components.interfaces.model.CardTokenDetails;

import jc.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenSuccessContinuation extends ContinuationImpl {
    public Object result;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public CardTokenDetails tokenDetails;
    public boolean savedFlag;
    public int label;
    public final TokenRepositoryImpl repository;

    public TokenSuccessContinuation(
        TokenRepositoryImpl tokenRepository,
        e_2 continuation) {
        super(continuation);
        this.repository = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resume the four value arguments go in as null and false, and the real state travels
        // in this continuation.
        return TokenRepositoryImpl._access$handleSuccess(
            this.repository,
            null,
            null,
            null,
            false,
            this);
    }
}
