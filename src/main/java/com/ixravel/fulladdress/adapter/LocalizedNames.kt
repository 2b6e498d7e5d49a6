package com.ixravel.fulladdress.adapter

import app.cart.LocaleManager

/** Whether the address parts are shown under their localized (Arabic) names rather than the English ones. */
fun LocaleManager.isLocalized(): Boolean = isArabic
