package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

/**
 * REST proxy for IFileStreamUploadService: each operation is posted to the service base address + "FileStreamUploadService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class FileStreamUploadServiceRestProxy extends RestProxyBase implements IFileStreamUploadService {

	public FileStreamUploadServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public String getServiceName() {
		return "FileStreamUploadService";
	}
}
