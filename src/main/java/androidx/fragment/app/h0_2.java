package androidx.fragment.app;

import android.view.View;

/**
 * A binding merged by the shrinker that serves two layouts: a row of account_list_items (a = 2:
 * root b, number c_3, operation d) and MainActivity's app bar (a = 1: root b, toolbar d).
 */
public final class h0_2 {
    public final int a;
    public final View b;
    public final View c_3;
    public final View d;

    public h0_2(View b, View c_3, View d, int a) {
        this.a = a;
        this.b = b;
        this.c_3 = c_3;
        this.d = d;
    }
}
