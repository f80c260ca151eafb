// Stand-in for a helper type that only b_2 names.
package drm;

public class ExoPlayerUtil {
    public interface ScoreProvider {
        int getScore(Object obj);
    }

    public static class QueryException extends Exception {
    }
}
