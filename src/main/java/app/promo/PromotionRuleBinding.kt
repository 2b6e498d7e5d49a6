package app.promo

/** The views of a promotion rule's row (item_promotion_rule): primary the root, secondary its icon, tertiary its text. */
class PromotionRuleBinding(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val tertiary: Any?)
