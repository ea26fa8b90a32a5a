package dl.model;

/**
 * One row of a feed list: its view type and what it shows.
 */
public class FeedItem<T> {
    /**
     * Nothing here checks that type matches the kind of data.
     */
    private int type;
    private T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
