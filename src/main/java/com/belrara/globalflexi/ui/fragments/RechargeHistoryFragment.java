package com.belrara.globalflexi.ui.fragments;

import app.callbacks.RechargeHistoryCallback2;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Recharge history: RechargeHistoryCallback2 fills the list. */
public class RechargeHistoryFragment extends RechargeListFragment {

    @Override
    void load(ApiService api) {
        api.fetchRechargeHistory(MainActivity.userName, MainActivity.password).enqueue(new RechargeHistoryCallback2(this));
    }
}
