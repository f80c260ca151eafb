/*
 * Persists a typed list as one JSON string in the default SPUtils preferences under a fixed key.
 * Every read parses the whole string again, and every add rewrites the whole list.
 */
package store;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CollectStore<T> {
    private final String mKey;
    /**
     * The full list type, for example from GsonUtils.getListType, so Gson can rebuild List<T>
     * rather than raw maps.
     */
    private final Type mType;

    public CollectStore(String key, Type type) {
        mKey = key;
        mType = type;
    }

    public List<T> getCollectList() {
        // Returns a fresh list on each call; changing it has no effect on storage until it is
        // written back.
        List<T> list = GsonUtils.fromJson(SPUtils.getInstance().getString(mKey, ""), mType);
        // A null parse result becomes a new empty list, so add can always append.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Read, append, write: the new item goes at the end, and duplicates are stored again.
     */
    public void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        SPUtils.getInstance().put(mKey, GsonUtils.toJson(list));
    }

    public void delAll() {
        // Removes only this store's key; other stores' keys are untouched.
        SPUtils.getInstance().remove(mKey);
    }
}
