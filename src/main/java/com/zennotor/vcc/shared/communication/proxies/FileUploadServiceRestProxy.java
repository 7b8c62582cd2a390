/*
 * Implements IFileUploadService over RestProxyBase.syncCall. FileUploadingFinished and
 * RejectSigning send a request and report through an Action0 with no decoded response.
 * UploadFilePrepare and UploadFileChunk send a request and decode typed responses. Each operation
 * comes as a pair of overloads, with and without a fail callback. Within a pair the operation
 * string, request and response class are identical, so only error delivery differs.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest;
import com.zennotor.vcc.android.rest.RejectSigningRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkRequest;
import com.zennotor.vcc.android.rest.UploadFileChunkResponse;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

/**
 * REST proxy for IFileUploadService: each operation is posted to the service base address + "FileUploadService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class FileUploadServiceRestProxy extends RestProxyBase implements IFileUploadService {

	public FileUploadServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Sends FileUploadingFinishedRequest with no response class, so the callback is an Action0.
	 */
	@Override
	public void fileUploadingFinished(FileUploadingFinishedRequest dto, Action0 action) {
		syncCall("FileUploadingFinished", dto, action);
	}

	@Override
	public void fileUploadingFinished(FileUploadingFinishedRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("FileUploadingFinished", dto, action, fail);
	}

	/**
	 * Same shape as fileUploadingFinished: a request and an Action0, with no response type.
	 */
	@Override
	public void rejectSigning(RejectSigningRequest dto, Action0 action) {
		syncCall("RejectSigning", dto, action);
	}

	/**
	 * Failures go to fail; otherwise identical to the overload above.
	 */
	@Override
	public void rejectSigning(RejectSigningRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("RejectSigning", dto, action, fail);
	}

	/**
	 * Decodes into UploadFileChunkResponse, so each chunk call yields a typed result rather than a
	 * bare completion.
	 */
	@Override
	public void uploadFileChunk(UploadFileChunkRequest dto, Action1<UploadFileChunkResponse> action) {
		syncCall("UploadFileChunk", dto, UploadFileChunkResponse.class, action);
	}

	@Override
	public void uploadFileChunk(UploadFileChunkRequest dto, Action1<UploadFileChunkResponse> action, Action1<Exception> fail) {
		syncCall("UploadFileChunk", dto, UploadFileChunkResponse.class, action, fail);
	}

	/**
	 * Sends UploadFilePrepareRequest and decodes UploadFilePrepareResponse under the operation
	 * name "UploadFilePrepare".
	 */
	@Override
	public void uploadFilePrepare(UploadFilePrepareRequest dto, Action1<UploadFilePrepareResponse> action) {
		syncCall("UploadFilePrepare", dto, UploadFilePrepareResponse.class, action);
	}

	@Override
	public void uploadFilePrepare(UploadFilePrepareRequest dto, Action1<UploadFilePrepareResponse> action, Action1<Exception> fail) {
		syncCall("UploadFilePrepare", dto, UploadFilePrepareResponse.class, action, fail);
	}

	/**
	 * Fixed constant that equals the class name without "RestProxy".
	 */
	@Override
	public String getServiceName() {
		return "FileUploadService";
	}
}
