/*
 * Stores receive records as a SendBean JSON list under its own key, kept apart from send records.
 */
package store;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.SendBean;

public class ReceiveRecordStore extends CollectStore<SendBean> {
    public ReceiveRecordStore() {
        super("receive_record", GsonUtils.getListType(SendBean.class));
    }
}
