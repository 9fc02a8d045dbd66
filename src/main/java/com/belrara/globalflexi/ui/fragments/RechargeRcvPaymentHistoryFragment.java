package com.belrara.globalflexi.ui.fragments;

import app.callbacks.UserLoginCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Recharge payments received: user info first; UserLoginCallback then loads the history. */
public class RechargeRcvPaymentHistoryFragment extends RechargeListFragment {

    @Override
    void load(ApiService api) {
        api.fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new UserLoginCallback(this));
    }
}
