package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.operations.validator.contract.Checker

/**
 * Implementation for the Luhn Algorithm validation.
 */
internal class LuhnChecker: Checker<String> {

    /**
     * Returns whether the input value is valid against the Luhn Algorithm.
     * Any non-digit character makes the input invalid.
     *
     * @param data Card number to validate.
     * @return [Boolean] Card number valid or not.
     */
    override fun check(data: String): Boolean {
        // Reversing puts the check digit at index 0, so every second digit from the right is
        // doubled whatever the length.
        val cardNumber = StringBuilder(data).reverse().toString()

        val sumOfEvens = (cardNumber.indices step 2).sumOf { i ->
            cardNumber[i].digitToIntOrNull() ?: return false
        }

        // A doubled value above 9 is replaced by its digit sum, e.g. 7 * 2 = 14 gives 1 + 4 = 5.
        val sumOfOdds = (1 until cardNumber.length step 2).sumOf { i ->
            val value = (cardNumber[i].digitToIntOrNull() ?: return false) * 2
            (value / 10) + (value % 10)
        }

        // An empty string sums to 0 and passes.
        return (sumOfEvens + sumOfOdds) % 10 == 0
    }
}
