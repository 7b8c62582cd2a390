/*
 * Loads the debit card list for the offline soft-token flow and reports the outcome through
 * SoftTokenUtil dialogs. On success, the soft-token success dialog gets a callback that opens a
 * DebitCardListFragment built from the list. A CSLException is mapped by its code: one code posts
 * message 17 to the fragment's handler, one shows the locked-PIN prelogin screen, codes with a
 * pooled prefix show a failure dialog, and any other code shows a generic failed dialog. Any other
 * exception shows the same generic dialog.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.components.dialog.DialogBuilder;
import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.viewdebitcard.DebitCardListFragment;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Dialog;

import com.welnozo.breeze.mobile2.DebitCardClient;
import com.welnozo.breeze.mobile2.exception.CSLException;

import java.util.List;

import strings.StringPool;

public class OfflineDebitCardLoadTask implements Runnable {
    public final OfflineSoftTokenFragment fragment;
    public final String debitCardFilter;

    public OfflineDebitCardLoadTask(OfflineSoftTokenFragment fragment, String debitCardFilter) {
        this.fragment = fragment;
        this.debitCardFilter = debitCardFilter;
    }

    @Override
    public void run() {
        try {
            // The fetch returns the list directly, so it blocks the calling thread. The fallback
            // dialogs below are therefore posted through runOnUiThread.
            final List debitCardList = DebitCardClient.getInstance().getDebitCards(true, this.debitCardFilter);
            SoftTokenUtil.getInstance().showDialogSoftTokenSuccess(fragment.baseActivity, new Runnable() {
                @Override
                public void run() {
                    // The list is captured by the callback, so navigation happens only when the
                    // success dialog invokes it.
                    fragment.baseActivity.navigateToFragment(DebitCardListFragment.newInstance(debitCardList), true);
                }
            });
        } catch (CSLException cslException) {
            // Every CSLException hides the loading dialog before its branch runs.
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
            // The first two codes are compared with the pooled string as the receiver, and the
            // prefix test checks for null itself, so a null code ends in the generic dialog.
            if (StringPool.get(5549).equals(cslException.getCode())) {

                // 17 is the message code that the fragment's handler receives for this case.
                fragment.handler.sendEmptyMessage(17);

            } else if (StringPool.get(5550).equals(cslException.getCode())) {
                SoftTokenUtil.getInstance().showOfflinePinLockedGoToPreLogin(fragment.baseActivity);

            } else if (cslException.getCode() != null && cslException.getCode().startsWith(StringPool.get(5551))) {
                SoftTokenUtil.getInstance().showDialogFail(fragment.baseActivity);
            } else {
                fragment.baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both buttons only dismiss the dialog; nothing else follows.
                        DialogBuilder.OnClickListener closeButtonListener = new DialogBuilder.OnClickListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                dialog.dismiss();
                            }
                        };
                        // The title comes from the pool and both messages come from resources.
                        DialogBuilder.buildFailedDialog(fragment.baseActivity, StringPool.get(30440), null, fragment.getString(R.string.unable_to_process_transaction),
                                fragment.getString(R.string.sorry_please_try_again_later), closeButtonListener).show();
                    }
                });
            }
        } catch (Exception e) {
            // This covers any other exception raised in the try, including one from the success
            // dialog call. It shows the same dialog as above with a different pooled title.
            SoftTokenUtil.getInstance().hideDialogSoftTokenLoaing(fragment.baseActivity);
            fragment.baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogBuilder.OnClickListener closeButtonListener = new DialogBuilder.OnClickListener() {
                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                    };

                    DialogBuilder.buildFailedDialog(fragment.baseActivity, StringPool.get(30458), null, fragment.getString(R.string.unable_to_process_transaction),
                            fragment.getString(R.string.sorry_please_try_again_later), closeButtonListener).show();
                }
            });
        }
    }

}
