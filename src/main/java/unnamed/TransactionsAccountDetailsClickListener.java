/*
 * On a click, shows account details for the fragment's selected account, read at click time rather
 * than at construction. It then calls TransactionsFragment.onAccountDetailsShown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.view.View;

public class TransactionsAccountDetailsClickListener implements View.OnClickListener {

        public final TransactionsFragment fragment;

        public TransactionsAccountDetailsClickListener(TransactionsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            this.fragment.doShowAccountDetails(this.fragment.selectedAccount);
            TransactionsFragment.onAccountDetailsShown(this.fragment);
        }
    }
