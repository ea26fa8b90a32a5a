package callback;

public interface TabStateListener {
    void onResult(boolean isShow);
}
