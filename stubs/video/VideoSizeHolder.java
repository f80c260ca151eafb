// Stand-in for a helper type that only b_2 names.
package video;

public class VideoSizeHolder {
}
