package unnamed;

import com.welnozo.breeze.mobile2.BaseCallBack;
import com.welnozo.breeze.mobile2.ServerRegistrationCallBack;
import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.ServerRegistrationVO;

/**
 * First step of registering the soft token again (forgotten PIN): the server registration without
 * OTP. Its keys are kept for the PIN step; a failure goes to the callback that asked for the
 * serial number, which shows it.
 */
public class ServerRegistrationHandler extends ServerRegistrationCallBack {
    public final BaseCallBack callback;

    public ServerRegistrationHandler(BaseCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ServerRegistrationVO vo) {
        SoftTokenAPI.SALT = vo.salt;
        SoftTokenAPI.PUBLIC_KEY = vo.publicKey;
    }

    @Override
    public void onFailed(int responseCode, Exception error) {
        callback.onFailed(responseCode, error);
    }
}
