// Stand-in for a helper type that only b_2 names.
package listener;

public interface ListenerHolder {
    interface Callback {
        void accept(Object obj);
    }
}
