package com.belrara.globalflexi.ui.fragments;

import app.callbacks.RechargeHistoryListCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Recharge history: RechargeHistoryListCallback fills the list. */
public class RechargeHistoryFragment extends RechargeListFragment {

    @Override
    void load(ApiService api) {
        // The credentials are read from MainActivity's static fields at the time the view is
        // built.
        api.fetchRechargeHistory(MainActivity.userName, MainActivity.password).enqueue(new RechargeHistoryListCallback(this));
    }
}
