package store;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.AppScreenBean;

import java.util.List;

public class AppCollectManager extends CollectStore<AppScreenBean> {
    private static AppCollectManager sInstance;

    private AppCollectManager() {
        super("app_collect", new TypeToken<List<AppScreenBean>>() {
        }.getType());
    }

    public static synchronized AppCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppCollectManager();
        }
        return sInstance;
    }
}
