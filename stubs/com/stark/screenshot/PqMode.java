// Stand-in for the stark screen-capture library (a device): recording quality.
package com.stark.screenshot;

public enum PqMode {
    SD, HD, FHD
}
