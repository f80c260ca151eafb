// Replacement for the stark picture-select library's album loader: pictures (type 1) or videos (type 2) from MediaStore, newest first.
package loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class AlbumLoader {
    public static List<SelectMediaEntity> load(Context context, int type) {
        boolean video = type == 2;
        Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] cols = video ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, cols, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String uri = ContentUris.withAppendedId(base, c.getLong(0)).toString();
                list.add(new SelectMediaEntity(c.getString(1), uri, video ? c.getLong(2) : 0));
            }
        }
        return list;
    }
}
