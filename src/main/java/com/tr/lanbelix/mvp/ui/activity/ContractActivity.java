package com.tr.lanbelix.mvp.ui.activity;

/**
 * The user agreement, shown as the privacy policy is.
 */
public class ContractActivity extends LawDetailActivity {

    @Override
    protected String pageUrl() {
        return "http://www.lanbelix.example/app/mnks_xy.html";
    }
}
