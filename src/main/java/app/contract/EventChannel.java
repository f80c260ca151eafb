/*
 * Scope that callbacks can subscribe to and that wraps a callback into a typed one;
 * Holder.INSTANCE is the key that makes Resolver.resolve return an EventChannel.
 */
package app.contract;

public interface EventChannel extends Resolver.Scope {

	int INITIAL_VALUE = getInitialValue();

	static int getInitialValue() {
		return 0;
	}

	void subscribe(final ContextCallback<?> action);

	<T> ContextCallback<T> create(final ContextCallback<? super T> action);

	final class Holder implements Resolver.Bound<EventChannel> {
		public static final Holder INSTANCE = new Holder();
	}
}
