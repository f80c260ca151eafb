// Replacement for the stark framework's ContactUtil: reads the phone's contacts (name and number) from ContactsContract.
package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class ContactUtil {
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> list = new ArrayList<>();
        try (Cursor c = Utils.getApp().getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                ContactInfo info = new ContactInfo();
                info.setName(c.getString(0));
                info.setPhone(c.getString(1));
                list.add(info);
            }
        }
        return list;
    }
}
