/*
 * Checks two pooled permission strings against the fragment's activity. It then calls
 * RPPWebFragment's granted or denied handler, passing the fragment as both arguments.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;

import strings.StringPool;

public class RPPPermissionTask implements Runnable {
    public final RPPWebFragment fragment;

    public RPPPermissionTask(RPPWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        if(AppUtils.hasPermission(this.fragment.mBaseActivity, StringPool.get(5769), StringPool.get(5770))){
            RPPWebFragment.onPermissionGranted(this.fragment, this.fragment);
        } else{
            RPPWebFragment.onPermissionDenied(this.fragment, this.fragment);
        }

    }
}
