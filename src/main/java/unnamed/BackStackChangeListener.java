package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps the host's current fragment in step with the back stack: after a pop the fragment now in
 * the content frame becomes current again.
 */
public class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseActivity activity;

    public BackStackChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        if (activity.contentFrame == null) {
            return;
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(activity.contentFrame.getId());
        if (shown != null) {
            activity.setCurrentFragment(shown);
        }
    }
}
