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
public class CustomAlertDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean isErrorDialog;
    public final String positiveLabel;
    public final String negativeLabel;
    public final String message;
    public final WSServiceError error;
    public final View.OnClickListener onNegativeListener;
    public final View.OnClickListener onPositiveListener;

    public CustomAlertDialogRunnable(BaseActivity activity, boolean isErrorDialog, String positiveLabel, String negativeLabel,
                                     String message, WSServiceError error, View.OnClickListener onNegativeListener,
                                     View.OnClickListener onPositiveListener) {
        this.activity = activity;
        this.isErrorDialog = isErrorDialog;
        this.positiveLabel = positiveLabel;
        this.negativeLabel = negativeLabel;
        this.message = message;
        this.error = error;
        this.onNegativeListener = onNegativeListener;
        this.onPositiveListener = onPositiveListener;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.currentDialog != null && activity.currentDialog.isShowing()) {
            activity.currentDialog.dismiss();
        }
        Dialog dialog = DialogBuilder.buildAlertDialog(activity, isErrorDialog, message, positiveLabel,
                onPositiveListener, negativeLabel, onNegativeListener, true);
        dialog.setCancelable(false);
        activity.currentDialog = dialog;
        dialog.show();
    }
}
