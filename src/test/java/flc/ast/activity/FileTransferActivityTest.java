/*
 * Tests the sending side of file transfer from FileTransferActivity, whose tabs each list one kind
 * of item; tab 3 holds installed apps, and the others need media or contact permissions. Rows are
 * picked by tapping and the send button counts them. Sending writes one record per kind to the
 * send store, queues the items in the send manager and shows a QR code of the device address. The
 * first test then connects a receiver from the same process over loopback and waits until the
 * transfer popup is full and closed. Other tests cover deselection, the empty-send hint, grouping
 * per kind and the permission prompts.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.TestUtil;
import flc.ast.adapter.ApkAdapter1;
import flc.ast.bean.SendBean;
import jbhl.pmtp.sncz.R;
import manager.SelectionStore;
import store.SendRecordStore;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.item;
import static flc.ast.TestUtil.toast;
import static flc.ast.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileTransferActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestMedia.install();
        TestUtil.reset();
        // The static selection set and the send record store outlive a single activity, so both
        // are cleared in addition to what reset() clears.
        SelectionStore.getInstance().selected.clear();
        new SendRecordStore().delAll();
        TransferableSendManager.getInstance().clear();
    }

    /**
     * Grants the four permissions the media and contact tabs check.
     * mediaAndContactTabsAskForTheirPermission relies on them being absent, so it never calls
     * this.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Backs the fake package with a zero-filled file through sourceDir, so the app's size in the
     * send record is that file's length: 400B in the first test.
     */
    private void installApp(String pkg, int bytes) throws Exception {
        File apk = new File(app.getExternalFilesDir(null), pkg + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[bytes]);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = "Game";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Shows tab {@code tab} and returns its list once loaded. */
    private RecyclerView show(FileTransferActivity activity, int tab) throws Exception {
        // Assumes the fragment manager lists the tab fragments in tab order, so index tab is the
        // fragment just shown. The wait covers the async load and needs at least one row.
        click(item(activity.findViewById(R.id.rvTab), tab));
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Follows the user path: home transfer tab, then the start step, then the send entry of
     * StartTransferActivity. The intent each hop starts is used to build the next activity.
     */
    private FileTransferActivity openFromTransferTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvTabTransfer));
        click(home.findViewById(R.id.ivStartStep));
        StartTransferActivity start = Robolectric.buildActivity(StartTransferActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        click(start.findViewById(R.id.ivOldService));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FileTransferActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FileTransferActivity.class, next).setup().get();
    }

    @Test
    public void sendsTheSelectedItemsToTheReceiver() throws Exception {
        File pic = TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p.jpg", 100, 0);
        TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v.mp4", 2000, 1000);
        File audio = TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "a.mp3", 30000, 2000);
        TestMedia.addContact("Ann", "123");
        installApp("com.example.game", 400);
        grantAll();
        FileTransferActivity activity = openFromTransferTab();
        // One row from each permission tab is picked here. The app is picked separately, because
        // its row is found by package name rather than taken from row 0.
        for (int tab : new int[]{0, 1, 2, 4}) click(item(show(activity, tab), 0));
        RecyclerView apps = show(activity, 3);
        // The app list is not assumed to hold only this package, so rows are scanned until the one
        // whose path is the package name.
        int position = 0;
        while (!"com.example.game".equals(((ApkAdapter1) apps.getAdapter()).getItem(position).path)) position++;
        click(item(apps, position));
        // Five picks in all: four tab rows plus the app.
        assertEquals("发送(5)", ((TextView) activity.findViewById(R.id.tvSend)).getText().toString());

        click(activity.findViewById(R.id.tvSend));
        List<SendBean> records = new SendRecordStore().getCollectList();
        // Records come apps first, then pictures, video, audio and contacts. 2000 bytes shows as
        // 2KB, 30000 bytes (about 29.3 KiB) as 29KB, and the one contact Ann+123 counts as 6B.
        String[] expected = {"5 1个文件，共400B", "1 1个文件，共100B", "2 1个文件，共2KB", "4 1个文件，共29KB", "3 1个文件，共6B"};
        for (int i = 0; i < 5; i++) assertEquals(expected[i], records.get(i).getType() + " " + records.get(i).getDesc());
        assertEquals(pic.getPath(), records.get(1).getBeans().get(0).getPath());
        assertEquals(audio.getPath(), records.get(3).getBeans().get(0).getPath());
        // App beans carry the package name as their path, not a file path.
        assertEquals("com.example.game", records.get(0).getBeans().get(0).getPath());
        Dialog code = ShadowDialog.getLatestDialog();
        // The QR bitmap's ARGB pixels are copied into an array, which is the input
        // RGBLuminanceSource takes.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The QR code must decode to the device's IPv4 address, or to "invalid_ip" when none is
        // found.
        String ip = NetworkUtils.getIPAddress(true);
        assertEquals(ip.isEmpty() ? "invalid_ip" : ip, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());

        // Clears the receive manager's listener, then connects to the local server the send
        // opened, so the real transfer runs on loopback.
        TransferableReceiveManager.getInstance().setListener(null);
        TransferableReceiveManager.getInstance().connectSender("127.0.0.1");
        // Waits until a dialog other than the QR one is the latest and has closed, which is when
        // the send popup is done.
        waitFor(() -> ShadowDialog.getLatestDialog() != code && !ShadowDialog.getLatestDialog().isShowing());
        Dialog send = ShadowDialog.getLatestDialog();
        SeekBar bar = send.findViewById(R.id.sbProgress);
        // Progress counts transferables: the five picked items, all sent.
        assertEquals(5, bar.getMax());
        assertEquals(5, bar.getProgress());
        assertEquals("总进度：100%", ((TextView) send.findViewById(R.id.tvProgress)).getText().toString());
        assertEquals(app.getString(R.string.file_send_success_tips), toast());
    }

    @Test
    public void tappingAgainDeselectsAndAnEmptySendShowsTheHint() throws Exception {
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p.jpg", 100, 0);
        grantAll();
        FileTransferActivity activity = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        RecyclerView list = show(activity, 0);
        TextView send = activity.findViewById(R.id.tvSend);
        // The same row toggles: the first tap selects it (count 1) and the second deselects it
        // (count 0).
        click(item(list, 0));
        assertEquals("发送(1)", send.getText().toString());
        click(item(list, 0));
        assertEquals("发送(0)", send.getText().toString());
        click(send);
        // An empty send shows only the hint. Nothing is stored, and whatever dialog is latest is
        // not the QR dialog.
        assertEquals(app.getString(R.string.choose_send_hint), toast());
        assertTrue(new SendRecordStore().getCollectList().isEmpty());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ivQrCode));
    }

    @Test
    public void oneRecordPerKindWithItsCountAndSizeAndContactsSentOnce() throws Exception {
        File a = TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 100, 0);
        File b = TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", 300, 0);
        TestMedia.addContact("Ann", "123");
        TestMedia.addContact("Bob", "4567");
        grantAll();
        FileTransferActivity activity = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        // Rows 0 and 1 are picked on both tabs: the two pictures and both contacts.
        for (int tab : new int[]{0, 4}) {
            RecyclerView list = show(activity, tab);
            click(item(list, 0));
            click(item(list, 1));
        }
        click(activity.findViewById(R.id.tvSend));
        List<SendBean> records = new SendRecordStore().getCollectList();
        assertEquals(2, records.size());
        // Both pictures share one record of 100 + 300 = 400B, with b's path listed before a's.
        assertEquals("1 2个文件，共400B", records.get(0).getType() + " " + records.get(0).getDesc());
        assertEquals(b.getPath() + a.getPath(), records.get(0).getBeans().get(0).getPath() + records.get(0).getBeans().get(1).getPath());
        // Both contacts share one record of 13B, matching Ann+123 (6) plus Bob+4567 (7)
        // characters.
        assertEquals("3 2个文件，共13B", records.get(1).getType() + " " + records.get(1).getDesc());
        assertEquals("Bob4567", records.get(1).getBeans().get(1).getName() + records.get(1).getBeans().get(1).getTell());
        // Three transferables: the two pictures plus a single contact bundle.
        assertEquals(3, TransferableSendManager.getInstance().getTotalCount());
    }

    @Test
    public void mediaAndContactTabsAskForTheirPermission() throws Exception {
        // No permissions are granted here. The controller is kept so the activity can be destroyed
        // at the end.
        ActivityController<FileTransferActivity> controller = Robolectric.buildActivity(FileTransferActivity.class).setup();
        FileTransferActivity activity = controller.get();
        for (int tab : new int[]{0, 1, 2, 4}) {
            click(item(activity.findViewById(R.id.rvTab), tab));
            // Each permission tab shows its request view, and a click on it must start utilcode's
            // permission host.
            View ask = activity.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.tvOpenReq);
            assertEquals(View.VISIBLE, ask.getVisibility());
            click(ask);
            assertTrue("tab " + tab, String.valueOf(shadowOf(activity).getNextStartedActivity()).contains("UtilsTransActivity"));
        }
        // the picture and video tabs' receivers go with the screen
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("code")));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("changed")));
    }
}
