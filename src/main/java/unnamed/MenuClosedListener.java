/*
 * Reacts to the sliding menu closing. It notifies the current fragment when the attach flag is
 * set, clears that flag, and scrolls the menu back to the top.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;

import android.widget.ScrollView;

import com.aleph.slidemenu.SlidingMenu;

public class MenuClosedListener implements SlidingMenu.OnClosedListener {
    public final BaseActivity mActivity;

    public MenuClosedListener(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClosed() {
        // onAfterMenuClose runs only when fragmentAttached is set and the current fragment is a
        // BaseFragment.
        if (mActivity.fragmentAttached && mActivity.currentFragment instanceof BaseFragment) {
            ((BaseFragment) mActivity.currentFragment).onAfterMenuClose();
        }
        // Cleared on every close, so a later close does not notify again unless the flag is set
        // anew.
        mActivity.fragmentAttached = false;

        // The menu view must be a ScrollView; any other view type throws ClassCastException.
        final ScrollView sv = (ScrollView) mActivity.slidingMenu.getMenu();
        sv.scrollTo(0, 0);
    }
}
