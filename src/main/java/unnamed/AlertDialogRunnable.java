package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;

import android.app.Dialog;
import android.view.View;

import com.welnozo.breeze.service.WSServiceError;

/**
 * Builds and shows the host's alert on the UI thread: the message with a positive button and, when
 * a negative label is given, a negative one. Each button dismisses the dialog, then runs its
 * listener. The dialog becomes the host's current dialog.
 */
public class AlertDialogRunnable implements Runnable {
    public final BaseActivity activity;
    public final boolean isErrorDialog;
    public final String positiveLabel;
    public final String negativeLabel;
    public final String message;
    public final WSServiceError error;
    public final View.OnClickListener onNegativeListener;
    public final View.OnClickListener onPositiveListener;

    public AlertDialogRunnable(BaseActivity activity, boolean isErrorDialog, String positiveLabel, String negativeLabel,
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
        Dialog dialog = buildDialog();
        activity.currentDialog = dialog;
        dialog.show();
    }

    protected Dialog buildDialog() {
        return DialogBuilder.buildAlertDialog(activity, isErrorDialog, message, positiveLabel,
                onPositiveListener, negativeLabel, onNegativeListener, false);
    }
}
