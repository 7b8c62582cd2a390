package air.app.scb.breeze.android.main.my.prod.fragment;

import android.Manifest;

import unnamed.RPPPermissionTask;
import unnamed.RppWebRunnable;

/**
 * Web journey screen of the real-time payment (DuitNow/RPP) page. The page needs the camera and
 * contacts (to scan QR codes and pick payees): it loads once they are granted. Its actions ask for
 * a soft-token check, report a locked PIN, or end the journey.
 */
public class RPPWebFragment extends WebJourneyFragment {

	public static final int REQUEST_PERMISSIONS = 31;
	public static final int MSG_VERIFY_SOFT_TOKEN = 17;

	@Override
	public void onStart() {
		super.onStart();
		new RPPPermissionTask(this).run();
	}

	public static void onPermissionGranted(RPPWebFragment fragment, RPPWebFragment target) {
		if (target.webView != null && target.webView.getUrl() == null && target.url != null && isAllowed(target.url)) {
			target.webView.loadUrl(target.url);
		}
	}

	public static void onPermissionDenied(RPPWebFragment fragment, RPPWebFragment target) {
		target.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS}, REQUEST_PERMISSIONS);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_PERMISSIONS) {
			boolean granted = grantResults.length > 0;
			for (int result : grantResults) {
				granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
			}
			if (granted) {
				onPermissionGranted(this, this);
			} else if (mBaseActivity != null) {
				mBaseActivity.getSupportFragmentManager().popBackStack();
			}
		}
	}

	@Override
	protected void onPageAction(String action) {
		new RppWebRunnable(this, action).run();
	}

	@Override
	protected void onHandlerMessage(int what) {
		if (what == MSG_VERIFY_SOFT_TOKEN && mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new VerifySoftTokenFragment(), false);
		}
	}
}
