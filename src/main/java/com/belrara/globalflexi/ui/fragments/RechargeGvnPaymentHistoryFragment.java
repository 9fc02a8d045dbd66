package com.belrara.globalflexi.ui.fragments;

import app.callbacks.RechargeGvnSessionCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Recharge payments given: user info first; RechargeGvnSessionCallback then loads the history. */
public class RechargeGvnPaymentHistoryFragment extends RechargeListFragment {

    @Override
    void load(ApiService api) {
        // The history is requested only after the user-info reply; RechargeGvnSessionCallback
        // sends that request.
        api.fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new RechargeGvnSessionCallback(this));
    }
}
