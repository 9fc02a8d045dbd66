package com.belrara.globalflexi.ui.fragments;

import app.callbacks.MBankingHistoryCallback;

import com.belrara.globalflexi.ui.activities.MainActivity;

import app.ui.ApiService;

/** Mobile-banking history: MBankingHistoryCallback fills the list. */
public class MBankingHistoryFragment extends MBankingListFragment {

    @Override
    void load(ApiService api) {
        // The credentials are read from MainActivity's static fields when the view is built.
        api.fetchMobileBankHistory(MainActivity.userName, MainActivity.password).enqueue(new MBankingHistoryCallback(this));
    }
}
