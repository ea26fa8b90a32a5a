/*
 * A mutable holder for a file's path, size, time and a free-form tag, filled through setters; each
 * field stays null or zero until it is set.
 */
package dl.photo;

/**
 * A picture or video file listed for review.
 */
public class PhotoItem {

    private String path;
    private long size;
    private long time;
    private String tag;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
