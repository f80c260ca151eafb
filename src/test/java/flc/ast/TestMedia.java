/*
 * Stands in for the MediaStore and contacts providers in Robolectric. It keeps rows in a static
 * map keyed by authority plus path, so a test can add entries and app code sees them through
 * ContentResolver queries. add writes a real zero-filled file and lists it with an id, which
 * openFile later resolves back to that file. The map is shared across tests until install clears
 * it. insert, update and delete change nothing.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test input: the phone's MediaStore and contacts, holding the files and contacts a test makes. */
public class TestMedia extends ContentProvider {
    /**
     * Keyed by authority plus path, for example "media" followed by the audio media path, so each
     * content URI base has its own row list.
     */
    private static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();

    /** Registers the provider for MediaStore and the contacts, empty. */
    public static void install() {
        // Clearing first means each test starts with no rows, whatever earlier tests added.
        ROWS.clear();
        Robolectric.setupContentProvider(TestMedia.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(TestMedia.class, ContactsContract.AUTHORITY);
    }

    /** Makes a file of {@code bytes} bytes in app storage and lists it under {@code base} (e.g. MediaStore.Audio.Media.EXTERNAL_CONTENT_URI). */
    public static File add(Uri base, String name, int bytes, long duration) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds exactly the requested number of zero bytes, so its length matches the
            // SIZE column.
            out.write(new byte[bytes]);
        }
        List<Map<String, Object>> rows = rows(base);
        Map<String, Object> row = new HashMap<>();
        // Stored as a Long so openFile's equals against a parsed long matches. The first add to a
        // base gets id 1 and the second gets id 2.
        row.put(MediaStore.MediaColumns._ID, (long) rows.size() + 1);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.SIZE, (long) bytes);
        row.put(MediaStore.MediaColumns.DURATION, duration);
        // Inserted at the front, so queries list the newest file first.
        rows.add(0, row);
        return file;
    }

    /**
     * Appended at the end without an _ID; the row has only name and number columns.
     */
    public static void addContact(String name, String phone) {
        Map<String, Object> row = new HashMap<>();
        row.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone);
        rows(ContactsContract.CommonDataKinds.Phone.CONTENT_URI).add(row);
    }

    private static List<Map<String, Object>> rows(Uri uri) {
        // Creates an empty list for an unseen URI, so a query there returns an empty cursor
        // instead of failing.
        return ROWS.computeIfAbsent(uri.getAuthority() + uri.getPath(), k -> new ArrayList<>());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows(uri)) {
            Object[] values = new Object[projection.length];
            // Copies values in projection order, so the cursor's column i holds
            // row.get(projection[i]).
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Opens a listed file by its content uri (e.g. .../audio/media/1), as MediaStore does. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Drops the last segment to find the list, so a URI ending in /1 is looked up in its
        // parent path's rows.
        String base = uri.getPath().substring(0, uri.getPath().lastIndexOf('/'));
        for (Map<String, Object> row : rows(uri.buildUpon().path(base).build())) {
            if (row.get(MediaStore.MediaColumns._ID).equals(Long.parseLong(uri.getLastPathSegment()))) {
                // Opens read-only whatever mode was asked for.
                return ParcelFileDescriptor.open(new File((String) row.get(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        // Reached when no row in that list has the requested id.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
