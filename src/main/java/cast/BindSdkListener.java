/*
 * Relays the casting SDK's bind result into CastManager.sdkBound, which stays false until this
 * callback runs.
 */
package cast;

import com.hpplay.sdk.source.api.IBindSdkListener;

public class BindSdkListener implements IBindSdkListener {
    private final CastManager mCastManager;

    public BindSdkListener(CastManager castManager) {
        mCastManager = castManager;
    }

    @Override
    public void onBindCallback(boolean success) {
        mCastManager.sdkBound = success;
    }
}
