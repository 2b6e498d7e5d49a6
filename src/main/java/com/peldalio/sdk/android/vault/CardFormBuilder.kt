/*
 * Builds a CardForm that holds one SecureTextFieldViewModel for each of five card fields: card
 * number, CVV, holder name, expiry month and expiry year. The chained setters only store optional
 * callbacks on the builder. build() reads those stored callbacks when it runs, so setters called
 * after build() affect only later builds. Each field's configuration points at the same shared
 * collector the CardForm wraps. SecureTextField later looks each view model up by its FieldType.
 */
package com.peldalio.sdk.android.vault

import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldConfiguration
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.DefaultLogManager

class CardFormBuilder() {

    /**
     * Every form built here, and every field in each form, writes into this single collector from
     * PeldaLioKoinApp, so the fields of a form share one card.
     */
    private val sharedCardCollector: CardCollector = PeldaLioKoinApp.sharedCardCollector
    /**
     * A null listener, the default for every field, means that field's view model is created with
     * no state callback.
     */
    private var cardNumberFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null

    private var cvvFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null

    private var expireMonthFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null

    private var expireYearFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null

    private var cardHolderNameFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null

    /**
     * Applied in build() only when non-null, so a form built without it never has
     * setCardBrandChangesListener called.
     */
    private var cardBrandChangeListener: ((CardBrand) -> Unit)? = null

    fun build(): CardForm {
        DefaultLogManager.info("CardFormBuilder: Building CardFormCollector")

        DefaultLogManager.info("CardFormBuilder: Card embed is set")

        // The form and every field configuration below get the same collector instance, so all
        // five fields write into one card.
        val cardForm = CardForm(sharedCardCollector)
        // The brand listener is attached before any field is registered.
        cardBrandChangeListener?.let { cardForm.setCardBrandChangesListener(it) }
        // Register each field in the form
        cardForm.setViewModel(
            FieldType.CARD_NUMBER, SecureTextFieldViewModel(
                configuration = SecureTextFieldConfiguration(
                    type = com.peldalio.shared.securevault.fields.FieldType.CARD_NUMBER,
                    collector = sharedCardCollector
                ),
                onStateChange = cardNumberFieldStateChangeListener
            )
        )
        // The FieldType used as the setViewModel key is what SecureTextField passes to
        // getViewModel, so a field type not registered here makes that composable's !! lookup
        // throw.
        DefaultLogManager.info("CardFormBuilder: Configured card number field")

        // Same pattern as the card number: the key, the configuration type and the listener field
        // must all name the same field, or a listener ends up on the wrong input.
        cardForm.setViewModel(
            FieldType.CVV, SecureTextFieldViewModel(
                configuration = SecureTextFieldConfiguration(
                    type = com.peldalio.shared.securevault.fields.FieldType.CVV,
                    collector = sharedCardCollector
                ),
                onStateChange = cvvFieldStateChangeListener
            )
        )
        DefaultLogManager.info("CardFormBuilder: Configured CVV field")

        // Holder name is registered before the expiry fields; nothing in build() depends on this
        // order, since each registration is keyed by its own FieldType.
        cardForm.setViewModel(
            FieldType.CARD_HOLDER_NAME, SecureTextFieldViewModel(
                configuration = SecureTextFieldConfiguration(
                    type = com.peldalio.shared.securevault.fields.FieldType.CARD_HOLDER_NAME,
                    collector = sharedCardCollector
                ),
                onStateChange = cardHolderNameFieldStateChangeListener
            )
        )
        DefaultLogManager.info("CardFormBuilder: Configured card holder name field")

        cardForm.setViewModel(
            FieldType.EXPIRE_MONTH, SecureTextFieldViewModel(
                configuration = SecureTextFieldConfiguration(
                    type = com.peldalio.shared.securevault.fields.FieldType.EXPIRE_MONTH,
                    collector = sharedCardCollector
                ),
                onStateChange = expireMonthFieldStateChangeListener
            )
        )
        DefaultLogManager.info("CardFormBuilder: Configured expiration month field")

        cardForm.setViewModel(
            FieldType.EXPIRE_YEAR, SecureTextFieldViewModel(
                configuration = SecureTextFieldConfiguration(
                    type = com.peldalio.shared.securevault.fields.FieldType.EXPIRE_YEAR,
                    collector = sharedCardCollector
                ),
                onStateChange = expireYearFieldStateChangeListener
            )
        )
        DefaultLogManager.info("CardFormBuilder: Configured expiration year field")

        DefaultLogManager.info("CardFormBuilder: CardFormCollector built successfully")
        // Each call returns a new CardForm with new view models but the same shared collector, so
        // two forms built from one builder feed the same card.
        return cardForm
    }

    /**
     * Calling with no argument or null clears any earlier CVV listener, and a second call replaces
     * the first; it returns this so setters can be chained.
     */
    fun setCVVField(cvvFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting CVV field listener")
        this.cvvFieldStateChangeListener = cvvFieldStateChangeListener
        return this
    }

    /**
     * Unlike the field setters this parameter is non-null, so the brand listener can be replaced
     * but not cleared through this method.
     */
    fun setCardBrandChangeListener(cardBrandChangeListener: (CardBrand) -> Unit): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting card brand change listener")
        this.cardBrandChangeListener = cardBrandChangeListener
        return this
    }

    /**
     * Last call wins; null clears the holder name listener before the next build().
     */
    fun setCardHolderNameField(cardHolderNameFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting card holder name field listener")
        this.cardHolderNameFieldStateChangeListener = cardHolderNameFieldStateChangeListener
        return this
    }

    /**
     * The card number listener is stored only; it reaches a view model when build() runs.
     */
    fun setCardNumberField(cardNumberFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting card number field listener")
        this.cardNumberFieldStateChangeListener = cardNumberFieldStateChangeListener
        return this
    }

    /**
     * Unlike the listener setters, this writes to PeldaLioStore at once rather than at build(),
     * and nothing is kept on the builder.
     */
    fun setConfiguration(configuration: CardFormConfiguration): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting configuration")
        PeldaLioStore.setCardFormConfiguration(configuration)
        return this
    }

    /**
     * Same store-then-build rule as the other field setters, applied to the expiry month listener.
     */
    fun setExpireMonthField(expireMonthFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting expiration month field listener")
        this.expireMonthFieldStateChangeListener = expireMonthFieldStateChangeListener
        return this
    }

    /**
     * Same store-then-build rule, applied to the expiry year listener.
     */
    fun setExpireYearField(expireYearFieldStateChangeListener: ((CardInputFieldState) -> Unit)? = null): CardFormBuilder {
        DefaultLogManager.info("CardFormBuilder: Setting expiration year field listener")
        this.expireYearFieldStateChangeListener = expireYearFieldStateChangeListener
        return this
    }
}
