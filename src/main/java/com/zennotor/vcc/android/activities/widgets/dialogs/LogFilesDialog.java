/*
 * Shows a frameless dialog that lists log files from the app's files directory and lets the user
 * tick them. It shares either one tapped file or a ZIP of the ticked ones through a system
 * chooser. LogFileAdapter scans, filters and sorts the files once at construction and owns the
 * per-row checked flags, which the save listener reads when it packs the archive. Lifecycle order
 * matters: onCreate injects the text and configuration providers, onCreateView binds widgets and
 * wires listeners, and onViewCreated then fills texts from the injected providers. The static
 * dialogShown flag is raised in onCreate and lowered in onDestroy, and onPause dismisses the
 * dialog.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import StringResources.StringTable;

import unnamed.TextBuilder;

public class LogFilesDialog extends DialogFragment {

	/**
	 * Extensions the adapter accepts; filled once in the static block and, being an Arrays.asList
	 * result, fixed in size.
	 */
	public static final List<String> supportedFileTypes;

	// true while an instance of the dialog exists
	public static boolean dialogShown = false;

	static {
		// The table must be initialised for this class before any StringTable.get call it makes,
		// including the one for this list.
		StringTable.init(LogFilesDialog.class, 567);
		supportedFileTypes = Arrays.asList(StringTable.get(15410));
	}

	public ListView listView;
	public LogFileAdapter adapter;

	public TextView upperBarTitleView;
	public TextView upperBarSelectAllView;
	public TextView bottomSaveButton;

	/**
	 * Used by zipLogs to put the current time into the archive name.
	 */
	public SimpleDateFormat sdf = new SimpleDateFormat(StringTable.get(15411));

	/**
	 * State of the select-all box; each tap flips it and pushes the new value onto every row,
	 * overriding individual ticks.
	 */
	public boolean fileCheckAllChecked;

    @Inject
    public ITextResourcesProvider textResourcesProvider;

    @Inject
    public IClientApplicationConfigurationProvider clientAppConfig;

	/**
	 * Binds the view widgets to the fields.
	 *
	 * @param v
	 *            View object of this dialog.
	 */
	private void bindView(View v) {
		// The save button is looked up again by the same id in setupListeners, so both references
		// point at one widget.
		upperBarTitleView = (TextView) v.findViewById(R.id.view);
		upperBarSelectAllView = (TextView) v.findViewById(R.id.view2);
		bottomSaveButton = (TextView) v.findViewById(R.id.save);
	}

	/**
	 * Reduces a nullable Boolean to one character: true gives 'T', false 'F' and null '?', so a
	 * missing setting still shows in the summary.
	 */
	private char booleanToSimpleString(Boolean b) {
    	if (b != null) {
    		return b ? 'T' : 'F';
    	} else {
    		return '?';
    	}
	}

	/**
	 * Deletes ZIP files from the files directory.
	 */
	private void cleanZipFiles() {
		Timber.d(StringTable.get(15412));
		// Scans only the top level of the files directory.
		for (File file : getActivity().getFilesDir().listFiles()) {
			String fileExt = StringTable.get(15413);
			// The extension is the text after the last dot, and a dot at position 0 is ignored:
			// for "app.log" index is 3 and the extension is "log", while a name with no dot or one
			// like ".x" keeps the default from the table.
			int index = file.getName().lastIndexOf('.');
			if (index > 0) {
				fileExt = file.getName().substring(index + 1);
			}
			// This match ignores case, unlike the case-sensitive supportedFileTypes check in the
			// adapter.
			if (StringTable.get(15414).equalsIgnoreCase(fileExt)) {
				Timber.d(StringTable.get(15415), file.getName());
				file.delete();
			}
		}
		Timber.d(StringTable.get(15416));
	}

	/**
	 * Creates a simple summary of the log configuration
	 */
    private String getLogConfigText() {
        // Builds four label/value pairs, each value a single character from the two logger levels
        // and two boolean flags, giving one compact line that onViewCreated puts in the upper bar.
        String logConfigString = TextBuilder.start(StringTable.get(15417)).append(loggerLevelToSimpleString(clientAppConfig.getLoggerLevel()))
                .append(StringTable.get(15418)).append(loggerLevelToSimpleString(clientAppConfig.getRemoteLoggerLevel()))
                .append(StringTable.get(15419)).append(booleanToSimpleString(clientAppConfig.getAllowDisplayDebugOptions()))
                .append(StringTable.get(15420)).append(booleanToSimpleString(clientAppConfig.getAllowDisplayErrorMessages())).toString();
        Timber.d(StringTable.get(15421), logConfigString);
        return logConfigString;
    }

    /**
     * Uses the first character of the level's toString; a null level throws inside the try and is
     * caught, logged and turned into '?'.
     */
    private char loggerLevelToSimpleString(LoggerLevel level) {
    	try {
    		return level.toString().charAt(0);
    	} catch (Exception ex) {
    		Timber.e(ex, StringTable.get(15422));
    		return '?';
    	}

    }

	/**
	 * Takes no arguments, so nothing goes into the fragment's arguments bundle.
	 */
	public static LogFilesDialog newInstance() {

		return new LogFilesDialog();
	}

	/**
	 * Set all listeners.
	 *
	 * @param v
	 *            View for setting listeners
	 */
	private void setupListeners(View v) {
		final ImageView fileCheckAll = (ImageView) v.findViewById(R.id.fileCheckAll);
		final Button saveButton = (Button) v.findViewById(R.id.save);

		// Listener to check / clear all check marks.
		fileCheckAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shared flag is flipped first so the icon and every row follow the new value.
				fileCheckAllChecked = !fileCheckAllChecked;
				fileCheckAll.setImageResource(fileCheckAllChecked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty);
				adapter.setAllItemsChecked(fileCheckAllChecked);
			}
		});

		// Pack the checked log files as ZIP and let the user pick an
		// application which will receive it
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cleanup runs before zipLogs creates its file, so the archive about to be written
				// can never be among the files it deletes.
				cleanZipFiles();
				File zipFile = zipLogs();
				// zipLogs returns null after any failure, and then nothing is shared.
				if (zipFile != null) {
					adapter.showAppPickerByFileProvider(zipFile);
				}
			}
		});

		// Share a single file when it is clicked
		AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// position indexes the adapter's sorted array, the same order the rows are drawn
				// in.
				File logFile = (File) adapter.getItem(position);
				if (logFile != null) {
					adapter.showAppPickerByFileProvider(logFile);
				}
			}
		};
		listView.setOnItemClickListener(itemListener);
	}

	/**
	 * Sets views of the dialog.
	 *
	 * @param v
	 *            View for setting the details
	 */
	private void setupViews(View v) {
		listView = (ListView) v.findViewById(R.id.log_list);

		// The adapter reads the directory once here; files added later appear only when the dialog
		// is created again.
		adapter = new LogFileAdapter(getActivity());
		listView.setAdapter(adapter);

		updateListSize();
	}

	private void updateListSize() {
	}

	/**
	 * Close failures are swallowed so the cleanup in zipLogs can go on closing the remaining
	 * streams.
	 */
	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Packs the log files to ZIP file to the files directory.
	 *
	 * @return ZIP file with log files
	 */
	private File zipLogs() {
		File zipFile = null;
		BufferedInputStream origin = null;
		FileOutputStream dest = null;
		ZipOutputStream out = null;
		try {
			// The name is a table prefix, then the current time formatted by sdf, then a table
			// suffix.
			final String zipFileName = StringTable.get(15423) + sdf.format(Calendar.getInstance().getTime()) + StringTable.get(15424);
			final int BUFFER_SIZE = 1024;
			// The archive goes into the same files directory that cleanZipFiles scans.
			zipFile = new File(getActivity().getFilesDir(), zipFileName);
			dest = new FileOutputStream(zipFile);
			out = new ZipOutputStream(new BufferedOutputStream(dest));
			// One 1024-byte buffer is reused for every file: a 2500-byte log is copied in three
			// reads of 1024, 1024 and 452 bytes.
			byte data[] = new byte[BUFFER_SIZE];

			for (int i = 0; i < adapter.getCount(); i++) {
				if (adapter.isItemChecked(i)) {
					File logFile = (File) adapter.getItem(i);
					Timber.d(StringTable.get(15425), logFile.getName());
					FileInputStream fi = new FileInputStream(logFile);
					origin = new BufferedInputStream(fi, BUFFER_SIZE);

					// Entries use the bare file name, so the archive has no folders.
					ZipEntry entry = new ZipEntry(logFile.getName());
					// putNextEntry also closes the previous entry, so no explicit closeEntry is
					// needed between files.
					out.putNextEntry(entry);
					int count;

					while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
						out.write(data, 0, count);
					}
					// Each input is closed as soon as it is copied, so only the current file's
					// stream is open at a time.
					origin.close();
				}
			}
			// Closing the zip stream also flushes and closes the buffered and file streams beneath
			// it.
			out.close();
		} catch (Exception e) {
			// On any failure all streams are closed, the partial archive is deleted and null is
			// returned, so the caller shares nothing.
			e.printStackTrace();
			closeQuietly(origin);
			closeQuietly(out);
			closeQuietly(dest);
			if (zipFile != null) {
				zipFile.delete();
			}
			zipFile = null;
		}
		return zipFile;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Timber.i(StringTable.get(15426));
		super.onCreate(savedInstanceState);
		dialogShown = true;
		// setStyle must be called before the dialog itself is created, which happens after
		// onCreate.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_VccDialog);

        // Injection must finish here, before onViewCreated reads textResourcesProvider and
        // getLogConfigText reads clientAppConfig.
        InjectionContext.getUiComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.dialog_log_files, container, false);

		// bindView must run before onViewCreated sets texts. setupViews must run before
		// setupListeners, because listView is used there at once and adapter is used by the
		// listeners.
		bindView(v);
		setupViews(v);
		setupListeners(v);

		getDialog().setCanceledOnTouchOutside(true);
		v.setBackgroundColor(getResources().getColor(R.color.semi_transparent_gray));
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		dialogShown = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		Timber.i(StringTable.get(15427));
		// Dismissing on pause closes the dialog whenever the host activity pauses.
		dismiss();
	}

	@Override
	public void onStop() {
		super.onStop();
        Timber.i(StringTable.get(15428));
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        upperBarTitleView.setText(textResourcesProvider.getText(ApplicationTextResourcesKey.LogFilePanelHeaderText));
        upperBarSelectAllView.setText(getLogConfigText());
        bottomSaveButton.setText(textResourcesProvider.getText(ApplicationTextResourcesKey.LogFilePanelExportButtonText));
	}

	/**
	 * view holder for row items
	 *
	 */
	public static class ViewHolder {

		public TextView fileNameText;
		public TextView fileSizeText;
		public ImageView fileCheck;
	}

	/**
	 * adapter for log list showing file names and their sizes as well as checkboxes for selection, etc.
	 *
	 */
	public class LogFileAdapter extends BaseAdapter {

		public Context context;
		public File[] files;
		/**
		 * files and itemsChecked are parallel arrays of equal length; index i of one describes
		 * index i of the other.
		 */
		public boolean[] itemsChecked;

		/**
		 * Looks up a resource named after the extension in the app package, where getIdentifier
		 * returns 0 if no such resource exists; unsupported extensions fall back to the blank
		 * drawable.
		 */
		private int getDrawableIdForFileExtension(String ext) {
			// do we support this file type
			if (supportedFileTypes.contains(ext)) {
				Resources resources = LogFilesDialog.this.getResources();
				final String packageName = getActivity().getPackageName();
				return resources.getIdentifier(ext, StringTable.get(4867), packageName);
			}

			// if file types is not supported return blank icon
			return R.drawable.blank;
		}

		public LogFileAdapter(Context ctx) {
			context = ctx;
			// Lists only the top level of the files directory.
			files = context.getFilesDir().listFiles();

			// find recognized file types: supported only
			List<File> file_list = new ArrayList<File>();
			for (File file : files) {
				String fileExt = StringTable.get(4866);
				int index = file.getName().lastIndexOf('.');
				if (index > 0) {
					fileExt = file.getName().substring(index + 1);
				}

				// contains is case-sensitive, so an extension that differs only in letter case
				// from a supported one is left out.
				if (supportedFileTypes.contains(fileExt)) {
					// log file found
					file_list.add(file);
				}
			}

			files = file_list.toArray(new File[file_list.size()]);
			itemsChecked = new boolean[files.length];
			// Every file starts ticked, so pressing save right away exports all of them. The sort
			// that follows can reorder files without misaligning itemsChecked, because all flags
			// are still equal.
			Arrays.fill(itemsChecked, true); // set all items checked

			// sort received log files
			Arrays.sort(files, logFilesDialogComparator);
		}

		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public Object getItem(int position) {
			return files[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		private int getFileCheckImage(int position) {
			return itemsChecked[position] ? R.drawable.checkbox_checked : R.drawable.checkbox_empty;
		}

		/**
		 * Overwrites every flag and redraws all rows; called by the select-all listener.
		 */
		private void setAllItemsChecked(boolean iChecked) {
			for (int i = 0; i < this.itemsChecked.length; i++) {
				itemsChecked[i] = iChecked;
			}
			notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			final ViewHolder viewHolder;

			// Rows are recycled: a new row is inflated and its views cached in a ViewHolder only
			// when there is no row to reuse.
			if (convertView == null) {
				LayoutInflater mInflater = ((Activity) context).getLayoutInflater();
				convertView = mInflater.inflate(R.layout.row_log_file, null);
				viewHolder = new ViewHolder();

				viewHolder.fileNameText = (TextView) convertView.findViewById(R.id.fileName);
				viewHolder.fileSizeText = (TextView) convertView.findViewById(R.id.fileSize);
				viewHolder.fileCheck = (ImageView) convertView.findViewById(R.id.fileCheck);

				convertView.setTag(viewHolder);
			} else {
				// load view
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// File instance
			Object itemData = getItem(position);
			if (itemData instanceof File) {
				File file = (File) itemData;
				viewHolder.fileNameText.setText(file.getName());
				// Size is shown in kilobytes as a float: a 2048-byte file gives 2.0, which is
				// passed to the table format string.
				viewHolder.fileSizeText.setText(String.format(StringTable.get(4868), file.length() / 1024.0f));

				boolean fileCheckChecked = itemsChecked[position];
				viewHolder.fileCheck.setImageResource(fileCheckChecked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty);
				// A fresh listener is set on every bind, so a recycled row's box toggles the flag
				// of the position it now shows, not the one it showed before.
				viewHolder.fileCheck.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						itemsChecked[position] = !itemsChecked[position];
						viewHolder.fileCheck.setImageResource(getFileCheckImage(position));
						// notifyDataSetChanged redraws the rows from itemsChecked, so the icon is
						// refreshed again from the same flag.
						notifyDataSetChanged();
					}
				});

			}

			return convertView;
		}

		public boolean isItemChecked(int position) {
			return itemsChecked[position];
		}

		/**
		 * showing App picker.
		 *
		 * @param file
		 *            File to share.
		 */
		public void showAppPickerByFileProvider(File file) {
			Timber.d(StringTable.get(4869), file.getName());
			Intent textShareIntent = new Intent();
			textShareIntent.setAction(StringTable.get(4870));
			textShareIntent.setType(StringTable.get(4871));
			// The file is handed over as a content URI from the FileProvider authority given by
			// DeviceInfoHelper rather than as a file path, so the receiving app can read it.
			Uri uriForFile = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), file);
			textShareIntent.putExtra(StringTable.get(4872), uriForFile);
			// startActivity here belongs to the enclosing fragment, reachable because
			// LogFileAdapter is an inner class.
			startActivity(Intent.createChooser(textShareIntent, textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferSaveCaption)));
			Timber.d(StringTable.get(4873), file.getName());
		}
	}

	/**
	 * Normalises both names by replacing four table strings with a fifth one, then compares them
	 * as plain strings in descending order.
	 */
	public Comparator<File> logFilesDialogComparator = new Comparator<File>() {
		@Override
		public int compare(File lhs, File rhs) {
			String lfn = lhs.getName();
			String rfn = rhs.getName();

			// strip the same parts from both file names before comparing
			lfn = lfn.replace(StringTable.get(37136), StringTable.get(37137));
			lfn = lfn.replace(StringTable.get(37138), StringTable.get(37137));
			lfn = lfn.replace(StringTable.get(37139), StringTable.get(37137));
			lfn = lfn.replace(StringTable.get(37140), StringTable.get(37137));

			rfn = rfn.replace(StringTable.get(37136), StringTable.get(37137));
			rfn = rfn.replace(StringTable.get(37138), StringTable.get(37137));
			rfn = rfn.replace(StringTable.get(37139), StringTable.get(37137));
			rfn = rfn.replace(StringTable.get(37140), StringTable.get(37137));

			// Negating reverses String.compareTo: for names "a" and "b" compareTo gives -1, so the
			// result is 1 and "b" sorts before "a".
			return lfn.compareTo(rfn) * -1; // reverse order
		}
	};
}
