package air.app.scb.breeze.android.main.my.prod.components.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.View;

/**
 * The app's dialogs: alerts with one or two buttons, confirmations and failure notices. Buttons
 * dismiss the dialog before their listener runs.
 */
public class DialogBuilder {

	/** Answer of a confirmation or failure dialog; the dialog is handed over to be dismissed. */
	public interface OnClickListener {
		void onConfirm(Dialog dialog);

		void onCancel(Dialog dialog);
	}

	/**
	 * An alert with the message (HTML when {@code html}), a positive button (label or OK) and a
	 * negative button when a label or a listener for it is given (label or OK; the positive one then
	 * reads Cancel unless labelled). Error alerts carry an error title.
	 */
	public static Dialog buildAlertDialog(Context context, boolean isErrorDialog, String message, String positiveLabel,
			final View.OnClickListener onPositive, String negativeLabel, final View.OnClickListener onNegative,
			boolean html) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setMessage(html && message != null ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) : message);
		if (isErrorDialog) {
			builder.setTitle("Error");
		}
		// BaseActivity hands a confirmation's action to the negative slot and its dismissal to the
		// positive one (showAlertDialogInternal; the click-to-chat confirmation names them so): a
		// negative listener shows its button, the dismissal then reads Cancel.
		boolean second = negativeLabel != null || onNegative != null;
		builder.setPositiveButton(positiveLabel != null ? positiveLabel
						: context.getString(second && negativeLabel == null ? android.R.string.cancel : android.R.string.ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (onPositive != null) {
							onPositive.onClick(null);
						}
					}
				});
		if (second) {
			builder.setNegativeButton(negativeLabel != null ? negativeLabel : context.getString(android.R.string.ok),
					new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if (onNegative != null) {
						onNegative.onClick(null);
					}
				}
			});
		}
		return builder.create();
	}

	/** A confirmation with an icon, a title, an optional subtitle and the message; OK and Cancel. */
	public static Dialog buildConfirmationDialog(Context context, int iconRes, String title, String subtitle,
			String message, final OnClickListener listener) {
		final AlertDialog[] holder = new AlertDialog[1];
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setIcon(iconRes)
				.setTitle(title)
				.setMessage(subtitle == null ? message : subtitle + "\n\n" + message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onConfirm(holder[0]);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onCancel(holder[0]);
					}
				});
		holder[0] = builder.create();
		holder[0].show();
		return holder[0];
	}

	/** A failure notice: title, optional subtitle, message and detail; one close button. */
	public static Dialog buildFailedDialog(Context context, String title, String subtitle, String message,
			String detail, final OnClickListener listener) {
		final AlertDialog[] holder = new AlertDialog[1];
		StringBuilder text = new StringBuilder();
		if (subtitle != null) {
			text.append(subtitle).append("\n\n");
		}
		text.append(message);
		if (detail != null) {
			text.append("\n").append(detail);
		}
		holder[0] = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(text.toString())
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (listener != null) {
							listener.onConfirm(holder[0]);
						}
					}
				})
				.create();
		return holder[0];
	}
}
