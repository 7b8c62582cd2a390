/*
 * Opens a LiveBankFile according to its state and extension. For a finished file, JPEG and PNG go
 * to an in-app preview dialog when inAppImagePreview is set and to the app picker otherwise, PDFs
 * go to PdfHelper, and every other type goes to the app picker. A file still in transfer is only
 * previewed in-app, and only for those image types. The app picker builds a FileProvider content
 * URI and wraps every activity able to view it as a labelled extra intent. It offers them in a
 * chooser built around a second intent, and falls back to the plain view intent when that intent
 * has no handler.
 */
package com.zennotor.vcc.android.helpers

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SupportedFile
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import java.io.File

import strings.StringTable

object FileHelper {
    private fun showAppPicker(file: LiveBankFile, context: Context, textResourcesProvider: ITextResourcesProvider) {
        val fileUri = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), File(file.path))
        // The extension goes through one substitution before lookup, and a default MIME string is
        // used when the platform knows none.
        val mime = (MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.replace(StringTable.get(34028), StringTable.get(34029))) ?: StringTable.get(34030))

        val viewAction = StringTable.get(34031)
        val targeted = Intent()
        targeted.action = viewAction
        targeted.setDataAndType(fileUri, mime)
        // The grant lets the receiving app read the FileProvider URI, which it could not open
        // otherwise.
        targeted.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val packageManager = context.packageManager
        val targetedActivities = packageManager.queryIntentActivities(targeted, 0)

        val intentList: MutableList<LabeledIntent> = ArrayList()
        for (resInfo in targetedActivities) {
            val packageName = resInfo.activityInfo.packageName
            val appIntent = Intent(viewAction)
            appIntent.component = ComponentName(packageName, resInfo.activityInfo.name)
            appIntent.setDataAndType(fileUri, mime)
            // Each labelled copy also grants write access and starts a new task, as required when
            // context is not an activity.
            appIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Carrying the handler's own label and icon makes each viewer show as its own entry
            // inside the chooser.
            val labeledIntent = LabeledIntent(appIntent, packageName, resInfo.loadLabel(packageManager), resInfo.icon)
            intentList.add(labeledIntent)
        }
        val extraIntents = intentList.toTypedArray()

        val downloadIntent = Intent(StringTable.get(34032))
        downloadIntent.type = mime
        downloadIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        downloadIntent.putExtra(StringTable.get(34033), fileUri)

        val downloadActivities = packageManager.queryIntentActivities(downloadIntent, 0)

        // With no handler for the second intent, the view intent is launched directly and a
        // missing handler is silently ignored.
        if (downloadActivities.size == 0) {
            try {
                context.startActivity(targeted)
            } catch (e: ActivityNotFoundException) {
            }
        } else {
            val chooserIntent = Intent.createChooser(downloadIntent, textResourcesProvider.getText(ApplicationTextResourcesKey.FileTransferSaveCaption))
            chooserIntent.putExtra(StringTable.get(34034), extraIntents)
            // If the chooser resolves to nothing, the view intent is started instead; this call is
            // not inside a try block.
            if (chooserIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooserIntent)
            } else {
                context.startActivity(targeted)
            }
        }
    }

    private fun showImagePreview(file: LiveBankFile, context: Context) {
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        val dialogFragment = ImagePreviewDialogFragment.newInstance(file.fileId, false)
        dialogFragment.show(fragmentManager, StringTable.get(34036))
    }

    /**
     * inAppImagePreview defaults to false, so images open through the app picker unless the caller
     * opts in.
     */
    fun openFile(file: LiveBankFile, pdfHelper: PdfHelper, context: Context, textResourcesProvider: ITextResourcesProvider, inAppImagePreview: Boolean = false) {
        when (file) {
            is LiveBankFile.Finished -> {
                when (SupportedFile.of(file.extension)) {
                    SupportedFile.JPEG, SupportedFile.PNG -> if (inAppImagePreview) {
                        showImagePreview(file, context)
                    } else {
                        showAppPicker(file, context, textResourcesProvider)
                    }
                    SupportedFile.PDF -> pdfHelper.openPdfFile(context, file.path)
                    else -> showAppPicker(file, context, textResourcesProvider)
                }
            }
            is LiveBankFile.Transfer -> {
                // For a Transfer, non-image types, and images when inAppImagePreview is false,
                // fall through and do nothing.
                when (SupportedFile.of(file.extension)) {
                    SupportedFile.JPEG, SupportedFile.PNG -> if (inAppImagePreview) {
                        showImagePreview(file, context)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

}
