package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferJompayBillPaymentFragment;

import android.view.View;

/** Third button of the overview's quick-payment dialog: closes it and opens the JomPAY bill payment. */
public class ThirdDialogButtonListener implements View.OnClickListener {
    public final OverviewFragment fragment;

    public ThirdDialogButtonListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
        ((BaseActivity) fragment.getActivity()).navigateToFragment(new TransferJompayBillPaymentFragment(), true);
    }
}
