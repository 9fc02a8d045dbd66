package com.belrara.globalflexi.ui.fragments;

import app.callbacks.RechargeRcvSessionCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Recharge payments received: user info first; RechargeRcvSessionCallback then loads the history. */
public class RechargeRcvPaymentHistoryFragment extends RechargeListFragment {

    @Override
    void load(ApiService api) {
        // The history request waits for the user-info reply. RechargeRcvSessionCallback sends it.
        api.fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new RechargeRcvSessionCallback(this));
    }
}
