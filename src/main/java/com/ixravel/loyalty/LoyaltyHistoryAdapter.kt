/*
 * Binds a RecyclerView of loyalty history rows taken from the presenter's items list.
 * getItemViewType reads each ListItem's view type. onCreateViewHolder inflates a date header for
 * type 0 or a transaction row for type 1, and onBindViewHolder fills that holder from the DateItem
 * or TransactionItem at the same position. The item count and every lookup read presenter.items
 * directly, so that list must not change between a notify call and the binds that follow it.
 * Transaction rows show a formatted date, collected or redeemed points, an amount with currency
 * and an optional expiry line.
 */
package com.ixravel.loyalty

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import format.DateFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import layout.ViewUtils
import loyaltyitems.DateItem
import loyaltyitems.ListItem
import loyaltyitems.TransactionItem
import app.loyalty.ui.LoyaltyQrPresenter
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import com.ixravel.R

class LoyaltyHistoryAdapter(
    @JvmField val activity: LoyaltyPointsHistory,
    @JvmField val presenter: LoyaltyQrPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    public override fun getItemCount(): Int {
        return this.presenter.items.size
    }

    public override fun getItemViewType(position: Int): Int {
        // The cast assumes every entry is a ListItem, and a view type other than 0 or 1 makes
        // onCreateViewHolder throw IllegalArgumentException.
        return (this.presenter.items.get(position) as ListItem).getViewType()
    }

    public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.getItemViewType()) {
            1 -> {
                val holder = viewHolder as LoyaltyPointsViewHolder
                val point = (this.presenter.items.get(position) as TransactionItem).transaction

                val active = holder.activity
                val concept = AppPrefs.getInstance().getConcept()

                val tvDate = holder.tvDate
                var date: String = point.getCreatedAt()
                try {
                    // The timestamp is parsed with an English locale so the numeric pattern reads
                    // the same on any device; if parsing fails the raw string is kept and still
                    // uppercased below.
                    val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
                    // This output pattern has no locale, so month names follow the device default
                    // locale before being uppercased.
                    date = SimpleDateFormat("MMMM dd, yyyy").format(parsed)
                } catch (_: ParseException) {
                }
                tvDate!!.setText(date.uppercase(Locale.getDefault()))
                // Grouping with no decimals: 12500 points becomes "12,500" under a locale that
                // groups with commas.
                val df = DecimalFormat("#,###")
                // Only the type "collection", in any letter case, counts as collected, and null or
                // any other type is shown as redeemed; with the default template 12500 collected
                // points read "Collected 12,500 pts".
                if (point.getType() != null && point.getType().equals("collection", ignoreCase = true)) {
                    holder.tvPoints!!.setText(
                        AppPrefs.getInstance().translateOrDefault("collected_points", "Collected (x) pts")
                            .replace("(x)", df.format(point.getPoints().toLong()))
                    )
                    holder.tvPoints!!.setTextColor(active!!.getResources().getColor(R.color.loyalty_points_collected))
                } else {
                    holder.tvPoints!!.setText(
                        AppPrefs.getInstance().translateOrDefault("redeemed_label", "(x) pts redeemed")
                            .replace("(x)", df.format(point.getPoints().toLong()))
                    )
                    holder.tvPoints!!.setTextColor(active!!.getResources().getColor(R.color.loyalty_points_redeemed))
                }

                if (point.getDetails() != null && point.getDetails().getAmount() != null) {
                    // The amount goes through the same whole-number pattern, so fractions are
                    // rounded away (1234.7 shows as "1,235") before the translated currency symbol
                    // is appended.
                    val SARValue =
                        df.format(point.getDetails().getAmount().toDouble()) + " " + AppPrefs.getInstance()
                            .translate(concept.currencySymbol)
                    holder.tvSarValue!!.setText(NumberFormatter.localize(SARValue))
                } else {
                    // Zero amount in the concept's price format and currency
                    val tvSarValue = holder.tvSarValue
                    val concept1 = AppPrefs.getInstance().getConcept()
                    val symbols = DecimalFormatSymbols(Locale.getDefault(Locale.Category.DISPLAY))
                    // "0.0".substringAfter('.') is "0", so length is always 1 here.
                    val length = 0.0.toString().substringAfter('.', "").length
                    // This chooses the fraction digits for the zero amount: decimalPlaces 2 gives
                    // "#,##0.00" and prints "0.00". With zero places a fraction appears only when
                    // the rounding mode is "none" and DateFormatter.hasFraction(0.0) is true, and
                    // otherwise "#" prints no fraction.
                    val pattern = if (concept1.decimalPlaces > 0) {
                        "#,##0." + "0".repeat(concept1.decimalPlaces)
                    } else if (concept1.decimalPlaces == 0 && concept1.roundingMode == "none" &&
                        DateFormatter.hasFraction(0.0) && length > 0
                    ) {
                        "#,##0." + "0".repeat(length)
                    } else {
                        "#"
                    }
                    val zeroValue = DecimalFormat(pattern, symbols).format(0.0)
                    val builder = SpannableStringBuilder()
                    builder.append(NumberFormatter.localize(zeroValue))
                    builder.append(" ")
                    val prefs = AppPrefs.getInstance()
                    // The currency symbol is translated by its lowercase key and falls back to the
                    // symbol itself.
                    val currencyKey = concept1.currencySymbol.lowercase()
                    builder.append(prefs.translateOrDefault(currencyKey, concept1.currencySymbol))
                    tvSarValue!!.setText(SpannedString(builder))
                }

                // Any exception while filling the expiry line is printed and swallowed, leaving
                // the fields already set on this row in place.
                try {
                    // A null or empty expiry hides the line; GONE must be set explicitly because a
                    // recycled holder may have shown an expiry before.
                    if (point.getExpiresAt() != null && !point.getExpiresAt().isEmpty()) {
                        holder.tvExpiresAt!!.setVisibility(View.VISIBLE)
                        var expiresAt: String = point.getExpiresAt()
                        try {
                            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(expiresAt)
                            // Unlike the created date above, this pattern has no comma.
                            expiresAt = SimpleDateFormat("MMMM dd yyyy").format(parsed)
                        } catch (_: ParseException) {
                        }
                        holder.tvExpiresAt!!.setText(
                            AppPrefs.getInstance().translate("expire_date") + " " + expiresAt
                        )
                    } else {
                        holder.tvExpiresAt!!.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0 -> {
                val viewHolder = viewHolder as DateViewHolder
                // The non-null assertion requires each type-0 position to hold a DateItem.
                val record = this.presenter.items.get(position) as DateItem?

                viewHolder.tvDate!!.setText(record!!.date)
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = ViewUtils.inflate(parent, R.layout.loyalty_history_date_item, parent, false)

                val viewHolder = DateViewHolder(view)
                // Binding fills the holder's annotated view fields before the activity assignment
                // and setup calls below run.
                ButterKnife.bind(viewHolder, view)
                return viewHolder
            }

            1 -> {
                val view = ViewUtils.inflate(parent, R.layout.loyalty_history_point_item, parent, false)

                val viewHolder = LoyaltyPointsViewHolder(view)
                ButterKnife.bind(viewHolder, view)
                viewHolder.activity = this.activity
                viewHolder.setupFonts()
                viewHolder.setupTranslations()

                return viewHolder
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
}
