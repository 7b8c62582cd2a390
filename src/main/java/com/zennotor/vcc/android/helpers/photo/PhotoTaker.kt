package com.zennotor.vcc.android.helpers.photo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Takes a photo with the device camera application into a file of the application's cache and
 * turns the result into a file to upload.
 */
class PhotoTaker(private val context: Context) {

    companion object {
        const val REQUEST_TAKE_PHOTO = 0x5054
        private const val PHOTO_MIME_TYPE = "image/jpeg"
        private const val PHOTO_EXTENSION = "jpg"
        private const val PHOTO_DIRECTORY = "photos"
    }

    private var photoFile: File? = null
    private var photoUri: Uri? = null

    /**
     * Starts the camera application; the photo is written to a new file whose Uri is given to it.
     */
    fun dispatchTakePictureIntent(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            val directory = File(context.cacheDir, PHOTO_DIRECTORY).apply { mkdirs() }
            val file = File.createTempFile("photo_", ".$PHOTO_EXTENSION", directory)
            val uri = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), file)
            photoFile = file
            photoUri = uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        } catch (ex: IOException) {
            Timber.e(ex, "Photo file could not be created")
        } catch (ex: IllegalArgumentException) {
            Timber.e(ex, "Photo file has no content Uri")
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex, "No application can take the photo")
            photoFile?.delete()
            photoFile = null
            photoUri = null
        }
    }

    /**
     * The taken photo as a file to upload, or null when the result is not the photo's or no photo
     * was taken.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int): CustomerFileEvent? {
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return null
        }
        val file = photoFile
        val uri = photoUri
        photoFile = null
        photoUri = null
        if (resultCode != Activity.RESULT_OK || file == null || uri == null || !file.exists() || file.length() == 0L) {
            file?.delete()
            return null
        }
        return CustomerFileEvent(uri, FileInputStream(file), PHOTO_MIME_TYPE, PHOTO_EXTENSION, true)
    }
}
