/*
 * Merges the reply with the card's payments into the card transactions already loaded and hands
 * the result to the transactions screen. Both onResult and onFailed end in open, which builds the
 * screen's arguments from that list and the fragment's selected account, then resets the
 * fragment's currentIndex and hides its progress dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.PaymentListVO;
import com.welnozo.breeze.service.module.PaymentVO;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the card's payments while the card history is opened: the payments made to the card
 * are added to its transactions, then the list opens in the transactions screen with the card.
 * Without the payments the transactions open as they are.
 */
public class CardPaymentsResponseListener implements OnResponseListener {
    public static final String ARG_ACCOUNT = TransactionsFragment.ARG_ACCOUNT;
    public static final String ARG_TRANSACTIONS = TransactionsFragment.ARG_TRANSACTIONS;

    public final OverviewFragment fragment;
    public final Object transactions;

    public CardPaymentsResponseListener(OverviewFragment fragment, Object transactions) {
        this.fragment = fragment;
        this.transactions = transactions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        // The transactions must be an ArrayList; they are copied so that adding payments never
        // extends the list the caller passed in.
        ArrayList<Object> list = new ArrayList<Object>((ArrayList<Object>) transactions);
        ArrayList<PaymentVO> payments = null;
        // The reply may be a PaymentListVO wrapper or a bare list; any other type or null adds
        // nothing. Example: 3 transactions and 2 payments give a list of 5, transactions first.
        if (result instanceof PaymentListVO) {
            payments = ((PaymentListVO) result).paymentVOs;
        } else if (result instanceof ArrayList) {
            payments = (ArrayList<PaymentVO>) result;
        }
        if (payments != null) {
            list.addAll(payments);
        }
        open(list);
    }

    @Override
    public void onFailed(WSServiceError error) {
        Log.w(OverviewFragment.class.getSimpleName(), "card payments: " + error);
        // On failure the original transactions object is opened unchanged.
        open(transactions);
    }

    void open(Object list) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            TransactionsFragment transactionsFragment = new TransactionsFragment();
            Bundle arguments = new Bundle();
            // The selected account goes to the screen once and is then cleared, so a later open
            // without a new selection carries no account.
            if (fragment.selectedAccount != null) {
                arguments.putSerializable(ARG_ACCOUNT, (Serializable) fragment.selectedAccount);
                fragment.selectedAccount = null;
            }
            arguments.putSerializable(ARG_TRANSACTIONS, (Serializable) list);
            transactionsFragment.setArguments(arguments);
            ((BaseActivity) activity).navigateToFragment(transactionsFragment);
        }
        // Runs even when the fragment is detached and nothing was opened, so the progress dialog
        // never stays up.
        fragment.currentIndex = -1;
        fragment.hideProgressDialog();
    }
}
