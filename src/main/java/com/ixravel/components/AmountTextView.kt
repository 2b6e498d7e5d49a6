/*
 * Shows a monetary amount beside a currency label, using an inflated layout that is reached
 * through its binding. The constructor applies text sizes and colors from the AmountView styleable
 * to the main text and to both sibling labels. Assigning amount, directly or through showAmount,
 * does several things in turn. It stores the value and formats its number with the concept's
 * decimal places and the value's locale symbols. It then picks which sibling shows the currency
 * code and sets a bold asset font on all three texts.
 */
package com.ixravel.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart4.AmountViewBinding
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.CurrencyFormat
import money.MonetaryAmount
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class AmountTextView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    val binding: AmountViewBinding
    /**
     * Read once at construction, so later changes to the stored concept reach this view only when
     * a new view is built.
     */
    val concept = AppPrefs.getInstance().concept

    private var currentAmount: MonetaryAmount

    init {
        val locale = Locale(LocaleManager.getInstance().language)
        // The getter returns this zero amount until the first assignment. The setter does not run
        // here, so the texts keep their layout values.
        currentAmount = MonetaryAmount(0.0, "SR", locale)

        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parent = inflater.inflate(R.layout.amount_view, this, false)
        addView(parent)


        binding = AmountViewBinding.bind(parent)

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.AmountView,
            0, 0
        )

        // Indices below refer to entries of R.styleable.AmountView
        var textSize = attributes.getDimension(2, 26F)
        // getDimension gives pixels, so the size is applied in pixels and the default 26 means 26
        // px.
        binding.amountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        textSize = attributes.getDimension(4, 18F)
        binding.firstSibling.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.secondSibling.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        var color = attributes.getColor(1, Color.BLACK)
        binding.amountText.setTextColor(color)

        color = attributes.getColor(3, Color.BLACK)
        binding.firstSibling.setTextColor(color)
        binding.secondSibling.setTextColor(color)

        attributes.recycle()
    }

    /** Shows the amount (as assigning [amount]). */
    @JvmName("showAmount")
    fun setAmount(value: MonetaryAmount) {
        amount = value
    }

    var amount: MonetaryAmount
        get() = currentAmount
        set(value) {
            currentAmount = value

            // For example, 2 places give "#,##0.00", so 1234.5 prints "1,234.50" with English
            // symbols. 0 places give "#", which has no grouping and rounds, so 1234.6 prints
            // "1235".
            val pattern =
                if (concept.decimalPlaces > 0) "#,##0.${"0".repeat(concept.decimalPlaces)}" else "#"
            val localeDecimalFormat: NumberFormat =
                DecimalFormat(pattern, DecimalFormatSymbols(value.locale))
            val formattedString = localeDecimalFormat.format(value.amount)

            val textFirstSibling = binding.firstSibling
            val textSecondSibling = binding.secondSibling
            val amountView = binding.amountText

            amountView.text = NumberFormatter.format(formattedString)

            when (concept.currencyFormat) {
                // Symbol formats keep the second sibling and code formats keep the first, and
                // either case shows the currency code. Any other format leaves both siblings
                // untouched.
                CurrencyFormat.currencySymbolAmount, CurrencyFormat.amountCurrencySymbol -> {
                    textFirstSibling.visibility = GONE
                    binding.firstSiblingSpacer.visibility = GONE
                    textSecondSibling.text = when (concept.currencyFormat){
                        CurrencyFormat.amountCurrencySymbol -> concept.currencyCode
                        CurrencyFormat.currencySymbolAmount -> concept.currencyCode
                        else -> ""
                    }
                }
                CurrencyFormat.amountCurrencyCode, CurrencyFormat.currencyCodeAmount -> {
                    textSecondSibling.visibility = GONE
                    binding.secondSiblingSpacer.visibility = GONE
                    textFirstSibling.text = when (concept.currencyFormat){
                        CurrencyFormat.amountCurrencyCode -> concept.currencyCode
                        CurrencyFormat.currencyCodeAmount -> concept.currencyCode
                        else -> ""
                    }
                }
            }

            // The font is loaded from assets on every assignment and is not cached.
            val boldTypeface = Typeface.createFromAsset(context.assets,"fonts/cairo_bold.ttf")
            amountView.typeface = boldTypeface
            textSecondSibling.typeface = boldTypeface
            textFirstSibling.typeface = boldTypeface

        }
}
