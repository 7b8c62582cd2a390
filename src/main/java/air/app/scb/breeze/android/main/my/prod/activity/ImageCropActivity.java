/*
 * Loads a picture from a file path, crops it once in onCreate and keeps the square in cropped. The
 * Cancel button built there ends the screen, and the Use button calls confirm, which saves that
 * same bitmap.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import StringResources.StringTable;

/**
 * Crops the chosen picture to a centred square for the profile picture. "Use" saves the square and
 * returns its path (RESULT_OK); "Cancel" returns without a picture.
 */
public class ImageCropActivity extends FragmentActivity {

	public static final String CROPPED_NAME = "profile_cropped";

	private Bitmap cropped;

	public static String extraPath() {
		return StringTable.get(26359);
	}

	public static String extraResultPath() {
		return StringTable.get(26401);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra's key comes from the string table, so callers must build their intent with
		// extraPath() rather than a literal.
		String path = getIntent().getStringExtra(extraPath());
		Bitmap source = path == null ? null : BitmapUtils.loadBitmapFromFilepath(this, path);
		// A missing extra and a picture BitmapUtils cannot load both end the screen before any
		// layout exists, so cropped is set whenever the buttons can be pressed.
		if (source == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		cropped = cropSquare(source);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setGravity(Gravity.CENTER);
		ImageView image = new ImageView(this);
		image.setImageBitmap(cropped);
		// Height 0 with weight 1 gives the image all vertical space the button row leaves over.
		root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		LinearLayout buttons = new LinearLayout(this);
		Button cancel = new Button(this);
		cancel.setText(android.R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		Button use = new Button(this);
		use.setText(android.R.string.ok);
		use.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		buttons.addView(cancel);
		buttons.addView(use);
		root.addView(buttons);
		setContentView(root);
	}

	/** The largest centred square of the picture. */
	public static Bitmap cropSquare(Bitmap source) {
		// For 400x300, side is 300, x is (400-300)/2 = 50 and y is 0, so 50 columns go from each
		// side; for 401 wide, integer division still gives 50 and the extra column is dropped on
		// the right.
		int side = Math.min(source.getWidth(), source.getHeight());
		int x = (source.getWidth() - side) / 2;
		int y = (source.getHeight() - side) / 2;
		return Bitmap.createBitmap(source, x, y, side, side);
	}

	void confirm() {
		String path = Utils.saveBitmap(getApplicationContext(), CROPPED_NAME, cropped);
		// A null path from Utils.saveBitmap returns RESULT_CANCELED, the same as the Cancel
		// button, so callers never get RESULT_OK without a path.
		if (path == null) {
			setResult(RESULT_CANCELED);
		} else {
			setResult(RESULT_OK, new Intent().putExtra(extraResultPath(), path));
		}
		finish();
	}
}
