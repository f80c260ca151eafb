// Replacement for the stark framework's FileUtil: a new file path in a folder of the app's files dir.
package stark.common.basic.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    public static String generateFilePath(String dir, String ext) {
        Context app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        File folder = new File(root != null ? root : app.getFilesDir(), dir);
        folder.mkdirs();
        long t = System.currentTimeMillis();
        while (new File(folder, t + ext).exists()) t++;
        return new File(folder, t + ext).getPath();
    }
}
