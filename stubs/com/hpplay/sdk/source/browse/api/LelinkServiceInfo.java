// Stand-in for the Lelink casting SDK (a device): a receiver on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private String mName;

    public LelinkServiceInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
