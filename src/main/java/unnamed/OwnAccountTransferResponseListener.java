/*
 * Receives the reply to an own-account transfer request for its confirm view. On failure it hides
 * the progress dialog, shows an alert for the error, and then passes the error to
 * OwnAccountTransferConfirmView.handleTransferError. On success it stores the OwnAccountTransferVO
 * in the fragment's transfer data and sends message 0 to the view's handler.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.OwnAccountTransferVO;

import strings.StringPool;

public class OwnAccountTransferResponseListener implements OnResponseListener {
    public final OwnAccountTransferConfirmView view;

    public OwnAccountTransferResponseListener(OwnAccountTransferConfirmView view) {
        this.view = view;
    }

    @Override
    public void onFailed(WSServiceError wsError) {
        this.view.getTransferFragment().hideProgressDialog();
        this.view.getTransferFragment().showAlertDialogWithParam(wsError);
        OwnAccountTransferConfirmView.handleTransferError(this.view, wsError);
    }

    @Override
    public void onResult(Object result) {
        // A null result leaves the progress dialog showing and sends no message.
        if (result != null) {
            this.view.getTransferFragment().hideProgressDialog();
            OwnAccountTransferVO transferVO = (OwnAccountTransferVO) result;

            // The VO is put in the shared transfer data before message 0 is sent, so it is already
            // there when the handler runs.
            this.view.getTransferFragment().getTransferData().put(StringPool.get(7000), transferVO);

            this.view.handler.sendEmptyMessage(0);
        }
    }
}
