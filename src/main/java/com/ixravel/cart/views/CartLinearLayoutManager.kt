package com.ixravel.cart.views

import androidx.recyclerview.widget.LinearLayoutManager

/** The cart's charges list layout: a plain list in the given orientation (LinearLayoutManager ignores its context). */
class CartLinearLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false)
