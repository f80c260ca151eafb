// Stand-in for the Lelink casting SDK (a device): result of bindSdk.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
