package app.model.holder;

public class DataHolder<T> {
    private int type;
    private T value;

    public T getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }
}
