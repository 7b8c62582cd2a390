package air.app.scb.breeze.android.main.my.prod.activity;

import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities: one modal progress dialog shown while a call to the bank runs.
 * Showing it again only changes its message; hiding it when none is shown does nothing. Both may be
 * called from any thread; the dialog is always touched on the UI thread.
 */
public abstract class TrackFragmentActivity extends FragmentActivity {

	public ProgressDialog progressDialog;

	public void showProgressDialog(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isFinishing()) {
					return;
				}
				if (progressDialog == null) {
					progressDialog = new ProgressDialog(TrackFragmentActivity.this);
					progressDialog.setCancelable(false);
					progressDialog.setIndeterminate(true);
				}
				progressDialog.setMessage(message);
				if (!progressDialog.isShowing()) {
					progressDialog.show();
				}
			}
		});
	}

	public void hideProgressDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}
		});
	}

	public boolean isProgressDialogShowing() {
		return progressDialog != null && progressDialog.isShowing();
	}

	@Override
	protected void onDestroy() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
		super.onDestroy();
	}
}
