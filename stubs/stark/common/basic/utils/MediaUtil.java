// Replacement for the stark framework's MediaUtil: a media file's duration in ms (0 when unreadable).
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class MediaUtil {
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(Utils.getApp(), Uri.parse(path));
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
