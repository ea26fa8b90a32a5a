package dl.report;

/**
 * A message for the out-of-app notification dispatcher: its type (2200xx) and the data it shows.
 */
public class ReportMessage<T> {

    private int type;
    /**
     * The type of data depends on the message type set below.
     */
    public T data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
