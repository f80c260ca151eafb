/*
 * Robolectric tests of the transfer history screen, which shows SendBean records from
 * SendRecordStore or ReceiveRecordStore filtered by a type code. Its rbTab2 tab switches from sent
 * to received records. Records are written to the stores directly, each entry pointing at a real
 * empty file or a contact. The screen is then opened from the home transfer tab or with an
 * explicit intent. Rows are tapped through nested lists, because each record row holds its own
 * rvList of ChildBean entries. After a delete, the stores are read again to check exactly which
 * records and entries remain.
 */
package flc.ast.activity;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.TestUtil;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import jbhl.pmtp.sncz.R;
import store.CollectStore;
import store.ReceiveRecordStore;
import store.SendRecordStore;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.item;
import static flc.ast.TestUtil.tapRow;
import static flc.ast.TestUtil.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        // Both stores are emptied so records written by other tests do not change the counts.
        new SendRecordStore().delAll();
        new ReceiveRecordStore().delAll();
    }

    /**
     * The description counts the entries, so two beans give "2个文件". The beans are copied into an
     * ArrayList because the fixed-size Arrays.asList view does not support removal.
     */
    private static void record(CollectStore<SendBean> store, int type, String time, ChildBean... beans) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(time);
        bean.setDesc(beans.length + "个文件");
        bean.setBeans(new ArrayList<>(Arrays.asList(beans)));
        store.add(bean);
    }

    /** Makes a file and returns its path. */
    private String path(String name) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        file.createNewFile();
        return file.getPath();
    }

    /**
     * The "type" extra is true for sent records, and "code" is the type filter. In these tests, 6
     * lists sent records of types 2 through 5 together.
     */
    private static TransferRecordActivity open(boolean sent, int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferRecordActivity.class).putExtra("type", sent).putExtra("code", code);
        return Robolectric.buildActivity(TransferRecordActivity.class, intent).setup().get();
    }

    private static RecyclerView list(TransferRecordActivity activity) {
        return activity.findViewById(R.id.rvList);
    }

    /** Taps child {@code child} of record {@code record}. */
    private static void tap(TransferRecordActivity activity, int record, int child) {
        // The outer item is the record row, whose inner rvList holds its entries; the child index
        // selects one entry.
        click(item(item(list(activity), record).findViewById(R.id.rvList), child));
    }

    private static List<SendBean> shown(TransferRecordActivity activity) {
        // Returns the adapter's data in display order, so index 0 is the top row.
        return ((TransferRecordAdapter) list(activity).getAdapter()).getData();
    }

    @Test
    public void picturesOpenAndTheChosenOneIsDeleted() throws Exception {
        // Three sent records, two of them pictures (type 1), plus one received picture. The
        // pictures tile must list only the two sent pictures, with the newest date first.
        record(new SendRecordStore(), 1, "2024/01/01 10:00", new ChildBean(path("old.jpg")));
        record(new SendRecordStore(), 2, "2024/01/01 11:00", new ChildBean(path("v.mp4")));
        record(new SendRecordStore(), 1, "2024/01/02 10:00", new ChildBean(path("new1.jpg")), new ChildBean(path("new2.jpg")));
        record(new ReceiveRecordStore(), 1, "2024/01/03 10:00", new ChildBean(path("in.jpg")));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvTabTransfer));
        click(home.findViewById(R.id.tvPic));
        Intent intent = shadowOf(home).getNextStartedActivity();
        TransferRecordActivity activity = Robolectric.buildActivity(TransferRecordActivity.class, intent).setup().get();
        assertEquals(2, shown(activity).size());
        assertEquals("2024/01/02 10:00", ((TextView) item(list(activity), 0).findViewById(R.id.tvDate)).getText().toString());

        // Outside edit mode, tapping the second entry of the newest record opens new2.jpg as
        // image/jpeg.
        tap(activity, 0, 1);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertTrue(view.getData().toString().endsWith("new2.jpg"));

        // Edit mode shows llModify, and a tap then selects an entry instead of opening it.
        click(activity.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llModify).getVisibility());
        tap(activity, 0, 0);
        click(activity.findViewById(R.id.tvDelete));
        tapRow(app.getText(android.R.string.ok));
        // Deleting new1.jpg leaves all three sent records in the store, because its record still
        // holds new2.jpg. The received store is untouched and edit mode closes.
        List<SendBean> sent = new SendRecordStore().getCollectList();
        assertEquals(3, sent.size());
        List<String> left = new ArrayList<>();
        for (SendBean bean : sent) for (ChildBean child : bean.getBeans()) left.add(new File(child.getPath()).getName());
        assertEquals(Arrays.asList("v.mp4", "new2.jpg", "old.jpg"), left);
        assertEquals(1, new ReceiveRecordStore().getCollectList().size());
        assertEquals(View.GONE, activity.findViewById(R.id.llModify).getVisibility());

        // The received tab lists the single received record.
        click(activity.findViewById(R.id.rbTab2));
        assertEquals("in.jpg", new File(shown(activity).get(0).getBeans().get(0).getPath()).getName());
    }

    @Test
    public void eachCategoryShowsOnlyItsKind() throws Exception {
        // Type 3 is a contact built from a name and a number, not a file, so its slot has no file
        // name.
        String[] names = {"p.jpg", "v.mp4", null, "a.mp3", "g.apk"};
        for (int type = 1; type <= 5; type++) {
            record(new SendRecordStore(), type, "2024/01/01 10:00", type == 3 ? new ChildBean("Ann", "123") : new ChildBean(path(names[type - 1])));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvTabTransfer));
        int[] categories = {R.id.tvPic, R.id.tvVideo, R.id.tvContact, R.id.tvAudio, R.id.tvApp};
        // Each category tile on the transfer tab opens a listing that holds exactly the record of
        // type i+1, in tile order: picture, video, contact, audio, app.
        for (int i = 0; i < 5; i++) {
            click(home.findViewById(categories[i]));
            TransferRecordActivity activity = Robolectric.buildActivity(TransferRecordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            assertEquals(1, shown(activity).size());
            assertEquals(i + 1, shown(activity).get(0).getType());
        }
    }

    @Test
    public void eachKindOpensItsOwnWay() throws Exception {
        record(new SendRecordStore(), 2, "2024/01/05 10:00", new ChildBean(path("v.mp4")));
        record(new SendRecordStore(), 4, "2024/01/04 10:00", new ChildBean(path("a.mp3")));
        // The sent app record holds a package name rather than a file, while the received app
        // record holds an apk file.
        record(new SendRecordStore(), 5, "2024/01/03 10:00", new ChildBean("com.example.game"));
        record(new SendRecordStore(), 3, "2024/01/02 10:00", new ChildBean("Ann", "123"));
        record(new ReceiveRecordStore(), 5, "2024/01/01 10:00", new ChildBean(path("g.apk")));
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.example.game"));
        // Gives the package manager a match for the app-details intent.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, new ResolveInfo());
        // Rows 0 to 3 are the video, audio, app and contact records, newest date first.
        TransferRecordActivity activity = open(true, 6);
        String[] types = {"video/mp4", "audio/mpeg"};
        for (int i = 0; i < 2; i++) {
            tap(activity, i, 0);
            assertEquals(types[i], shadowOf(activity).getNextStartedActivity().getType());
        }
        tap(activity, 2, 0);
        // The app-details intent is read from the application's shadow, not the activity's.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.example.game", details.getDataString());
        // Tapping a contact copies its name and number to the clipboard and shows a toast.
        tap(activity, 3, 0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("姓名：Ann，电话：123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("姓名和电话已复制", toast());

        click(activity.findViewById(R.id.rbTab2));
        // A received apk opens with the package-archive MIME type.
        tap(activity, 0, 0);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void selectAllSelectsOnTheFirstTapAndTogglesBack() throws Exception {
        // The audio record has two entries, so select all must mark both of them.
        record(new SendRecordStore(), 4, "2024/01/01 10:00", new ChildBean(path("a.mp3")), new ChildBean(path("b.mp3")));
        record(new SendRecordStore(), 1, "2024/01/01 10:00", new ChildBean(path("p.jpg")));
        TransferRecordActivity activity = open(true, 4);
        View selectAll = activity.findViewById(R.id.tvSelectAll);
        // Each round: the first select-all tap selects every entry, the second clears them, and
        // the third selects them again before back. Back must end edit mode, clear select-all and
        // leave the activity open. The second round shows the first left no state behind.
        for (int round = 0; round < 2; round++) {
            click(activity.findViewById(R.id.ivEdit));
            click(selectAll);
            assertTrue(selectAll.isSelected());
            for (ChildBean bean : shown(activity).get(0).getBeans()) assertTrue(bean.isSelected());
            click(selectAll);
            assertFalse(selectAll.isSelected());
            for (ChildBean bean : shown(activity).get(0).getBeans()) assertFalse(bean.isSelected());
            click(selectAll);
            click(activity.findViewById(R.id.ivBack));
            assertFalse(selectAll.isSelected());
            assertFalse(activity.isFinishing());
        }
        // Delete with nothing selected only shows the no_delete_hint toast.
        click(activity.findViewById(R.id.ivEdit));
        click(activity.findViewById(R.id.tvDelete));
        assertEquals(app.getString(R.string.no_delete_hint), toast());
        // Selecting every entry and confirming removes the whole audio record, leaving only the
        // picture record.
        click(selectAll);
        click(activity.findViewById(R.id.tvDelete));
        tapRow(app.getText(android.R.string.ok));
        List<SendBean> sent = new SendRecordStore().getCollectList();
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).getType());
    }
}
