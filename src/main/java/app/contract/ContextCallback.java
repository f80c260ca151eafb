/*
 * Generic callback that can report the Resolver it belongs to and take an event object.
 */
package app.contract;

public interface ContextCallback<T> {

    Resolver getContext();

    void accept(Object event);
}
