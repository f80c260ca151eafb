/*
 * Provides the single shared store of collected AppScreenBean entries, kept as a JSON list under
 * the "app_collect" preference key.
 */
package store;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.bean.AppScreenBean;

public class AppCollectManager extends CollectStore<AppScreenBean> {
    private static AppCollectManager sInstance;

    private AppCollectManager() {
        super("app_collect", GsonUtils.getListType(AppScreenBean.class));
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AppCollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppCollectManager();
        }
        return sInstance;
    }
}
