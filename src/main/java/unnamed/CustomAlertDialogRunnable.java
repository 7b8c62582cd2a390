package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;

import android.app.Dialog;
import android.view.View;

import com.welnozo.breeze.service.WSServiceError;

/**
 * Like AlertDialogRunnable, but the message may carry HTML (links, bold) and the dialog cannot be
 * cancelled with back: one of its buttons must be used.
 */
public class CustomAlertDialogRunnable extends AlertDialogRunnable {

    public CustomAlertDialogRunnable(BaseActivity activity, boolean isErrorDialog, String positiveLabel, String negativeLabel,
                                     String message, WSServiceError error, View.OnClickListener onNegativeListener,
                                     View.OnClickListener onPositiveListener) {
        super(activity, isErrorDialog, positiveLabel, negativeLabel, message, error, onNegativeListener,
                onPositiveListener);
    }

    @Override
    protected Dialog buildDialog() {
        Dialog dialog = DialogBuilder.buildAlertDialog(activity, isErrorDialog, message, positiveLabel,
                onPositiveListener, negativeLabel, onNegativeListener, true);
        dialog.setCancelable(false);
        return dialog;
    }
}
