// Stand-in for a helper type that only b_2 names.
package concurrent;

public class FuturesSource {
}
