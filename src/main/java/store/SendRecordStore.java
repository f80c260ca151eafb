/*
 * Stores send records as a SendBean JSON list under its own key, kept apart from receive records.
 */
package store;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.SendBean;

public class SendRecordStore extends CollectStore<SendBean> {
    public SendRecordStore() {
        super("send_record", GsonUtils.getListType(SendBean.class));
    }
}
