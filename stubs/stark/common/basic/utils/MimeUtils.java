// Replacement for the stark framework's MimeUtils: tells an image from its mime type or file name.
package stark.common.basic.utils;

import java.net.URLConnection;

public class MimeUtils {
    public static boolean isImgMimeType(String s) {
        String type = URLConnection.guessContentTypeFromName(s);
        return (type != null ? type : s).startsWith("image/");
    }
}
