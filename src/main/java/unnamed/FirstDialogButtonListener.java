/*
 * Dismisses the overview's quick-payment dialog and moves its activity to the own-account transfer
 * screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;

import android.view.View;

/** First button of the overview's quick-payment dialog: closes it and opens the own-account transfer. */
public class FirstDialogButtonListener implements View.OnClickListener {
    public final OverviewFragment fragment;

    public FirstDialogButtonListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's dialog must be set and the fragment attached to a BaseActivity, since
        // both are used without checks; dismissing comes before the navigation.
        fragment.dialog.dismiss();
        ((BaseActivity) fragment.getActivity()).navigateToFragment(new TransferOwnAccountFragment(), true);
    }
}
