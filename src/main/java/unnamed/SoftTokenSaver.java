/*
 * Writes the fragment's softTokenValue into the soft-token store under a pooled key, using the
 * activity's application context. It logs success, or the error code of a SoftTokenException,
 * which is caught and not rethrown.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringPool;

public class SoftTokenSaver implements Runnable {
    public final ConfirmSoftTokenFragment fragment;

    public SoftTokenSaver(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String tag = StringPool.get(5541);
        try {
            // The fragment must still be attached when this runs, because getActivity() is
            // dereferenced.
            MySoftTokenPlugin.getInstance().putString(this.fragment.getActivity().getApplicationContext(), StringPool.get(5542), this.fragment.softTokenValue);
            BreezeLog.d(tag, StringPool.get(5543));
        } catch (SoftTokenException e) {
            BreezeLog.d(tag, StringPool.get(5544) + e.getErrorCode());

        }
    }
}
