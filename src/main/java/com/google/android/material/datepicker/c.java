package com.google.android.material.datepicker;

import android.view.View;

/**
 * A binding merged by the shrinker under this name; RechargeHistoryAdapter builds it for a row of
 * recharge_history_item_list (a = 3): root b, amount c_3, date d, image card e, logo f, number g,
 * status h, transaction id i.
 */
public final class c {
    public final int a;
    public final View b, c_3, d, e, f, g, h, i;

    public c(View b, View c_3, View d, View e, View f, View g, View h, View i, int a) {
        this.a = a;
        this.b = b;
        this.c_3 = c_3;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
