package dl.binder;

import android.os.Binder;

import dl.photo.PhotoItem;

import java.util.List;

/**
 * Hands a list of photos to another screen of the process inside a Bundle.
 */
public class PhotoListBinder extends Binder {

    /**
     * The receiving screen gets this same list object, so changes on either side are seen by both.
     */
    private final List<PhotoItem> list;

    public PhotoListBinder(List<PhotoItem> list) {
        this.list = list;
    }

    public List<PhotoItem> getList() {
        return list;
    }
}
