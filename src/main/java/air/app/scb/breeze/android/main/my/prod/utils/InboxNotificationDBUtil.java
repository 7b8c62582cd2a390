/*
 * Stores inbox notifications in one SQLite table, through a single shared helper built from the
 * application context. saveNotification fills in a missing id and timestamp, then inserts the row
 * or replaces an existing one, keeping the payload map as JSON text. getAllNotifications reads the
 * rows back newest first and rebuilds each map. Read state is an integer column of 1 or 0, which
 * the unread counter and updateNotificationUnreadStatus work on. Every public method is
 * synchronized on the one instance, so calls from different threads run one at a time.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ailleron.gson.Gson;
import com.ailleron.gson.reflect.TypeToken;
import com.welnozo.breeze.mobile2.model.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The inbox notifications kept on the device (SQLite): newest first, each with its read state.
 */
public class InboxNotificationDBUtil extends SQLiteOpenHelper {

	public static final String DB_NAME = "inbox_notifications.db";
	static final String TABLE = "notification";

	private static InboxNotificationDBUtil instance;
	/**
	 * One Gson turns the payload map into JSON text when saving and back into a map when reading.
	 */
	private final Gson gson = new Gson();

	private InboxNotificationDBUtil(Context context) {
		// Schema version 1. Raising it makes onUpgrade drop the table, and every stored
		// notification with it.
		super(context, DB_NAME, null, 1);
	}

	public static synchronized InboxNotificationDBUtil getInstance(Context context) {
		if (instance == null) {
			// Keeping the application context means the singleton never holds on to an activity.
			instance = new InboxNotificationDBUtil(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Because id is the primary key, the replace-on-conflict insert in saveNotification
		// updates an existing notification instead of adding a second row.
		db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT, message TEXT, payload TEXT, "
				+ "timestamp INTEGER, unread INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No data is migrated: the table is dropped and created empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}

	/** Stores (or replaces) a notification; one without id gets a new one. */
	public synchronized void saveNotification(Notification notification) {
		// The generated id is written into the caller's object, so the caller can use it later to
		// update or delete the row.
		if (notification.id == null) {
			notification.id = UUID.randomUUID().toString();
		}
		// A timestamp of 0 is taken as unset; the current time is used instead, so the
		// notification sorts as the newest.
		if (notification.timestamp == 0) {
			notification.timestamp = System.currentTimeMillis();
		}
		ContentValues values = new ContentValues();
		values.put("id", notification.id);
		values.put("title", notification.title);
		values.put("message", notification.message);
		// A null payload is stored as SQL NULL, and getAllNotifications then leaves the payload
		// unset.
		values.put("payload", notification.payload == null ? null : gson.toJson(notification.payload));
		values.put("timestamp", notification.timestamp);
		values.put("unread", notification.unread ? 1 : 0);
		// Replace rewrites the whole row, unread flag included. Saving a notification that was
		// already read, but whose object still has unread true, marks it unread again.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public synchronized List<Notification> getAllNotifications() {
		List<Notification> list = new ArrayList<Notification>();
		Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "timestamp DESC");
		try {
			while (cursor.moveToNext()) {
				Notification n = new Notification();
				n.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
				n.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
				n.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
				String payload = cursor.getString(cursor.getColumnIndexOrThrow("payload"));
				if (payload != null) {
					// The TypeToken carries the generic type, so Gson builds a Map<String, String>
					// rather than a raw map.
					n.payload = gson.fromJson(payload, new TypeToken<Map<String, String>>() {
					}.getType());
				}
				n.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
				// Any nonzero value reads as unread.
				n.unread = cursor.getInt(cursor.getColumnIndexOrThrow("unread")) != 0;
				list.add(n);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/** Marks the notification read. */
	public synchronized void updateNotificationUnreadStatus(Notification notification) {
		if (notification == null || notification.id == null) {
			return;
		}
		// The flag is also cleared on the caller's object, so a list already loaded shows the
		// change without a reload.
		notification.unread = false;
		ContentValues values = new ContentValues();
		values.put("unread", 0);
		// An id with no row updates nothing and raises no error.
		getWritableDatabase().update(TABLE, values, "id = ?", new String[]{notification.id});
	}

	public synchronized int getInboxUnreadCount() {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE unread = 1", null);
		try {
			// With no result row the count is 0. Only rows whose unread is exactly 1 are counted.
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	public synchronized void deleteNotifications(List<Notification> notifications) {
		for (Notification n : notifications) {
			if (n.id != null) {
				// Each id is deleted with its own statement. Null ids are skipped, and ids with no
				// row change nothing.
				getWritableDatabase().delete(TABLE, "id = ?", new String[]{n.id});
			}
		}
	}

	public synchronized void deleteAllNotification() {
		// Deletes every row but keeps the table.
		getWritableDatabase().delete(TABLE, null, null);
	}
}
