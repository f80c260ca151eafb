// Stand-in for the stark device check: every device is a real user's.
package stark.common.basic.device;

public class DeviceCheckUtil {
    public static void init() {}

    public static boolean isRealUserDevice() {
        return true;
    }
}
