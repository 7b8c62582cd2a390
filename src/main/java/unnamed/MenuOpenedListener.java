package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

/** When the side menu opens, the keyboard is hidden and the menu shows the current login state. */
public class MenuOpenedListener implements com.aleph.slidemenu.SlidingMenu.OnOpenListener {
    public final BaseActivity mActivity;

    public MenuOpenedListener(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onOpen() {
        if (mActivity.getCurrentFocus() != null) {
            Utils.hideSoftKeyboard(mActivity, mActivity.getCurrentFocus());
        }
        mActivity.setLoggedIn(mActivity.isLoggedIn());
    }
}
