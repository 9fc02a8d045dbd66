package com.belrara.globalflexi.ui.fragments;

import app.callbacks.MBankingRcvSessionCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Mobile-banking payments received: user info first; MBankingRcvSessionCallback then loads the history. */
public class MBankingRcvPaymentHistoryFragment extends MBankingListFragment {

    @Override
    void load(ApiService api) {
        // The history request waits for the user-info reply. MBankingRcvSessionCallback sends it.
        api.fetchUserInfo(MainActivity.userName, MainActivity.password).enqueue(new MBankingRcvSessionCallback(this));
    }
}
