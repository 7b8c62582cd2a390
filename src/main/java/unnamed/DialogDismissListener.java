/*
 * Click handler that closes the dialog held by an overview fragment, so any clickable view can
 * dismiss that dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final OverviewFragment fragment;

    public DialogDismissListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
    }

}
