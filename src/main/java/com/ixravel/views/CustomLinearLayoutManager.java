package com.ixravel.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical list layout of the order type screen's store list. */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
