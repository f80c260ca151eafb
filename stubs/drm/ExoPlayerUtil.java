// Stand-in for an invented helper type that only b_2 names.
package drm;

import java.util.regex.Pattern;

public class ExoPlayerUtil {
    public static Pattern PATTERN;

    public interface ScoreProvider {
        int getScore(Object obj);
    }

    public static class QueryException extends Exception {
    }
}
