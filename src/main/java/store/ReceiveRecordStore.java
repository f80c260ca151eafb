package store;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.SendBean;

import java.util.List;

public class ReceiveRecordStore extends CollectStore<SendBean> {
    public ReceiveRecordStore() {
        super("receive_record", new TypeToken<List<SendBean>>() {
        }.getType());
    }
}
