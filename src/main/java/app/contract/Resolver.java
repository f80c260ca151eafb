/*
 * Lookup contract: resolve takes a Bound key typed with a Scope and returns that Scope type.
 */
package app.contract;

public interface Resolver {

	<E extends Resolver.Scope> E resolve(Resolver.Bound<E> bound);

	interface Bound<E extends Scope> {
	}

	interface Scope extends Resolver {
	}

}
