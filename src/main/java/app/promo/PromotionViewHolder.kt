package app.promo

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A promotion rule's row: whether the cart meets it (icon) and what it asks (text). */
class PromotionViewHolder(val binding: PromotionRuleBinding) : RecyclerView.ViewHolder(binding.primary as View)
