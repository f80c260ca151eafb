// Stand-in for the stark screen-capture service: the type b_2 names.
package com.stark.screenshot;

public class ScreenShotService {
}
