/*
 * Drives the files screen by turning FilesManager callbacks and history loads into FilesModel
 * values pushed through one BehaviorSubject, so a late subscriber still gets the latest model.
 * start() must run first: it attaches the listeners, loads the first history files on the IO
 * scheduler and subscribes to send-started events. stop() detaches the listeners and disposes the
 * subscriptions. After that, start() can run again because clear() keeps the container usable. As
 * a singleton, its stream outlives any one view.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.reactivex.subjects.Subject
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.feature.interactionView.files.FileDownloadProgressUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesUploadAvailable
import com.zennotor.vcc.android.feature.interactionView.files.OpenFile
import com.zennotor.vcc.android.feature.interactionView.files.ScrollToBegin
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import strings.StringTable
import unnamed.TextBuilder

@Singleton
internal class LivebankFilesInteractor @Inject constructor(
	private val interactionNavigatorProvider: InteractionNavigatorProvider,
	private val filesManager: FilesManager,
	private val downloadManager: FileDownloadManager,
	private val fileTransmissionEventsProvider: FileTransmissionEventsProvider
) : FilesInteractor,
	FilesManager.FileTransferListener,
	FilesManager.FileRequestChangedListener {

	companion object {
		const val FILES_NUMBER_ON_START = 0

		init {
			// Registers this class with the string table
			StringTable.register(LivebankFilesInteractor::class.java, 1968)
		}
	}

	private val compositeDisposable = CompositeDisposable()

	/**
	 * Replays only the most recent model to each new subscriber, so earlier emissions such as the
	 * initial scroll are not seen by a view that subscribes afterwards.
	 */
	override val modelStream: Subject<FilesModel> = BehaviorSubject.create()

	/**
	 * Ties a subscription to compositeDisposable so that stop() disposes it.
	 */
	private fun Disposable.collect() {
		compositeDisposable.add(this)
	}

	private val interactionNavigator get() = interactionNavigatorProvider.interactionNavigator

	private fun updateFileList() {
		// Always emits the whole list, newest first: a file with timestamp 20 comes before one
		// with timestamp 10.
		modelStream.onNext(FilesUpdated(filesManager.getFiles().sortedByDescending { file -> file.timestamp }))
	}

	override fun notifyFileProgress(id: String) {
		// Locks on the interactor so concurrent progress callbacks emit one at a time; an id with
		// no matching file emits nothing.
		synchronized(this) {
			val file = filesManager.getFiles().find { file -> file.fileId == id } ?: return@synchronized
			Timber.d(StringTable.lookup(23713) + file)
			modelStream.onNext(FileDownloadProgressUpdated(file))
		}
	}

	override fun notifyFilesUpdated() {
		Timber.d(TextBuilder.newBuilder(StringTable.lookup(23714))
			.append(filesManager.getFiles().sortedByDescending { it.timestamp }).toString())
		updateFileList()
	}

	override fun onFileClick(file: LiveBankFile) {
		// Historical and canceled files are fetched again from the server; any other file is
		// handed to the view to open.
		if (file is LiveBankFile.Historical ||
			file is LiveBankFile.Canceled
		) {
			downloadManager.getFileFromServerAsync(file)
		} else {
			modelStream.onNext(OpenFile(file))
		}
	}

	override fun onFileRequestChanged(isActive: Boolean) {
		Timber.d(StringTable.lookup(23716) + isActive)
		modelStream.onNext(FilesUploadAvailable(isActive))
	}

	/**
	 * Only logged; no model is emitted for this change.
	 */
	override fun onFileRequestNotificationChanged(isActive: Boolean) {
		Timber.d(StringTable.lookup(23717) + isActive)
	}

	override fun onPickFileRequest() {
		interactionNavigator.openFileFromStoragePicker()
	}

	override fun onTakePhotoRequest() {
		interactionNavigator.openTakePhotoView()
	}

	override fun requestFiles() {
		getAdditionalFilesInitialFiles()
	}

	override fun start() {
		filesManager.attachFilesTransferListener(this)
		filesManager.attachFileRequestReceivedListener(this)

		// The first load asks for 10 history files, while later requestFiles() calls use the
		// manager's no-argument overload.
		getAdditionalFilesInitialFiles(10)

		fileTransmissionEventsProvider.sendFileStartedEventStream
			.subscribeWithDefaults { event ->
				Timber.d(StringTable.lookup(33176) + event)
				// Each started send tells the view to scroll to the start and wait for the new
				// file.
				modelStream.onNext(ScrollToBegin(waitForNewFile = true))
			}
			.collect()

		// Emits the initial scroll and then the current upload-request state, so the view starts
		// in sync.
		modelStream.onNext(ScrollToBegin(waitForNewFile = false))
		Timber.d(StringTable.lookup(23718) + filesManager.uploadFileRequest)
		modelStream.onNext(FilesUploadAvailable(filesManager.uploadFileRequest))

		// Resets the manager's new-file and new-request flags each time the screen starts.
		filesManager.newFileReceived = false
		filesManager.newFileReceiving = false
		filesManager.newUploadFileRequestReceived = false
	}

	override fun stop() {
		filesManager.detachFilesTransferListener(this)
		filesManager.detachFileRequestReceivedListener(this)
		// clear() disposes the subscriptions but leaves the container usable for the next start().
		compositeDisposable.clear()
	}

	/**
	 * A count selects the counted overload, and null selects the default one.
	 */
	private fun getAdditionalFilesInitialFiles(initialNumberOfFiles: Int? = null) {
		(initialNumberOfFiles?.let { filesManager.getAdditionalHistoryFiles(it) } ?: filesManager.getAdditionalHistoryFiles())
			.subscribeOn(Schedulers.io())
			.subscribeWithDefaults(onError = { exception ->
				Timber.w(exception, StringTable.lookup(21381))
				updateFileList()
			}) {
				Timber.d(StringTable.lookup(21388) + it)
				updateFileList()
			}
			.collect()
	}
}
