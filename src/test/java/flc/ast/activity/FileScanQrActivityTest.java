package flc.ast.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.TestUtil;
import flc.ast.bean.SendBean;
import jbhl.pmtp.sncz.R;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import store.ReceiveRecordStore;

import static flc.ast.TestUtil.click;
import static flc.ast.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileScanQrActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        // The receive record store and the send manager's queue persist across tests, so both are
        // emptied here on top of what reset() clears.
        new ReceiveRecordStore().delAll();
        TransferableSendManager.getInstance().clear();
    }

    /**
     * Writes a zero-filled file of the given size, so the received copy's length can be compared
     * with it. It then describes the file by its URI, type and size.
     */
    private FileInfo file(String name, int bytes, FileType type) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return new FileInfo(name, Uri.fromFile(file).toString(), type, bytes);
    }

    private static ContactInfo contact(String name, String phone) {
        ContactInfo info = new ContactInfo();
        info.setName(name);
        info.setPhone(phone);
        return info;
    }

    private FileScanQrActivity openScanner() {
        StartTransferActivity start = Robolectric.buildActivity(StartTransferActivity.class).setup().get();
        click(start.findViewById(R.id.ivReceiver));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FileScanQrActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FileScanQrActivity.class, next).setup().get();
    }

    @Test
    public void receivesEverythingFromTheSenderAndOpensTheRecords() throws Exception {
        List<Transferable> items = new ArrayList<>(Arrays.asList(file("p.jpg", 100, FileType.IMAGE), file("v.mp4", 2000, FileType.VIDEO),
                file("a.mp3", 30000, FileType.AUDIO), file("g.apk", 400, FileType.APK), file("q.jpg", 300, FileType.IMAGE)));
        // The two contacts go as one transferable, so the queue holds six items: five files plus
        // the contact bundle.
        items.add(new TfContactInfo(Arrays.asList(contact("Ann", "123"), contact("Bob", "4567"))));
        TransferableSendManager.getInstance().setTransferables(items);
        // Opens the sender's listening socket in this process, so the scanner can connect to it on
        // the loopback address.
        TransferableSendManager.getInstance().createServerSocket(() -> { });
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        FileScanQrActivity scanner = openScanner();
        // Feeds the scan result directly, as the camera would. The transfer runs on real threads,
        // so the wait polls until the scanner finishes.
        scanner.onScanResult("127.0.0.1");
        waitFor(scanner::isFinishing);

        Dialog popup = ShadowDialog.getLatestDialog();
        SeekBar bar = popup.findViewById(R.id.sbProgress);
        // Max and progress count transferables, 6 here; the two being equal means every item
        // arrived.
        assertEquals(6, bar.getMax());
        assertEquals(6, bar.getProgress());
        assertEquals("总进度：100%", ((TextView) popup.findViewById(R.id.tvProgress)).getText().toString());
        List<SendBean> records = new ReceiveRecordStore().getCollectList();
        // Records come apps first, then pictures, video, audio and contacts. Sizes follow the
        // bytes written: 100 + 300 = 400B for two pictures, 2000 bytes shown as 2KB, and 30000
        // bytes (about 29.3 KiB) shown as 29KB. The contacts' 13B matches the characters of
        // Ann+123 (6) plus Bob+4567 (7).
        String[] expected = {"5 1个文件，共400B", "1 2个文件，共400B", "2 1个文件，共2KB", "4 1个文件，共29KB", "3 2个文件，共13B"};
        assertEquals(expected.length, records.size());
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], records.get(i).getType() + " " + records.get(i).getDesc());
        // q.jpg, 300 bytes, is the second bean of the picture record, and its saved copy must have
        // the full length.
        assertEquals(300, new File(records.get(1).getBeans().get(1).getPath()).length());
        assertEquals(30000, new File(records.get(3).getBeans().get(0).getPath()).length());
        assertEquals("Bob4567", records.get(4).getBeans().get(1).getName() + records.get(4).getBeans().get(1).getTell());
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(TransferRecordActivity.class.getName(), next.getComponent().getClassName());
        // The record screen is opened with type false and code 6, the number of transferables
        // received.
        assertFalse(next.getBooleanExtra("type", true));
        assertEquals(6, next.getIntExtra("code", 0));
    }

    @Test
    public void receiveAsksForTheCameraAndAScanThatIsNotAnIpFails() {
        StartTransferActivity start = Robolectric.buildActivity(StartTransferActivity.class).setup().get();
        click(start.findViewById(R.id.ivReceiver));
        // Without the camera permission, the tap starts utilcode's permission host activity rather
        // than the scanner.
        assertTrue(String.valueOf(shadowOf(start).getNextStartedActivity()).contains("UtilsTransActivity"));

        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        // A result that is not an IP address must open no popup and leave the scanner running.
        scanner.onScanResult("hello");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(scanner.isFinishing());
    }
}
