/*
 * Shows the signed-in customer's details as one text block, with a profile picture placed under
 * the title. onCreateView builds the text from the current customer held by the service factory
 * and adds a picture view to the layout. The change button asks the system for an image through
 * the activity, so the result of the pick reaches the host and not this fragment. onResume then
 * reloads the picture from the path kept in shared preferences, so a picture saved while the user
 * was away shows on return.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import air.app.scb.breeze.android.main.my.prod.utils.BitmapUtils;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.CustomerVO;

import StringResources.StringTable;

/**
 * The customer's profile: name, e-mail, mobile number and segment of the signed-in customer, and
 * the profile picture, which can be changed (picked, then cropped by the host).
 */
public class ProfileFragment extends BaseFragment {

	/**
	 * Request code handed to the activity, which must match it to recognise the picked image.
	 */
	public static final int REQUEST_PICK_PICTURE = 1;

	public ImageView pictureView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_details, container, false);
		((TextView) view.findViewById(R.id.details_title)).setText("My profile");
		// Read only when the view is created, so details that change later show only after the
		// view is rebuilt.
		CustomerVO customer = WSServiceFactory.getInstance().getCurrentCustomerVO();
		StringBuilder body = new StringBuilder();
		if (customer != null) {
			PaymentHistoryDetailsFragment.line(body, "Name", customer.customerName);
			PaymentHistoryDetailsFragment.line(body, "E-mail", customer.emailAddress);
			PaymentHistoryDetailsFragment.line(body, "Mobile", customer.mobileNumber);
			PaymentHistoryDetailsFragment.line(body, "Segment", customer.segmentTypeLabel);
			PaymentHistoryDetailsFragment.line(body, "Last login", customer.lastLoginDate);
		} else {
			body.append("Your profile is shown after login.");
		}
		((TextView) view.findViewById(R.id.details_body)).setText(body);
		// The view goes in at child index 1 of the root. The root of fragment_details must
		// therefore be a ViewGroup with at least one child, because addView throws for an index
		// past the child count.
		pictureView = new ImageView(inflater.getContext());
		pictureView.setAdjustViewBounds(true);
		// 96 dp turned into pixels: at a density of 2.0 this is 192 px, and adjustViewBounds keeps
		// the image's aspect ratio within that height.
		pictureView.setMaxHeight((int) (96 * getResources().getDisplayMetrics().density));
		((ViewGroup) view).addView(pictureView, 1);
		Button picture = (Button) view.findViewById(R.id.details_action);
		picture.setText("Change profile picture");
		picture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					// Started from the activity, so onActivityResult runs there with
					// REQUEST_PICK_PICTURE.
					getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PICTURE);
				}
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.showTitle("My profile");
		}
		// Reloaded on every resume, so a picture saved by the host while this screen was hidden
		// appears.
		showPicture();
	}

	/** The profile picture that the host saved after cropping (none until one was chosen). */
	void showPicture() {
		// The path is null when the fragment is detached or nothing was saved. The bitmap is then
		// null too, and the view keeps whatever it already shows.
		String path = getActivity() == null ? null
				: MySharedPreferences.getStringBySharedPreferences(getActivity(), StringTable.get(26365));
		Bitmap bitmap = path == null ? null : BitmapUtils.loadBitmapFromFilepath(getActivity(), path);
		if (pictureView != null && bitmap != null) {
			pictureView.setImageBitmap(bitmap);
		}
	}
}
