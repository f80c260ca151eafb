package store;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SendBean;

import java.util.List;

public class SendRecordStore extends CollectStore<SendBean> {
    public SendRecordStore() {
        super("send_record", new TypeToken<List<SendBean>>() {
        }.getType());
    }
}
