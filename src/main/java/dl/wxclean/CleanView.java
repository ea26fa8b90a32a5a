/*
 * Callbacks a WeChat clean screen implements to receive scan groups, size progress per path,
 * thumbnail batches and the end of a clean from its presenter.
 */
package dl.wxclean;

import com.cc.base.IView;

import java.util.List;

import dl.junk.JunkCategory;
import dl.thumbnail.ThumbnailResult;

public interface CleanView extends IView {

    void onScan(int type, List<JunkCategory> list);

    void onScanCompleted(List<JunkCategory> groups);

    /**
     * allCount and scannedCount let the view show progress, for example 3 of 12.
     */
    void onSizeUpdate(int type, String path, int allCount, int scannedCount, long size);

    void onThumbnailCompleted(int type, ThumbnailResult thumbnailResult);

    void onAllThumbnailCompleted(int type, ThumbnailResult result);

    void onCleanCompleted();
}
